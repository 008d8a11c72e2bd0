/*
 * Generic page wrapper whose only content is the list for the current page.
 */
package com.solrino.tianmen.ui.activity.my.bean;

import java.util.List;

/**
 * 分页列表的外层：list 为当前页的数据。
 */
public class ListWrapperBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
