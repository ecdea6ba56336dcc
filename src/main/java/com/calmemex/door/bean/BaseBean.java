/*
 * Holds the two string fields of a reply, a type and a value, with plain accessors and no checks.
 * Both fields start as null.
 */
package com.calmemex.door.bean;

public class BaseBean {
    private String returnType;
    private String returnValue;

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }
}
