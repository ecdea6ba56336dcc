/*
 * Forms the top of a three-level tree, with a province name and its CityBean list, each city
 * holding DistrictBean entries; all three classes implement Serializable, so the whole tree can be
 * written with ObjectOutputStream.
 */
package com.lljjcoder.citypickerview.model;

import java.io.Serializable;
import java.util.List;

/**
 * desc ： 省份实体类
 */
public class ProBean implements Serializable{

    /**
     * 省份名称
     */
    private String PRO_NAME;

    /**
     * 该省份的所有城市
     */
    private List<CityBean> CITY;

    public String getPRO_NAME() {
        return PRO_NAME;
    }

    public void setPRO_NAME(String PRO_NAME) {
        this.PRO_NAME = PRO_NAME;
    }

    public List<CityBean> getCITY() {
        return CITY;
    }

    public void setCITY(List<CityBean> CITY) {
        this.CITY = CITY;
    }
}
