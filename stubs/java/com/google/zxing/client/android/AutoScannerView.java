/*
 * Stand-in for the scanner library's viewfinder view: a plain View that is told the camera.
 */
package com.google.zxing.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AutoScannerView extends View {
    private CameraManager cameraManager;

    public AutoScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
