/*
 * Holds a user's profile as mutable fields behind plain getters and setters, with no validation or
 * conversion in any accessor. Every field except the int id is a String, including age, sex and
 * the authentication flag, so callers must parse or compare text themselves.
 */
package com.solrino.tianmen.ui.activity.my.bean;

public class UserInfoBean {

    /**
     * The only numeric field; it stays 0 until setId is called.
     */
    private int id;
    private String customerSex;
    private String customerMail;
    private String customerNickName;
    /**
     * Age is kept as a String, so numeric use needs parsing, which fails on null or non-digit
     * text.
     */
    private String customerAge;
    private String icoUrl;
    private String idNumber;
    private String customerSchool;
    private String realName;
    private String safeQuestion;
    /**
     * Kept as text rather than boolean, so checks against it are string comparisons, and null
     * means it was never set.
     */
    private String isAuthentication;
    private String customerMobile;

    public String getCustomerNickName() {
        return customerNickName;
    }

    public void setCustomerNickName(String customerNickName) {
        this.customerNickName = customerNickName;
    }

    public String getCustomerAge() {
        return customerAge;
    }

    public void setCustomerAge(String customerAge) {
        this.customerAge = customerAge;
    }

    public String getCustomerSchool() {
        return customerSchool;
    }

    public void setCustomerSchool(String customerSchool) {
        this.customerSchool = customerSchool;
    }

    /**
     * Declared between the accessors but behaves like every other field and stays null until
     * setCode is called.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSafeQuestion() {
        return safeQuestion;
    }

    public void setSafeQuestion(String safeQuestion) {
        this.safeQuestion = safeQuestion;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCustomerMail() {
        return customerMail;
    }

    public void setCustomerMail(String customerMail) {
        this.customerMail = customerMail;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }
}
