/*
 * Binds leave-message entries into rows of a paged RecyclerView list. The RecyclerView, the paging
 * config and the row layout go straight to TBaseQuickPagingAdapter, and convert fills one row per
 * item from the bean's title, text, status and feedback time.
 */
package com.solrino.tianmen.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.page.TBaseQuickPagingAdapter;
import com.solrino.tianmen.base.page.TPagingConfig;
import com.solrino.tianmen.ui.activity.my.bean.LeaveMsgBean;

public class LeaveMessageAdapter extends TBaseQuickPagingAdapter<LeaveMsgBean.ListBean, BaseViewHolder> {

    public LeaveMessageAdapter(@NonNull RecyclerView recyclerView, @NonNull TPagingConfig pagingConfig, int layoutResId) {
        super(recyclerView, pagingConfig, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveMsgBean.ListBean item) {
        // Makes ll_parent a child click target, so taps reach the item-child click listener that
        // the caller registers on this adapter.
        helper.addOnClickListener(R.id.ll_parent);
        // The title is set when non-empty; otherwise tv_title is cleared.
        if(!TextUtils.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_title,item.getTitle());
        }else{
            helper.setText(R.id.tv_title,"");
        }
        // tv_type shows the item's text field.
        helper.setText(R.id.tv_type,item.getText());
        helper.setText(R.id.advice_status,item.getStatus());
        helper.setText(R.id.tv_date,item.getFeedbackTime());
    }
}
