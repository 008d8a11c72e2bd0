/*
 * Shows a list of info-source beans as rows with a name, a subscriber count and a status badge,
 * and lets the user subscribe or unsubscribe by tapping a row. getView binds each recycled row
 * through a ViewHolder and attaches a fresh InfoSourceClickListener. That listener edits the bean
 * in place, adjusts the adapter's chosenCount by one and calls notifyDataSetChanged, so getView
 * runs again and redraws the badge. Sources with is_default == 1 are locked and only show a Toast
 * when tapped.
 */
package com.solrino.tianmen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoSourceBean;

import java.util.List;

public class InfoSourceAdapter extends BaseAdapter {

    /**
     * Count of beans with isConfig == 1; initChosenCount sets it, then each toggle moves it by
     * one, so it only stays correct while beans are changed through this adapter.
     */
    int chosenCount;//选择的频道列表数量

    /**
     * Package-visible so the static click listener can reach it for its Toast.
     */
    Context mContext;
    /**
     * Held by reference, not copied; the click listener changes its beans in place, so the caller
     * sees the new isConfig and count values.
     */
    private List<InfoSourceBean> infoSourceBeanList ;

    private LayoutInflater layoutInflater;

    public InfoSourceAdapter(Context context, List<InfoSourceBean> infoSourceBeanList) {
        this.mContext = context;
        this.infoSourceBeanList = infoSourceBeanList;
        layoutInflater = LayoutInflater.from(context);
        initChosenCount();
    }

    /**
     * Recounts from scratch and needs a non-null list because the loop reads it; for example,
     * isConfig values 1, 0, 1 give 2.
     */
    public void initChosenCount() {
        chosenCount = 0;
        for (InfoSourceBean currentSub : infoSourceBeanList) {
            if (currentSub.getIsConfig() == 1){
                chosenCount++;
            }
        }
    }

    @Override
    public int getCount() {
        // A null list is reported as empty instead of throwing.
        if (null == infoSourceBeanList) return 0;
        return infoSourceBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoSourceBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates only when there is no recycled row; the holder is stored in the tag so reused
        // rows skip the view lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.layout_info_subscription_item, parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final InfoSourceBean infoSource = infoSourceBeanList.get(position);
        if (infoSource != null) {
            viewHolder.tvName.setText(infoSource.getName());
            viewHolder.tvSubscriptCount.setText(infoSource.getCount()+ "已订阅");

            //是否是默认，选中，已订阅
            if (infoSource.getIs_default() == 1){
                // is_default == 1 wins over isConfig, so a default source always shows the grey
                // default badge whatever its subscription flag.
                viewHolder.tvSubscriptStatus.setBackgroundResource(R.drawable.shape_solid_e6e6e6_corner_14);
                viewHolder.tvSubscriptStatus.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                viewHolder.tvSubscriptStatus.setText("默认");

            }else {
                // Not default: isConfig 1 gives the outlined subscribed badge, and any other value
                // gives the yellow subscribe badge.
                if (infoSource.getIsConfig() == 1){
                    viewHolder.tvSubscriptStatus.setBackgroundResource(R.drawable.shape_solid_white_border_cccccc_corner_14);
                    viewHolder.tvSubscriptStatus.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                    viewHolder.tvSubscriptStatus.setText("已订阅");
                }else {
                    viewHolder.tvSubscriptStatus.setBackgroundResource(R.drawable.shape_solid_ffe223_corner_14);
                    viewHolder.tvSubscriptStatus.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    viewHolder.tvSubscriptStatus.setText("+ 订阅");
                }

            }
        }

        //点击事件
        convertView.setOnClickListener(new InfoSourceClickListener(InfoSourceAdapter.this,infoSource));


        return convertView;
    }
    /**
     * A new listener is set on every getView, so a recycled row always acts on the bean it
     * currently shows.
     */
    static class InfoSourceClickListener implements View.OnClickListener{
        final InfoSourceAdapter adapter;
        final InfoSourceBean infoSource;

        InfoSourceClickListener(InfoSourceAdapter adapter,InfoSourceBean infoSource) {
            this.adapter = adapter;
            this.infoSource = infoSource;
        }
        @Override
        public void onClick(View view) {
            if (infoSource != null) {
                // Default sources cannot be unsubscribed; the tap only shows a Toast and changes
                // nothing.
                if (infoSource.getIs_default() == 1){
                    Toast.makeText(adapter.mContext, "默认来源不允许取消", Toast.LENGTH_SHORT).show();
                }else {
                    // Toggle; for example, isConfig 1 with count 5 becomes isConfig 0 with count
                    // 4, and chosenCount drops by one.
                    if (infoSource.getIsConfig() == 1){
                        // 若已订阅 反之；
                        infoSource.setIsConfig(0);
                        adapter.chosenCount--;
                        infoSource.setCount(infoSource.getCount() - 1);
                        // Makes the list call getView again for visible rows so the new badge and
                        // count appear at once.
                        adapter.notifyDataSetChanged();
                    }else {
                        infoSource.setIsConfig(1);
                        adapter.chosenCount++;
                        infoSource.setCount(infoSource.getCount() + 1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }
    /**
     * ButterKnife fills these fields by id from the inflated row, so layout_info_subscription_item
     * must contain all three ids.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_subscript_count)
        TextView tvSubscriptCount;
        @BindView(R.id.tv_subscript_status)
        TextView tvSubscriptStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
