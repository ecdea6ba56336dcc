/*
 * Downloads the file named by the start intent's "url" extra into the public Downloads folder,
 * then asks the system to install it as an Android package. The download runs as an asynchronous
 * xUtils HTTP get. onFinished stops the service however the request ends. Nothing binds to the
 * service.
 */
package com.calmemex.door.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import dyc.commlibrary.utils.LogUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 下载新版本安装包，完成后交给系统安装
 */
public class UpdataService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("url");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        RequestParams params = new RequestParams(url);
        // The saved name is the URL's last path segment, so a URL ending in /files/door.apk is
        // saved as Downloads/door.apk.
        params.setSaveFilePath(new File(dir, Uri.parse(url).getLastPathSegment()).getAbsolutePath());
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File file) {
                install(file);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i("devlog", "==下载新版本===》" + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                stopSelf();
            }
        });
        // If the process is killed, the system does not restart the service, so the download is
        // not retried.
        return START_NOT_STICKY;
    }

    /**
     * 打开系统安装界面
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // NEW_TASK is needed because the activity is started from a service, which has no task of
        // its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
