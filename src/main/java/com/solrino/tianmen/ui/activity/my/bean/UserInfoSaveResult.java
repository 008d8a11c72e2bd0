/*
 * Wraps only an icon URL string, exposed through one getter and setter.
 */
package com.solrino.tianmen.ui.activity.my.bean;

public class UserInfoSaveResult {

    private String icoUrl;

    public String getIcoUrl() {
        return icoUrl;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }
}
