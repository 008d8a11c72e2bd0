/*
 * Generic event carrying an integer code from EventCode, an optional text and an optional payload
 * of type T. BaseObserver posts one through EventBus when a login expires.
 */
package com.solrino.tianmen.event;

public class CommonEvent<T> {

    // 事件码
    public int code;
    // 事件内容
    public String text = "";
    // 事件提交数据-选填
    public T t;

    /**
     * text stays "" and t stays null unless a wider constructor sets them.
     */
    public CommonEvent(int code) {
        this.code = code;
    }

    public CommonEvent(int code, String text) {
        this(code);
        this.text = text;
    }

    public CommonEvent(int code, T t) {
        this(code);
        this.t = t;
    }

    public CommonEvent(int code, String text, T t) {
        this(code, text);
        this.t = t;
    }
}
