/*
 * Handles a missing or expired login: it wipes stored user info, posts a user-info-changed event,
 * then shows a modal dialog whose positive button opens the login screen.
 */
package com.solrino.tianmen.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.ui.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理login_token过期的
 */

public class LoginUtil {

    /**
     * The context must be able to host a dialog, such as an Activity. The logout happens before
     * the dialog shows, so cancelling still leaves the user logged out.
     */
    public static void showLoginDialog(final Context mContext) {
        //清除用户信息
        UserInfoUtils.clearUserInfo();
        //通知界面更新登录状态
        EventBus.getDefault().post(new CommonEvent<Integer>(EventCode.EC_USER_INFO_CHANGE));

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        //提示弹窗
        builder.setMessage("尚未登录或登录已经过期，请重新登录！")
                .setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        LoginActivity.startAction(mContext, "LoginExpired", null);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
        // With both flags off, only the two buttons close the dialog; back presses and outside
        // taps are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }
}
