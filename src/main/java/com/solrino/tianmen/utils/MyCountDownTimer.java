/*
 * Runs a verification-code countdown on a text view: each tick shows the remaining seconds and
 * disables the view, and finishing restores the label and re-enables it.
 */
package com.solrino.tianmen.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountDownTimer extends CountDownTimer {
    private Context context;
    private TextView tv_get_verify;

    public MyCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView tv_get_verify) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.tv_get_verify = tv_get_verify;
    }

    @Override
    public void onFinish() {
        tv_get_verify.setText("获取验证码");
        tv_get_verify.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,999 ms remaining shows as 59s.
        tv_get_verify.setText(millisUntilFinished / 1000 + "s");
        tv_get_verify.setEnabled(false);
    }
}
