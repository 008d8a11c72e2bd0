/*
 * Returns the display width in pixels, taken from the context's resource display metrics.
 */
package com.solrino.tianmen.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
