/*
 * Plain model of one section with the user's subscription state. Only count and isConfig can
 * change after parsing; id, name and is_show are read-only.
 */
package com.solrino.tianmen.ui.activity.homepage.bean;

/**
 * 用户订阅的信息类型。isConfig 1 已订阅，0 未订阅；is_show 为 2 的是默认栏目，不能取消。
 */
public class CustomerInfoTypeBean {

    private int id;
    private String name;
    /**
     * 订阅人数
     */
    private int count;
    private int isConfig;
    private int is_show;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsConfig() {
        return isConfig;
    }

    public void setIsConfig(int isConfig) {
        this.isConfig = isConfig;
    }

    public int getIs_show() {
        return is_show;
    }
}
