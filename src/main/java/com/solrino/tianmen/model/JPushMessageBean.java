/*
 * Read-only model of a notification's target page. With no setters, getData and both DataBean
 * getters return null until the fields are filled from outside.
 */
package com.solrino.tianmen.model;

/**
 * 点开通知时要打开的页面：androidView 为 Activity 类名，androidParam 为其参数的 JSON 串。
 */
public class JPushMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String androidView;
        private String androidParam;

        public String getAndroidView() {
            return androidView;
        }

        public String getAndroidParam() {
            return androidParam;
        }
    }
}
