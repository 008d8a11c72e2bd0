/*
 * Holds one collected news item: a numeric id, title, source, publish time kept as a String, and
 * url, all exposed through read-only getters.
 */
package com.solrino.tianmen.ui.activity.my.bean;

/**
 * 收藏的一篇资讯。
 */
public class NewCollectionItemBean {

    private int id;
    private String title;
    private String source;
    private String publishTime;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getUrl() {
        return url;
    }
}
