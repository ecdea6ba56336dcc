/*
 * Shows download tips, steps and an image on a fixed screen, with a back button that closes it.
 * ButterKnife binds the views in onCreate before initView fills them.
 */
package com.calmemex.door.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmemex.door.R;

import dyc.commlibrary.activity.BaseActivity;

public class AppDownActivity extends BaseActivity {

    @BindView(R.id.backTv)
    TextView mBackTv;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.iv_download)
    ImageView mDownloadIv;
    @BindView(R.id.mAppTipsTv)
    TextView mAppTipsTv;
    @BindView(R.id.mAppStepTv)
    TextView mAppStepTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_down);
        // Must follow setContentView, since binding looks up the layout's views by id, and must
        // precede initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mBackTv.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.app_dwon);
        // Both strings are passed through Html.fromHtml, so any markup in them is shown as
        // formatting.
        mAppTipsTv.setText(Html.fromHtml(getResources().getString(R.string.app_dwon_tips)));
        mAppStepTv.setText(Html.fromHtml(getResources().getString(R.string.app_dwon_step)));
        mDownloadIv.setImageResource(R.drawable.app_down_tong);
    }

    @OnClick(R.id.backTv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backTv://返回
                finish();
                break;
        }
    }
}
