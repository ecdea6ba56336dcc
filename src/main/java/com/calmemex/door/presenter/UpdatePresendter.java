/*
 * Starts a version check through UpdateModelImpl. When the reply carries a VersionBean, it asks
 * the view to show the update dialog. The lifecycle callbacks are empty, so no progress or error
 * is shown for this check.
 */
package com.calmemex.door.presenter;

import com.alibaba.fastjson.JSON;
import com.calmemex.door.bean.VersionData;
import com.calmemex.door.listener.UpdateListener;
import com.calmemex.door.model.IUpdateModel;
import com.calmemex.door.model.impl.UpdateModelImpl;
import com.calmemex.door.view.IUpdateView;

public class UpdatePresendter implements UpdateListener {
    IUpdateView view;
    IUpdateModel model;

    public UpdatePresendter(IUpdateView view) {
        this.view = view;
        this.model = new UpdateModelImpl();
    }

    public void requestUpdate() {
        model.requestUpdateInfo(this);
    }

    /**
     * returnType is not examined. A reply counts as an update only if returnValue parses to a
     * non-null VersionBean.
     */
    @Override
    public void requestUpdateSuccess(String json) {
        VersionData bean = JSON.parseObject(json, VersionData.class);
        if (bean.getReturnValue() != null) {
            view.showUpdateDialog(bean.getReturnValue());
        }
    }

    @Override
    public void requestStart() {

    }

    @Override
    public void requestEnd() {

    }

    @Override
    public void netError() {

    }
}
