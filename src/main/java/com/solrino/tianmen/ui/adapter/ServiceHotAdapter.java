/*
 * Shows service entries in a RecyclerView. Each row gets the entry's icon, loaded through
 * GlideUtil, and its name, and a click opens the entry through ActivityTurnToUtil. The list is
 * held by reference, not copied.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.ActivityTurnToUtil;
import com.solrino.tianmen.utils.GlideUtil;

import java.util.List;

/**
 * 热门服务：四列宫格，数据由setList替换
 */
public class ServiceHotAdapter extends RecyclerView.Adapter<ServiceHotAdapter.ViewHolder> {

    private Context context;
    private List<AppServiceBean.ChildStyleListBean> list;

    public ServiceHotAdapter(Context context, List<AppServiceBean.ChildStyleListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<AppServiceBean.ChildStyleListBean> list) {
        this.list = list;
        // Refreshes every row. A null list is allowed, and then getItemCount reports 0.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppServiceBean.ChildStyleListBean bean = list.get(position);
        GlideUtil.loadImage(context, bean.getStyleIconUrl(), holder.ivPic);
        holder.tvName.setText(bean.getStyleName());
        // The lambda captures this row's bean at bind time; a rebind sets a new listener, so a
        // click always opens the bean last bound to the row.
        holder.itemView.setOnClickListener(v -> ActivityTurnToUtil.turnTo(context, bean));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Finds the icon and name views once per inflated row, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
