/*
 * Holds one url string, returned unchanged by getUrl, or null when unset.
 */
package com.solrino.tianmen.ui.activity.my.bean;

/**
 * 上传图片后服务端返回的图片地址。
 */
public class UpLoadPicBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
