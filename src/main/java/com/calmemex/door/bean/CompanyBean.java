/*
 * Carries one express company as a number and a name. Both are plain strings that start as null,
 * and the accessors are named after the upper-case fields.
 */
package com.calmemex.door.bean;

public class CompanyBean {
    /**
     * 快递公司编号
     */
    private String COMPANY_ID;
    /**
     * 快递公司名称
     */
    private String COMPANY_NAME;

    public String getCOMPANY_ID() {
        return COMPANY_ID;
    }

    public void setCOMPANY_ID(String COMPANY_ID) {
        this.COMPANY_ID = COMPANY_ID;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }
}
