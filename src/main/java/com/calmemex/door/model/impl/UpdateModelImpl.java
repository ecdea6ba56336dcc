/*
 * Posts a version-check request built by AppApi.getVersion and passes a successful raw body to
 * requestUpdateSuccess. No lifecycle callbacks are sent: errors are only logged, and cancel and
 * finish do nothing, so the listener hears back only on success.
 */
package com.calmemex.door.model.impl;

import com.calmemex.door.AppApi;
import com.calmemex.door.listener.UpdateListener;
import com.calmemex.door.model.IUpdateModel;

import dyc.commlibrary.utils.LogUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpdateModelImpl implements IUpdateModel {
    @Override
    public void requestUpdateInfo(final UpdateListener listener) {
        RequestParams params = AppApi.getVersion("http://app.example:8585/M2_APP/FA/Version.do");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("devlog", "==版本更新===》" + result);
                listener.requestUpdateSuccess(result);
            }

            // To the caller, a failed check is silent apart from the log line.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i("devlog", "==版本更新===》" + ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
