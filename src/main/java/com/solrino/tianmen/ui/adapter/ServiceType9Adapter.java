/*
 * Uses the same service binding as ServiceType4Adapter but as a grid cell. Only the row layout
 * changes, and getView skips the text line when that layout has no tv_desc.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;

import java.util.List;

/**
 * 宫格形式（图标加名称）的服务adapter
 */
public class ServiceType9Adapter extends ServiceType4Adapter {

    public ServiceType9Adapter(Context context, List<AppServiceBean.ChildStyleListBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_service_grid;
    }
}
