/*
 * Opens the destination of a service entry. It records an analytics event, stops entries whose
 * status is 0, and checks login and real-name flags stored in Hawk. It then opens either a web
 * page or a native activity. The web address comes from url or access_path depending on styleType.
 * checkUrl fills its ${key} placeholders from Hawk, and configUrl appends serviceId and section
 * ids unless the address has the Redirect: prefix. With no address, androidView names an activity
 * of this app, and the JSON entries of androidParam become intent extras. The intent is started
 * only if the package manager resolves it.
 */
package com.solrino.tianmen.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.solrino.tianmen.ui.activity.login.LoginActivity;
import com.solrino.tianmen.ui.activity.service.bean.AppServiceBean;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述:负责页面跳转
 */

public class ActivityTurnToUtil {

    /**
     * The MobclickAgent event is sent before any check, so even entries that status 0 or missing
     * login stop still count as a click.
     */
    public static void turnTo(Context context, AppServiceBean.ChildStyleListBean childStyleListBean) {
        //保存一下点击事件
        HashMap<String, String> map = new HashMap<>();
        map.put("serviceId", String.valueOf(childStyleListBean.getId()));
        map.put("serviceName", childStyleListBean.getStyleName());
        MobclickAgent.onEvent(context, "serviceId", map);

        if (childStyleListBean.getSTATUS() == 0) {
             ToastUtil.showNewToast("接口对接中，请耐心等待");
        } else {
            //判断是否需要登录和实名认证
            turnToService(context, childStyleListBean);
        }
    }

    //自定义样式的跳转：
    private static void turnToService(Context context, AppServiceBean.ChildStyleListBean childStyleListBean) {

        // isLogin levels: 0 or less means no check. 1 or more requires Hawk "isLogin" to be true.
        // Only 2 and 4 also require "isAuthentication" to equal "1", so 1 and 3 need login alone.
        if (childStyleListBean.getIsLogin() >= 1) {
            boolean status = Hawk.get("isLogin", false);
            if (!status) {
                ToastUtil.showNewToast("请先登录");
                return;
            }else {

                if(childStyleListBean.getIsLogin() == 2||childStyleListBean.getIsLogin() == 4){
                    String isAuthentication = Hawk.get("isAuthentication");

                    if (!isAuthentication.equals("1")) {
                        ToastUtil.showNewToast("您还没有实名认证哦~");
                        return;
                    }
                }
            }

        }

        //0取url，1取access_path
        String mUrl = "";
        // A styleType other than 0 or 1 leaves mUrl empty, which sends the entry to the native
        // activity branch below.
        switch (childStyleListBean.getStyleType()) {
            case 0:
                mUrl = childStyleListBean.getUrl();
                break;
            case 1:
                mUrl = childStyleListBean.getAccess_path();
                break;
        }
        if (!TextUtils.isEmpty(mUrl)) {
            // Strips the 9-character "Redirect:" prefix, e.g. "Redirect:abc" becomes "abc", and
            // opens the filled address as it is, without the ids appended below.
            if (mUrl.startsWith("Redirect:")) {
                mUrl = mUrl.substring(9, mUrl.length());
                // A null result means a placeholder key was missing from Hawk and the login page
                // has already been opened, so nothing else is started.
                mUrl = checkUrl(context, mUrl);
                if (mUrl != null) {
                    CommonWebViewActivity.startAction(context, mUrl, childStyleListBean.getStyleName());
                }
            } else {
                mUrl = checkUrl(context, mUrl);
                if (mUrl == null) {
                    return;
                }
                mUrl = configUrl(mUrl, childStyleListBean);
                // A null isShowTitle or any value other than 1 opens the page with the flag false.
                Integer isShowTitle = childStyleListBean.getIsShowTitle();
                boolean aBoolean = false;
                if (isShowTitle != null && isShowTitle == 1) {
                    aBoolean = true;
                }
                //这里启动CommomWebView
                CommonWebViewActivity.startAction(context, mUrl, childStyleListBean.getStyleName(), childStyleListBean.getId(),aBoolean);
            }
        } else {
            // An entry with neither an address nor androidView ends in the "服务异常" toast.
            if (childStyleListBean.getAndroidView() != null && !childStyleListBean.getAndroidView().equals("")) {
                Intent intent = new Intent();
                // androidView is a class name relative to com.solrino.tianmen.ui.activity in this
                // app's package.
                intent.setClassName(context.getPackageName(), "com.solrino.tianmen.ui.activity." + childStyleListBean.getAndroidView());
                //传入参数
                if (!childStyleListBean.getAndroidParam().equals("")) {
                    // Only Integer, String, Double, Float, Long and Boolean values become extras.
                    // Values of any other type in the map are skipped without notice.
                    final Map<String, Object> map = JsontoMapUtils.toMap(childStyleListBean.getAndroidParam());
                    Set<Map.Entry<String, Object>> entry = map.entrySet();
                    for (Map.Entry<String, Object> Eentry : entry) {
                        String key = Eentry.getKey();
                        Object value = Eentry.getValue();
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

                //判断是否有这个界面
                PackageManager packageManager = context.getPackageManager();
                // An empty list means no activity with that class name can be resolved in this
                // package, so the entry shows the pending toast instead of crashing startActivity.
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                boolean isIntentSafe = activities.size() > 0;
                if (isIntentSafe) {
                    context.startActivity(intent);
                } else {
                    ToastUtil.showNewToast("接口对接中，请耐心等待");
                }
            } else {
                ToastUtil.showNewToast("服务异常");
            }

        }
    }

    /**
     * 根据自定义数据拼接参数
     *
     * @param url
     * @param childStyleListBean
     * @return
     */
    private static String configUrl(String url, AppServiceBean.ChildStyleListBean childStyleListBean) {
        // serviceId always comes first, joined by "&" if the address already has a query and by
        // "?" otherwise. The builder then is never empty, so each later id is joined with "&". For
        // example, "page?a=1" with id 7 and policy section 3 becomes
        // "page?a=1&serviceId=7&policySectionId=3".
        StringBuilder paramsBuilder = new StringBuilder();
        if (url.contains("?")) {
            paramsBuilder.append("&");
        } else {
            paramsBuilder.append("?");
        }
        paramsBuilder.append("serviceId=");
        paramsBuilder.append(childStyleListBean.getId());

        Long mPolicySectionId = childStyleListBean.getPolicy_section_id();

        if (mPolicySectionId != null) {
            if (paramsBuilder.length() == 0) {
                paramsBuilder.append("?");
            } else {
                paramsBuilder.append("&");
            }
            paramsBuilder.append("policySectionId=");
            paramsBuilder.append(mPolicySectionId);
        }
        Long mGuideSectionId = childStyleListBean.getGuide_section_id();
        if (mGuideSectionId != null) {
            if (paramsBuilder.length() == 0) {
                paramsBuilder.append("?");
            } else {
                paramsBuilder.append("&");
            }
            paramsBuilder.append("guideSectionId=");
            paramsBuilder.append(mGuideSectionId);
        }

        Long mAnnouncementSectionId = childStyleListBean.getAnnouncement_section_id();
        if (mAnnouncementSectionId != null) {
            if (paramsBuilder.length() == 0) {
                paramsBuilder.append("?");
            } else {
                paramsBuilder.append("&");
            }
            paramsBuilder.append("announcementSectionId=");
            paramsBuilder.append(mAnnouncementSectionId);
        }

        if (paramsBuilder.length() > 0) {
            url += paramsBuilder.toString();
        }

        return url;
    }

    /**
     * 校验URL地址，从sp中读取数据并替换
     *
     * @param targetUrl
     * @return
     */
    private static String checkUrl(Context context, String targetUrl) {
        // Collects every ${...} match in order, duplicates included. For example,
        // "p?u=${userId}&t=${token}" yields "${userId}" and "${token}".
        List<String> key = new ArrayList<>();
        Pattern pattern = Pattern.compile("\\$\\{([^\\}]*)\\}");//匹配
        Matcher matcher = pattern.matcher(targetUrl);
        while (matcher.find()) {
            key.add(matcher.group());//返回由以前匹配操作所匹配的输入子序列
        }

        if (key.size() > 0) {
            for (int i = 0; i < key.size(); i++) {
                //去掉 ${}
                String trim = key.get(i).substring(2, key.get(i).length() - 1);
                // The key without the braces, e.g. "userId", is looked up in Hawk. String.replace
                // then swaps every copy of the placeholder. A non-zero Integer or a non-empty
                // String is inserted. Zero, an empty String or a null value leaves the placeholder
                // in the address. Any other type is inserted through String.valueOf.
                if (Hawk.contains(trim)) {
                    Object resultValue = Hawk.get(trim);
                    if (resultValue != null) {
                        if (resultValue instanceof Integer) {
                            int resultIntValue = (int) resultValue;
                            if (resultIntValue != 0) {
                                targetUrl = targetUrl.replace(key.get(i), "" + resultIntValue);
                            }
                        } else if (resultValue instanceof String) {
                            String resultStringValue = (String) resultValue;
                            if (!resultStringValue.equals("")) {
                                targetUrl = targetUrl.replace(key.get(i), "" + resultStringValue);
                            }
                        } else {
                            targetUrl = targetUrl.replace(key.get(i), String.valueOf(resultValue));
                        }
                    }

                } else {
                    // A key missing from Hawk stops processing, opens login and returns null.
                    ToastUtil.showNewToast("登录已失效");
                    LoginActivity.startAction(context,"",null);
                    return null;
                }

            }
        }

        return targetUrl;
    }
}
