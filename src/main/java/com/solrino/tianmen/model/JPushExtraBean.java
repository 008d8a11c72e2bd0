/*
 * Read-only model of a notification's extra payload. No setter exists, so getData and the DataBean
 * getters return null until the fields are filled from outside. All four values, including type
 * and ret, are kept as strings.
 */
package com.solrino.tianmen.model;

/**
 * 通知附带的数据。type 为 "3" 是实名认证结果，ret "1" 表示通过。
 */
public class JPushExtraBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String ret;
        private String idNumber;
        private String realName;

        public String getType() {
            return type;
        }

        public String getRet() {
            return ret;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getRealName() {
            return realName;
        }
    }
}
