/*
 * Bridges a WebView and native code: it acts as the WebViewClient and as the JavaScript interface
 * "mivi" that pages call through callNative, onJSResult and toastMessage. Native-to-page calls
 * become "javascript:" URLs built by invokeJs and posted as LoadUrlTask. A call that needs an
 * answer registers a ResultTask in callbacks under its hash code; the page replies through
 * __callBackToNative, and handleCallBack runs the matching task on a worker thread. pageLoaded and
 * currentUrl gate script calls and bridge injection, while goBackPending and refreshPending let
 * the page take over the back key and reload.
 */
package com.privevik.itrdc.mf.js;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.FileUtils;
import com.privevik.itrdc.mf.utils.task.ResultTask;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.utils.task.UiHandler;
import com.privevik.itrdc.mf.widget.ToastUtils;

public class JavaScriptWebClientWarper extends WebViewClient implements JavaScriptBaseInterface, JsCaller {

    final long timeoutMillis = 1000L;
    WebView webView;
    JsChromeClient chromeClient;
    WebViewListener listener;
    NativeCallListener nativeListener;
    /**
     * Holds the latest value from onJSResult, or "" after TimeoutTask runs; written under lock.
     */
    String jsResult;
    /**
     * Holds the fragment-free URL of the last page the bridge script was injected into. It is
     * cleared on page start, on ordinary navigation and on reload, so the next onPageFinished
     * injects again.
     */
    private String currentUrl = "";
    /**
     * Set by onPageFinished. Until it is true, callJsFunction and invokeJs drop their calls.
     */
    boolean pageLoaded = false;
    /**
     * True once the page reports that it defines YiMuGoBack. LoadUrlTask clears it whenever it
     * navigates to a new URL.
     */
    boolean goBackPending = false;
    /**
     * True once the page reports that it defines YiMuRefresh; reload then calls that function
     * instead of reloading the WebView.
     */
    boolean refreshPending = false;
    UiHandler handler = null;
    /**
     * Pending ResultTasks, keyed by the hash-code string from callWithCallback. Access is
     * synchronized because JavascriptInterface calls arrive on a WebView background thread.
     */
    HashMap<String, ResultTask> callbacks = new HashMap<>();
    /**
     * Handlers looked up by method name in callNative, after the built-in method names have been
     * checked.
     */
    HashMap<String, JsHandler> nativeHandlers = new HashMap<>();
    /**
     * Monitor shared by onJSResult and TimeoutTask; both write jsResult under it and wake every
     * waiter.
     */
    Object lock = new Object();
    Runnable timeoutTask = new TimeoutTask(this);
    private boolean initialized = false;
    private Activity activity;

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public JavaScriptWebClientWarper(WebView webView, UiHandler handler, Activity activity,JsChromeClient chromeClient) {
        if (handler == null || webView == null || activity == null) {
            throw new NullPointerException("parama is null");
        }
        this.handler = handler;
        this.webView = webView;
        this.activity = activity;

        // Software layer rendering is applied only on API levels 17, 18 and 19.
        if(Build.VERSION.SDK_INT== Build.VERSION_CODES.JELLY_BEAN_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2 || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){
            this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        new SetupTask(this,chromeClient,activity).run();
    }

    /**
     * Parses the reply array from __callBackToNative. The "param" of element 0 is the callback
     * key, and the "param" of element 1, if present, becomes the value. Example:
     * [{"param":"123"},{"param":"1"}] removes key "123" and runs its task with value "1" through
     * ThreadUtils.execute. Because the entry is removed, a second reply with the same key finds
     * nothing and is ignored. Parse errors are only printed.
     */
    private void handleCallBack(String param) {
        try {
            JSONArray arg = new JSONArray(param);
            JSONObject obj = arg.optJSONObject(0);
            if (obj != null) {
                String key = obj.getString("param");
                ResultTask callback;
                synchronized (callbacks) {
                    callback = callbacks.remove(key);
                }
                if (callback != null && arg.length() >= 2) {
                    String tmp = arg.optJSONObject(1).optString("param");
                    callback.value = tmp;
                }
                if (callback != null) {
                    ThreadUtils.execute(1, callback);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the page, through __NativeCheckFunction, whether it defines YiMuGoBack and YiMuRefresh.
     * GoBackCallback and RefreshCallback set the matching pending flag when the answer is "1".
     */
    private void registerNavCallbacks() {
        callWithCallback("__NativeCheckFunction", new GoBackCallback(this), "YiMuGoBack");
        callWithCallback("__NativeCheckFunction", new RefreshCallback(this), "YiMuRefresh");
    }

    /**
     * Returns pageLoaded; when it is false, also shows a "page not loaded yet" toast so that a
     * dropped call is visible to the user.
     */
    private boolean isPageReady() {
        if (!pageLoaded) {
            ToastUtils.show("web 未加载完毕, 请稍后...");
        }
        return pageLoaded;
    }

    @JavascriptInterface
    @Override
    public void callNative(String method, String param, String cb) {
        if (TextUtils.isEmpty(method)) {
            return;
        }

        if (method.equals("__callBackToNative")) {
            handleCallBack(param);
            return;
        }

        if (method.equals("YiMuCloseWindow") || method.equals("webExit")) {
            if (listener != null) {
                listener.onClose();
            }
            return;
        }

        if (method.equals("goback") || method.equals("webGoBack")) {
            goBackOrClose();
            return;
        }

        // Expects param shaped like [{"param":{"title":"Home"}}]. A parse failure still calls
        // onTitleChanged, with an empty title.
        if (method.equals("modify_title")) {
            String title = "";
            try {
                JSONArray arg = new JSONArray(param);
                JSONObject obj = arg.optJSONObject(0);
                if (obj != null) {
                    obj = obj.getJSONObject("param");

                    if (obj != null) {
                        title = obj.getString("title");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (listener != null) {
                listener.onTitleChanged(title);
            }
            return;
        }

        if (method.equals("clearWebCache")) {
            if (listener != null) {
                listener.onClearCache();
            }
            return;
        }

        // This local variable hides the UiHandler field of the same name for the rest of the
        // method.
        JsHandler handler = nativeHandlers.get(method);
        JsCallback callback = new JsCallback(this, cb);

        if (nativeListener != null) {
            nativeListener.onNativeCall(method, param, callback);
        }
        if (handler != null) {
            handler.handle(param, callback);
        }
    }

    /**
     * Posted because WebView navigation must happen on the UI thread, while callNative runs on the
     * bridge thread.
     */
    private void goBackOrClose() {
        handler.post(new GoBackTask(this));
    }
  
    /**
     * Hook that DestroyTask calls after the WebView is destroyed; it is empty here and a subclass
     * may override it.
     */
    public void onDestroyed(){

    }

    /**
     * Called at the end of SetupTask. It installs the back-key handler and sends downloads to an
     * external browser.
     */
    final void bindWebViewListeners() {
        webView.setOnKeyListener(new BackKeyListener());
        webView.setDownloadListener(new DownloadHandler(this));
    }

    /**
     * Returns true when the back press was consumed, either by the page's YiMuGoBack or by a
     * history step. Returns false when neither applies, leaving the press to the caller.
     */
    public boolean handleBackPressed() {
        boolean handled = false;
        if (goBackPending) {
            callJsFunction("YiMuGoBack");
            handled = true;
        }
        // H5 定义了 YiMuGoBack 时交给 H5 处理，否则回退网页历史
        if (!handled && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        }
        return handled;
    }

    /**
     * Clears currentUrl so the next onPageFinished injects the bridge again. If the page declared
     * YiMuRefresh, that function handles the refresh; otherwise the WebView reloads on the UI
     * handler.
     */
    public void reload() {
        currentUrl = "";
        if (refreshPending) {
            callJsFunction("YiMuRefresh");
        } else {
            handler.post(new ReloadTask(this));
        }
    }

    @Override
    @JavascriptInterface
    public void onJSResult(String result) {
        synchronized (lock) {
            jsResult = result;
            Log.d("JS", "onJSResult current thread is: " + Thread.currentThread().getId());
            lock.notifyAll();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogFacade.debug("JavaScriptWebClientWarper onPageFinished : url = " + url);
        String newUrl = stripFragment(url);
        pageLoaded = true;
        if (!currentUrl.equals(newUrl)) {
            currentUrl = newUrl;

            loadScript(view, "mivi_js_warper.js");
            // This runs after pageLoaded has been set; earlier, isPageReady would drop the call.
            callJsFunction("onYiMuBridgeReady");
            registerNavCallbacks();
        }
        if (listener != null) {
            listener.onPageFinished(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        LogFacade.debug("JavaScriptWebClientWarper onPageStarted : url = " + url);
        currentUrl = "";
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LogFacade.debug("JavaScriptWebClientWarper onReceivedError : failingUrl = " + failingUrl + " , errorCode = " + errorCode + " , description = " + description);

        onLoadError(errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        LogFacade.info("shouldOverrideUrlLoading");
        if (url.startsWith("tel:")) {
            Intent dialer = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            dialer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(dialer);
            return true;
        }

        com.alipay.sdk.app.PayTask alipayLauncher = new com.alipay.sdk.app.PayTask(activity);
        boolean res = alipayLauncher.payInterceptorWithUrl(url, true, new AlipayResultHandler(this, view));

        if (res) {
            return false;
        }

        if (url.contains("bestpay://OpenBestPaySDK/CTYun?")) {
            String param = url.replace("bestpay://OpenBestPaySDK/CTYun?", "");
            param += "&OTHERFLOW=01";
            com.bestpay.app.PaymentTask bestPay = new com.bestpay.app.PaymentTask(activity);
            try {
                // Decoding happens after the suffix is appended. If decoding fails, the undecoded
                // string is still passed to pay.
                param = URLDecoder.decode(param, "UTF-8");
                LogFacade.debug("JavaScriptWebClientWarper shouldOverrideUrlLoading params = " + param);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            bestPay.pay(param);
            return true;
        } else if (url.startsWith("com.icbc.androidclient://")) {
            try {
                // If starting the activity throws, for example because no app handles the scheme,
                // a "not installed" toast is shown. The URL is consumed in both cases.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                LogFacade.debug(e.getMessage());
                ToastUtils.show("未安装工行手机银行，请下载后使用");
            }
            return true;
        } else if (url.contains("wechatpay://OpenBestPaySDK/CTYun?")) {
            // With no nativeListener, the wechatpay URL falls through to the end of the method,
            // and the WebView loads it.
            if (null != nativeListener) {
                nativeListener.onNativeCall("WeChatPay", url, new JsCallback(this, null));
                return true;
            }
        }

        currentUrl = "";
        LogFacade.debug("JavaScriptWebClientWarper shouldOverrideUrlLoading : url = " + url);
        return false;
    }

    @Override
    @JavascriptInterface
    public void toastMessage(String msg) {
        handler.post(new ToastTask(this, msg));
    }

    public String getPageTitle() {
        return chromeClient != null ? chromeClient.getCameraImagePath() : "";
    }

    /**
     * CATEGORY_BROWSABLE limits the match to activities that accept links opened from a browser.
     */
    final void openInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * Accepts either a "javascript:" script or a page URL and posts it as a LoadUrlTask. Only
     * non-script input is reported to listener.onUrlLoading. Null or empty input becomes "", which
     * LoadUrlTask then treats as a URL.
     */
    public void runJavascript(String js) {
        if (TextUtils.isEmpty(js)) {
            js = "";
        }

        loadUrl(false, js);
        if (listener != null && !js.startsWith("javascript:")) {
            listener.onUrlLoading(js);
        }
    }

    /**
     * Example: "p?x=1#top" returns "p?x=1"; a URL without '#' is returned unchanged.
     */
    private String stripFragment(String url) {
        String res = url;
        int hash = url.indexOf("#");
        if (hash != -1) {
            res = url.substring(0, hash);
        }
        return res;
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void setNativeListener(NativeCallListener listener) {
        this.nativeListener = listener;
    }

    /**
     * Posts DestroyTask so that destroy and onDestroyed run on the UI handler.
     */
    public void destroyWebView() {
        handler.post(new DestroyTask(this));
    }

    /**
     * Failures on alipays: or bestpay: URLs go back one history step when that is possible and are
     * not reported. All other failures go to listener.onLoadError.
     */
    private void onLoadError(int errorCode, String description, String failingUrl) {
        if (failingUrl.startsWith("alipays:")) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
            return;
        } else if (failingUrl.startsWith("bestpay:")) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
            return;
        }

        if (listener != null) {
            listener.onLoadError(errorCode, description, failingUrl);
        }
    }

    /**
     * Calls a page function with no arguments; for example, "onYiMuBridgeReady" loads
     * "javascript:onYiMuBridgeReady()". The call is dropped, with a toast, while the page is not
     * loaded.
     */
    public void callJsFunction(String name) {
        if (!isPageReady()) {
            return;
        }

        invokeJs(false, name, null);
    }

    /**
     * When blocked is true, LoadUrlTask runs on the calling thread; otherwise it is posted to the
     * UI handler. Every caller in this class passes false.
     */
    private void loadUrl(boolean blocked, String url) {
        LoadUrlTask task = new LoadUrlTask(this, url);
        if (blocked) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Passing true also removes disk cache files, not only in-memory entries.
     */
    public void clearCache() {
        webView.clearCache(true);
    }

    @Override
    public void callJs(String method, String... args) {
        String[] newArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            String arg = String.valueOf(args[i]).replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                    .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
            newArgs[i] = "'" + arg + "'";
        }
        invokeJs(false, method, newArgs);
    }

    /**
     * Builds "javascript:name(a,b)" with the params inserted verbatim, so callers must supply JS
     * literals; null params give "name()". Example: "f" with 'x' and 'y' gives
     * javascript:f('x','y').
     */
    private void invokeJs(boolean blocked, String jsFunc, String... params) {
        if (!isPageReady()) {
            return;
        }

        String script = "javascript:" + jsFunc + "(";
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                String param = params[i];

                script += param;
                if (i != params.length - 1) {
                    script += ",";
                }
            }
        }
        script += ")";

        loadUrl(blocked, script);
    }

    /**
     * Stores the callback under its hash-code string, then calls __NativeCallAndCallback(funcName,
     * param, key) in the page. handleCallBack looks up that key when the reply comes back through
     * __callBackToNative.
     */
    public void callWithCallback(String funcName, ResultTask callback, String param) {
        String name = "" + callback.hashCode();
        synchronized (callbacks) {
            callbacks.put(name, callback);
        }
        callJs("__NativeCallAndCallback", funcName, param, name);
    }

    /**
     * Reads an asset file as text and runs it in the page as a javascript: URL, on the calling
     * thread.
     */
    public static void loadScript(WebView webView, String script) {
        webView.loadUrl("javascript:" + FileUtils.readAsset(webView.getContext(), script));
    }

    /**
     * Delivers one chosen file to the pending chooser callback, then clears it so the callback is
     * answered only once. Does nothing when no callback is pending.
     */
    public void onFileChosen(Uri uri) {
        if (chromeClient == null || chromeClient.uploadCallback == null) {
            return;
        }

        chromeClient.uploadCallback.onReceiveValue(uri);
        chromeClient.uploadCallback = null;
    }

    /**
     * Array counterpart of onFileChosen: delivers the chosen files once, then clears
     * uploadCallbackArray.
     */
    public void onFilesChosen(Uri[] uris) {
        if (chromeClient == null || chromeClient.uploadCallbackArray == null) {
            return;
        }

        chromeClient.uploadCallbackArray.onReceiveValue(uris);
        chromeClient.uploadCallbackArray = null;
    }

    /**
     * Inserts app into the query, before any fragment. Examples: "p#f" with "a=1" gives "p?a=1#f",
     * and "p?x=2" gives "p?x=2&a=1". The split limit of 2 keeps any later '#' inside the fragment.
     * A null or empty app returns url unchanged.
     */
    String appendQuery(String url, String app) {
        if (TextUtils.isEmpty(app)) {
            return url;
        }

        String frag = null;
        if (url.indexOf("#") != -1) {
            String[] parts = url.split("[#]", 2);
            frag = parts[1];
            url = parts[0];
        }

        if (url.indexOf("?") != -1) {
            url += "&" + app;
        } else {
            url += "?" + app;
        }

        if (frag != null) {
            url += "#" + frag;
        }

        return url;
    }

    /**
     * Consumes only back-key down events, and only when handleBackPressed reports them handled;
     * key-up events and other keys pass through.
     */
    private class BackKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (v instanceof WebView) {
                WebView webView = (WebView) v;
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    return handleBackPressed();
                }
            }

            return false;
        }
    }
}
