/*
 * Plain model of one information source with the user's subscription state. Only count and
 * isConfig can change after parsing; id, name and is_default are read-only.
 */
package com.solrino.tianmen.ui.activity.homepage.bean;

/**
 * 信息来源及其订阅状态。isConfig 1 已订阅，0 未订阅；is_default 为 1 的是默认来源，不能取消。
 */
public class InfoSourceBean {

    private int id;
    private String name;
    /**
     * 订阅人数
     */
    private int count;
    private int isConfig;
    private int is_default;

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

    public int getIs_default() {
        return is_default;
    }
}
