/*
 * Extends BaseView with a getter for the query number and a callback receiving a WayBillTrailBean
 * list.
 */
package com.calmemex.door.view;

import com.calmemex.door.bean.WayBillTrailBean;

import java.util.List;

public interface ISearchExpressView extends BaseView{

    String getExpressNo();

    void showWayBillTrail(List<WayBillTrailBean> list);
}
