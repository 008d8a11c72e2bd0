/*
 * Static, mutable current-location slots. The address starts empty and both coordinates start at
 * 0.0.
 */
package com.solrino.tianmen.constants;

public class Define {
    /**
     * 当前定位的地址和经纬度
     */
    public static String CURRENT_ADDRESS = "";
    public static double CURRENT_LATITUDE;
    public static double CURRENT_LONGITUDE;
}
