/*
 * Runs one-time setup when the app process starts. It stores itself as a static instance,
 * initialises Hawk storage, registers a WeChat API handle, and starts JPush push and Umeng
 * analytics.
 */
package com.solrino.tianmen;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {

    private static MyApplication instance;

    private IWXAPI mWxApi;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance() is non-null for anything built afterwards.
        // NetModule depends on this, since it reads base_url through getInstance().
        instance = this;
        Hawk.init(this).build();

        //微信
        mWxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true);
        mWxApi.registerApp(getString(R.string.wx_app_id));

        //极光推送
        JPushInterface.init(this);

        //友盟统计
        UMConfigure.init(this, getString(R.string.umeng_app_key), "tianmen", UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public IWXAPI getmWxApi() {
        return mWxApi;
    }
}
