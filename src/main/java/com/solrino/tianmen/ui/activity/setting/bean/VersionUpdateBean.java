/*
 * Holds the newest version's code, change notes, update type and package url.
 */
package com.solrino.tianmen.ui.activity.setting.bean;

/**
 * 最新版本信息。versionCode 大于当前版本时提示更新；type 为 1 是强制更新；url 为安装包地址。
 */
public class VersionUpdateBean {

    /**
     * Kept as a String, so any numeric comparison with the installed version has to parse it
     * first.
     */
    private String versionCode;
    private String versionContent;
    private int type;
    private String url;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
