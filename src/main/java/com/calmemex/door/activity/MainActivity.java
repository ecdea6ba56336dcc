/*
 * Home screen: onCreate binds the views, shows the header image and asks UpdatePresendter for an
 * update check, which reports back through showUpdateDialog. Choosing update in that dialog starts
 * UpdataService with the download address. Three menu tiles open the send, search and download
 * screens. Back must be pressed twice within two seconds to leave the app.
 */
package com.calmemex.door.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmemex.door.R;
import com.calmemex.door.bean.VersionBean;
import com.calmemex.door.presenter.UpdatePresendter;
import com.calmemex.door.service.UpdataService;
import com.calmemex.door.view.IUpdateView;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import dyc.commlibrary.AppManager;
import dyc.commlibrary.activity.BaseActivity;
import dyc.commlibrary.utils.GoActivityUtils;
import dyc.commlibrary.utils.ToastUtils;

public class MainActivity extends BaseActivity implements IUpdateView {
    @BindView(R.id.mHeaderIv)
    ImageView mHeaderIv;
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView so the views exist, and has to precede initView,
        // which uses mHeaderIv.
        ButterKnife.bind(this);

        initView();
        // The presenter is given this activity as its IUpdateView, so any result comes back
        // through showUpdateDialog.
        new UpdatePresendter(this).requestUpdate();
    }

    /**
     * 加载头部图片
     */
    private void initView() {
        mHeaderIv.setImageResource(R.drawable.main_header);
    }

    /**
     * The three ids are ButterKnife-bound to this method, so a new tile needs its id both here and
     * as a case below.
     */
    @OnClick({R.id.mSendLayout, R.id.mSearchLayout, R.id.mDwonLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mSendLayout:
                GoActivityUtils.startActivity(this, SendExpressActivity.class);
                break;
            case R.id.mSearchLayout:
                GoActivityUtils.startActivity(this, SearchExpressActivity.class);
                break;
            case R.id.mDwonLayout:
                GoActivityUtils.startActivity(this, AppDownActivity.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Only the ACTION_DOWN of back is handled here; every other key falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first press always shows the hint. Example: a press at
            // t records t; a press at t+1500 gives 1500, not over 2000, so the app exits; a press
            // at t+2500 shows the hint again and records the new time.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showShort(this, R.string.reclick_exit);
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
            // Returning true consumes back, so the activity is never finished by the default back
            // handling.
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void showUpdateDialog(final VersionBean data) {
        // The title is the "new version" text followed by the version number.
        StyledDialog.buildIosAlert(this.getResources().getString(R.string.new_version) + data.getVERSION_NO(),
                data.getVERSION_CONTENT(), new MyDialogListener() {
                    @Override
                    public void onFirst() {

                    }

                    @Override
                    public void onSecond() {
                        // The second button is the one labelled update by setBtnText; cancel and
                        // the unused third button do nothing.
                        startUpdateService(data.getUPDATE_URL());
                    }

                    @Override
                    public void onThird() {

                    }
                }).setBtnText(this.getResources().getString(R.string.cancel), this.getResources().getString(R.string.update)).show();
    }

    /**
     * 开启后台更新服务
     */
    private void startUpdateService(String url) {
        Intent intent = new Intent(this, UpdataService.class);
        intent.putExtra("url", url);
        // Started rather than bound, so the service's lifetime is not tied to this activity; the
        // address travels only in the "url" extra.
        this.startService(intent);
    }
}
