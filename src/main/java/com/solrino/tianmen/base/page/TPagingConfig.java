/*
 * Holds paging settings that are set through Builder and read by TPagingHelper: start page, page
 * size, an optional total item count, rules for ending load more, the page request, the first-load
 * callback and sticky positions. Only the total can change after build, so a caller can set it
 * once a response reports it. The helper shares this object and reads the total on every
 * successful load.
 */
package com.solrino.tianmen.base.page;

import androidx.annotation.IntRange;

public class TPagingConfig {
    private int mStartPage;
    private int mPageNum;
    /**
     * Total item count. Zero or negative means unknown, and the helper then never ends loading
     * because of the total.
     */
    private int mTotalNum;
    private boolean mIsLoadEndWhenPerPageNotFull;
    private boolean mIsLoadMoreIfNotFullPage;
    private boolean mForceStopNestedScroll;
    private boolean mHideLoadMoreViewWhenLoadEnd;
    /**
     * Must be set, because the helper calls it for every page without a null check; the callback,
     * by contrast, may stay null.
     */
    private TPagingRequest mRequest;
    /**
     * List positions to keep fixed when a page is prepended. The varargs array is stored as given.
     */
    private int[] mStickyItemIndexArray;
    private TPagingCallback mCallback;

    public static Builder newBuilder() {
        return new Builder();
    }

    private TPagingConfig(Builder builder) {
        mPageNum = builder.pageNum;
        mStartPage = builder.startPage;
        mTotalNum = builder.totalNum;
        mIsLoadEndWhenPerPageNotFull = builder.isLoadEndWhenPerPageNotFull;
        mIsLoadMoreIfNotFullPage = builder.isLoadMoreIfNotFullPage;
        mRequest = builder.request;
        mCallback = builder.callback;
        mStickyItemIndexArray = builder.stickyItemIndexArray;
        mForceStopNestedScroll = builder.forceStopNestedScroll;
        mHideLoadMoreViewWhenLoadEnd = builder.hideLoadMoreViewWhenLoadEnd;
    }

    int getmPageNum() {
        return mPageNum;
    }

    int getmStartPage() {
        return mStartPage;
    }

    public int getTotalNum() {
        return mTotalNum;
    }

    /**
     * Example with page size 10: after setTotalNum(25), a successful load of page 3 ends load
     * more, since ceil(25/10) = 3.
     */
    public void setTotalNum(int totalNum) {
        this.mTotalNum = totalNum;
    }

    boolean ismIsLoadEndWhenPerPageNotFull() {
        return mIsLoadEndWhenPerPageNotFull;
    }

    boolean ismIsLoadMoreIfNotFullPage() {
        return mIsLoadMoreIfNotFullPage;
    }

    public TPagingRequest getmRequest() {
        return mRequest;
    }

    public TPagingCallback getmCallback() {
        return mCallback;
    }

    public int[] getmStickyItemIndexArray() {
        return mStickyItemIndexArray;
    }

    public boolean isForceStopNestedScroll() {
        return mForceStopNestedScroll;
    }

    public boolean isHideLoadMoreViewWhenLoadEnd() {
        return mHideLoadMoreViewWhenLoadEnd;
    }

    public static final class Builder {
        /**
         * Pages count from 1 by default. The helper compares its current page with this value to
         * tell a first load from a load more.
         */
        private static final int DEFAULT_PAGE_START = 1;
        private static final int DEFAULT_PAGENUM = 10;
        private static final int DEFAULT_TOTAL_NUM = -1;
        int startPage = DEFAULT_PAGE_START;
        int pageNum = DEFAULT_PAGENUM;
        int totalNum = DEFAULT_TOTAL_NUM;
        //是否在一页的数据不满分页数时停止加载更多
        boolean isLoadEndWhenPerPageNotFull = true;
        //是否允许在不满一页时加载下一页
        boolean isLoadMoreIfNotFullPage = true;
        /**
         * When true, a cancel touch event is sent to the list before each appended page, which
         * halts an ongoing scroll.
         */
        boolean forceStopNestedScroll = false;
        /**
         * Passed to loadMoreEnd whenever load more ends.
         */
        boolean hideLoadMoreViewWhenLoadEnd = false;
        TPagingRequest request;
        TPagingCallback callback;
        int[] stickyItemIndexArray;

        public Builder startPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public Builder pageNum(int pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public Builder totalNum(int total) {
            this.totalNum = total;
            return this;
        }

        public Builder isLoadEndWhenPerPageNotFull(boolean isLoadEndWhenPerPageNotFull) {
            this.isLoadEndWhenPerPageNotFull = isLoadEndWhenPerPageNotFull;
            return this;
        }

        public Builder isLoadMoreIfNotFullPage(boolean isLoadMoreIfNotFullPage) {
            this.isLoadMoreIfNotFullPage = isLoadMoreIfNotFullPage;
            return this;
        }

        public Builder setUpRequest(TPagingRequest request) {
            this.request = request;
            return this;
        }

        public Builder setPagingCallback(TPagingCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The helper applies the indices in array order, each one against the list as already
         * changed by the earlier ones.
         */
        public Builder stickyItemIndex(@IntRange(from = 0) int... stickyItemIndex) {
            this.stickyItemIndexArray = stickyItemIndex;
            return this;
        }

        /**
         * 是否强制终止Recyclerview的滚动
         *
         * @param forceStop
         * @return
         */
        public Builder forceStopNestedScroll(boolean forceStop) {
            this.forceStopNestedScroll = forceStop;
            return this;
        }

        public Builder hideLoadMoreViewWhenLoadEnd(boolean hide) {
            this.hideLoadMoreViewWhenLoadEnd = hide;
            return this;
        }

        public TPagingConfig build() {
            return new TPagingConfig(this);
        }
    }
}
