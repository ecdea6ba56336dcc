/*
 * Adds one raw-JSON success callback for each of the three SendExpressModelImpl requests.
 */
package com.calmemex.door.listener;

public interface SendExpressListener extends BaseListener {
    void requestSaveExpressSuccess(String json);

    void requestExpressCompanySuccess(String json);

    void requestAreaSuccess(String json);
}
