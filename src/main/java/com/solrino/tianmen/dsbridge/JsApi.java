/*
 * Serves the JavaScript calls a dsBridge page makes into the app, using the Context and listener
 * given to the constructor. getUserInfo and getLocation build a JSON object from values held in
 * Hawk or in Define and always pass its string to the page's completion handler. closeWebView and
 * startNavigation only forward to the listener. openNewPage starts CommonWebViewActivity.
 * openWeChatPay turns the page's fields into a PayReq and sends it through the application's
 * WeChat API object.
 */
package com.solrino.tianmen.dsbridge;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.solrino.tianmen.MyApplication;
import com.solrino.tianmen.constants.Define;
import com.solrino.tianmen.model.ShareableInformationModel;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.utils.PermissionUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * h5和APP通信的默认方法集合
 */
public class JsApi {

    /**
     * Used to check location permission, to decide whether the private user fields are sent, and
     * as the starting point for new pages.
     */
    private Context context;

    /**
     * May be null, so every call to it is guarded and becomes a no-op when no listener was given.
     */
    private OnJsApiListener mOnJsApiListener;

    public JsApi(Context context, OnJsApiListener listener){
        this.context = context;
        this.mOnJsApiListener = listener;
    }

    /**
     * 获取用户登录信息（返回封装用户信息的JSONObject对象的JSON格式字符串）
     * 调用此方法时的js代码如下：
     *      dsBridge.call("getUserInfo", null, function (retValue) {
     *          alert(retValue)
     *      });
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void getUserInfo(Object msg, CompletionHandler<String> handler) {
        Log.e("JsApi", " getUserInfo----------::");
        // If a put below throws, the fields added so far are still sent, and handler.complete
        // always runs, so the page's callback always fires.
        JSONObject returnVal = null;
        try {
            returnVal = new JSONObject();
            // A missing flag defaults to false, so a user who was never stored reads as logged out
            // with loginStatus 0.
            boolean isLogin = Hawk.get("isLogin", false);
            if(isLogin){
                returnVal.put("loginStatus", 1);
            }else {
                returnVal.put("loginStatus", 0);
            }
            String isAuth = Hawk.get("isAuthentication", "0");
            // Only the exact string "1" gives authStatus 1; the default "0" and any other stored
            // value give 0.
            if(isAuth.equals("1")){
                returnVal.put("authStatus", 1);
            }else {
                returnVal.put("authStatus", 0);
            }
            returnVal.put("userId", Hawk.get("id", 0).intValue());
            // 登录凭证、手机号和身份证号只交给本应用服务器上的页面
            if (context instanceof CommonWebViewActivity && ((CommonWebViewActivity) context).isOwnServerPage()) {
                returnVal.put("token", Hawk.get("token", ""));
                returnVal.put("mobile", Hawk.get("customerMobile", ""));
                returnVal.put("idNumber", Hawk.get("idNumber", ""));
            }
            returnVal.put("clientType","android");
            returnVal.put("ver", 12);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.complete(returnVal != null ? returnVal.toString() : "");
    }

    /**
     * 获取当前位置信息（返回封装位置信息的JSONObject对象的JSON格式字符串）
     * 调用此方法时的js代码如下：
     *      dsBridge.call("getLocation", null, function (retValue) {
     *          alert(retValue)
     *      });
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void getLocation(Object msg, CompletionHandler<String> handler) {
        JSONObject returnVal = null;
        try {
            returnVal = new JSONObject();
            // Without permission the same three keys are still sent, filled with an empty address
            // and 0.0 coordinates, so the page always gets the same shape.
            if(PermissionUtil.hasLocationPermission(context)){
                returnVal.put("address", Define.CURRENT_ADDRESS);
                returnVal.put("latitude",Define.CURRENT_LATITUDE);
                returnVal.put("longitude", Define.CURRENT_LONGITUDE);
            }else {
                returnVal.put("address", "");
                returnVal.put("latitude",0.0);
                returnVal.put("longitude", 0.0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.complete(returnVal != null ? returnVal.toString() : "");
    }

    /**
     * 关闭web浏览器
     * 在h5调用此方法时，JS代码如下：
     *      dsBridge.call("closeWebView");
     * @param msg
     */
    @JavascriptInterface
    public void closeWebView(Object msg) {
        if(mOnJsApiListener != null){
            mOnJsApiListener.onFinishWebView();
        }
    }

    /**
     * 开始导航，参数为字符串时交给回调处理
     * @param msg
     */
    @JavascriptInterface
    public void startNavigation(Object msg) {
        // Any non-string argument, including a JSON object, is ignored without calling the
        // listener.
        if(msg instanceof String){
            Log.e("JsApi", " startNavigation----------::"+ ((String) msg));
            if(mOnJsApiListener != null){
                mOnJsApiListener.showNavi((String) msg);
            }
        }
    }

    /**
     * 跳转新的webview进行页面展示
     * 在h5调用此方法时，JS代码如下：
     *      dsBridge.call("openNewPage", {"id":"1","title":"标题1","img":"www.baidu.com/img.jpg","url":"www.baidu.com"},function (retValue) {alert(retValue)});
     * 当h5只需要url和title时传递{"url":"www.baidu.com","title":"标题1"}
     * @param msg
     */
    @JavascriptInterface
    public void openNewPage(Object msg) {
        if(msg instanceof JSONObject){
            try {
                JSONObject jsonObject = (JSONObject) msg;
                // The case is chosen by key count alone. {"url":"a","title":"b"} has two keys and
                // opens with id -1L and true. Any other count needs title, url, img and id. If a
                // key is missing, getString throws, the exception is caught below, and no page
                // opens. The same happens for two keys that are not url and title.
                if(jsonObject.length() != 2){
                    ShareableInformationModel model = new ShareableInformationModel();
                    model.setInfoTitle(jsonObject.getString("title"));
                    model.setInfoUrl(jsonObject.getString("url"));
                    model.setInfoIconUrl(jsonObject.getString("img"));
                    model.setInfoIntroduce("");
                    model.setShowTitle("文章详情");
                    // The id arrives as a string. A value such as "1" becomes 1, while a
                    // non-numeric id throws NumberFormatException and the page is not opened.
                    model.setInfoId(Integer.valueOf(jsonObject.getString("id")));
                    CommonWebViewActivity.startAction(context, model);
                }else {
                    CommonWebViewActivity.startAction(context, jsonObject.getString("url"),jsonObject.getString("title"), -1L, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 打开微信支付并进行支付
     * 在h5调用此方法时，JS代码如下：
     *      dsBridge.call("openWeChatPay", {"appId":"","nonceStr":"","mchId":"","paySign":"","prepayId":"","signType":"","timeStamp":""},function(retValue){alert(retValue)});
     * @param msg
     */
    @JavascriptInterface
    public void openWeChatPay(Object msg) {
        Log.e("JsApi", " info::"+msg.toString());
        if(msg instanceof JSONObject){
            JSONObject jsonObject = (JSONObject) msg;
            try {
                PayReq req = new PayReq();
                // Each getString throws on a missing key before sendReq runs, so an incomplete
                // payment request is never sent.
                req.appId			= jsonObject.getString("appId");
                req.signType		= jsonObject.getString("signType");
                req.sign			= jsonObject.getString("paySign");
                req.prepayId		= jsonObject.getString("prepayId");
                req.timeStamp		= jsonObject.getString("timeStamp");
                req.nonceStr		= jsonObject.getString("nonceStr");
                // The page's mchId becomes partnerId and paySign becomes sign. packageValue is
                // fixed here rather than taken from the page.
                req.partnerId       = jsonObject.getString("mchId");
                req.packageValue    = "Sign=WXPay";
                MyApplication.getInstance().getmWxApi().sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * JsApi回调接口
     */
    public interface OnJsApiListener {

        /**
         * 人脸识别
         * @param msg json对象
         */
        void faceIdentify(Object msg);

        /**
         * 完成web并且退出该界面
         */
        void onFinishWebView();

        /**
         * 预览多媒体
         * @param msg json对象
         */
        void onPreviewMedia(Object msg);

        /**
         * 选择地址
         */
        void onSelectAddress();

        /**
         * 选择媒体
         */
        void onSelectedMedia();

        /**
         * 选择图片
         */
        void onSelectedPic();

        /**
         * 显示导航
         * @param msg  要导航到的位置
         */
        void showNavi(String msg);

    }
}
