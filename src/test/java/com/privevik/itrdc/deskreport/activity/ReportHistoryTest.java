/*
 * Seeds the test server with thirteen sheets, one of them under another account. It then logs in,
 * opens the history from the feedback hub and checks the first page's rows, paging, a code search
 * and closing the search. Rows are read by building each adapter view, and loadMore pulls only
 * once the refresh layout is idle.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.deskreport.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's posted work sheets, newest first with their status labels, paged by 10, and searched by code. */
@RunWith(RobolectricTestRunner.class)
public class ReportHistoryTest {
    /**
     * One status per seeded sheet, by index; the sheet at index 5 belongs to the other account, so
     * its 501 never appears.
     */
    private static final int[] STATUS = {200, 300, 400, 401, 500, 501, 600, 601, 200, 300, 400, 200, 300};

    @Test
    public void historyListsThePostedSheetsAndSearchesThem() {
        try (AppFlow app = AppFlow.start()) {
            JsonArray sheets = new JsonArray();
            app.server.data().add("worksheets", sheets);
            for (int i = 0; i < STATUS.length; i++) {
                JsonObject s = new JsonObject();
                s.addProperty("userAcount", i == 5 ? "lisi" : "zhangsan");
                // Indices 0 to 11 share the searched prefix and index 12 gets a different one, so
                // the search finds 11 of the account's sheets against 12 in the plain list.
                s.addProperty("wsheetCode", (i < 12 ? "WS20261201" : "WS20261130") + String.format("%02d", i));
                s.addProperty("wsheetTitle", "zhangsan登录问题");
                s.addProperty("wsheetDesc", "第" + i + "次");
                // Each sheet is one minute older than the one before it, so newest first is index
                // order.
                s.addProperty("createdTime", 1_790_000_000_000L - i * 60_000L);
                s.addProperty("status", STATUS[i]);
                sheets.add(s);
            }
            app.toLogin();
            app.login("zhangsan", "Abc12345");
            FeedBackTest.openFeedBack(app);
            app.click(R.id.rl_report_history);
            ReportHistoryListAndActivity history = app.until(ReportHistoryListAndActivity.class);
            // The first page holds 10 of the account's 12 sheets: codes 00 to 10 without 05.
            app.until(() -> history.reportAdapter.getCount() == 10);
            // Both status-400 rows carry the solved icon; the 401 row does not.
            assertEquals(Arrays.asList("WS2026120100 待受理", "WS2026120101 处理中", "WS2026120102 已解决 solved", "WS2026120103 已回访",
                    "WS2026120104 已退回", "WS2026120106 已挂起", "WS2026120107 已关闭", "WS2026120108 待受理", "WS2026120109 处理中",
                    "WS2026120110 已解决 solved"), rows(history));
            loadMore(app, history);
            // The second page adds the remaining two, 11 and 12.
            app.until(() -> history.reportAdapter.getCount() == 12);

            ((TextView) history.findViewById(R.id.tv_search)).setText("WS20261201");
            app.click(R.id.ll_search);
            // A search starts again from page one.
            app.until(() -> history.reportAdapter.getCount() == 10);
            loadMore(app, history);
            app.until(() -> history.reportAdapter.getCount() == 11);
            // The search's eleventh row is index 11, whose status is 200.
            assertEquals("WS2026120111 待受理", rows(history).get(10));

            app.click(R.id.ll_close);
            // Closing the search reloads the unfiltered first page.
            app.until(() -> history.reportAdapter.getCount() == 10);
        }
    }

    /** The user's pull at the list's end, once the last load's animation is over. */
    private static void loadMore(AppFlow app, ReportHistoryListAndActivity history) {
        app.until(() -> history.mRefreshLayout.getState() == RefreshState.None);
        // autoLoadMore returns false unless the layout is idle, hence the poll for None just
        // above.
        assertTrue(history.mRefreshLayout.autoLoadMore());
    }

    /** Each row as "code label", with " solved" where the solved icon shows. */
    private static List<String> rows(ReportHistoryListAndActivity history) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = history.mLvReport.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null builds a fresh row view for each position.
            View row = adapter.getView(i, null, history.mLvReport);
            String num = ((TextView) row.findViewById(R.id.tv_num)).getText().toString();
            // The number text can carry a prefix, so it is cut from "WS" on.
            rows.add(num.substring(num.indexOf("WS")) + " " + ((TextView) row.findViewById(R.id.tv_status)).getText()
                    + (row.findViewById(R.id.iv_status).getVisibility() == View.VISIBLE ? " solved" : ""));
        }
        return rows;
    }
}
