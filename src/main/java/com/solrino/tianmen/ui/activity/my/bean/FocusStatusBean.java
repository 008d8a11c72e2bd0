/*
 * Carries an attention status code with its message through plain getters and setters;
 * MyFocusContract.View receives it in checkAttentionStatusSuccess.
 */
package com.solrino.tianmen.ui.activity.my.bean;

public class FocusStatusBean {

    private int attentionStatus;
    private String attentionMsg;

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public String getAttentionMsg() {
        return attentionMsg;
    }

    public void setAttentionMsg(String attentionMsg) {
        this.attentionMsg = attentionMsg;
    }
}
