/*
 * Hosts a WebView that loads a url passed in the intent, together with a progress bar, a title bar
 * and an error widget. initView wires the view into a JavaScriptWebClientWarper with
 * ProgressChromeClient and registers this activity as its WebViewListener, so load, error, title
 * and close events come back through the callbacks here. failingUrl is shared state: onLoadError
 * sets it and hides the web view, RetryListener clears it, and onPageFinished shows the web view
 * only when it is empty.
 */
package com.privevik.itrdc.clouddesk.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.network.RequestHeaders;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.js.JsChromeClient;
import com.privevik.itrdc.mf.js.JavaScriptWebClientWarper;
import com.privevik.itrdc.mf.js.WebViewListener;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.FileUtils;
import com.privevik.itrdc.mf.utils.thread.NamedHandler;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.widget.EmptyOrErrorWidget;

import java.io.File;

public class WebActivity extends BaseUIActivity implements WebViewListener {
    protected WebView webView = null;
    protected JavaScriptWebClientWarper webClientWarper;
    protected LinearLayout contentLayout = null;
    ProgressBar progressBar;
    String title;
    private String url;
    /**
     * 如果返回了失败，则把失败的url存下来
     */
    String failingUrl;
    EmptyOrErrorWidget errorWidget;
    private JsChromeClient chromeClient = null;

    @Override
    protected void initIntentData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }
    /**
     * 下拉刷新
     */
    @Override
    public void dropDownRefresh() {
    }
    /**
     * 上拉加载
     */
    @Override
    public void pullRefresh() {
    }

    @Override
    protected int getRefreshVisibility() {
        return View.GONE;
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.layout_web_wv);
        contentLayout = (LinearLayout) findViewById(R.id.layout_web_ll);
        errorWidget = (EmptyOrErrorWidget) findViewById(R.id.widget_error);

        progressBar = (ProgressBar) findViewById(R.id.layout_web_progress);

        mTitleBar.setMuneItemClickListenter(new TitleMenuListener(this));
        progressBar.setVisibility(View.GONE);
        progressBar.setMax(100);

        chromeClient = new ProgressChromeClient(this, this);
        webClientWarper = new JavaScriptWebClientWarper(webView, new NamedHandler("JSUIHandler"), this,
                chromeClient);
        // Both listeners are set before runJavascript so that callbacks from the first load reach
        // this activity.
        webClientWarper.setListener(this);
        // Page-to-native calls go to the instance the incubator manager returns for
        // JSBusinessInterface, which JSController implements.
        webClientWarper.setNativeListener(IncubatorManager.getInstance(JSBusinessInterface.class));

        // Title bar visibility is adjusted only for a non-empty url, but the url is handed to the
        // wrapper even when empty.
        if (!TextUtils.isEmpty(url)) {
            updateTitleBarVisibility(url);
        }

        webClientWarper.runJavascript(url);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A data uri is taken only when the result is RESULT_OK and an intent came back; otherwise
        // it starts as null.
        Uri resultUri = (data != null && resultCode == RESULT_OK) ? data.getData() : null;
        // 1: file chooser result
        if (requestCode == 1) {
            // Before Lollipop the wrapper takes a single uri; from Lollipop on,
            // FileChooserParams.parseResult turns the result into a uri array.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                webClientWarper.onFileChosen(resultUri);
            } else {
                webClientWarper.onFilesChosen(WebChromeClient.FileChooserParams
                        .parseResult(resultCode,
                                data));
            }
        // 3: camera capture result
        } else if (requestCode == 3) {
            // Fallback file path, used when the camera returns no uri and the file exists.
            String cameraPicPath = webClientWarper.getPageTitle();

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (resultUri == null) {
                    if (FileUtils.fileExists(cameraPicPath)) {
                        resultUri = Uri.fromFile(new File(cameraPicPath));
                    }
                }

                webClientWarper.onFileChosen(resultUri);
            } else {
                if (resultUri == null) {
                    if (FileUtils.fileExists(cameraPicPath)) {
                        resultUri = Uri.fromFile(new File(cameraPicPath));
                    }
                }

                Uri[] results = null;
                if (resultUri != null) {
                    results = new Uri[]{resultUri};
                }

                webClientWarper.onFilesChosen(results);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down through the wrapper before the base class finishes destroying
        // the activity.
        webClientWarper.destroyWebView();
        super.onDestroy();
    }

    @Override
    public void onPageFinished(String url) {
        // After a load error the web view stays hidden until a retry clears failingUrl.
        if (TextUtils.isEmpty(failingUrl)) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUrlLoading(String url) {
        LogFacade.debug("onLoadStart, url : " + url);
    }

    @Override
    public String resolveUrl(String url) {
        // The returned string comes from RequestHeaders.buildQueryString and does not depend on
        // the url argument.
        return RequestHeaders.buildQueryString();
    }

    /**
     * 更新标题栏的显隐标志
     */
    protected void updateTitleBarVisibility(String url) {
        // Example: page#NOT_NEED_TITLE splits into page and NOT_NEED_TITLE, which hides the title
        // bar; page#other leaves visibility unchanged, and a url without # shows the bar.
        int idx = url.indexOf('#');
        if (idx != -1) {
            String[] datas = url.split("[#]");
            if (datas.length > 1 && "NOT_NEED_TITLE".equals(datas[1])) {
                mTitleBar.setVisibility(View.GONE);
            }
        } else {
            mTitleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClose() {
        finishSelfDelayFast();
    }

    /**
     * A null context does nothing; the title and url extras are the ones initIntentData reads.
     */
    public static void start(Context context, String url, String title) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onClearCache() {
        webClientWarper.clearCache();
    }
    private EmptyOrErrorWidget.OnRetryListener retryListener = new RetryListener(this);
    @Override
    public void onLoadError(int errorCode, final String description, String failingUrl) {
        // Recording the url here keeps onPageFinished from showing the web view again for the
        // failed load.
        this.failingUrl = failingUrl;

        webView.setVisibility(View.GONE);
        errorWidget.setVisibility(View.VISIBLE);
        errorWidget.setContentText("加载失败");
        errorWidget.setIsEmptyMode(false);
        errorWidget.setErrorRetryListener(retryListener);
        // The title bar is forced visible, even when the url hid it, so the menu that finishes the
        // activity while the error widget shows can be reached.
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.VISIBLE);
        }
        LogFacade.debug("onLoadPageError, errorCode : " + errorCode + ", description : " + description + ", " +
                "failingUrl : " + failingUrl);
    }

    @Override
    public void onTitleChanged(String title) {
        // The title is applied through a TitleUpdater run by ThreadUtils rather than set directly
        // in this callback.
        ThreadUtils.execute(2, new TitleUpdater(this, title));
    }

}
