/*
 * Retrofit POST endpoints for the settings screens: password change, logout, account removal,
 * feedback and version check. These methods take a Map rather than a HashMap, so any map can be
 * passed, including the one from NetParams.getParams. Its entries go into the query string.
 */
package com.solrino.tianmen.net.netservice;

import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.ui.activity.setting.bean.VersionUpdateBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 设置界面所用接口
 */
public interface SettingService {
//      ver:应用编译时的版本号，和接口说明中的版本号不是一回事，
//      token：用户登陆过程中由自己生成的唯一码，
//      id：登录用户的主键
    // 以上参数都需要加上

    /**
     * 修改登录密码
     *
     * @param map user_id:会员的主键，id：登录会员的主键，newPwd：新的密码
     */
    @POST("/bt_app_api/common/updatePass")
    Observable<SuperParser> modifyPwd(@QueryMap Map<String, Object> map);

    /**
     * Returns a raw SuperParser, so only ret and msg describe the outcome of logging out.
     */
    @POST("/bt_app_api/other/loginOut")
    Observable<SuperParser> logout(@QueryMap Map<String, Object> map);

    /**
     * 注销账号
     */
    @POST("/bt_app_api/user/unregister")
    Observable<SuperParser> delAccount(@QueryMap Map<String, Object> map);

    /**
     * 提交反馈
     *
     * @param map userId:会员的主键，
     *            id：登录会员的主键，
     *            qq：反馈人QQ，
     *            wx：反馈人微信，
     *            email：反馈人邮箱，
     *            userName 反馈人姓名，mobile：反馈人手机号，
     *            userContent：反馈内容，
     *            登录后customerMobile， （非登录）userIp
     */
    @POST("/bt_app_api/user/submitFeedBack")
    Observable<SuperParser> submitFeedback(@QueryMap Map<String, Object> map);


    /**
     * The only call in this interface that returns typed data, a VersionUpdateBean for the latest
     * version.
     */
    @POST("/bt_app_api/version/getLastestVersion")
    Observable<SuperParser<VersionUpdateBean>> getLastestVersion(@QueryMap Map<String, Object> map);
}
