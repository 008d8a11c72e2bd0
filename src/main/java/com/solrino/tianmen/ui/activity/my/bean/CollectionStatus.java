/*
 * Holds a single public int status, read and written directly without accessors.
 */
package com.solrino.tianmen.ui.activity.my.bean;

public class CollectionStatus {
    public int status;
}
