/*
 * Generic wrapper for every reply, where T is the type of data; ret reads 0 while the field is
 * unset.
 */
package com.solrino.tianmen.net;

/**
 * 接口统一返回：ret 1-成功，-10-登录失效；msg 提示；data 数据
 */
public class SuperParser<T> {
    private int ret;
    private String msg;
    private T data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
