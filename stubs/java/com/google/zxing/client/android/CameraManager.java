/*
 * Stand-in for the scanner library's camera manager: the camera is a device and is not here. A
 * frame that the camera took is handed in as a Bitmap, and the capture activity decodes it.
 */
package com.google.zxing.client.android;

import android.graphics.Bitmap;

public class CameraManager {
    private final BaseCaptureActivity activity;

    CameraManager(BaseCaptureActivity activity) {
        this.activity = activity;
    }

    /**
     * The camera took this frame.
     */
    public void takeFrame(Bitmap frame) {
        activity.decode(frame);
    }
}
