/*
 * Supplies rows for an AdapterView from a list of service entries in one category. getView
 * inflates each row once, caches its ButterKnife-bound ViewHolder in the view tag and refills it
 * on reuse. Real services show a name, icon and description, while a placeholder entry hides that
 * block and shows only the add button. Both parts of the row get new click listeners on every
 * bind. setData stores a page number and refreshes the rows.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.GlideUtil;

import java.util.List;

public class HotServiceAdapter extends BaseAdapter {

    private List<AppServiceBean.ChildStyleListBean> serviceList;

    Context context;

    private int currentPage = 0;

    /**
     * 用于标识当前服务所属分类
     */
    int styleId;

    public HotServiceAdapter(Context context, List<AppServiceBean.ChildStyleListBean> list, int styleId) {
        super();

        this.context = context;
        this.serviceList = list;
        this.styleId = styleId;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so the AdapterView asks for no items.
        return serviceList == null ? 0 : serviceList.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and bind only for a new row; recycled rows reuse the holder stored in their tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_hot_service_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        AppServiceBean.ChildStyleListBean bean = serviceList.get(position);
        // The two visibilities are exact opposites, and INVISIBLE keeps the hidden part's space in
        // the row.
        holder.rl_item.setVisibility(bean.isFakeService() ? View.INVISIBLE : View.VISIBLE);
        holder.tv_add.setVisibility(!bean.isFakeService() ? View.INVISIBLE : View.VISIBLE);

        // Content is set only for real services, and the description prefers a non-empty remark. A
        // placeholder row keeps stale content, but that content is hidden.
        if (!bean.isFakeService()) {
            //服务名称
            holder.tvServiceName.setText(bean.getStyleName());

            //服务图标
            GlideUtil.loadImage(context, bean.getStyleIconUrl(), holder.ivService);

            //服务描述
            if (!TextUtils.isEmpty(bean.getStyleRemark())) {
                holder.tvServiceDesc.setText(bean.getStyleRemark());
            } else {
                holder.tvServiceDesc.setText(bean.getDescription());
            }

        }

        //点击事件
        holder.rl_item.setOnClickListener(new HotServiceClickListener(this, bean));
        holder.tv_add.setOnClickListener(new HotServiceAddClickListener(this));

        return view;
    }

    public void setData(int currentPage) {
        this.currentPage = currentPage;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_service_desc)
        TextView tvServiceDesc;
        @BindView(R.id.iv_service)
        ImageView ivService;

        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.tv_manager_subscribe)
        TextView tv_add;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
