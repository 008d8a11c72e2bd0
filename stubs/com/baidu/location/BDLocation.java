// Stand-in for the Baidu location SDK (com.baidu.location), written for this project.
package com.baidu.location;

/**
 * A location fix. On failure the locType says why and the coordinates are Double.MIN_VALUE.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    int locType = TypeCriteriaException;
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    String addrStr;
    String city;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The whole address, or null when there is none. */
    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }
}
