/*
 * Declares the search screen's contract. The presenter takes a raw parameter map for
 * searchService, and the view receives the parsed SearchResult through searchServiceSuccess.
 */
package com.solrino.tianmen.ui.activity.service.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.service.bean.SearchResult;

import java.util.HashMap;

public interface ServiceSearchContract {

    interface View extends BaseView {

        void searchServiceSuccess(SearchResult searchResult);
    }

    interface Presenter extends IPresenter<View> {

        void searchService(HashMap<String,Object> map);
    }
}
