/*
 * Shows a full-screen popup with two share targets and an outside area, and sends a web-page
 * message to WeChat through the app's shared IWXAPI. Each click goes through onClick, which wraps
 * the call in an AspectJ join point and hands it to AspectDoubleClick. The real handling is in
 * onClickAroundBody, which dismisses the popup, fires the optional caller callback and calls
 * shareToWX with the session or timeline scene. shareToWX builds the message from the URL, title,
 * intro and icon given to the constructor.
 */
package com.solrino.tianmen.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.solrino.tianmen.MyApplication;
import com.solrino.tianmen.R;
import com.solrino.tianmen.utils.BitmapUtil;
import com.solrino.tianmen.utils.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout ll_share2friend;
    private LinearLayout ll_share2timeline;
    private View view_outside;
    private static final int SHARE_TYPE_SESSION = 100; // 分享至会话
    private static final int SHARE_TYPE_TIMELINE = 101; // 分享至朋友圈
    /**
     * Static description of onClick, built once in the static initializer and reused for every
     * join point made in onClick.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    private Context mContext;
    private String webpageUrl;
    private String shareTitle;
    private String shareIntro;
    private String shareIcon;
    private static final int IMAGE_SIZE_LIMIT = 32768; // 缩略图内存大小32KB限制
    /**
     * Compressed thumbnail bytes, written by the background loader thread in shareToWX and read
     * when the message is built.
     */
    private byte[] imgByte;
    private OnShareToFriend mOnShareToFriend;
    private OnShareToTimeLine mOnShareToTimeLine;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SharePopupWindow.java", SharePopupWindow.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.dialog.SharePopupWindow",
                "android.view.View", "v", "", "void"), 74);
    }

    public void setOnShareToFriend(OnShareToFriend onShareToFriend) {
        mOnShareToFriend = onShareToFriend;
    }

    public void setOnShareToTimeLine(OnShareToTimeLine onShareToTimeLine) {
        mOnShareToTimeLine = onShareToTimeLine;
    }

    public SharePopupWindow(Context context, String url, String title, String intro, String icon) {
        View view = View.inflate(context, R.layout.layout_popupwindow_share,null);
        setContentView(view);
        setOutsideTouchable(true);
        mContext = context;
        webpageUrl = url;
        shareTitle = title;
        shareIntro = intro;
        shareIcon = icon;

        // Match-parent size makes the popup cover the screen, so view_outside can catch taps
        // beside the share buttons.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 找控件
        ll_share2friend = (LinearLayout) view.findViewById(R.id.ll_share2friend);
        ll_share2timeline = (LinearLayout) view.findViewById(R.id.ll_share2timeline);
        view_outside = view.findViewById(R.id.view_outside);
        // 设置点击事件
        ll_share2friend.setOnClickListener(this);
        ll_share2timeline.setOnClickListener(this);
        view_outside.setOnClickListener(this);
    }

    /**
     * Takes the popup as a parameter because the method is static. dismiss runs first, then the
     * caller's callback, then the share; unknown view ids do nothing.
     */
    static final void onClickAroundBody(SharePopupWindow window, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.ll_share2friend:
                window.dismiss();
                if (window.mOnShareToFriend != null) {
                    window.mOnShareToFriend.onShare();
                }
                window.shareToWX(SHARE_TYPE_SESSION);
                break;
            case R.id.ll_share2timeline:
                window.dismiss();
                if (window.mOnShareToTimeLine != null) {
                    window.mOnShareToTimeLine.onShare();
                }
                window.shareToWX(SHARE_TYPE_TIMELINE);
                break;
            case R.id.view_outside:
                window.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Packs this popup, the clicked view and the join point so the aspect can decide
            // whether and how onClickAroundBody runs.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, v, point};
            // The order of the closure state must match the casts in
            // SharePopupWindowClickClosure.run.
            aspect.onClickListener(new SharePopupWindowClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect is passed on unchanged, checked ones included, because
            // onClick cannot declare them.
            throw rethrow(thrown);
        }
    }

    /**
     * 调用微信接口，分享到微信
     */
    private void shareToWX(int shareType) {

        IWXAPI wxApi = MyApplication.getInstance().getmWxApi();
        // Without the WeChat client nothing is sent, and the user only sees a toast.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }

        // Glide fetches the icon, and the thread blocks on the future off the main thread. The
        // bytes land in imgByte, and this method does not wait for them before building the
        // message below. Failures are only printed.
        if (!TextUtils.isEmpty(shareIcon)) {
            FutureTarget<Bitmap> futureTarget = Glide.with(mContext)
                    .asBitmap()
                    .load(shareIcon)
                    .submit();
            new Thread(() -> {
                try {
                    Bitmap bitmap = futureTarget.get();
                    imgByte = BitmapUtil.zoomBitmap(bitmap, IMAGE_SIZE_LIMIT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }

        // 初始化WXWebpage并做相应的配置
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        // 设置网页链接
        wxWebpageObject.webpageUrl = webpageUrl;
        // 封装WXWebpageObject
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        // 设置消息标题、描述
        wxMediaMessage.title = shareTitle;
        String shareIntro = this.shareIntro;
        if (shareIntro == null) {
            shareIntro = "";
        } else if (!shareIntro.isEmpty() && shareIntro.length() > 1024) {
            shareIntro = shareIntro.substring(0, 1021) + "...";
        }
        wxMediaMessage.description = shareIntro;
        // 设置预览缩略图
        if (imgByte != null && imgByte.length < IMAGE_SIZE_LIMIT) {
            wxMediaMessage.thumbData = imgByte;
        } else {
            wxMediaMessage.setThumbImage(BitmapFactory.decodeResource(getContentView().getResources(), R.mipmap.wx_share_default_icon));
        }
        // 初始化SendMessageToWX.Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // 设置transaction字段，用于唯一标识一个请求
        req.transaction = "tianmen_" + System.currentTimeMillis();
        // 设置会话或者朋友圈
        req.message = wxMediaMessage;
        // Any other shareType leaves scene unassigned on the request.
        if (shareType == SHARE_TYPE_TIMELINE) {
            // 分享到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (shareType == SHARE_TYPE_SESSION) {
            // 分享到会话，默认
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // 发送数据到微信
        wxApi.sendReq(req);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so the original throwable is thrown as is;
        // the return type only lets callers write a throw statement.
        throw (T) thrown;
    }

    public interface OnShareToFriend {
        void onShare();
    }

    public interface OnShareToTimeLine {
        void onShare();
    }
}
