/*
 * Converts AppServiceBean entries into ChildStyleListBean rows for ServiceType4Adapter and shows
 * them with the item_type11_read layout.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.DataConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐阅读（书籍）列表的adapter，每页两本
 */
public class ServiceType11ReadAdapter extends ServiceType4Adapter {

    public ServiceType11ReadAdapter(Context context, List<AppServiceBean> list) {
        super(context, new ArrayList<>());
        // Each bean becomes one row, in input order. The caller's list itself is not kept, and a
        // null list throws here.
        for (AppServiceBean bean : list) {
            this.list.add(DataConvertUtils.buildChildStyleListBean(bean));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_type11_read;
    }
}
