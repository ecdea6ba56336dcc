/*
 * Extends BaseView with getters for sender, receiver and company fields, a callback receiving a
 * CompanyBean list, a method taking a ProBean list, and a clearInfo call.
 */
package com.calmemex.door.view;

import com.calmemex.door.bean.CompanyBean;
import com.lljjcoder.citypickerview.model.ProBean;

import java.util.ArrayList;
import java.util.List;

public interface ISendExpressView extends BaseView {

    void showCompany(List<CompanyBean> list);

    String getSendName();

    String getSendPhone();

    String getSendAddress();

    String getCompanyName();

    String getAcceptName();

    String getAcceptPhone();

    String getAcceptAddress();

    void saveProCityInfo(ArrayList<ProBean> cityInfo);

    String getCompanyId();

    void clearInfo();
}
