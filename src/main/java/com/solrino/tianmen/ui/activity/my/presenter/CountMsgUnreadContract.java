/*
 * Pairs a view that receives an UnreadMsgCountBean with a presenter that requests it from a
 * parameter map; CountMsgUnreadPresenter implements the presenter side.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.my.bean.UnreadMsgCountBean;

import java.util.HashMap;

public interface CountMsgUnreadContract {

    interface View extends BaseView{
        void countMessageUnreadSuccess(UnreadMsgCountBean unreadMsgCountBean);
    }

    interface Presenter extends IPresenter<View>{
        void countMessageUnread(HashMap<String, Object> params);
    }
}
