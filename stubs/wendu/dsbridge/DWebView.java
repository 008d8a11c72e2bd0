// Stand-in for DSBridge (wendu.dsbridge), written for this project: a WebView whose page calls the
// @JavascriptInterface methods of registered Java objects through the dsBridge protocol
// (_dsbridge.call("namespace.method", '{"data":arg,"_dscbstub":"callbackName"}')).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DWebView extends WebView implements BaseDWebView {

    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> mJavascriptObjects = new ConcurrentHashMap<>();
    private final Map<Integer, OnReturnValue> mReturnHandlers = new ConcurrentHashMap<>();
    private final AtomicInteger mCallId = new AtomicInteger();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Only JavaScript is switched on here; DSBridge's DWebView also enables DOM storage and
        // installs its own WebChromeClient for JavaScript dialogs.
        getSettings().setJavaScriptEnabled(true);
        // Only the @JavascriptInterface method call is reachable from the page.
        super.addJavascriptInterface(this, BRIDGE_NAME);
        // Only returnValue is answered under _dsb in this stub; DSBridge's internal namespace also
        // serves hasNativeMethod, closePage, disableJavascriptDialogBlock and dsinit.
        addJavascriptObject(new InnerApi(), "_dsb");
    }

    /** A null namespace is the default one, whose methods the page calls without a prefix. */
    @Override
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            mJavascriptObjects.put(namespace == null ? "" : namespace, object);
        }
    }

    /**
     * The bridge's entry point: runs methodName ("method" or "namespace.method") on the object
     * registered for the namespace, with argsJson's "data" as the argument. A method taking
     * (Object, CompletionHandler) is asynchronous: its results go to the page's "_dscbstub"
     * callback. Returns {"code":0,"data":value} (code -1 when the call failed); for an asynchronous
     * method, data is the first result when it completed before returning.
     */
    @JavascriptInterface
    public String call(String methodName, String argsJson) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String namespace = "";
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            Object target = mJavascriptObjects.get(namespace);
            if (target == null) {
                Log.e(TAG, "No Java object registered for namespace \"" + namespace + "\"");
                return ret.toString();
            }
            Object arg = null;
            String callback = null;
            if (argsJson != null && !argsJson.isEmpty()) {
                JSONObject args = new JSONObject(argsJson);
                arg = args.isNull("data") ? null : args.opt("data");
                callback = args.optString("_dscbstub", null);
            }
            Method method = findMethod(target.getClass(), methodName, Object.class, CompletionHandler.class);
            boolean async = method != null;
            if (method == null) {
                method = findMethod(target.getClass(), methodName, Object.class);
            }
            if (method == null) {
                Log.e(TAG, "No @JavascriptInterface method " + methodName + " in namespace \"" + namespace + "\"");
                return ret.toString();
            }
            method.setAccessible(true);
            if (async) {
                BridgeCompletionHandler handler = new BridgeCompletionHandler(callback);
                method.invoke(target, arg, handler);
                synchronized (handler) {
                    handler.mReturned = true;
                    if (handler.mHasValue) {
                        ret.put("data", handler.mValue);
                    }
                }
            } else {
                ret.put("data", method.invoke(target, arg));
            }
            ret.put("code", 0);
        } catch (Exception e) {
            Log.e(TAG, "Call of " + methodName + " failed", e);
        }
        return ret.toString();
    }

    private static Method findMethod(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            Method method = type.getMethod(name, parameterTypes);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Calls the page's dsBridge handler method with args; its return value goes to handler. */
    @Override
    public <T> void callHandler(String method, Object[] args, final OnReturnValue<T> handler) {
        int id = mCallId.incrementAndGet();
        if (handler != null) {
            mReturnHandlers.put(id, handler);
        }
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", new JSONArray(Arrays.asList(args != null ? args : new Object[0])).toString());
        } catch (JSONException e) {
            Log.e(TAG, "callHandler " + method, e);
        }
        // The script is evaluated at once, even before the page has set up its bridge; DSBridge
        // instead queues such calls until the page sends dsinit and then dispatches them.
        evaluate("window._handleMessageFromNative(" + info + ")");
    }

    private void evaluate(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mMainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    @Override
    public void loadWeb(String url) {
        loadUrl(url);
    }

    @Override
    public void onWebPause() {
        onPause();
    }

    @Override
    public void onWebResume() {
        onResume();
    }

    @Override
    public boolean canGoBackLast() {
        return canGoBack();
    }

    @Override
    public void destoryWeb() {
        destroy();
    }

    @Override
    public void goLastPage() {
        goBack();
    }

    /** Passes an asynchronous method's results to the page's callback function. */
    private class BridgeCompletionHandler implements CompletionHandler<Object> {
        private final String mCallback;
        private boolean mReturned;
        private boolean mHasValue;
        private Object mValue;

        BridgeCompletionHandler(String callback) {
            mCallback = callback;
        }

        @Override
        public void complete(Object retValue) {
            synchronized (this) {
                if (!mReturned && !mHasValue) {
                    mHasValue = true;
                    mValue = retValue;
                }
            }
            if (mCallback == null || mCallback.isEmpty()) {
                return;
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", retValue);
            } catch (JSONException e) {
                Log.e(TAG, "complete", e);
            }
            evaluate(mCallback + "(" + ret + ".data);delete window." + mCallback);
        }

        @Override
        public void complete() {
            complete(null);
        }
    }

    /** The page answers callHandler by calling _dsb.returnValue({id, data, complete}). */
    private class InnerApi {
        @JavascriptInterface
        public void returnValue(Object arg) {
            if (!(arg instanceof JSONObject)) {
                return;
            }
            JSONObject result = (JSONObject) arg;
            int id = result.optInt("id");
            OnReturnValue handler = result.optBoolean("complete", true)
                    ? mReturnHandlers.remove(id) : mReturnHandlers.get(id);
            if (handler != null) {
                handler.onValue(result.isNull("data") ? null : result.opt("data"));
            }
        }
    }
}
