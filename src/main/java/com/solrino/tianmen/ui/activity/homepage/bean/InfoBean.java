/*
 * Models one page of an information list: page_count is the total number of pages and list holds
 * that page's entries as ListBean items. Every field is read-only except viewCount and readStatus,
 * the two values with setters. list is null when the reply has none, so callers must check it.
 */
package com.solrino.tianmen.ui.activity.homepage.bean;

import java.util.List;

/**
 * One page of information (news, notices, banners) from message/getInfo.
 */
public class InfoBean {

    /**
     * Total pages; NewsFragment compares its page number against this before asking for more.
     */
    private int page_count;
    private List<ListBean> list;

    public int getPage_count() {
        return page_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Item id, passed on as the article id when an item is opened.
         */
        private int id;
        private int sectionId;
        private String title;
        /**
         * Kept as the text received; no parsing happens here.
         */
        private String publishTime;
        private String org;
        private String label;
        private int viewCount;
        /**
         * 1 未读，2 已读
         */
        private int readStatus;
        /**
         * 1 纯文字，2 单张小图，3 三张图，4 单张大图
         */
        private int styleType;
        private String coverImgUrl;
        /**
         * 逗号分隔的封面图地址
         */
        private String coverGroupUrl;
        private String picUrl;
        private String url;
        /**
         * NewsFragment sends the last item's value with each request after the first page.
         */
        private int publishOrderNum;

        public int getId() {
            return id;
        }

        public int getSectionId() {
            return sectionId;
        }

        public String getTitle() {
            return title;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getOrg() {
            return org;
        }

        public String getLabel() {
            return label;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public int getStyleType() {
            return styleType;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getCoverGroupUrl() {
            return coverGroupUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getUrl() {
            return url;
        }

        public int getPublishOrderNum() {
            return publishOrderNum;
        }
    }
}
