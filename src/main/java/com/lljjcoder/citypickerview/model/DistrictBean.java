/*
 * Holds a district's name and id as plain strings; it must stay Serializable because CityBean
 * keeps DistrictBean entries in a field, and Java serialization fails on any non-serializable
 * object it reaches.
 */
package com.lljjcoder.citypickerview.model;

import java.io.Serializable;

/**
 * desc ：区县实体类
 */
public class DistrictBean implements Serializable {

    private String DISTRICT_NAME;

    private String DISTRICT_ID;

    public String getDISTRICT_NAME() {
        return DISTRICT_NAME;
    }

    public void setDISTRICT_NAME(String DISTRICT_NAME) {
        this.DISTRICT_NAME = DISTRICT_NAME;
    }

    public String getDISTRICT_ID() {
        return DISTRICT_ID;
    }

    public void setDISTRICT_ID(String DISTRICT_ID) {
        this.DISTRICT_ID = DISTRICT_ID;
    }
}
