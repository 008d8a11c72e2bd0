/*
 * Binds each service entry of a paging list to its row: the name, a description, and the icon
 * loaded with GlideUtil.
 */
package com.solrino.tianmen.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.page.TBaseQuickPagingAdapter;
import com.solrino.tianmen.base.page.TPagingConfig;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.GlideUtil;

/**
 * 全部服务列表：每行显示服务图标、名称和描述
 */
public class ServiceListAdapter extends TBaseQuickPagingAdapter<AppServiceBean.ChildStyleListBean, BaseViewHolder> {

    public ServiceListAdapter(@NonNull RecyclerView recyclerView, @NonNull TPagingConfig config, int layoutResId) {
        super(recyclerView, config, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppServiceBean.ChildStyleListBean item) {
        helper.setText(R.id.tv_name, item.getStyleName());
        // styleRemark wins when it is non-empty; with a null or empty remark and description
        // "Apply online", the row shows "Apply online".
        helper.setText(R.id.tv_desc, !TextUtils.isEmpty(item.getStyleRemark()) ? item.getStyleRemark() : item.getDescription());
        // The row's own context is used because this class stores none.
        GlideUtil.loadImage(helper.itemView.getContext(), item.getStyleIconUrl(), helper.getView(R.id.iv_pic));
    }
}
