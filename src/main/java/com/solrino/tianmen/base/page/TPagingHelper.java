/*
 * Drives paging for one BaseQuickAdapter: it registers as the adapter's load-more listener, asks
 * the configured request for pages, and puts each reported result into the adapter. mCurrentPage
 * is the shared state. It starts at the start page and rises by one after each non-empty result,
 * and comparing it with the start page decides whether a result or failure belongs to the first
 * load. Callers must reset it before startFirstLoad.
 */
package com.solrino.tianmen.base.page;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 分页加载逻辑处理
 *
 * @param <T>
 * @param <K>
 */
public class TPagingHelper<T, K extends BaseViewHolder> implements TPagingDataCallback<T>, BaseQuickAdapter.RequestLoadMoreListener {

    private TPagingConfig mConfig;
    private BaseQuickAdapter<T, K> mBaseQuickAdapter;
    private int mCurrentPage;
    private int preLoadNumber = 5;
    private RecyclerView mRecyclerView;

    TPagingHelper(TPagingConfig config, BaseQuickAdapter<T, K> baseQuickAdapter, RecyclerView recyclerView) {
        this.mConfig = config;
        this.mBaseQuickAdapter = baseQuickAdapter;
        // The adapter fires load more when the list is within this many items of its end.
        mBaseQuickAdapter.setPreLoadNumber(preLoadNumber);
        this.mRecyclerView = recyclerView;
        this.mCurrentPage = mConfig.getmStartPage();
        this.mBaseQuickAdapter.setOnLoadMoreListener(this, this.mRecyclerView);
    }

    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = preLoadNumber;
    }

    int getCurrentPage() {
        return mCurrentPage;
    }

    public void setPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    int getPageSize() {
        return mConfig.getmPageNum();
    }

    void startFirstLoad(){
        // Leaves mCurrentPage unchanged, so the result counts as a first page only if the counter
        // still equals the start page.
        mConfig.getmRequest().request(mConfig.getmStartPage(), mConfig.getmPageNum());
    }

    void resetPagingConfig(boolean isRefresh) {
        if (!isRefresh) {
            // Only a non-refresh reset clears the list; a refresh keeps the old items visible
            // until the first page replaces them.
            mBaseQuickAdapter.setNewData(null);
        }
        mCurrentPage = mConfig.getmStartPage();
    }

    private boolean isDataEmpty(@Nullable List<T> newData) {
        return newData == null || newData.size() == 0;
    }

    private boolean isInvalidPage(){
        // An unknown total, such as the default -1, never ends loading here.
        if (mConfig.getTotalNum() <= 0) return false;

        double ceil = Math.ceil((mConfig.getTotalNum()) / (mConfig.getmPageNum() * 1.0));
        // Checked before the counter is incremented. With total 25 and page size 10 there are 3
        // pages, so a successful load of page 3 returns true.
        if (ceil <= mCurrentPage) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Prepends newData while keeping each sticky index on the same old item. Example with sticky
     * index 0, old [A,B] and new [X,Y]: A moves into newData as [A,X,Y], and the list becomes
     * [A,X,Y,B]. An index at or beyond newData's size moves the old item to index minus newData's
     * size, so it returns to that index after prepending. newData receives add calls.
     */
    private boolean checkAndStickyItems(@NonNull List<T> newData) {
        if (mConfig.getmStickyItemIndexArray() != null && mConfig.getmStickyItemIndexArray().length > 0) {
            for (int index : mConfig.getmStickyItemIndexArray()) {
                if (index < mBaseQuickAdapter.getData().size()) {
                    if (index < newData.size()) {
                        newData.add(index, mBaseQuickAdapter.getData().remove(index));
                    } else {
                        mBaseQuickAdapter.getData().add(index - newData.size(), mBaseQuickAdapter.getData().remove(index));
                    }
                }
            }
            mBaseQuickAdapter.getData().addAll(0, newData);
            mBaseQuickAdapter.notifyDataSetChanged();
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // mCurrentPage already points at the next page, since each success increments it.
        mConfig.getmRequest().request(mCurrentPage, mConfig.getmPageNum());
    }

    @Override
    public void onPagingLoadSuccess(@Nullable List<T> newData, boolean isRefresh) {
        if (mCurrentPage == mConfig.getmStartPage()) {//第一页
            if (isDataEmpty(newData)) {
                // On an empty first page the counter stays at the start page, so the next result
                // or failure is still handled as a first load.
                mBaseQuickAdapter.setNewData(newData);
                if (mConfig.getmCallback() != null) {
                    mConfig.getmCallback().onFirstLoadEmpty();
                }
            } else {
                if (mConfig.getmCallback() != null) {
                    mConfig.getmCallback().onFirstLoadSuccess();
                }
                mBaseQuickAdapter.setNewData(newData);
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(0);
                }
                //如果当前页面的数据不满分页条数，禁用加载更多
                if (mConfig.ismIsLoadEndWhenPerPageNotFull() && newData.size() < mConfig.getmPageNum()) {
                    if (!mConfig.ismIsLoadMoreIfNotFullPage()) {
                        mBaseQuickAdapter.disableLoadMoreIfNotFullPage();
                    } else {
                        mBaseQuickAdapter.loadMoreEnd(mConfig.isHideLoadMoreViewWhenLoadEnd());
                    }
                } else {
                    if (!mConfig.ismIsLoadMoreIfNotFullPage()) {
                        mBaseQuickAdapter.disableLoadMoreIfNotFullPage();
                    } else {
                        mBaseQuickAdapter.loadMoreComplete();
                    }
                }

                // Can override the completion above when the known total fits within this page.
                if (isInvalidPage()) {
                    mBaseQuickAdapter.loadMoreEnd(mConfig.isHideLoadMoreViewWhenLoadEnd());
                }
                mCurrentPage++;
            }
        } else {//加载更多
            if (isDataEmpty(newData)) {
                mBaseQuickAdapter.loadMoreEnd(mConfig.isHideLoadMoreViewWhenLoadEnd());
            } else {
                // Example with page size 10: 7 items end load more when the not-full rule is on.
                // 10 items continue unless the total shows this was the last page.
                if ((mConfig.ismIsLoadEndWhenPerPageNotFull() && newData.size() < mConfig.getmPageNum()) || isInvalidPage()) {
                    mBaseQuickAdapter.loadMoreEnd(mConfig.isHideLoadMoreViewWhenLoadEnd());
                } else {
                    mBaseQuickAdapter.loadMoreComplete();
                }
                mCurrentPage++;
                // Refresh results go to the top of the list instead of the end, and the counter
                // has already moved on.
                if (isRefresh) {
                    if (checkAndStickyItems(newData)) return;

                    mBaseQuickAdapter.addData(0, newData);
                    if (mRecyclerView != null) {
                        mRecyclerView.scrollToPosition(0);
                    }
                    return;
                }
                if (mConfig.isForceStopNestedScroll()) {
                    if (mRecyclerView != null) {
                        // Action 3 is ACTION_CANCEL, so sending it stops the list's current scroll
                        // before the new items are appended.
                        mRecyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 3, 0f, 0f, 0));
                    }
                }
                mBaseQuickAdapter.addData(newData);
            }
        }
    }

    @Override
    public void onPagingLoadFail() {
        // A counter above the start page means at least one page has loaded, so the failure
        // belongs to load more.
        if (mCurrentPage > mConfig.getmStartPage()) {
            mBaseQuickAdapter.loadMoreFail();
        } else {
            if (mConfig.getmCallback() != null) {
                mConfig.getmCallback().onFirstLoadFail();
            }
        }
    }
}
