/*
 * Formats a millisecond epoch timestamp with the given pattern in the device's default time zone,
 * using a new formatter on each call.
 */
package com.solrino.tianmen.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeRender {

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String timeStamp2String(long timeStamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeStamp));
    }
}
