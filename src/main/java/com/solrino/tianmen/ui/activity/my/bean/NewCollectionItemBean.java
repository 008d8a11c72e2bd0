/*
 * Holds one favourited article as read from the collection list reply, with only getters for its
 * fields, plus a transient selection flag that Gson's default settings leave out of both reading
 * and writing.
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
    /** 编辑状态下是否勾选删除；记在条目上而不是会被复用的行视图上 */
    private transient boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
