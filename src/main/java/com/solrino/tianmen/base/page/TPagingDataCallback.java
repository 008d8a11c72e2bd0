package com.solrino.tianmen.base.page;

import java.util.List;

/**
 * Helper回调
 *
 * @param <T>
 */
public interface TPagingDataCallback<T> {
    /**
     * 分页加载成功
     *
     * @param newData
     */
    void onPagingLoadSuccess(List<T> newData, boolean isRefresh);

    /**
     * 分页加载失败
     */
    void onPagingLoadFail();
}
