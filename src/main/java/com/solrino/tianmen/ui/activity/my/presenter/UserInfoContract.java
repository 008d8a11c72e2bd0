package com.solrino.tianmen.ui.activity.my.presenter;

import com.solrino.tianmen.base.BaseView;
import com.solrino.tianmen.base.IPresenter;
import com.solrino.tianmen.ui.activity.my.bean.UserInfoBean;
import com.solrino.tianmen.ui.activity.my.bean.UserInfoSaveResult;

import okhttp3.MultipartBody;

/**
 * Pairs the user profile presenter with its view. Each Presenter method has a matching success
 * callback on View, except that some updates share one.
 */
public interface UserInfoContract {

    interface Presenter extends IPresenter<View> {
        /**
         * 获取用户信息
         */
        void getUserInfo();

        /**
         * 上传用户头像
         *
         * @param imageFile 用户头像
         */
        void setUserAvatar(MultipartBody.Part imageFile);

        /**
         * 设置昵称
         *
         * @param nickName 用户昵称
         */
        void setUserNickName(String nickName);

        /**
         * 设置用户性别
         *
         * @param gender 用户性别
         */
        void setUserGender(String gender);

        /**
         * 设置用户地址
         *
         * @param address 用户地址
         */
        void setUserAddress(String address);
    }

    /**
     * Nickname, gender and address updates share one callback, which receives the server's message
     * rather than saved data.
     */
    interface View extends BaseView {
        /**
         * 用户信息
         *
         * @param userInfoBean 用户数据
         */
        void getUserInfoSuccess(UserInfoBean userInfoBean);

        /**
         * 设置用户头像成功
         *
         * @param userInfoSaveResult 设置用户头像结果
         */
        void setAvatarSuccess(UserInfoSaveResult userInfoSaveResult);

        /**
         * 设置昵称、性别、地址成功
         *
         * @param info 消息
         */
        void setNormalUserInfoSuccess(String info);

    }
}
