/*
 * Serializable pair of a WeChat error code and a parameter string, with plain getters and setters
 * and no logic.
 */
package com.solrino.tianmen.model;

import java.io.Serializable;

public class WXRespData implements Serializable{
    private int errCode; // 错误码
    private String param; // 微信参数

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
