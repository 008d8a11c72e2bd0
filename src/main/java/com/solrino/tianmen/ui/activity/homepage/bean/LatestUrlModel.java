/*
 * Holds a news type code paired with a URL string. The constructor sets both, and the setters can
 * change either one later.
 */
package com.solrino.tianmen.ui.activity.homepage.bean;

public class LatestUrlModel {

    private int newsType;
    private String latestUrl;

    /**
     * Both values are stored exactly as given, with no check, so a null URL stays null until
     * setLatestUrl replaces it.
     */
    public LatestUrlModel(int newsType, String latestUrl) {
        this.newsType = newsType;
        this.latestUrl = latestUrl;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getLatestUrl() {
        return latestUrl;
    }

    public void setLatestUrl(String latestUrl) {
        this.latestUrl = latestUrl;
    }
}
