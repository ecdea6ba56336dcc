/*
 * Serializable payload of a version check that holds VERSION_NO, UPDATE_URL and VERSION_CONTENT as
 * plain strings, so no version parsing or comparison happens here. UpdatePresendter passes it to
 * the view's update dialog.
 */
package com.calmemex.door.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String VERSION_NO;
    private String UPDATE_URL;
    private String VERSION_CONTENT;

    public String getVERSION_NO() {
        return VERSION_NO;
    }

    public void setVERSION_NO(String VERSION_NO) {
        this.VERSION_NO = VERSION_NO;
    }

    public String getUPDATE_URL() {
        return UPDATE_URL;
    }

    public void setUPDATE_URL(String UPDATE_URL) {
        this.UPDATE_URL = UPDATE_URL;
    }

    public String getVERSION_CONTENT() {
        return VERSION_CONTENT;
    }

    public void setVERSION_CONTENT(String VERSION_CONTENT) {
        this.VERSION_CONTENT = VERSION_CONTENT;
    }
}
