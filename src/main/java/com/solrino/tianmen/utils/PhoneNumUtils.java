/*
 * Stores the phone number of the last successful login under one Hawk key. Each save overwrites
 * the previous number, and a read before any save returns the empty default.
 */
package com.solrino.tianmen.utils;

import com.orhanobut.hawk.Hawk;

public class PhoneNumUtils {

    private static final String KEY_LOGINED_PHONE = "logined_phone";

    /**
     * 记住最近一次登录成功的手机号
     */
    public static void saveLoginedPhoneAccount(String phone) {
        Hawk.put(KEY_LOGINED_PHONE, phone);
    }

    /**
     * 最近一次登录成功的手机号，没有时为 ""
     */
    public static String getLoginedPhoneAccount() {
        return Hawk.get(KEY_LOGINED_PHONE, "");
    }
}
