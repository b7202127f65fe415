package com.privevik.itrdc.clouddesk.account.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing the app from the login screen's menu: the link and the picture go to QQ (the stand-in hands them on
 * with a send intent); WeChat and its Moments are not installed on the device; the link is copied.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static final String LINK = "https://desk.example:8503/html/download/";

    @Test
    public void shareLinkAndPicture() {
        try (AppFlow flow = AppFlow.start()) {
            flow.toLogin();
            flow.menu(R.id.iv_more, R.id.menu_item_share);
            flow.until(ShareActivity.class);

            flow.click(R.id.ll_copy_link);
            ClipboardManager clipboard = (ClipboardManager) flow.app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(flow.app.getString(R.string.share_copy_success), ShadowToast.getTextOfLatestToast());

            Intent qq = share(flow, R.id.ll_share_link, R.id.share_qq);
            assertEquals("com.tencent.mobileqq", qq.getPackage());
            assertTrue(qq.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + LINK));
            assertEquals(flow.app.getString(R.string.share_finish), ShadowToast.getTextOfLatestToast());

            qq = share(flow, R.id.ll_share_pic, R.id.share_qq);
            assertEquals("image/*", qq.getType());
            assertTrue(new File(((Uri) qq.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
            assertEquals(flow.app.getString(R.string.share_finish), ShadowToast.getTextOfLatestToast());

            int started = flow.started.size();
            for (int[] way : new int[][]{{R.id.ll_share_link, R.id.share_wechat}, {R.id.ll_share_pic, R.id.share_wechat_circle}}) {
                share(flow, way[0], way[1]);
                assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
            }
            assertEquals(started, flow.started.size());

            // the screen turns while a share dialog is open: it comes back without the dialog
            flow.click(R.id.ll_share_pic);
            shadowOf(Looper.getMainLooper()).idle();
            flow.top().recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(((ShareActivity) flow.top()).getSupportFragmentManager().findFragmentByTag("BottomDialog"));
        }
    }

    /** Taps the share row, then the channel in the bottom dialog; returns the last intent the app started. */
    private static Intent share(AppFlow flow, int row, int channel) {
        ShadowToast.reset();
        flow.click(row);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(channel).performClick();
        flow.until(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowDialog.getLatestDialog().isShowing());
        return flow.started.isEmpty() ? null : flow.started.get(flow.started.size() - 1);
    }
}
