/*
 * Holds one page of the user's own messages; each entry's type decides which kind of record it is.
 */
package com.solrino.tianmen.ui.activity.my.bean;

import java.util.List;

/**
 * 一页我的留言。
 */
public class LeaveMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * type: 1、2 督办，3 投诉建议，4 意见反馈（本地详情页）。
     */
    public static class ListBean {
        private int id;
        private int type;
        private String title;
        private String text;
        /**
         * Both status and feedbackTime are strings, so this class does no numeric or date parsing.
         */
        private String status;
        private String feedbackTime;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getStatus() {
            return status;
        }

        public String getFeedbackTime() {
            return feedbackTime;
        }
    }
}
