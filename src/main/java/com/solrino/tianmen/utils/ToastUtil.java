/*
 * Shows short toasts using the application context, so no activity is held.
 */
package com.solrino.tianmen.utils;

import android.widget.Toast;

import com.solrino.tianmen.MyApplication;

public class ToastUtil {

    /**
     * Created on first use and kept for the life of the process. That first use must happen on a
     * thread with a Looper, normally the main thread.
     */
    private static Toast toast;

    /**
     * 复用同一个 Toast，连续提示时只更新文字
     */
    public static void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        } else {
            // Changing the text of a toast that is already showing replaces its message instead of
            // queueing another toast.
            toast.setText(msg);
        }
        toast.show();
    }

    /**
     * 每次新建一个 Toast
     */
    public static void showNewToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
