/*
 * Retrofit POST endpoints for verification codes, registration, user lookup, login and password
 * reset. Parameters travel in the query string through QueryMap rather than in a request body, and
 * each response comes back wrapped in SuperParser.
 */
package com.solrino.tianmen.net.netservice;

import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.ui.activity.login.bean.CheckUserExistBean;
import com.solrino.tianmen.ui.activity.login.bean.LoginBean;
import com.solrino.tianmen.ui.activity.login.bean.RegisterBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LoginService {

    /**
     * Returns a raw SuperParser, so no typed data comes back and only ret and msg describe the
     * result.
     */
    @POST("/bt_app_api/common/getCode")
    Observable<SuperParser> getSms(@QueryMap HashMap<String, Object> map);


    /**
     * 请求参数：mobile、verNum
     */
    @POST("/bt_app_api/common/resetPassByMobile")
    Observable<SuperParser> verifySmsCode(@QueryMap HashMap<String, Object> hashMap);


    /**
     * A successful response carries a RegisterBean.
     */
    @POST("/bt_app_api/common/newUser")
    Observable<SuperParser<RegisterBean>> register(@QueryMap HashMap<String, Object> map);

    /**
     * The only call here under the user path; the others sit under common.
     */
    @POST("/bt_app_api/user/checkIsExistUser")
    Observable<SuperParser<CheckUserExistBean>> checkUserIsExist(@QueryMap HashMap<String,Object> map);

    /**
     * A successful response carries a LoginBean, which BaseObserver passes to onSuccess when ret
     * is 1.
     */
    @POST("/bt_app_api/common/authorize")
    Observable<SuperParser<LoginBean>> login(@QueryMap HashMap<String, Object> map);

    /**
     *  修改登录密码
     * @param map
     *       ver:应用编译时的版本号，和接口说明中的版本号不是一回事，
     *token：用户登陆过程中由自己生成的唯一码
     *customerMobile：登录时使用的账号 密码：使用字段 PASSWORD(根据该字段判断是密码登录还是验证码登录
     */
    @POST("/bt_app_api/common/resetPass")
    Observable<SuperParser> resetPwd(@QueryMap HashMap<String, Object> map);


}
