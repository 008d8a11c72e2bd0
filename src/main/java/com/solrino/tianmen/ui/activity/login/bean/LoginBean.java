/*
 * Holds the user profile and token returned by a successful login; every field has only a getter,
 * so nothing changes after the object is filled.
 */
package com.solrino.tianmen.ui.activity.login.bean;

/**
 * 登录成功返回的用户信息，由 UserInfoUtils.saveUserInfo 存入 Hawk。
 * isAuthentication: 0 未实名，1 已实名，2 审核中，按文本保存。
 */
public class LoginBean {

    private int id;
    private String token;
    private String customerMobile;
    private String customerNickName;
    private String customerSex;
    private String icoUrl;
    private String address;
    private String realName;
    private String idNumber;
    /**
     * NewMyFragment reads this value back from Hawk as text and shows anything other than "1" or
     * "2", including the default "0", as not verified.
     */
    private String isAuthentication;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerNickName() {
        return customerNickName;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }
}
