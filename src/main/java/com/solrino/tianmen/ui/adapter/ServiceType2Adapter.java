/*
 * Feeds an AdapterView one cell per child service style, with an icon, a name and a description
 * line. getView inflates a new cell on every call and binds a new ViewHolder to it. Entries marked
 * as fake stay as invisible placeholders that still take up their slot. Every cell, placeholders
 * included, gets a ServiceType2ClickListener built from this adapter and its position.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.GlideUtil;

import java.util.List;

public class ServiceType2Adapter extends BaseAdapter {
    Context context;
    List<AppServiceBean.ChildStyleListBean> list;

    private LayoutInflater layoutInflater;

    public ServiceType2Adapter(Context context, List<AppServiceBean.ChildStyleListBean> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, but getItem and getView still read the list directly.
        return list == null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The passed convertView is overwritten, so recycled cells are never reused and each call
        // costs an inflate.
        convertView = layoutInflater.inflate(R.layout.item_service_type_2,parent,false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        AppServiceBean.ChildStyleListBean bean = list.get(position);
        if (bean.isFakeService()){
            // INVISIBLE rather than GONE keeps the cell's space, so the other cells stay in place.
            convertView.setVisibility(View.INVISIBLE);
        }else {
            GlideUtil.loadImage(context,bean.getStyleIconUrl(),viewHolder.ivPic);
            viewHolder.tvName.setText(bean.getStyleName());
            // The remark is preferred, and the description is shown when the remark is null or
            // empty.
            if (!TextUtils.isEmpty(bean.getStyleRemark())){
                viewHolder.tvDesc.setText(bean.getStyleRemark());
            }else {
                viewHolder.tvDesc.setText(bean.getDescription());
            }
        }
        // The listener is attached even to invisible fake cells.
        convertView.setOnClickListener(new ServiceType2ClickListener(this, position));
        return convertView;
    }

    static class ViewHolder{

        @BindView(R.id.iv_pic)
        ImageView ivPic;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        ViewHolder(@NonNull View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
