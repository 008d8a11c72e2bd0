/*
 * Retrofit GET endpoints for information sections, sources, articles and service subscriptions.
 * Every call expects the common ver, token and id parameters, which NetParams.getParams supplies,
 * plus the endpoint's own keys added to that map. Read calls return typed lists or beans inside
 * SuperParser. Update and subscribe calls return a raw SuperParser, whose ret alone tells whether
 * they succeeded. BaseObserver reads these responses, treating ret 1 as success and -10 as an
 * expired login.
 */
package com.solrino.tianmen.net.netservice;

import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.ui.activity.homepage.bean.CustomerInfoTypeBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoSourceBean;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoTypeBean;
import com.solrino.tianmen.ui.activity.homepage.bean.SubscribeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The update calls only switch a subscription off: users start subscribed to every section and
 * source, so updateCustomerInfoType takes isUseful 0, updateCustomerInfoSource takes isSubscribe
 * 0, and a returned count of 0 means nothing changed. In getInfo, isSubscribe 0 limits results to
 * subscribed items, 1 limits them to unsubscribed items, and leaving it out returns all. Call
 * updateInfoIsRead only after an article's detail has loaded and shows it as unread; otherwise the
 * server stores a useless read record.
 */
public interface InformationService {

//  ver:应用编译时的版本号，和接口说明中的版本号不是一回事，
//  token：用户登陆过程中由自己生成的唯一码，
//  id：登录用户的主键
    // 以上参数都需要加上
    /**
     * 获取线上办事中的各种信息的类型
     *
     * @return 返回json串，其中的jsonObject字段如下：
     * id：信息类型id（如：创业、就业、考研等等）
     * name： 信息类型名称（模块板块名称），
     */
    @GET("/bt_app_api/message/getInfoSection")
    Observable<SuperParser<List<InfoTypeBean>>> getInfoType(@QueryMap HashMap<String, Object> map);

    /**
     * 获取用户订阅的信息类型
     *
     * @return 返回json串，其中的jsonObject字段如下：
     * infoSectionId：信息类型id（如：创业、就业、考研等等）
     * infoSectionName： 信息类型名称（模块板块名称），
     * isUseful 订阅状态 "1表示订阅，0表示未订阅"
     */
    @GET("/bt_app_api/message/getCustomerInfoSection")
    Observable<SuperParser<List<CustomerInfoTypeBean>>> getCustomerInfoType(@QueryMap HashMap<String, Object> map);

    /**
     * 信息订阅(用户在默认情况下已经订阅了所有信息类型，如果用户不订阅某种类型，则调用该方法取消订阅；update接口只能用来取消订阅，就该入参 isUseful 传0)
     * 1对应订阅状态:表示订阅，0表示取消订阅
     *
     * @return 0表示失败，非0表示更新多少个信息类型的订阅状态
     */
    @GET("/bt_app_api/message/updateCustomerInfoSection")
    Observable<SuperParser> updateCustomerInfoType(@QueryMap HashMap<String, Object> map);

    /**
     * 获取信息来源
     *
     * @return 返回json串，其中的jsonObject字段如下：
     * id：信息来源id（如：天门 、其他 等等）
     * sourceName： 信息来源名称（默认 sourceName 不传值，，表示获取所有信息来源及订阅状态），
     * isUseful 订阅状态: 1表示订阅，0表示未订阅
     */
    @GET("/bt_app_api/message/getCustomerInfoSource")
    Observable<SuperParser<List<InfoSourceBean>>> getCustomerInfoSource(@QueryMap HashMap<String, Object> map);

    /**
     * 信息订阅(用户在默认情况下已经订阅了所有信息来源，如果用户不订阅某种信息来源，则调用该方法取消订阅)
     * (入参 isSubscribe 传0当前信息来源，1对应订阅状态:表示订阅，0表示不订阅)
     *
     * @return 0表示失败，非0表示更新多少个信息来源的订阅状态
     */
    @GET("/bt_app_api/message/updateCustomerInfoSource")
    Observable<SuperParser> updateCustomerInfoSource(@QueryMap HashMap<String, Object> map);

    /**
     * 获取具体的信息
     *
     * @param map 请求参数（id、sectionId、pageIndex、pageSize、sourceName）
     * @return 返回json串，其中的jsonObject字段如下：
     * id：信息id（如：创业、就业、考研等等）
     * infoName： 信息名称（模块板块名称），
     * createName：信息创建人名称
     * infoSectionName：信息模块
     * createTime：信息发布时间
     * clickCount：点赞和点踩数量
     * approveOpt：该用户是否已经点赞点踩 approveOpt=”1”点赞，approveOpt=”0”点踩，-1表示没有
     * isSubscribe：该用户是否已经订阅，IS_SUBSCRIBE=0， 表示已订阅，IS_SUBSCRIBE=1，表示未订阅，不传IS_SUBSCRIBE表示获取所有信息（根据订阅信息，获取不同的信息或者所有信息）
     */
    @GET("/bt_app_api/message/getInfo")
    Observable<SuperParser<InfoBean>> getInfo(@QueryMap HashMap<String, Object> map);

    /**
     * 信息是否已阅读接口（只有在获取到文章详情后并且文章的userId属于未读状态，才能调此接口，不然后台会新增一条没用的用户阅读信息表）
     *
     * @param map 请求参数(userId、id)
     */
    @GET("/bt_app_api/message/updateInfoIsReaded")
    Observable<SuperParser> updateInfoIsRead(@QueryMap HashMap<String, Object> map);


    /**
     * 获取随我办等中的各种信息的类型
     *
     * @return 返回json串，其中的jsonObject字段如下：
     * id：信息类型id（如：我的孩子要上学）
     */
    @GET("/bt_app_api/common/getAppServiceByStyleId")
    Observable<SuperParser<List<SubscribeBean>>> getSubscibeList(@QueryMap HashMap<String, Object> map);


    /**
     * 执行订阅
     *
     * @param map (styleId=1&serviceId=68&isSubscribe=0)
     */
    @GET("/bt_app_api/user/saveCustomerSubscribeServiceStyle")
    Observable<SuperParser> doSubscribe(@QueryMap HashMap<String, Object> map);

    /**
     * 执行取消订阅
     */
    @GET("/bt_app_api/common/user/deleteCustomerSubscribeServiceStyle")
    Observable<SuperParser> cancelSubscribe(@QueryMap HashMap<String, Object> map);

}
