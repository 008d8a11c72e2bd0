/*
 * Binds collected news items into paged list rows showing title, source and publish time, plus a
 * delete checkbox that appears only in editing mode. The checkbox reads and writes the item's own
 * checked flag, so the selection lives in the data rather than in the views. setEditing switches
 * the mode and rebinds every row.
 */
package com.solrino.tianmen.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solrino.tianmen.R;
import com.solrino.tianmen.base.page.TBaseQuickPagingAdapter;
import com.solrino.tianmen.base.page.TPagingConfig;
import com.solrino.tianmen.ui.activity.my.bean.NewCollectionItemBean;

public class CollectionListAdapter extends TBaseQuickPagingAdapter<NewCollectionItemBean, BaseViewHolder> {
    /** 编辑状态下每行显示勾选框 */
    private boolean editing;

    public CollectionListAdapter(@NonNull RecyclerView recyclerView, @NonNull TPagingConfig config, int layoutResId) {
        super(recyclerView, config, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCollectionItemBean item) {
        helper.setText(R.id.tv_news_title, item.getTitle());
        helper.setText(R.id.tv_news_source, item.getSource());
        helper.setText(R.id.tv_news_time, item.getPublishTime());
        // The checkbox shows the item's own state, so a recycled row never carries another row's.
        CheckBox checkBox = helper.getView(R.id.cb_is_delete);
        // Detach the old listener first; otherwise the setChecked call below would fire it and
        // write this item's state into the item previously bound to this recycled row.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        checkBox.setVisibility(editing ? View.VISIBLE : View.GONE);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        // A full refresh is needed because the checkbox visibility of every visible row changes.
        notifyDataSetChanged();
    }
}
