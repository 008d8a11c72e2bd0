/*
 * Wraps one driving-licence vehicle class as its display name.
 */
package com.solrino.tianmen.ui.activity.my.bean;

/**
 * 准驾车型。
 */
public class DriveModel {

    private String name;

    public String getName() {
        return name;
    }
}
