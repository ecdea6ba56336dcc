/*
 * Holds one city's name and its DistrictBean list; it is Serializable so a ProBean tree containing
 * it can be written with Java serialization, and the getter returns the stored list itself.
 */
package com.lljjcoder.citypickerview.model;

import java.io.Serializable;
import java.util.List;

/**
 * desc ： 城市实体类
 */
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
