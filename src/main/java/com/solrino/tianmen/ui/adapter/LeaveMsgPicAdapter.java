/*
 * Loads a list of image address strings into grid or list cells with Glide, using a placeholder
 * and center crop. Each cell is inflated from the given layout once, and its ImageView is cached
 * in a ViewHolder stored in the view tag for reuse.
 */
package com.solrino.tianmen.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrino.tianmen.R;

import java.util.List;

public class LeaveMsgPicAdapter extends ArrayAdapter<String> {

    // 当前Context
    Context mContext;

    // 应用于当期ViewHpper的布局
    int mLayoutId;

    /**
     * The same list passed to super, whose size sets the cell count; getView reads the picture
     * address from it by position.
     */
    List<String> mPic;

    /**
     * context must be an Activity, because getView casts it to get the layout inflater.
     */
    public LeaveMsgPicAdapter(Context context, int layoutResourceId,List<String> pic) {
        super(context, layoutResourceId, pic);
        mContext = context;
        mLayoutId = layoutResourceId;
        mPic = pic;
    }

    private class ViewHolder {
        ImageView imageView;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new cell needs inflating and the advice_img lookup, so the given layout must
        // contain that id.
        if (view == null) {
            // 获取容器
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            // 装载layout
            view = inflater.inflate(mLayoutId, parent, false);
            holder = new ViewHolder();
            holder.imageView = view.findViewById(R.id.advice_img);
            // 装载视图
            view.setTag(holder);
        } else {
            // On reuse, the Glide call below replaces any earlier request on the same ImageView,
            // so the cell shows the placeholder and then the image for the new position.
            holder = (ViewHolder) view.getTag();
        }
        // 下载图片
        Glide.with(mContext).load(mPic.get(pos))
                .apply(new RequestOptions().placeholder(R.mipmap.bg_placeholder_tainmen).centerCrop())
                .into(holder.imageView);
        return view;
    }
}
