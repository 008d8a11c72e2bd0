/*
 * Reads the status bar height from the framework's own dimension resource.
 */
package com.solrino.tianmen.utils;

import android.content.Context;

public class DeviceUtil {

    /**
     * 状态栏高度（px），系统没有提供时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found, and that maps to a height of 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
