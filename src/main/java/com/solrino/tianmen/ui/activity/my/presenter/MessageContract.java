/*
 * Defines the message screen's exchange: the presenter takes parameter maps to list, mark as read
 * and delete messages, and the view gets either the list or a bare success signal for the other
 * two.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.my.bean.MessageBean;

import java.util.HashMap;
import java.util.List;

public interface MessageContract {
    interface View extends BaseView{
        void getMessageListSuccess(List<MessageBean> results);
        void updateMessageReadSuccess();
        void deleteMessageSuccess();
    }

    interface Presenter extends IPresenter<View>{
        void getMessageList(HashMap<String, Object> params);
        void updateMessageIsRead(HashMap<String, Object> params);
        void deleteMessage(HashMap<String, Object> params);
    }
}
