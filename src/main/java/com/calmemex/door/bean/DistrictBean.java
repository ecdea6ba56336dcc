/*
 * Serializable leaf of the ProBean, CityBean, DistrictBean tree, holding only a district name.
 */
package com.calmemex.door.bean;

import java.io.Serializable;

public class DistrictBean implements Serializable {
    private String DISTRICT_NAME;

    public String getDISTRICT_NAME() {
        return DISTRICT_NAME;
    }

    public void setDISTRICT_NAME(String DISTRICT_NAME) {
        this.DISTRICT_NAME = DISTRICT_NAME;
    }
}
