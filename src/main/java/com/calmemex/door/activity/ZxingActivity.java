/*
 * Shows a camera preview with a scanning overlay and returns the first decoded code's text to the
 * calling activity. BaseCaptureActivity drives the camera and decoding. This subclass supplies the
 * preview surface through getSurfaceView and receives each decode in dealDecode, which stores the
 * text under the "zxing" extra, sets RESULT_OK and finishes. The back button finishes without
 * calling setResult, so the caller receives RESULT_CANCELED.
 */
package com.calmemex.door.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.calmemex.door.R;
import com.google.zxing.Result;
import com.google.zxing.client.android.AutoScannerView;
import com.google.zxing.client.android.BaseCaptureActivity;

public class ZxingActivity extends BaseCaptureActivity implements View.OnClickListener {

    private SurfaceView mSurfaceView;
    private AutoScannerView mAutoScannerView;
    private TextView mBackTv, mTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing);
        initView();
        initAction();
    }

    private void initView() {
        mSurfaceView = findViewById(R.id.preview_view);
        mAutoScannerView = findViewById(R.id.autoscanner_view);
        mBackTv = findViewById(R.id.backTv);
        mBackTv.setVisibility(View.VISIBLE);
        mTitleTv = findViewById(R.id.titleTv);
        mTitleTv.setText(R.string.zxing);
    }

    private void initAction() {
        mBackTv.setOnClickListener(this);
    }

    @Override
    public SurfaceView getSurfaceView() {
        // If this is asked for before initView has stored the field, it looks the view up
        // directly.
        return mSurfaceView == null ? findViewById(R.id.preview_view) : mSurfaceView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backTv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        playBeepSoundAndVibrate(true, false);
        Intent data = new Intent();
        // Callers read the scanned text from the "zxing" extra of the returned intent.
        data.putExtra("zxing", rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after super.onResume, so the overlay receives the base class's cameraManager
        // as it stands at that point.
        mAutoScannerView.setCameraManager(cameraManager);
    }
}
