/*
 * Logs in, then opens each of four menu entries from the list's more button, waits for the
 * matching screen, finishes it and waits until the list is on top again. Afterwards it taps scan
 * twice: the first tap reaches the permission screen and, once the camera is granted, the second
 * reaches the scanner.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.app.Activity;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.MyAccountActivity;
import com.privevik.itrdc.clouddesk.account.ui.ShareActivity;
import com.privevik.itrdc.clouddesk.help.HelpActivity;
import com.privevik.itrdc.clouddesk.permission.ui.PermissionGrantActivity;
import com.privevik.itrdc.clouddesk.qrcode.activity.QrCodeActivity;
import com.privevik.itrdc.deskreport.activity.FeedBackIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list's menu opens help, feedback, the account and sharing; the scan button, once the camera is allowed, the scanner. */
@RunWith(RobolectricTestRunner.class)
public class DeskListMenuTest {

    @Test
    public void menuItemsAndScanOpenTheirScreens() {
        try (AppFlow app = AppFlow.start()) {
            app.toLogin();
            CloudDeskListActivity list = app.login("zhangsan", "Abc12345");
            // items and screens are parallel arrays: entry i of one belongs with entry i of the
            // other, so both must be changed together.
            int[] items = {R.id.menu_help, R.id.menu_feedback, R.id.menu_account, R.id.menu_share};
            Class<?>[] screens = {HelpActivity.class, FeedBackIndexActivity.class, MyAccountActivity.class, ShareActivity.class};
            for (int i = 0; i < items.length; i++) {
                app.menu(R.id.ll_more, items[i]);
                // asSubclass narrows Class<?> to an Activity type for until; finishing the screen
                // sends the app back to the list.
                app.until(screens[i].asSubclass(Activity.class)).finish();
                // Waiting until the list is on top again keeps the next menu call from landing on
                // the screen that is still closing.
                app.until(() -> app.top() == list);
            }

            // The first tap only leads to the permission screen; the scanner opens on the second
            // tap after the grant.
            app.click(R.id.iv_scan);
            app.until(PermissionGrantActivity.class);
            app.answerPermissions(true);
            app.until(() -> app.top() == list);
            app.click(R.id.iv_scan);
            app.until(QrCodeActivity.class);
        }
    }
}
