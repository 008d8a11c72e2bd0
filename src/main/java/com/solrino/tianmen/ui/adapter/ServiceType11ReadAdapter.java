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
import com.solrino.tianmen.utils.DataConvertUtils;
import com.solrino.tianmen.utils.GlideUtil;

import java.util.List;

/**
 * 推荐阅读（书籍）列表的adapter，每页两本
 */
public class ServiceType11ReadAdapter extends BaseAdapter {
    Context context;
    List<AppServiceBean> list;

    private LayoutInflater layoutInflater;

    public ServiceType11ReadAdapter(Context context, List<AppServiceBean> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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

    protected int getLayoutId() {
        return R.layout.item_type11_read;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(getLayoutId(), parent, false);
        }
        ImageView ivPic = convertView.findViewById(R.id.iv_pic);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        TextView tvDesc = convertView.findViewById(R.id.tv_desc);
        AppServiceBean bean = list.get(position);
        GlideUtil.loadImage(context, bean.getStyleIconUrl(), ivPic);
        tvName.setText(bean.getStyleName());
        tvDesc.setText(!TextUtils.isEmpty(bean.getStyleRemark()) ? bean.getStyleRemark() : bean.getDescription());
        convertView.setOnClickListener(v -> ActivityTurnToUtil.turnTo(context, DataConvertUtils.buildChildStyleListBean(bean)));
        return convertView;
    }
}
