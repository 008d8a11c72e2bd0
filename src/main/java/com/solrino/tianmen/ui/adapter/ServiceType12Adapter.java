/*
 * Behaves like ServiceHotAdapter; setData is another name for setList, which replaces the held
 * list and refreshes every row.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;

import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;

import java.util.List;

/**
 * 样式12：四列宫格，数据由setData替换
 */
public class ServiceType12Adapter extends ServiceHotAdapter {

    public ServiceType12Adapter(Context context, List<AppServiceBean.ChildStyleListBean> list) {
        super(context, list);
    }

    public void setData(List<AppServiceBean.ChildStyleListBean> list) {
        setList(list);
    }
}
