/*
 * Adds page-by-page loading to an existing BaseQuickAdapter. It builds a TPagingHelper around the
 * adapter and forwards every call to it, and that helper registers itself as the adapter's
 * load-more listener. The caller's request code fetches a page, then reports the result through
 * onPagingLoadSuccess or onPagingLoadFail.
 */
package com.solrino.tianmen.base.page;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 封装分页逻辑至一个Helper，通过包装的方式将分页加载逻辑通过本类调用
 * Helper模式
 *
 * @param <T>
 * @param <K>
 */
public class TBasePagingAdapterHelper<T, K extends BaseViewHolder> {

    private TPagingHelper<T, K> mHelper;

    public TBasePagingAdapterHelper(TPagingConfig config, RecyclerView recyclerView, BaseQuickAdapter<T, K> baseQuickAdapter) {
        mHelper = new TPagingHelper<>(config, baseQuickAdapter, recyclerView);
    }

    public void startFirstLoad(){
        mHelper.startFirstLoad();
    }

    public void resetPaging() {
        resetPaging(true);
    }

    /**
     * The page counter is reset before the start page is requested, so the reply is handled as a
     * first page. With isRefresh false, the shown list is cleared first.
     */
    public void resetPaging(boolean isRefresh) {
        mHelper.resetPagingConfig(isRefresh);
        startFirstLoad();
    }

    /**
     * Treats the result as a normal load, so a later page is appended at the end of the list.
     */
    public void onPagingLoadSuccess(@Nullable List<T> newData) {
        mHelper.onPagingLoadSuccess(newData, false);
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

    public void onLoadMoreRequested() {
        mHelper.onLoadMoreRequested();
    }
}
