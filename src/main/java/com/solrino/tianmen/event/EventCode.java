/*
 * Integer codes placed in CommonEvent.code so that subscribers can tell events apart; BaseObserver
 * posts EC_USER_INFO_CHANGE when a login expires.
 */
package com.solrino.tianmen.event;

public class EventCode {

    /**微信小程序*/
    public static final int WX_MINI_PROGRAM_RESP = 0x01;
    /**用户信息变更*/
    public static final int EC_USER_INFO_CHANGE  = 0x02;
    /**用户实名认证状态变更*/
    public static final int EC_USER_AUTH_STATUS_CHANGE  = 0x03;
    /**极光推送到达*/
    public static final int EC_JPUSH_RECEIVER  = 0x04;
    /**信息订阅*/
    public static final int EC_INFO_SUBSCRIPTION_CHANGE = 0x05;
}
