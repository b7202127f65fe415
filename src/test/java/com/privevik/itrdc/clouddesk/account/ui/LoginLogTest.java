/*
 * Seeds the test server with twelve login logs for one user and desk, opens the log screen from a
 * saved session, and checks paging and the one-day search. The expected counts come from these
 * seeded logs plus the log that the session itself adds. The date is set on the picker found
 * inside the dialog's window, and the search field is checked against that date.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/**
 * The login log, opened from the desk's toolbar ("security"): pages of 10, then one day's logs.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginLogTest {

    @Test
    public void pagedLogsThenOneDay() {
        try (AppFlow app = AppFlow.start()) {
            // One day in milliseconds, and the single reference time from which every seeded log
            // is dated.
            long day = 86_400_000L, now = System.currentTimeMillis();
            synchronized (app.server.data()) {
                // Log i starts i days before now and lasts one hour. For example, i = 3 gives a
                // login at now - 3 days and a logout 3_600_000 ms later.
                for (int i = 1; i <= 12; i++) {
                    JsonObject log = new JsonObject();
                    log.addProperty("userId", "1002");
                    log.addProperty("desktopId", "d-201");
                    log.addProperty("deviceType", "25");
                    log.addProperty("deviceName", "办公电脑");
                    log.addProperty("userName", "李四");
                    log.addProperty("loginTime", now - i * day);
                    log.addProperty("logoutTime", now - i * day + 3_600_000L);
                    app.server.data().getAsJsonArray("logs").add(log);
                }
            }
            RemoteCanvasActivity desk = app.startSavedSession();
            // what the toolbar's "security" item does (the desk's toolbar is the remote-session job's)
            desk.showSettings();

            // 12 older logs of lisi's desk and today's: 10, then 3 more
            LogActivity logs = app.until(LogActivity.class);
            app.until(() -> logs.adapter.getCount() == 10);
            logs.pullRefresh();
            // The second page brings the 12 seeded logs and the session's own log to 13.
            app.until(() -> logs.adapter.getCount() == 13);

            // the logs of three days ago: a count row and the one log
            app.click(R.id.tv_search);
            Calendar picked = Calendar.getInstance();
            picked.setTimeInMillis(now - 3 * day);
            View picker = logs.datePicker.getDialog().getWindow().getDecorView();
            // Calendar months are zero-based, as DatePicker.updateDate expects, so the fields are
            // passed on unchanged.
            find(DatePicker.class, picker).updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            picker.findViewById(R.id.tvTimeBackToTop).performClick();
            // Only the log with i = 3 falls on the picked day.
            app.until(() -> logs.adapter.getCount() == 2);
            // The %tF pattern formats the picked Calendar as year-month-day.
            assertEquals(String.format("%tF", picked), app.text(R.id.tv_search));
        }
    }

    /**
     * Depth-first search in pre-order that returns the first view of the given type, which may be
     * v itself, or null if none is found. A view that is not a ViewGroup ends the loop at once.
     */
    private static <T extends View> T find(Class<T> type, View v) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(type, ((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
