/*
 * Serializable top level of a three-level tree: a PRO_NAME plus its CityBean list, each of which
 * carries its own DistrictBean list.
 */
package com.calmemex.door.bean;

import java.io.Serializable;
import java.util.List;

public class ProBean implements Serializable {
    private String PRO_NAME;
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
