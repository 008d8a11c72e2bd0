/*
 * Loads the user's profile and sends avatar, nickname, gender and address changes, then hands each
 * reply to the view. Every request method shows the loading state, builds a NetParams map, calls
 * one UserInfoService endpoint and subscribes a BaseObserver tagged with an action code. onSuccess
 * switches on that code, and onRequestFinish clears the loading state. userInfoService is set by
 * UserInfoPresenter_MembersInjector after construction, so a view and that field must be in place
 * before any request.
 */
package com.solrino.tianmen.ui.activity.my.presenter;

import com.solrino.tianmen.base.BasePresenter;
import com.solrino.tianmen.net.BaseNetModelImpl;
import com.solrino.tianmen.net.BaseObserver;
import com.solrino.tianmen.net.NetParams;
import com.solrino.tianmen.net.RxSchedulers;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.UserInfoService;
import com.solrino.tianmen.ui.activity.my.bean.UserInfoBean;
import com.solrino.tianmen.ui.activity.my.bean.UserInfoSaveResult;
import com.solrino.tianmen.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter , BaseNetModelImpl {
    /**
     * The codes only need to be distinct within this class. They can overlap MyFocusPresenter's
     * values because each observer reports back to the presenter passed as this.
     */
    private static final int ACTION_GET_USER_INFO = 1000;
    private static final int ACTION_SET_USER_AVATAR = 1001;
    private static final int ACTION_SET_USER_NICK_NAME = 1002;
    private static final int ACTION_SET_USER_GENDER = 1003;
    private static final int ACTION_SET_USER_ADDRESS = 1004;

    @Inject
    UserInfoService userInfoService;

    @Inject
    public UserInfoPresenter(){

    }

    /**
     * Sends only the NetParams map; the reply is cast to UserInfoBean in onSuccess.
     */
    @Override
    public void getUserInfo() {
        mView.showLoading();
        HashMap<String,Object> params= NetParams.getParams();
        userInfoService.getUserInfo(params).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<UserInfoBean>(this, ACTION_GET_USER_INFO) {
        });
    }

    /**
     * The image part travels beside the parameter map, and the reply becomes a UserInfoSaveResult.
     */
    @Override
    public void setUserAvatar(MultipartBody.Part imageFile) {
        mView.showLoading();
        HashMap<String,Object> params=NetParams.getParams();
        userInfoService.setUserAvatar(params,imageFile).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new BaseObserver<UserInfoSaveResult>(this,ACTION_SET_USER_AVATAR) {
        });
    }

    /**
     * Nickname, gender and address each send one field (nickname, customerSex, customerAddress) to
     * their own endpoint and share one success path.
     */
    @Override
    public void setUserNickName(String nickName) {
        mView.showLoading();
        HashMap<String,Object> params=NetParams.getParams();
        params.put("nickname", nickName);
        userInfoService.setUserNickName(params).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new BaseObserver(this,ACTION_SET_USER_NICK_NAME) {
        });
    }

    @Override
    public void setUserGender(String gender) {
        mView.showLoading();
        HashMap<String,Object> params=NetParams.getParams();
        params.put("customerSex", gender);
        userInfoService.setUserGender(params).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new BaseObserver(this,ACTION_SET_USER_GENDER) {
        });
    }

    @Override
    public void setUserAddress(String address) {
        mView.showLoading();
        HashMap<String,Object> params=NetParams.getParams();
        params.put("customerAddress", address);
        userInfoService.setUserAddress(params).compose(RxSchedulers.io_main()).as(bindLifecycle()).subscribe(new BaseObserver(this,ACTION_SET_USER_ADDRESS) {
        });
    }

    @Override
    public void onRequestStart(Disposable disposable) {

    }

    /**
     * The three plain field changes fall through to one branch that passes the server message, not
     * the data, to setNormalUserInfoSuccess. For the other actions, data that is not the cast type
     * throws ClassCastException.
     */
    @Override
    public void onSuccess(int action, SuperParser superParser) {
        switch (action){
            case ACTION_GET_USER_INFO:
                mView.getUserInfoSuccess((UserInfoBean) superParser.getData());
                break;
            case ACTION_SET_USER_AVATAR:
                mView.setAvatarSuccess((UserInfoSaveResult)superParser.getData());
                break;
            case ACTION_SET_USER_GENDER:
            case ACTION_SET_USER_NICK_NAME:
            case ACTION_SET_USER_ADDRESS:
                mView.setNormalUserInfoSuccess(superParser.getMsg());
                break;
        }
    }

    @Override
    public void onRequestFail(int action, int code, String msg) {
        ToastUtil.showNewToast(msg);
    }

    /**
     * Unlike MyFocusPresenter, no action code is forwarded to the view here; only the loading
     * state is cleared.
     */
    @Override
    public void onRequestFinish(int action) {
        mView.dismissLoading();
    }

    @Override
    public void onLoginExpired() {

    }
}
