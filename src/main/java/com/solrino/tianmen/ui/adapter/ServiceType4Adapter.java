/*
 * Binds a list of service entries to rows that show an icon, a name and a text line, and opens the
 * entry's target when a row is tapped. getView inflates whatever layout getLayoutId returns, so a
 * subclass can swap the row layout and keep the same binding. The list reference is kept as passed
 * in.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.ActivityTurnToUtil;
import com.solrino.tianmen.utils.GlideUtil;

import java.util.List;

/**
 * 服务展示形式为列表（图标、名称、描述）时的adapter
 */
public class ServiceType4Adapter extends BaseAdapter {
    Context context;
    List<AppServiceBean.ChildStyleListBean> list;

    private LayoutInflater layoutInflater;

    public ServiceType4Adapter(Context context, List<AppServiceBean.ChildStyleListBean> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Override point for subclasses. The layout must contain iv_pic and tv_name; tv_desc is
     * optional.
     */
    protected int getLayoutId() {
        return R.layout.item_service_type_2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflation happens only when no recycled row is offered. Views are looked up again on
            // every call, so a recycled row binds the same way as a new one.
            convertView = layoutInflater.inflate(getLayoutId(), parent, false);
        }
        ImageView ivPic = convertView.findViewById(R.id.iv_pic);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        TextView tvDesc = convertView.findViewById(R.id.tv_desc);
        AppServiceBean.ChildStyleListBean bean = list.get(position);
        GlideUtil.loadImage(context, bean.getStyleIconUrl(), ivPic);
        tvName.setText(bean.getStyleName());
        // 有备注显示备注，否则显示描述（宫格样式没有描述）
        if (tvDesc != null) tvDesc.setText(!TextUtils.isEmpty(bean.getStyleRemark()) ? bean.getStyleRemark() : bean.getDescription());
        // The listener is reset on every bind, so a recycled row opens the bean now at this
        // position and not the one it showed before.
        convertView.setOnClickListener(v -> ActivityTurnToUtil.turnTo(context, bean));
        return convertView;
    }
}
