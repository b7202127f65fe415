package com.privevik.itrdc.clouddesk.help;

import android.view.View;
import android.webkit.WebView;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The help centre from the login screen's help button and from the desk list's menu: the help page in
 * portrait, without the title bar on a phone. (The canvas toolbar's help is not covered: under Robolectric
 * the session never connects, so the toolbar never shows.)
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void helpFromLoginScreenAndDeskList() {
        try (AppFlow flow = AppFlow.start()) {
            flow.toLogin();
            flow.click(R.id.iv_help);
            assertHelpPage(flow);
            flow.top().finish();
            flow.until(LoginActivity.class);

            flow.login("zhangsan", "Abc12345");
            flow.menu(R.id.ll_more, R.id.menu_help);
            assertHelpPage(flow);
        }
    }

    private static void assertHelpPage(AppFlow flow) {
        HelpActivity help = flow.until(HelpActivity.class);
        ShadowWebView page = shadowOf((WebView) help.findViewById(R.id.layout_web_wv));
        flow.until(() -> page.getLastLoadedUrl() != null);
        assertTrue(page.getLastLoadedUrl().startsWith("https://help.example:8503/doc/main/?"));
        assertEquals(1, help.getRequestedOrientation());
        assertEquals(View.GONE, help.mTitleBar.getVisibility());
    }
}
