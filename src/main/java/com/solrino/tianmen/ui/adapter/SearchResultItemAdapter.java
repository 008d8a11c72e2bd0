/*
 * Supplies rows of the item_search_result layout to an AdapterView. getView inflates a row the
 * first time and keeps its ViewHolder in the view tag, so recycled rows skip the ButterKnife
 * lookup. The row count comes from getCount's fixed value, not from any data.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;

import java.util.List;

public class SearchResultItemAdapter extends BaseAdapter{

    private Context context;

    private LayoutInflater layoutInflater;

    private List<String> list;

    public SearchResultItemAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_search_result, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers asking for a row's data get nothing.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Static, so holders keep no reference to the adapter; ButterKnife sets tvTitle and tvDate
     * when the constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
