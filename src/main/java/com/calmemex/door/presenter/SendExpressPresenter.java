/*
 * Drives the send-express screen. Its request methods call SendExpressModelImpl with itself as
 * listener, and its callbacks parse the replies with fastjson and update the view.
 */
package com.calmemex.door.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.calmemex.door.bean.BaseBean;
import com.calmemex.door.bean.CompanyBean;
import com.calmemex.door.bean.PersonBean;
import com.calmemex.door.listener.SendExpressListener;
import com.calmemex.door.model.ISendExpressModel;
import com.calmemex.door.model.impl.SendExpressModelImpl;
import com.calmemex.door.view.ISendExpressView;
import com.lljjcoder.citypickerview.model.ProData;

import java.util.ArrayList;
import java.util.List;

public class SendExpressPresenter implements SendExpressListener {
    ISendExpressView view;
    ISendExpressModel model;

    public SendExpressPresenter(ISendExpressView view) {
        this.view = view;
        this.model = new SendExpressModelImpl();
    }

    /**
     * The company id is read from the view at call time, not stored in the presenter.
     */
    public void requestSaveExpress(PersonBean sendBean, PersonBean acceptBean) {
        model.requestSaveExpress(sendBean, acceptBean, view.getCompanyId(), this);
    }

    public void requestExpressCompany(String disId) {
        model.requestExpressCompany(disId, this);
    }

    public void requestArea() {
        model.requestArea(this);
    }

    /**
     * A non-SUCCESS reply is shown as a network error, not as the server's message. On success,
     * the array text in returnValue becomes CompanyBean objects, copied into a new ArrayList
     * unless null.
     */
    @Override
    public void requestExpressCompanySuccess(String json) {
        BaseBean bean = JSON.parseObject(json, BaseBean.class);
        if ("SUCCESS".equals(bean.getReturnType())) {
            List<CompanyBean> list = JSONArray.parseArray(bean.getReturnValue(), CompanyBean.class);
            view.showCompany(list == null ? null : new ArrayList<>(list));
        } else {
            netError();
        }
    }

    /**
     * Parses the whole reply as the city picker's ProData and hands its returnValue to the view to
     * save. Any exception from parsing or from the view is caught and printed.
     */
    @Override
    public void requestAreaSuccess(String json) {
        try {
            ProData bean = JSON.parseObject(json, ProData.class);
            view.saveProCityInfo(bean.getReturnValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On SUCCESS the server's message is toasted and the form cleared; otherwise netError is
     * shown.
     */
    @Override
    public void requestSaveExpressSuccess(String json) {
        BaseBean bean = JSON.parseObject(json, BaseBean.class);
        if ("SUCCESS".equals(bean.getReturnType())) {
            view.showToast(bean.getReturnValue());
            view.clearInfo();
        } else {
            netError();
        }
    }

    @Override
    public void requestStart() {
        view.showProgress(null);
    }

    @Override
    public void requestEnd() {
        view.dissmissProgress();
    }

    @Override
    public void netError() {
        view.showNetError();
    }
}
