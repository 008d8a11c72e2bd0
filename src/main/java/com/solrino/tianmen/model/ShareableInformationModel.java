/*
 * Serializable holder for an article shown in CommonWebViewActivity: a display title, numeric id,
 * title, URL, introduction and icon URL, each a plain field with a getter and setter.
 * JsApi.openNewPage fills it from a page's JSON, setting the introduction to "" and the display
 * title to a fixed string.
 */
package com.solrino.tianmen.model;

import java.io.Serializable;

/**
 * 可分享的信息model
 */
public class ShareableInformationModel implements Serializable{
    //显示的标题 如 “文章详情”“公告详情”
    private String showTitle;

    //文章id
    private int infoId;

    //文章标题
    private String infoTitle;

    //文章Url
    private String infoUrl;

    //文章介绍
    private String infoIntroduce;

    //文章图标地址
    private String infoIconUrl;

    public int getInfoId() {
        return infoId;
    }

    /**
     * JsApi passes Integer.valueOf of the JSON "id" string here, so ids must fit an int.
     */
    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getInfoIntroduce() {
        return infoIntroduce;
    }

    public void setInfoIntroduce(String infoIntroduce) {
        this.infoIntroduce = infoIntroduce;
    }

    public String getInfoIconUrl() {
        return infoIconUrl;
    }

    public void setInfoIconUrl(String infoIconUrl) {
        this.infoIconUrl = infoIconUrl;
    }

}
