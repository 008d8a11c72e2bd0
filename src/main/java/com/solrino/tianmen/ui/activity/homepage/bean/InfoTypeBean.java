/*
 * Read-only model of one section: its id, name and section_url, with no setters.
 */
package com.solrino.tianmen.ui.activity.homepage.bean;

/**
 * 信息类型（资讯栏目）。section_url 不为空时该栏目以网页展示。
 */
public class InfoTypeBean {

    private int id;
    private String name;
    private String section_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSection_url() {
        return section_url;
    }
}
