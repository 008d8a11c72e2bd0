/*
 * Holds one feedback entry with its time and attached pictures, plus the reply text and reply
 * time.
 */
package com.solrino.tianmen.ui.activity.my.bean;

import java.util.ArrayList;

/**
 * 一条意见反馈及其答复；dealContent 为空表示尚未答复。
 */
public class AdviceFeedBackBean {

    private String feedback;
    private String addTime;
    private String dealContent;
    private String dealTime;
    /**
     * Returned directly rather than copied, so callers share this list and can change it.
     */
    private ArrayList<String> pics;

    public String getFeedback() {
        return feedback;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getDealContent() {
        return dealContent;
    }

    public String getDealTime() {
        return dealTime;
    }

    public ArrayList<String> getPics() {
        return pics;
    }
}
