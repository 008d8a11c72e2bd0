/*
 * Writes the logged-in user's profile to Hawk on login and removes it on logout. isLogin is kept
 * as a separate flag.
 */
package com.solrino.tianmen.utils;

import com.orhanobut.hawk.Hawk;
import com.solrino.tianmen.ui.activity.login.bean.LoginBean;

public class UserInfoUtils {

    /**
     * This must list every profile key saveUserInfo writes, or a cleared session leaves stale
     * values behind. isLogin is left out because clearUserInfo sets it to false instead of
     * deleting it.
     */
    private static final String[] USER_KEYS = {"id", "token", "customerMobile", "customerNickName",
            "customerSex", "icoUrl", "address", "realName", "idNumber", "isAuthentication"};

    /**
     * 登录成功后保存用户信息；isAuthentication 统一存成字符串
     */
    public static void saveUserInfo(LoginBean loginBean) {
        Hawk.put("isLogin", true);
        Hawk.put("id", loginBean.getId());
        Hawk.put("token", loginBean.getToken());
        Hawk.put("customerMobile", loginBean.getCustomerMobile());
        Hawk.put("customerNickName", loginBean.getCustomerNickName());
        Hawk.put("customerSex", loginBean.getCustomerSex());
        Hawk.put("icoUrl", loginBean.getIcoUrl());
        Hawk.put("address", loginBean.getAddress());
        Hawk.put("realName", loginBean.getRealName());
        Hawk.put("idNumber", loginBean.getIdNumber());
        String auth = loginBean.getIsAuthentication();
        // A missing value is stored as "0", so the key always holds a string after login.
        Hawk.put("isAuthentication", auth == null ? "0" : auth);
    }

    /**
     * 退出登录或登录过期时清除用户信息
     */
    public static void clearUserInfo() {
        Hawk.put("isLogin", false);
        for (String key : USER_KEYS) {
            Hawk.delete(key);
        }
    }
}
