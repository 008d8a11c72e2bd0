/*
 * Handles JPush broadcasts, choosing what to do by the intent's action string. A received
 * notification always posts an EventBus event. If its extras carry data type "3", the result is
 * written into Hawk storage and a status-change event is posted. An opened notification routes the
 * user: logged-in users go to the activity named in the payload, with the payload's parameters as
 * extras, and everyone else goes to LoginActivity. When an opened notification has no payload, the
 * user lands on MainActivity or LoginActivity instead. Other actions are only logged.
 */
package com.solrino.tianmen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.solrino.tianmen.event.CommonEvent;
import com.solrino.tianmen.event.EventCode;
import com.solrino.tianmen.model.JPushExtraBean;
import com.solrino.tianmen.model.JPushMessageBean;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.utils.JsontoMapUtils;
import com.orhanobut.hawk.Hawk;

import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送广播接收
 */
public class JPushReceiver extends BroadcastReceiver {
    /**
     * Tag for every log line this receiver writes. All of them use Log.e whatever their severity.
     */
    private static final String TAG = "JPush";

    /**
     * Each comparison puts the literal action first, so a null action matches nothing and reaches
     * the final "Unhandled intent" log.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The whole bundle is formatted into this log line on every broadcast, with the extras
        // JSON expanded key by key.
        Log.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        // Registration and custom-message actions are accepted but do nothing beyond the log line
        // above.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // registration id is not handled here
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // custom messages are not handled here
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // Posted before the extras are inspected, so subscribers are notified of every
            // received notification whether or not the payload parses.
            EventBus.getDefault().post(new CommonEvent(EventCode.EC_JPUSH_RECEIVER));
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            // 处理实名认证回调
            if (!TextUtils.isEmpty(extras)) {
                // Any exception from parsing the JSON or reading its fields is caught and printed.
                // A malformed payload therefore only skips the storage update.
                try {
                    JPushExtraBean jsonObj = new Gson().fromJson(extras, JPushExtraBean.class);
                    // Only data type "3" changes the stored authentication state; any other type
                    // leaves Hawk untouched.
                    if (jsonObj != null && jsonObj.getData() != null && jsonObj.getData().getType().equals("3")) {
                        // A ret of "1" stores the flag "1" together with the id number and real
                        // name. Any other ret stores "0" and keeps whatever idNumber and realName
                        // were stored before.
                        if (jsonObj.getData().getRet().equals("1")) {
                            Hawk.put("isAuthentication","1");
                            Hawk.put("idNumber",jsonObj.getData().getIdNumber());
                            Hawk.put("realName",jsonObj.getData().getRealName());
                        }else {
                            Hawk.put("isAuthentication","0");
                        }
                        // Posted after the Hawk writes, so a subscriber that reads
                        // isAuthentication sees the new value.
                        EventBus.getDefault().post(new CommonEvent(EventCode.EC_USER_AUTH_STATUS_CHANGE));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            // Defaults to false when "isLogin" was never written, so a fresh install always lands
            // on LoginActivity.
            boolean isLoginRes = Hawk.get("isLogin", false);
            if (!TextUtils.isEmpty(extras)) {
                Gson gson = new Gson();
                JPushMessageBean jsonObj = gson.fromJson(extras, JPushMessageBean.class);
                // A payload that parses but has no data object opens no screen at all.
                if (jsonObj != null && jsonObj.getData() != null) {
                    if (isLoginRes) {
                        turnToActivity(context, jsonObj, gson);
                    }else {
                        // A user who is not logged in loses the payload's target screen and is
                        // shown login instead. FLAG_ACTIVITY_NEW_TASK is required because a
                        // receiver's Context is not an Activity.
                        Intent intent2 = new Intent(context, LoginActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                    }
                }
            } else {
                // With no payload, the destination depends only on the stored login flag.
                Intent intent1;
                if (isLoginRes) {
                    intent1 = new Intent(context, MainActivity.class);
                }else {
                    intent1 = new Intent(context, LoginActivity.class);
                }
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            // Rich-push callbacks are only logged, together with their extras string.
            Log.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Connection changes are only logged. The state reads as false when the extra is
            // missing.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Builds an explicit intent from a class name in the payload and copies the androidParam JSON
     * entries into its extras. The activity is started only if the package manager can resolve the
     * intent.
     */
    private void turnToActivity(Context context, JPushMessageBean bean, Gson gson) {
        Intent intent = new Intent();
        // The class name is used exactly as sent, so it must be a fully qualified activity class
        // within this app's package.
        intent.setClassName(context.getPackageName(), bean.getData().getAndroidView());
        // An empty androidParam string adds no extras.
        if (!bean.getData().getAndroidParam().equals("")) {
            // Each value's runtime type picks the putExtra overload, so the target activity must
            // read it with the matching getter. For example, an Integer 5 must be read with
            // getIntExtra, not getLongExtra.
            Map<String, Object> paramsMap = JsontoMapUtils.toMap(bean.getData().getAndroidParam());
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Values of any type not listed below, such as null or nested structures, are
                // skipped without notice.
                if (value instanceof Integer) {
                    intent.putExtra(key, ((Integer) value).intValue());
                } else if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                } else if (value instanceof Double) {
                    intent.putExtra(key, ((Double) value).doubleValue());
                } else if (value instanceof Float) {
                    intent.putExtra(key, ((Float) value).floatValue());
                } else if (value instanceof Long) {
                    intent.putExtra(key, ((Long) value).longValue());
                } else if (value instanceof Boolean) {
                    intent.putExtra(key, ((Boolean) value).booleanValue());
                }
            }
        }


        // Checking resolution first avoids ActivityNotFoundException when the payload names a
        // class that is not a declared activity; in that case nothing is opened.
        boolean canUse = context.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
        if (canUse) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Formats the bundle for logging. The notification id is read as an int and the connection
     * change as a boolean, because getString returns null for values of other types.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA string is logged on its own line and adds nothing to the result.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.e(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Expands the EXTRA JSON into one line per top-level key. If the JSON fails to
                    // parse, the error is logged and the remaining bundle keys are still printed.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // All other keys are read as strings, so any non-string value prints as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        // Each entry begins with a newline, so an empty bundle yields an empty string.
        return sb.toString();
    }
}
