/*
 * Holds one sender's or recipient's contact details and address: name, phone, province, city,
 * district, street address and district number. All of them are plain strings with no validation.
 * Because it is Serializable, an instance can be put whole into an Intent or a Bundle.
 */
package com.calmemex.door.bean;

import java.io.Serializable;

/**
 * 寄件人、收件人信息
 */
public class PersonBean implements Serializable {
    private String name;
    private String phone;
    /**
     * 省份
     */
    private String pro;
    private String city;
    /**
     * 区县
     */
    private String area;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 区县编号
     */
    private String areaId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaId() {
        return areaId;
    }

    /**
     * The district number is stored apart from the district name, so setting one leaves the other
     * unchanged.
     */
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
