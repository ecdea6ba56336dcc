/*
 * Fetches version information asynchronously and reports the raw reply through the listener.
 */
package com.calmemex.door.model;

import com.calmemex.door.listener.UpdateListener;

public interface IUpdateModel {
    void requestUpdateInfo(UpdateListener listener);
}
