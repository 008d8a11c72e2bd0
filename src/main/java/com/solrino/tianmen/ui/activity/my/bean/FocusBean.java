/*
 * Holds one page of followed services, plus the total page count that the paging code compares
 * against.
 */
package com.solrino.tianmen.ui.activity.my.bean;

import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;

import java.util.List;

/**
 * 一页关注的服务。
 */
public class FocusBean {

    private int page_count;
    private List<AppServiceBean> list;

    public int getPage_count() {
        return page_count;
    }

    public List<AppServiceBean> getList() {
        return list;
    }
}
