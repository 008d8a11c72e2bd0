/*
 * Uses the same AppServiceBean conversion as ServiceType11ReadAdapter and differs only in using
 * the item_type11_zb row layout.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;

import java.util.List;

/**
 * 推荐直播列表的adapter，每页两条
 */
public class ServiceType11ZBAdapter extends ServiceType11ReadAdapter {

    public ServiceType11ZBAdapter(Context context, List<AppServiceBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_type11_zb;
    }
}
