/*
 * Prepares a Baidu LocationClient for a single fix by registering the caller's listener and
 * setting the options. It does not start the client, so the caller starts it afterwards and gets
 * the result in the listener.
 */
package com.solrino.tianmen.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BDLocationUtil {

    /**
     * 注册监听并配置定位参数：打开GPS、单次定位、需要地址信息
     */
    public static void initLocation(BDAbstractLocationListener listener, LocationClient client) {
        client.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
    }
}
