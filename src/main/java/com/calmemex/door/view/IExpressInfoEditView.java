/*
 * Exposes four string getters that a caller reads from the implementing view.
 */
package com.calmemex.door.view;

public interface IExpressInfoEditView {
    String getName();

    String getPhone();

    String getArea();

    String getAddress();
}
