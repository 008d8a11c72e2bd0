/*
 * Models one message-centre entry; after creation, only isRead and the selection flag can change.
 */
package com.solrino.tianmen.ui.activity.my.bean;

/**
 * 消息中心的一条消息。isRead 0 未读，1 已读；isTop 1 置顶。selected 只是列表的多选状态。
 */
public class MessageBean {

    private int id;
    private String title;
    private String content;
    private String url;
    private String createTime;
    private int isRead;
    private int isTop;
    /**
     * transient keeps this flag out of Java serialization, and it starts false on every new
     * instance.
     */
    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * The only server field with a setter, so a caller can mark a message read locally after the
     * object is built.
     */
    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsTop() {
        return isTop;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
