/*
 * Serializable holder for a city name and its list of DistrictBean entries, forming the middle
 * level of a three-level tree whose top is ProBean.
 */
package com.calmemex.door.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {
    private String CITY_NAME;
    private List<DistrictBean> DISTRICT;

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public List<DistrictBean> getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(List<DistrictBean> DISTRICT) {
        this.DISTRICT = DISTRICT;
    }
}
