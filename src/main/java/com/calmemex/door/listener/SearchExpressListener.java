/*
 * Adds the success callback, which receives the raw waybill-trail reply as JSON.
 */
package com.calmemex.door.listener;

public interface SearchExpressListener extends BaseListener {
    void searchSuccess(String json);
}
