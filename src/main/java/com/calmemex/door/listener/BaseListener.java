/*
 * Lifecycle callbacks that models send around a request: start, end, and network failure.
 */
package com.calmemex.door.listener;

public interface BaseListener {
    void requestStart();

    void requestEnd();

    void netError();
}
