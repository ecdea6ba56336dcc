/*
 * Connects the waybill search screen to SearchExpressModelImpl. It reads the bill number from the
 * view, starts the lookup, and, acting as the listener, turns each reply into view calls. Progress
 * show and hide and the network-error message go straight to the view.
 */
package com.calmemex.door.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.calmemex.door.bean.BaseBean;
import com.calmemex.door.bean.WayBillTrailBean;
import com.calmemex.door.listener.SearchExpressListener;
import com.calmemex.door.model.ISearchExpressModel;
import com.calmemex.door.model.impl.SearchExpressModelImpl;
import com.calmemex.door.view.ISearchExpressView;

import java.util.ArrayList;
import java.util.List;

public class SearchExpressPresenter implements SearchExpressListener {
    ISearchExpressView view;
    ISearchExpressModel model;

    public SearchExpressPresenter(ISearchExpressView view) {
        this.view = view;
        this.model = new SearchExpressModelImpl();
    }

    public void requestExpressInfo() {
        model.searchExpress(view.getExpressNo(), this);
    }

    /**
     * The reply is read first as a BaseBean envelope. Only the exact string SUCCESS in returnType
     * counts as success; any other value, null included, shows returnValue as a toast.
     */
    @Override
    public void searchSuccess(String json) {
        BaseBean bean = JSON.parseObject(json, BaseBean.class);
        if ("SUCCESS".equals(bean.getReturnType())) {
            // On success, returnValue holds a JSON array as text and is parsed into trail steps. A
            // null result is passed on as null, otherwise as a fresh ArrayList.
            List<WayBillTrailBean> list = JSONArray.parseArray(bean.getReturnValue(), WayBillTrailBean.class);
            view.showWayBillTrail(list == null ? null : new ArrayList<>(list));
        } else {
            view.showToast(bean.getReturnValue());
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
