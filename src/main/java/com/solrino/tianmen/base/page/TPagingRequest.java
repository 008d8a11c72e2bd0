package com.solrino.tianmen.base.page;

/**
 * Results must be reported back through onPagingLoadSuccess or onPagingLoadFail.
 */
public interface TPagingRequest {
    /**
     * 请求指定页的数据
     * @param page
     * @param count
     */
    void request(int page, int count);
}
