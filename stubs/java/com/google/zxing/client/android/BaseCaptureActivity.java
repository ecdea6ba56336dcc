/*
 * Stand-in for the scanner library's capture activity. The camera is a device and is not here: its
 * stand-in (CameraManager) hands each frame in as a Bitmap, which is decoded with zxing core for
 * real; a code found calls dealDecode, a frame with none changes nothing.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public abstract class BaseCaptureActivity extends Activity {
    protected CameraManager cameraManager;

    public abstract SurfaceView getSurfaceView();

    public abstract void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    @Override
    protected void onResume() {
        super.onResume();
        cameraManager = new CameraManager(this);
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    void decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            dealDecode(new MultiFormatReader().decode(bitmap), frame, 1f);
        } catch (NotFoundException e) {
            // no code in this frame
        }
    }

    public void playBeepSoundAndVibrate(boolean beep, boolean vibrate) {
        if (beep) {
            new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_PROP_BEEP, 200);
        }
        if (vibrate) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
        }
    }
}
