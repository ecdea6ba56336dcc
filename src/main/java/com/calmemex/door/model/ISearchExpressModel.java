/*
 * Starts an asynchronous waybill lookup by bill number and reports through the listener.
 */
package com.calmemex.door.model;

import com.calmemex.door.listener.SearchExpressListener;

public interface ISearchExpressModel {
    void searchExpress(String billNo, SearchExpressListener listener);
}
