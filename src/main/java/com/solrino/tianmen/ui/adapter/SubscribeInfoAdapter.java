/*
 * Fills a list widget with subscription rows from a list of SubscribeBean and lets the user
 * subscribe or unsubscribe per row. getView inflates a row only when no recycled view is given and
 * keeps its ViewHolder in the view tag. It then shows name, remark, the cover image through Glide,
 * and a status label in one of three styles: default, subscribed or not subscribed. Tapping the
 * label goes to the presenter given through setPresenter. Its callback restyles the label and
 * writes the new status back into the bean, so later redraws match.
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

import com.bumptech.glide.Glide;
import com.solrino.tianmen.R;
import com.solrino.tianmen.ui.activity.homepage.bean.SubscribeBean;
import com.solrino.tianmen.ui.activity.homepage.presenter.SubscribePresenter;

import java.util.List;

public class SubscribeInfoAdapter extends BaseAdapter {
    Context mContext;
    private List<SubscribeBean> subscribeInfoList;
    private LayoutInflater layoutInflater;
    /**
     * Not set by the constructor. It stays null until setPresenter is called, and a tap on any
     * non-default row's label uses it.
     */
    SubscribePresenter presenter;

    public SubscribeInfoAdapter(Context mContext, List<SubscribeBean> subscribeInfoList) {
        this.mContext = mContext;
        this.subscribeInfoList = subscribeInfoList;
        this.layoutInflater = LayoutInflater.from(mContext);
    }

    public SubscribePresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(SubscribePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView, which do not check for null, are
        // never asked for a position.
        return subscribeInfoList == null ? 0 : subscribeInfoList.size();
    }

    @Override
    public Object getItem(int i) {
        return subscribeInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder in its tag, so only new rows pay for
        // inflation and view lookup.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.layout_item_subscribe_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SubscribeBean bean = subscribeInfoList.get(i);
        // For a null bean nothing is set, so a recycled row keeps the texts and click listener of
        // the item it showed before.
        if (bean != null) {
            holder.tvName.setText(bean.getStyleName());
            holder.tvSubscriptContent.setText(bean.getStyleRemark());
            Glide.with(holder.itemCover).load(bean.getStyleIconUrl()).into(holder.itemCover);
            // The default flag wins over subscribeStatus. For example, a bean with
            // isDefaultSubscribe 1 and subscribeStatus 1 shows "默认", not "已订阅".
            if (bean.getIsDefaultSubscribe() == 1) {
                //默认的
                holder.tvSubscriptStatus.setBackgroundResource(R.drawable.shape_solid_e6e6e6_corner_14);
                holder.tvSubscriptStatus.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.tvSubscriptStatus.setText("默认");
            } else {
                //已经订阅 或者 未订阅
                if (bean.getSubscribeStatus() == 1) {
                    //已经订阅
                    holder.tvSubscriptStatus.setBackgroundResource(R.drawable.shape_solid_white_border_cccccc_corner_14);
                    holder.tvSubscriptStatus.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                    holder.tvSubscriptStatus.setText("已订阅");
                } else {
                    //没订阅
                    holder.tvSubscriptStatus.setBackgroundResource(R.drawable.shape_solid_ffe223_corner_14);
                    holder.tvSubscriptStatus.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                    holder.tvSubscriptStatus.setText("+ 订阅");
                }
            }
            // The listener is replaced on every call so that a recycled label acts on the bean now
            // shown, not the one it was first bound to.
            holder.tvSubscriptStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getIsDefaultSubscribe() == 1) {
                        //默认订阅不能操作
                    } else {
                        //已经订阅则取消订阅，否则订阅
                        presenter.subscribeOrNot(bean.getId(), bean.getSubscribeStatus() != 1, new SubscribePresenter.CallBack() {
                            @Override
                            public void onSubscribe() {
                                holder.tvSubscriptStatus.setBackgroundResource(R.drawable.shape_solid_white_border_cccccc_corner_14);
                                holder.tvSubscriptStatus.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                                holder.tvSubscriptStatus.setText("已订阅");
                                // Saving the status in the bean keeps the new state when the row
                                // is scrolled away and redrawn, since getView reads it again.
                                bean.setSubscribeStatus(1);
                            }

                            @Override
                            public void cancelSubscribe() {
                                holder.tvSubscriptStatus.setBackgroundResource(R.drawable.shape_solid_ffe223_corner_14);
                                holder.tvSubscriptStatus.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                                holder.tvSubscriptStatus.setText("+ 订阅");
                                bean.setSubscribeStatus(0);
                            }
                        });

                    }

                }
            });
        }


        return view;
    }


    /**
     * Its fields are filled by ButterKnife.bind, which uses the ViewBinding class for this holder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_subscription_content)
        TextView tvSubscriptContent;
        @BindView(R.id.tv_subscript_status)
        TextView tvSubscriptStatus;
        @BindView(R.id.iv_img)
        ImageView itemCover;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
