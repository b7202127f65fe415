/*
 * Switches the UI mode to television before the start, so the login screen's report button opens
 * the TV form, and posts one report there without logging in. It then logs in, opens the first
 * desk on the remote canvas and reaches the same form through the canvas's report popup. After a
 * second post it checks both sheets on the server, and last opens the history from the popup. fill
 * and post serve both rounds, and post checks that the success view replaces the form.
 */
package com.privevik.itrdc.deskreport.activity;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.deskreport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a TV: the report form from the login screen, then from the remote desk's report popup; the success
 * shows in place of the form. The popup also opens the history.
 */
@RunWith(RobolectricTestRunner.class)
public class IptvFeedBackTest {

    @Test
    public void tvReportsShowTheSuccessInPlace() {
        try (AppFlow app = AppFlow.start()) {
            // The mode is set before the start, so every screen opens already in TV mode.
            shadowOf((UiModeManager) app.app.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
            app.toLogin();
            app.click(R.id.tv_report);
            app.until(IPTVFeedBackIndexActivity.class);
            app.type(R.id.et_username, "lisi");
            fill(app);
            post(app);
            app.click(R.id.success_exit);
            app.until(LoginActivity.class);

            ListView desks = app.login("zhangsan", "Abc12345").findViewById(com.privevik.itrdc.clouddesk.R.id.lv_desk);
            // The desk list loads asynchronously; the click waits until both desks are present.
            app.until(() -> desks.getAdapter() != null && desks.getAdapter().getCount() == 2);
            shadowOf(desks).performItemClick(0);
            RemoteCanvasActivity canvas = app.until(RemoteCanvasActivity.class);
            // canvas.report shows the popup; the instance read here is clicked again in the
            // history round below.
            canvas.report();
            PopupWindow popup = shadowOf(app.app).getLatestPopupWindow();
            popup.getContentView().findViewById(R.id.bt_report).performClick();
            app.until(IPTVFeedBackIndexActivity.class);
            // Choosing the report item dismisses the popup before the form shows.
            assertFalse(popup.isShowing());
            // When logged in, the form opens with the account's phone number already filled.
            assertEquals("13800000001", app.text(R.id.contact_phone));
            fill(app);
            post(app);

            JsonArray sheets = app.server.data().getAsJsonArray("worksheets");
            JsonObject anonymous = sheets.get(0).getAsJsonObject(), desk = sheets.get(1).getAsJsonObject();
            assertEquals("lisi 0 15 1003", anonymous.get("userAcount").getAsString() + " " + anonymous.get("isLogin")
                    + " " + anonymous.get("wsheetSource").getAsString() + " " + anonymous.get("wsheetSubtypeId").getAsString());
            // The logged-in sheet is tied to the chosen desk through its object type and object
            // fields.
            assertEquals("zhangsan 1 2 d-101", desk.get("userAcount").getAsString() + " " + desk.get("isLogin")
                    + " " + desk.get("wsheetObjType") + " " + desk.get("wsheetObj").getAsString());

            app.click(R.id.success_exit);
            app.until(RemoteCanvasActivity.class);
            canvas.report();
            // The popup captured on the first report is clicked again here, not fetched anew.
            popup.getContentView().findViewById(R.id.bt_report_history).performClick();
            ReportHistoryListActivity history = app.until(ReportHistoryListActivity.class);
            // One row is expected, because the anonymous sheet was filed under a different
            // account.
            app.until(() -> history.reportAdapter.getCount() == 1);
            app.click(R.id.bt_close);
            app.until(RemoteCanvasActivity.class);
        }
    }

    /** The third fault type, the contact and a description. */
    private static void fill(AppFlow app) {
        ((Spinner) app.top().findViewById(R.id.sp_report_type)).setSelection(2);
        // The TV form's contact-name field has its own id, unlike the phone form's.
        app.type(R.id.et_contactname, "联系人");
        app.type(R.id.contact_phone, "13800000001");
        app.type(R.id.contact_email, "zhangsan@example.com");
        app.type(R.id.report_desc_et, "电视上桌面黑屏");
    }

    /** Posts the form; the success replaces it in place. */
    private static void post(AppFlow app) {
        app.click(R.id.btn_post);
        // The success view takes the place of the form in the same activity, so the top activity
        // is read again for both views.
        app.until(() -> app.top().findViewById(R.id.success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, app.top().findViewById(R.id.report_content).getVisibility());
    }
}
