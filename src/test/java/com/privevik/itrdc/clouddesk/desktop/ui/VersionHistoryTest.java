/*
 * After login, appends nine copies of the server's second version, with codes 3 to 11. It then
 * opens about from the account page; since no desk has been opened yet, this is NewAboutActivity,
 * which shows 1.11.0 as the newest version. The version log shows a first page of 10, a load-more
 * raises the count to 11, and the first row opens its detail.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.MyAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Before any desk was opened, the account page's about is the app's (NewAboutActivity); its version log
 * pages through the versions and opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionHistoryTest {

    @Test
    public void versionLogPagesThenOpensAVersion() {
        try (AppFlow app = AppFlow.start()) {
            app.toLogin();
            app.login("zhangsan", "Abc12345");
            JsonArray versions = app.server.data().getAsJsonArray("versions");
            // Code n gets the name "1.n.0", so the last copy, code 11, is named 1.11.0.
            for (int code = 3; code <= 11; code++) {
                // deepCopy keeps versions[1] itself unchanged and makes each added entry a
                // separate object.
                JsonObject v = versions.get(1).getAsJsonObject().deepCopy();
                v.addProperty("versionCode", code);
                v.addProperty("versionName", "1." + code + ".0");
                versions.add(v);
            }
            app.menu(R.id.ll_more, R.id.menu_account);
            app.until(MyAccountActivity.class);
            app.click(R.id.rl_about);
            app.until(NewAboutActivity.class);
            // The newest version name arrives asynchronously, so the test waits for the text
            // instead of reading it at once.
            app.until(() -> app.text(R.id.tv_new_version).equals("1.11.0"));
            app.click(R.id.ll_version_log);

            VersionListActivity list = app.until(VersionListActivity.class);
            ListView rows = list.findViewById(R.id.lv_version);
            // The first page holds 10 entries; only a load-more brings in the rest.
            app.until(() -> rows.getAdapter().getCount() == 10);
            list.mRefreshLayout.autoLoadMore();
            app.until(() -> rows.getAdapter().getCount() == 11);
            // Row 0 is 1.11.0, so the list puts the highest code first.
            rows.getChildAt(0).performClick();
            app.until(VersionDetailActivity.class);
            assertEquals("1.11.0", app.text(R.id.tv_title));
        }
    }
}
