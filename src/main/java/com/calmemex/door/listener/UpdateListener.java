/*
 * Adds a success callback that receives the version-check reply as raw JSON.
 */
package com.calmemex.door.listener;

public interface UpdateListener extends BaseListener {
    void requestUpdateSuccess(String json);
}
