/*
 * Registers the device with JPush using an alias built from the stored user id and one tag for the
 * login state.
 */
package com.solrino.tianmen.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.hawk.Hawk;

import java.util.HashSet;

/**
 * <p><b>Classname</b> JPushUtil
 * <p><b>Description</b> 极光推送工具类
 */
public class JPushUtil {

    public static void setAliasAndTag(Context context) {
        //根据登录状态设置标签，并以用户id设置别名
        HashSet<String> set = new HashSet<>();
        if (Hawk.get("isLogin", false)) {
            set.add("register");
        } else {
            set.add("unregister");
        }
        // A missing id defaults to 0; the 1 and 2 are the sequence numbers of these two calls.
        JPushInterface.setAlias(context, 1, "jgtmt" + Hawk.get("id", 0));
        JPushInterface.setTags(context, 2, set);
    }
}
