/*
 * Notifications for the first-page load: success, failure or empty.
 */
package com.solrino.tianmen.base.page;

/**
 * paging首次加载回调
 */
public interface TPagingCallback {

    void onFirstLoadSuccess();

    void onFirstLoadFail();

    void onFirstLoadEmpty();
}
