/*
 * Declares the user-account HTTP endpoints as a Retrofit interface, each method mapping to one
 * POST path under /bt_app_api. Most calls send their arguments through @QueryMap, so the entries
 * go into the URL query string, not the request body. The multipart methods add file parts beside
 * those query values. Every response is parsed into a SuperParser envelope whose type argument is
 * the payload type; methods typed with raw SuperParser are only read for the envelope. Each call
 * returns an RxJava Observable, and Retrofit sends the request only when that Observable is
 * subscribed.
 */
package com.solrino.tianmen.net.netservice;

import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.ui.activity.my.bean.AdviceFeedBackBean;
import com.solrino.tianmen.ui.activity.my.bean.AuthStatusBean;
import com.solrino.tianmen.ui.activity.my.bean.CardInfoBean;
import com.solrino.tianmen.ui.activity.my.bean.CollectionStatus;
import com.solrino.tianmen.ui.activity.my.bean.DriveModel;
import com.solrino.tianmen.ui.activity.my.bean.FocusBean;
import com.solrino.tianmen.ui.activity.my.bean.FocusStatusBean;
import com.solrino.tianmen.ui.activity.my.bean.LeaveMsgBean;
import com.solrino.tianmen.ui.activity.my.bean.ListWrapperBean;
import com.solrino.tianmen.ui.activity.my.bean.MessageBean;
import com.solrino.tianmen.ui.activity.my.bean.NewCollectionItemBean;
import com.solrino.tianmen.ui.activity.my.bean.UnreadMsgCountBean;
import com.solrino.tianmen.ui.activity.my.bean.UpLoadPicBean;
import com.solrino.tianmen.ui.activity.my.bean.UserInfoBean;
import com.solrino.tianmen.ui.activity.my.bean.UserInfoSaveResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit creates the implementation at runtime from these annotations. The Retrofit instance
 * that creates it must have an RxJava call adapter and a converter able to produce SuperParser.
 * Without them, calls that return Observable cannot be created.
 */
public interface UserInfoService {
    /**
     * 获取用户信息
     *
     * @return
     */
    @POST("/bt_app_api/user/getUserInfo")
    Observable<SuperParser<UserInfoBean>> getUserInfo(@QueryMap HashMap<String, Object> params);

    /**
     * 上传图片
     *
     * @param filePart
     * @return
     */
    @Multipart
    @POST("/bt_app_api/user/uploadCustomerCertificatesPic")
    Observable<SuperParser<UpLoadPicBean>> uploadPic(@Part MultipartBody.Part filePart);

    /**
     * 保存证件信息
     *
     * @param params
     * @return
     */
    @POST("/bt_app_api/user/saveCustomerCertificates")
    Observable<SuperParser<UpLoadPicBean>> saveCerInfo(@QueryMap HashMap<String, Object> params);

    /**
     * 查询车辆证件
     *
     * @param params
     * @return
     */
    @POST("/bt_app_api/user/getCustomerCertificates")
    Observable<SuperParser<List<CardInfoBean>>> getCerInfo(@QueryMap HashMap<String, Object> params);

    /**
     * 解除绑定车辆
     *
     * @param params
     * @return
     */
    @POST("/bt_app_api/user/deleteCustomerCertificates")
    Observable<SuperParser<List<DriveModel>>> unbindCard(@QueryMap HashMap<String, Object> params);

    /**
     * 获取DriveModel列表
     *
     * @return
     */
    @POST("/bt_app_api/user/getDriveModel")
    Observable<SuperParser<List<DriveModel>>> getDriveModel();

    /**
     * 设置用户昵称
     *
     * @return
     */
    @POST("/bt_app_api/user/setUserInfo")
    Observable<SuperParser> setUserNickName(@QueryMap HashMap<String, Object> params);

    /**
     * 设置用户头像
     *
     * @return
     */
    @Multipart
    @POST("/bt_app_api/user/setUserInfo")
    Observable<SuperParser<UserInfoSaveResult>> setUserAvatar(@QueryMap HashMap<String, Object> params, @Part MultipartBody.Part filePart);

    /**
     * 设置用户性别
     *
     * @return
     */
    @POST("/bt_app_api/user/resetCustomerSex")
    Observable<SuperParser> setUserGender(@QueryMap HashMap<String, Object> params);

    /**
     * 设置用户地址
     *
     * @return
     */
    @POST("/bt_app_api/user/resetCustomerAddress")
    Observable<SuperParser> setUserAddress(@QueryMap HashMap<String, Object> params);

    /**
     * 查询车主认证状态
     *
     * @return
     */
    @POST("/bt_app_api/user/checkAuthentication")
    Observable<SuperParser<AuthStatusBean>> checkAuthStatus(@QueryMap HashMap<String, Object> params);

    /**
     * 提交申请
     *
     * @param params
     * @param front
     * @param back
     * @param hold
     * @return
     */
    @Multipart
    @POST("/bt_app_api/user/submitAuthentication")
    Observable<SuperParser> submitAuthentication(@QueryMap HashMap<String, Object> params, @Part MultipartBody.Part front, @Part MultipartBody.Part back,
                                                 @Part MultipartBody.Part hold);

    /**
     * 获取消息中心列表
     *
     * @param params
     * @return
     */
    @POST("/bt_app_api/user/getMessageList")
    Observable<SuperParser<List<MessageBean>>> getMessageList(@QueryMap HashMap<String, Object> params);

    /**
     * 更新消息的阅读状态
     *
     * @return
     */
    @POST("/bt_app_api/user/updateMessageIsRead")
    Observable<SuperParser> updateMessageIsRead(@QueryMap HashMap<String, Object> params);

    /**
     * Fetches the number of unread messages as an UnreadMsgCountBean. The filter values are
     * whatever keys the caller puts in the params map.
     */
    @POST("/bt_app_api/user/countMessageIsNotRead")
    Observable<SuperParser<UnreadMsgCountBean>> countMessageUnread(@QueryMap HashMap<String, Object> params);

    /**
     * Deletes messages selected by the params map. Only the envelope is returned, so success has
     * to be read from SuperParser itself.
     */
    @POST("/bt_app_api/user/deleteMessage")
    Observable<SuperParser> deleteMessage(@QueryMap HashMap<String, Object> params);

    /**
     * Loads one page of the user's leave-message list, wrapped in LeaveMsgBean. Paging values
     * travel in the params map like every other query value.
     */
    @POST("/bt_app_api/user/getMyMessagePageListForApp")
    Observable<SuperParser<LeaveMsgBean>> getLeaveMsgList(@QueryMap HashMap<String, Object> params);

    /**
     * The detail of a leave-message entry is fetched from the getFeedbackById path and parsed as
     * an AdviceFeedBackBean, so the id in params must be a feedback id.
     */
    @POST("/bt_app_api/user/getFeedbackById")
    Observable<SuperParser<AdviceFeedBackBean>> getLeaveMsgDetail(@QueryMap HashMap<String, Object> params);

    /**
     * 收藏服务项
     *
     * @return
     */
    @POST("/bt_app_api/message/saveInfoCollection")
    Observable<SuperParser> collectionInfo(@QueryMap HashMap<String, Object> params);

    /**
     * 判断服务项收藏状态
     *
     * @return
     */
    @POST("/bt_app_api/message/checkInfoCollection")
    Observable<SuperParser<CollectionStatus>> checkCollection(@QueryMap HashMap<String, Object> params);

    /**
     * 删除服务项收藏
     *
     * @return
     */
    @POST("/bt_app_api/message/deleteInfoCollection")
    Observable<SuperParser> deleteCollection(@QueryMap HashMap<String, Object> params);

    /**
     * 关注服务项
     *
     * @param params
     * @return
     */
    @POST("/bt_app_api/common/attentionCustomerAppServiceOrNot")
    Observable<SuperParser> changeAttentionStatus(@QueryMap HashMap<String, Object> params);

    /**
     * 获取关注列表
     *
     * @param params
     * @return
     */
    @POST("/bt_app_api/common/getCustomerAppServiceStyleList")
    Observable<SuperParser<FocusBean>> getFocusList(@QueryMap HashMap<String, Object> params);

    /**
     * 判断服务项是否被关注
     *
     * @param params
     * @return
     */
    @POST("/bt_app_api/common/checkAppServiceIsAttention")
    Observable<SuperParser<FocusStatusBean>> checkAttentionStatus(@QueryMap HashMap<String, Object> params);

    /**
     * 获取信息收藏列表
     *
     * @param params
     * @return
     */
    @POST("/bt_app_api/message/getInfoCollectionList")
    Observable<SuperParser<ListWrapperBean<NewCollectionItemBean>>> getNewCollectionList(@QueryMap HashMap<String, Object> params);
}
