/*
 * Inside desk d-101: adds ten older copies of a notice, opens the canvas toolbar and waits for its
 * notice item to show the unread icon. It opens the paged list and checks the first page of 10,
 * where only the first row is marked valid today. A load-more raises the count to 12, and row 1's
 * detail is opened. The list is then closed and a message is pushed through desk.send; the
 * NoticeDialog shows its title and opens a detail whose content is loaded by msgId.
 */
package com.privevik.itrdc.clouddesk.notice;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasano.spice.SpiceDesk;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.notice.ui.NoticeDetailActivity;
import com.privevik.itrdc.clouddesk.notice.ui.NoticeListActivity;
import com.privevik.itrdc.clouddesk.notice.view.NoticeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notices in a desk: the session's unread check marks the toolbar's item; the paged list marks what is valid
 * today and opens a notice; a notice that the desk's agent pushes pops up and opens by its id.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Test
    public void badgeListDetailAndPushedNotice() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("d-101")) {
            AppFlow app = desk.app;
            JsonArray notices = app.server.data().getAsJsonArray("notices");
            // Copy i gets msgId 10+i and a validTime moved back i+1 days (86_400_000 ms is one
            // day): i=0 is one day older, i=9 ten days older.
            for (int i = 0; i < 10; i++) {
                JsonObject old = notices.get(1).getAsJsonObject().deepCopy();
                old.addProperty("msgId", 10 + i);
                old.addProperty("validTime", old.get("validTime").getAsLong() - 86_400_000L * (i + 1));
                notices.add(old);
            }
            RecyclerView toolbar = desk.toolbarShown(desk.open(0));
            // Toolbar item 1 is the notice entry; its image shows whether unread notices exist.
            ImageView item = toolbar.getChildAt(1).findViewById(com.drasano.aSPICE.R.id.img);
            // The drawable is identified by the resource it was created from, so the check is on
            // the icon for new announcements.
            app.until(() -> shadowOf(item.getDrawable()).getCreatedFromResId() == com.drasano.aSPICE.R.mipmap.toolbar_announcement_new);

            toolbar.getChildAt(1).performClick();
            NoticeListActivity list = app.until(NoticeListActivity.class);
            ListView rows = list.findViewById(R.id.lv_notice);
            app.until(() -> rows.getChildCount() > 1);
            // The adapter holds only the first page of 10 even though the server has more.
            assertEquals(10, rows.getAdapter().getCount());
            assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.notice_list_item_new).getVisibility());
            // Only the first row is marked new; the second is one of the older notices.
            assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.notice_list_item_new).getVisibility());
            list.mRefreshLayout.autoLoadMore();
            // The count reaches 12 once the second page arrives.
            app.until(() -> rows.getAdapter().getCount() == 12);
            rows.getChildAt(1).performClick();
            app.until(NoticeDetailActivity.class);
            assertEquals("新功能上线", app.text(R.id.tv_title));
            app.top().finish();
            app.until(() -> app.top() == list);
            list.finish();

            // The pushed message carries msgId "1" and alertPopup "1", and the desk shows it as a
            // popup dialog.
            desk.send("{\"version\":\"1\",\"type\":\"message\",\"body\":{\"msgId\":\"1\",\"title\":\"系统维护通知\",\"msgType\":\"0\",\"alertPopup\":\"1\"}}");
            app.until(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
            Dialog popup = ShadowDialog.getLatestDialog();
            assertEquals("系统维护通知", ((android.widget.TextView) popup.findViewById(R.id.notice_list_item_title)).getText().toString());
            // The detail is opened by the pushed id, and its content arrives after the screen
            // opens, so the test waits on the content text.
            popup.findViewById(R.id.dialog_notice_detail).performClick();
            app.until(NoticeDetailActivity.class);
            app.until(() -> app.text(R.id.tv_content).startsWith("本周六"));
        }
    }
}
