/*
 * Edits the test server's desk data so that the user owns one desk or two. With the second desk
 * moved to another userId, login opens the only desk straight away in the canvas. After the desk
 * is closed, the userId is set back and a pull to refresh shows both rows. Two back presses
 * follow: the first only shows a toast, the second finishes the list and moves the task to the
 * back.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.view.KeyEvent;
import android.widget.ListView;

import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The desk list: the only desk opens by itself after login; back from the desk, the list stays and a pull
 * reloads it; two back presses leave the app.
 */
@RunWith(RobolectricTestRunner.class)
public class DeskListTest {

    @Test
    public void onlyDeskOpensAPullReloadsTwoBacksLeave() {
        try (AppFlow app = AppFlow.start()) {
            // second is a live object inside the server data, so later addProperty calls change
            // the next reply without restarting anything.
            JsonObject second = app.server.data().getAsJsonArray("desktops").get(1).getAsJsonObject();
            // A userId other than "1001" hides this desk from the logged-in user, leaving one
            // desk, which opens by itself.
            second.addProperty("userId", "1002");
            app.toLogin();
            app.login("zhangsan", "Abc12345");
            assertEquals("d-101", app.until(RemoteCanvasActivity.class).getIntent().getStringExtra("desktopId"));

            CloudDeskListActivity list = app.closeDesk();
            ListView rows = list.findViewById(R.id.lv_desk);
            // Only one row shows while the second desk still belongs to "1002".
            app.until(() -> rows.getChildCount() == 1);
            second.addProperty("userId", "1001");
            // autoRefresh triggers the same reload that a user's pull would.
            list.mRefreshLayout.autoRefresh();
            app.until(() -> rows.getChildCount() == 2);
            // Row 1 is the desk that was given back to the user; its name comes from the server
            // data.
            assertEquals("开发桌面", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

            // The first back press only warns, with the double-click exit string as a toast, and
            // keeps the list open.
            list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(list.getString(R.string.common_double_click_exit), ShadowToast.getTextOfLatestToast());
            assertFalse(list.isFinishing());
            list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(list.isFinishing() && shadowOf(list).isTaskMovedToBack());
        }
    }
}
