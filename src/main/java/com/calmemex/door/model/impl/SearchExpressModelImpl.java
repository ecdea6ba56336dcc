/*
 * Posts a bill number to the waybill-trail endpoint with xUtils and relays the outcome to the
 * listener. requestStart fires before the request is queued. A success passes the raw body on, an
 * error maps to netError, and requestEnd follows from onFinished.
 */
package com.calmemex.door.model.impl;

import com.calmemex.door.AppApi;
import com.calmemex.door.listener.SearchExpressListener;
import com.calmemex.door.model.ISearchExpressModel;

import dyc.commlibrary.utils.LogUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SearchExpressModelImpl implements ISearchExpressModel {
    @Override
    public void searchExpress(String billNo, final SearchExpressListener listener) {
        listener.requestStart();
        RequestParams params = AppApi.getWayBillTrail("http://app.example:8585/M2_INTE/TakingHome/getPackageInfo.do", billNo);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("devlog", "==运单轨迹===》" + result);
                listener.searchSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i("devlog", "==运单轨迹==异常=》" + ex.toString());
                listener.netError();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // xUtils calls onFinished after success, error or cancel, so requestEnd always pairs
            // with requestStart. A cancel produces no other callback.
            @Override
            public void onFinished() {
                listener.requestEnd();
            }
        });
    }
}
