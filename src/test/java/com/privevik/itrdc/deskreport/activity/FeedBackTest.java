package com.privevik.itrdc.deskreport.activity;

import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.deskreport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fault reports: from the login screen (business-address lookup first), then from the desk list's
 * menu through the feedback hub, with the form's checks of phone, e-mail and description.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Test
    public void reportsArePostedFromTheLoginScreenAndFromTheDeskList() {
        try (AppFlow app = AppFlow.start()) {
            app.toLogin();
            app.click(R.id.tv_report);
            app.until(FeedBackInputActivity.class);
            fillForm(app, "lisi");
            app.click(R.id.btn_post);
            app.until(FeedBackSuccessActivity.class);
            app.top().finish();
            app.until(LoginActivity.class);

            app.login("zhangsan", "Abc12345");
            openFeedBack(app);
            app.click(R.id.rl_report_post);
            app.until(FeedBackInputActivity.class);
            assertEquals("13800000001", app.text(R.id.contact_phone));
            assertEquals("zhangsan@example.com", app.text(R.id.contact_email));
            fillForm(app, "zhangsan");
            assertEquals("电话号码格式不正确", post(app, R.id.contact_phone, "1380000000", "13800000001"));
            assertEquals("邮件格式不正确", post(app, R.id.contact_email, "zhangsan@example", "zhangsan@example.com"));
            assertEquals("请输入故障描述", post(app, R.id.report_desc_et, "", "桌面连不上"));
            app.click(R.id.btn_post);
            app.until(FeedBackSuccessActivity.class);

            JsonArray sheets = app.server.data().getAsJsonArray("worksheets");
            assertEquals(2, sheets.size());
            JsonObject anonymous = sheets.get(0).getAsJsonObject(), loggedIn = sheets.get(1).getAsJsonObject();
            assertEquals("lisi 0 0", anonymous.get("userAcount").getAsString() + " " + anonymous.get("isLogin") + " " + anonymous.get("wsheetObjType"));
            assertEquals("zhangsan 1 13800000001 桌面连不上", loggedIn.get("userAcount").getAsString() + " " + loggedIn.get("isLogin")
                    + " " + loggedIn.get("mobilePhone").getAsString() + " " + loggedIn.get("wsheetDesc").getAsString());
        }
    }

    /** On the desk list: the menu's feedback item, up to the feedback hub. */
    public static void openFeedBack(AppFlow app) {
        app.menu(R.id.ll_more, R.id.menu_feedback);
        app.until(FeedBackIndexActivity.class);
    }

    /** Fills the form (the first fault type, the contact and a description). */
    public static void fillForm(AppFlow app, String user) {
        app.type(R.id.et_username, user);
        app.click(R.id.report_type);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.report_type_list);
        shadowOf(types).performItemClick(0);
        app.type(R.id.contact_name, "联系人");
        app.type(R.id.contact_phone, "13800000001");
        app.type(R.id.contact_email, "zhangsan@example.com");
        app.type(R.id.report_desc_et, "桌面连不上");
    }

    /** Posts with one field set to a wrong value; returns the toast and puts the right value back. */
    private static String post(AppFlow app, int field, String wrong, String right) {
        app.type(field, wrong);
        ShadowToast.reset();
        app.click(R.id.btn_post);
        String toast = ShadowToast.getTextOfLatestToast().toString();
        app.type(field, right);
        return toast;
    }
}
