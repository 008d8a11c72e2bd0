/*
 * Carries the single flag returned when checking whether a phone number already has an account.
 */
package com.solrino.tianmen.ui.activity.login.bean;

/**
 * user/checkIsExistUser 的结果：isExist 为 1 表示该手机号已注册。
 */
public class CheckUserExistBean {

    private int isExist;

    public int getIsExist() {
        return isExist;
    }
}
