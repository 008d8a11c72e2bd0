/*
 * Fills an AdapterView with one row per AppServiceBean, showing its icon, name and remark. getView
 * reuses a recycled row when it gets one and keeps the row's FocusViewHolder in the view tag, so
 * the ButterKnife lookup runs only when a row is first inflated.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.utils.GlideUtil;

import java.util.List;

public class MyFocusAdapter extends BaseAdapter {

    private List<AppServiceBean> list;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public MyFocusAdapter(Context mContext, List<AppServiceBean> list) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public int getCount() {
        // list must not be null; it is stored as passed, so later changes to the caller's list
        // show up once the adapter is refreshed.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so they are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FocusViewHolder viewHolder = null;
        if(convertView==null){
            convertView = mLayoutInflater.inflate(R.layout.adapter_my_focus,parent,false);
            viewHolder = new FocusViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (FocusViewHolder) convertView.getTag();
        }
        // Every view is set again on each call because a reused row still shows the previous
        // item's data.
        GlideUtil.loadImage(mContext,list.get(position).getStyleIconUrl(),viewHolder.iv_pic);
        viewHolder.tv_title.setText(list.get(position).getStyleName());
        viewHolder.tv_desc.setText(list.get(position).getStyleRemark());
        return convertView;
    }

    public class FocusViewHolder {
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_desc)
        TextView tv_desc;

        public FocusViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
