/*
 * Pairs a view with a presenter for a focus list and for attention and collection actions on a
 * given id. Status checks return data objects, while add and remove calls report back only through
 * argument-less success callbacks.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.my.bean.CollectionStatus;
import com.solrino.tianmen.ui.activity.my.bean.FocusBean;
import com.solrino.tianmen.ui.activity.my.bean.FocusStatusBean;

public interface MyFocusContract {

    interface View extends BaseView {
        void getFocusListSuccess(FocusBean results);

        void checkAttentionStatusSuccess(FocusStatusBean result);

        void onAddCollectionSuccess();

        void onRemoveCollectionSuccess();

        void onCollectionStatusSuccess(CollectionStatus collectionStatus);

        void onAddAttentionSuccess();

        void onRemoveAttentionSuccess();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Takes an int userId, while every other request here takes a long id.
         */
        void getFocusList(int userId);
        void checkAttentionStatus(long id);
        void addCollection(long id);
        void removeCollection(long id);
        /**
         * Its result arrives through onCollectionStatusSuccess as a CollectionStatus.
         */
        void checkCollectionStatus(long id);
        void addAttention(long id);
        void removeAttention(long id);
    }
}
