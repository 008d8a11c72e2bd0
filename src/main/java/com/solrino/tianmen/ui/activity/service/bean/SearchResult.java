/*
 * Carries one search's matched services plus info and message sub-item groups.
 */
package com.solrino.tianmen.ui.activity.service.bean;

import java.util.List;

public class SearchResult {

    public List<AppServiceBean> services;
    public SearchSubItemBean    infos;
    public SearchSubItemBean    messages;

}
