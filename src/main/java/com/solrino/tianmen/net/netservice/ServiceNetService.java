/*
 * Retrofit GET endpoints for the service pages (service lists, search and articles), each
 * returning an Observable of SuperParser for BaseObserver.
 */
package com.solrino.tianmen.net.netservice;

import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.ui.activity.homepage.bean.InfoBean;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.solrino.tianmen.ui.activity.service.bean.SearchResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * loadServiceData and getEduOrBookData call the same getAppService endpoint with the same response
 * type, so only the query map each caller builds, such as its styleId, makes them differ.
 * searchService needs ver, token and id plus isAll, where 1 returns all information and 0 does
 * not.
 */
public interface ServiceNetService {
    /**
     * 获取系统服务接口
     * @param map 请求参数： styleId id
     * @return 服务接口数组（json数组的json串），其中服务接口的字段：
     * id：服务接口id，
     * serviceName：服务接口名，
     * serviceImgUrl：服务接口图标的完整路径，
     * serviceUrl：服务接口访问地址的url路径
     * styleId：文件类型id:
     * 1-系统服务接口列表0，不能订阅，
     * 2-当前模块的服务接口列表（例如有经济、教育、医疗三个模块）
     * 3-可订阅的服务接口列表
     * 4-用户已订阅的服务接口列表：
     */
    @GET("/bt_app_api/common/getAppService")
    Observable<SuperParser<List<AppServiceBean>>> loadServiceData(@QueryMap HashMap<String, Object> map);

    /**
     * @param map
     * ver:应用编译时的版本号，和接口说明中的版本号不是一回事，
     * token：用户登陆过程中由自己生成的唯一码，
     * id：登录用户的主键
     * 以上三个参数为必传参数
     * 请求参数：isAll是否显示所有信息0-否，1-显示所有信息
     * @return wordSectionId,isUsed
     */
    @GET("/bt_app_api/common/searchForApp")
    Observable<SuperParser<SearchResult>> searchService(@QueryMap HashMap<String, Object> map);

    /**
     * 获取教育和图书服务
     */
    @GET("/bt_app_api/common/getAppService")
    Observable<SuperParser<List<AppServiceBean>>> getEduOrBookData (@QueryMap HashMap<String, Object> map);

    /**
     * Same endpoint and response type as the getInfo methods of HomeService and
     * InformationService.
     */
    @GET("/bt_app_api/message/getInfo")
    Observable<SuperParser<InfoBean>> getInfo(@QueryMap HashMap<String, Object> map);

}
