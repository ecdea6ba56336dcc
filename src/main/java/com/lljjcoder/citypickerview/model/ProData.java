/*
 * Pairs a returnType string with an ArrayList of ProBean; it does not implement Serializable, so
 * only its returnValue list can go through Java serialization.
 */
package com.lljjcoder.citypickerview.model;

import java.util.ArrayList;

public class ProData {

    private String returnType;
    private ArrayList<ProBean> returnValue;

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public ArrayList<ProBean> getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(ArrayList<ProBean> returnValue) {
        this.returnValue = returnValue;
    }
}
