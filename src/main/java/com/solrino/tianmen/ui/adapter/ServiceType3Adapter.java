/*
 * Builds cells for child service styles the same way as ServiceType2Adapter, using the same
 * item_service_type_2 layout and the same remark-or-description rule. It differs only in handing
 * clicks to a ServiceType3ClickListener. Fake entries become invisible placeholders that keep
 * their slot, and every call to getView inflates and binds a new cell.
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

public class ServiceType3Adapter extends BaseAdapter {
    Context context;
    List<AppServiceBean.ChildStyleListBean> list;

    private LayoutInflater layoutInflater;

    public ServiceType3Adapter(Context context, List<AppServiceBean.ChildStyleListBean> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, but getItem and getView index the list without a
        // check.
        return list == null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is replaced, so no cell is ever recycled.
        convertView = layoutInflater.inflate(R.layout.item_service_type_2,parent,false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        if (list.get(position).isFakeService()){
            // INVISIBLE keeps the slot's space, so the other cells do not shift.
            convertView.setVisibility(View.INVISIBLE);
        }else {
            GlideUtil.loadImage(context,list.get(position).getStyleIconUrl(),viewHolder.ivPic);
            viewHolder.tvName.setText(list.get(position).getStyleName());
            // An empty or null remark falls back to the description.
            if (!TextUtils.isEmpty(list.get(position).getStyleRemark())){
                viewHolder.tvDesc.setText(list.get(position).getStyleRemark());
            }else {
                viewHolder.tvDesc.setText(list.get(position).getDescription());
            }
        }
        // The listener is attached to hidden fake cells too.
        convertView.setOnClickListener(new ServiceType3ClickListener(this, position));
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
