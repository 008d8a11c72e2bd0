/*
 * Mutable holder for one subscribable style entry: a numeric id, a style code, a name, an icon
 * URL, a sort number, a type, a remark and two int flags for default and current subscription.
 * Each field is read and written through a plain getter and setter.
 */
package com.solrino.tianmen.ui.activity.homepage.bean;

/**
 * No constructor is declared, so a new instance starts with zero in every int field and null in
 * every String field until its setters run.
 */
public class SubscribeBean {

    private int id;
    private int style;
    private String styleName;
    private String styleIconUrl;
    private int orderNum;
    private int styleType;
    private String styleRemark;
    /**
     * Both subscription flags are plain ints rather than booleans, so any int value is accepted
     * and no range is enforced here.
     */
    private int isDefaultSubscribe;
    private int subscribeStatus;

    public String getStyleRemark() {
        return styleRemark;
    }

    public void setStyleRemark(String styleRemark) {
        this.styleRemark = styleRemark;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public String getStyleIconUrl() {
        return styleIconUrl;
    }

    public void setStyleIconUrl(String styleIconUrl) {
        this.styleIconUrl = styleIconUrl;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public int getIsDefaultSubscribe() {
        return isDefaultSubscribe;
    }

    public void setIsDefaultSubscribe(int isDefaultSubscribe) {
        this.isDefaultSubscribe = isDefaultSubscribe;
    }
}
