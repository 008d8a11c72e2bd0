/*
 * Handles WeChat Open SDK callbacks that are routed to this activity. The incoming intent goes to
 * the app-wide API object from MyApplication, both on creation and on relaunch, with this activity
 * as the event handler, so the SDK calls back onReq or onResp. onResp branches first on the error
 * code and then on the response type. It shows toasts for pay, login and share outcomes, and for a
 * successful mini-program launch it posts the returned extMsg on the default EventBus. The
 * activity finishes after every response.
 */
package com.solrino.tianmen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.solrino.tianmen.MyApplication;
import com.solrino.tianmen.R;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.model.WXRespData;
import com.solrino.tianmen.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wxentry_test);
        // Passing this as the handler is what routes the parsed request or response to onReq or
        // onResp below.
        MyApplication.getInstance().getmWxApi().handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        int requestType = baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("onResp", "错误码 : "+baseResp.errCode);
        // Only ERR_OK, ERR_USER_CANCEL and ERR_AUTH_DENIED get handling; any other code shows
        // nothing and goes straight to finish().
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        String code = ((SendAuth.Resp) baseResp).code;
                        break;
                    case ConstantsAPI.COMMAND_PAY_BY_WX:
                        ToastUtil.showToast("支付成功");
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://微信分享回调
                        break;
                    case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM://微信小程序回调
                        // The error code stored alongside extMsg is always ERR_OK on this path.
                        WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                        String extraData = launchMiniProResp.extMsg;
                        WXRespData wxRespData = new WXRespData();
                        wxRespData.setErrCode(baseResp.errCode);
                        wxRespData.setParam(extraData);
                        EventBus.getDefault().post(new CommonEvent(EventCode.WX_MINI_PROGRAM_RESP, wxRespData));
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            // Cancel and denial share one branch, so both give the same failure toast; a
            // mini-program response gets no toast here.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                switch (baseResp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        ToastUtil.showToast("登录失败");
                        break;
                    case ConstantsAPI.COMMAND_PAY_BY_WX:
                        ToastUtil.showToast("支付失败");
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        ToastUtil.showToast("分享失败");
                        break;
                }
                break;
        }
        // Finishing after every response, handled or not, keeps this entry screen from staying
        // open.
        finish();
    }

    //移动应用被再次调起时会执行下面方法
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onCreate does not run again for a reused instance, so without this a later callback
        // would never reach onResp.
        MyApplication.getInstance().getmWxApi().handleIntent(intent,this);
    }
}
