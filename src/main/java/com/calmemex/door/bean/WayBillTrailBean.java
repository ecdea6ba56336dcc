/*
 * One step of a waybill's tracking history. SearchExpressPresenter builds a list of these with
 * fastjson from the returnValue text of a SUCCESS reply and passes a copy to the view. Every
 * field, including the operation time, stays a string, so no date parsing or sorting happens here.
 */
package com.calmemex.door.bean;

public class WayBillTrailBean {
    /**
     * 操作人姓名
     */
    private String OPERATEMAN;
    /**
     * 部门名称
     */
    private String OPERATEDEP;
    /**
     * 操作名称
     */
    private String OPERATENAME;
    /**
     * 操作时间
     */
    private String OPERATETIME;
    /**
     * 备注
     */
    private String REMARK;

    public String getOPERATEMAN() {
        return OPERATEMAN;
    }

    public void setOPERATEMAN(String OPERATEMAN) {
        this.OPERATEMAN = OPERATEMAN;
    }

    public String getOPERATEDEP() {
        return OPERATEDEP;
    }

    public void setOPERATEDEP(String OPERATEDEP) {
        this.OPERATEDEP = OPERATEDEP;
    }

    public String getOPERATENAME() {
        return OPERATENAME;
    }

    public void setOPERATENAME(String OPERATENAME) {
        this.OPERATENAME = OPERATENAME;
    }

    /**
     * Returns the time exactly as received, with no format enforced.
     */
    public String getOPERATETIME() {
        return OPERATETIME;
    }

    public void setOPERATETIME(String OPERATETIME) {
        this.OPERATETIME = OPERATETIME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
