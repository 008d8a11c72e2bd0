/*
 * Shows each search history string in an item_search_history row, reusing recycled row views and
 * filling the tv_content text on every call.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrino.tianmen.R;

import java.util.List;

/**
 * 搜索历史列表；持有调用方的列表，调用方修改后notifyDataSetChanged
 */
public class SearchHistoryAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<String> list;

    public SearchHistoryAdapter(Context context, List<String> list) {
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
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with false gives the row its layout params without attaching it; the
            // ListView attaches the row itself.
            convertView = layoutInflater.inflate(R.layout.item_search_history, parent, false);
        }
        TextView tvContent = convertView.findViewById(R.id.tv_content);
        tvContent.setText(list.get(position));
        return convertView;
    }
}
