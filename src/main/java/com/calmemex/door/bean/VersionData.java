/*
 * Envelope that fastjson fills from the version-check reply in UpdatePresendter. Only returnValue
 * is read there, and a null returnValue means no dialog is shown.
 */
package com.calmemex.door.bean;

public class VersionData {
    private String returnType;
    private VersionBean returnValue;

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public VersionBean getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(VersionBean returnValue) {
        this.returnValue = returnValue;
    }
}
