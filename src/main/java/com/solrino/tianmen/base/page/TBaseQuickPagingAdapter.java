/*
 * Adapter base class with paging built in: it starts with no data and hands itself to a
 * TPagingHelper, which becomes its load-more listener and feeds pages back into it. Subclasses
 * bind items, and callers start loads with startFirstLoad or resetPaging and report results
 * through onPagingLoadSuccess or onPagingLoadFail.
 */
package com.solrino.tianmen.base.page;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 将分页逻辑集成到Adapter中
 *
 * @param <T>
 * @param <K>
 */
public abstract class TBaseQuickPagingAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private TPagingHelper<T, K> mHelper;

    public TBaseQuickPagingAdapter(@NonNull RecyclerView recyclerView, @NonNull TPagingConfig config, @LayoutRes int layoutResId) {
        super(layoutResId, null);
        mHelper = new TPagingHelper<>(config, this, recyclerView);
    }

    public void startFirstLoad(){
        mHelper.startFirstLoad();
    }

    public void resetPaging() {
        resetPaging(true);
    }

    /**
     * Resetting must come before the request, because only a counter equal to the start page makes
     * the next result count as a first page.
     */
    public void resetPaging(boolean isRefresh) {
        mHelper.resetPagingConfig(isRefresh);
        startFirstLoad();
    }

    public void onPagingLoadSuccess(@Nullable List<T> newData, boolean isRefresh) {
        mHelper.onPagingLoadSuccess(newData, isRefresh);
    }

    public void onPagingLoadFail() {
        mHelper.onPagingLoadFail();
    }

    public int getCurrentPage() {
        return mHelper.getCurrentPage();
    }

    public int getPageSize() {
        return mHelper.getPageSize();
    }
}
