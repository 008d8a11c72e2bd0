/*
 * Carries a single unread message count, read through getCount; it stays 0 when never set.
 */
package com.solrino.tianmen.ui.activity.my.bean;

/**
 * 未读消息数。
 */
public class UnreadMsgCountBean {

    private int count;

    public int getCount() {
        return count;
    }
}
