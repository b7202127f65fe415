package com.privevik.itrdc.clouddesk.web;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher;
import com.privevik.itrdc.mf.js.JavaScriptBaseInterface;
import com.privevik.itrdc.mf.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order page from the login screen: progress and title, the window.mivi bridge (selectTryoutType
 * answered to the page and passed on to the login screen), tel: and payment links, a load error and retry.
 * Robolectric's WebView runs no JavaScript: the test calls what the page and the WebView would call.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void orderPageBridgeLinksAndRetry() {
        try (AppFlow flow = AppFlow.start()) {
            flow.toLogin();
            List<String> tryout = new ArrayList<>();
            Messages.observeMessage(Messages.newMessage("MESSAGE_DESKTOP_TRYOUT_TYPE")).subscribe(m ->
                    tryout.add(((MsgDispatcher.MessageEnvelope) m).getData().getString("MESSAGE_DESKTOP_TRYOUT_TYPE")));
            flow.click(R.id.tv_load_visitor);
            flow.agree();

            WebActivity web = flow.until(WebActivity.class);
            WebView view = web.webView;
            ShadowWebView page = shadowOf(view);
            flow.until(() -> page.getLastLoadedUrl() != null);
            String url = page.getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://portal.example:8503/html/190814_order/?") && url.contains("deviceId=20"));

            page.getWebChromeClient().onProgressChanged(view, 40);
            assertEquals(View.VISIBLE, web.progressBar.getVisibility());
            assertEquals(40, web.progressBar.getProgress());
            assertEquals(web.getString(R.string.name_order_page), ((TextView) web.mTitleBar.getChildAt(1)).getText().toString());
            page.getWebChromeClient().onProgressChanged(view, 100);
            assertEquals(View.GONE, web.progressBar.getVisibility());

            // loaded: the bridge script goes into the page, then the page is told that it is ready
            page.getWebViewClient().onPageFinished(view, url);
            assertEquals("javascript:" + FileUtils.readAsset(web, "mivi_js_warper.js"), page.getLastLoadedUrl());
            shadowOf(Looper.getMainLooper()).idle();

            JavaScriptBaseInterface mivi = (JavaScriptBaseInterface) page.getJavascriptInterface("mivi");
            mivi.callNative("selectTryoutType", "[{\"param\":{\"tryoutType\":\"2\"}}]", "cb1");
            flow.until(() -> page.getLastLoadedUrl().startsWith("javascript:__callBackToJS('cb1'"));
            assertEquals("javascript:__callBackToJS('cb1','{\"code\":0,\"message\":\"success\"}')", page.getLastLoadedUrl());
            assertEquals("[2]", tryout.toString());
            mivi.callNative("selectTryoutType", "[{\"param\":{}}]", "cb2");
            flow.until(() -> page.getLastLoadedUrl().startsWith("javascript:__callBackToJS('cb2'"));
            assertEquals("javascript:__callBackToJS('cb2','{\"code\":10001,\"message\":\"参数tryoutType为空\"}')", page.getLastLoadedUrl());
            assertEquals(1, tryout.size());

            // a phone number opens the dialer; BestPay and WeChat pay links stay in the app and, unpaid, change nothing
            int started = flow.started.size();
            assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "tel:10000"));
            assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "bestpay://OpenBestPaySDK/CTYun?ORDERSEQ=1"));
            assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(view, "wechatpay://OpenBestPaySDK/CTYun?ORDERSEQ=1"));
            flow.until(() -> true);
            assertEquals(started + 1, flow.started.size());
            Intent dial = flow.started.get(started);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:10000", dial.getDataString());
            assertEquals(web, flow.top());

            // a load error shows the error widget; retry reloads and the page shows again
            page.getWebViewClient().onReceivedError(view, -2, "net::ERR_NAME_NOT_RESOLVED", url);
            assertEquals(View.GONE, view.getVisibility());
            assertEquals(View.VISIBLE, web.errorWidget.getVisibility());
            assertEquals("加载失败", ((TextView) web.errorWidget.findViewById(R.id.widget_state_text)).getText().toString());
            web.errorWidget.findViewById(R.id.widget_state_retry).performClick();
            flow.until(() -> page.getReloadInvocations() == 1);
            page.getWebViewClient().onPageFinished(view, url);
            assertEquals(View.VISIBLE, view.getVisibility());
            assertEquals(View.GONE, web.errorWidget.getVisibility());
        }
    }
}
