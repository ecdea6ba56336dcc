/*
 * Runs the three xUtils POST requests behind sending a package and forwards each raw reply to a
 * SendExpressListener. Submitting and loading companies bracket the call with requestStart and
 * requestEnd and map errors to netError. The area request sends no lifecycle callbacks and only
 * logs failures. All methods return at once, and results arrive later.
 */
package com.calmemex.door.model.impl;

import com.calmemex.door.AppApi;
import com.calmemex.door.bean.PersonBean;
import com.calmemex.door.listener.SendExpressListener;
import com.calmemex.door.model.ISendExpressModel;

import dyc.commlibrary.utils.LogUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SendExpressModelImpl implements ISendExpressModel {
    /**
     * Builds the submission from both PersonBean objects and the company id through
     * AppApi.commitExpress. The status inside the reply is not examined here;
     * requestSaveExpressSuccess receives the raw body.
     */
    @Override
    public void requestSaveExpress(PersonBean sendBean, PersonBean acceptBean, String company_id, final SendExpressListener listener) {
        listener.requestStart();
        RequestParams params = AppApi.commitExpress("http://app.example:8585/M2_INTE/TakingHome/commitInfo.do", sendBean, acceptBean, company_id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("devlog", "==提交快递===》" + result);
                listener.requestSaveExpressSuccess(result);
            }

            // Any transport or server error becomes netError, and the exception is only logged.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i("devlog", "==提交快递===》》" + ex.toString());
                listener.netError();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // Runs after success, error or cancel, closing the progress opened at requestStart.
            @Override
            public void onFinished() {
                listener.requestEnd();
            }
        });
    }

    /**
     * Loads companies for one district id, with the same start, error and end handling as
     * requestSaveExpress.
     */
    @Override
    public void requestExpressCompany(String disId, final SendExpressListener listener) {
        listener.requestStart();
        RequestParams params = AppApi.getCityCompany("http://app.example:8585/M2_INTE/TakingHome/getCityCompany.do", disId);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("devlog", "==获取快递公司===》" + result);
                listener.requestExpressCompanySuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i("devlog", "==获取快递公司===》" + ex.toString());
                listener.netError();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                listener.requestEnd();
            }
        });
    }

    /**
     * Posts to the same endpoint as requestExpressCompany, but uses
     * AppApi.getCommHasUserRequestParams instead of a district id. It sends no requestStart, so no
     * progress is shown.
     */
    @Override
    public void requestArea(final SendExpressListener listener) {
        RequestParams params = AppApi.getCommHasUserRequestParams("http://app.example:8585/M2_INTE/TakingHome/getCityCompany.do");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("devlog", "==省市区===》" + result);
                listener.requestAreaSuccess(result);
            }

            // Failures are only logged, so the listener gets no callback at all.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i("devlog", "==省市区===》" + ex.toString());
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
