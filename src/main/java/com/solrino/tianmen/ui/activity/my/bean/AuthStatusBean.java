/*
 * Carries the verification status together with the name and ID number submitted for it.
 */
package com.solrino.tianmen.ui.activity.my.bean;

/**
 * 实名认证状态：isAuthentication 0 未实名，1 已实名，2 审核中。
 */
public class AuthStatusBean {

    private String realName;
    private String idNumber;
    /**
     * An int here, unlike the text form in LoginBean, so compare it with 0, 1 and 2 as numbers.
     */
    private int isAuthentication;

    public String getRealName() {
        return realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getIsAuthentication() {
        return isAuthentication;
    }
}
