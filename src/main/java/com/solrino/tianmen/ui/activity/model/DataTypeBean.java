/*
 * Pairs a numeric code with a display name for one picker entry.
 */
package com.solrino.tianmen.ui.activity.model;

/**
 * 选择器的一项：编码和显示名称。选择器按 toString 显示名称。
 */
public class DataTypeBean {

    private int id;
    private String name;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public DataTypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
