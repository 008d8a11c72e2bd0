/*
 * Reuses all of ServiceType4Adapter's behaviour, passing the list through unchanged, and changes
 * only the row layout by returning item_service_type_10 from getLayoutId.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;

import java.util.List;

/**
 * 样式10的宫格adapter：图片、名称和描述
 */
public class ServiceType10Adapter extends ServiceType4Adapter {

    public ServiceType10Adapter(Context context, List<AppServiceBean.ChildStyleListBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_service_type_10;
    }
}
