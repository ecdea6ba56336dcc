/*
 * Declares view callbacks for short messages, a progress indicator and network errors.
 */
package com.calmemex.door.view;

public interface BaseView {

    void showToast(String msg);

    void showProgress(String msg);

    void dissmissProgress();

    void showNetError();
}
