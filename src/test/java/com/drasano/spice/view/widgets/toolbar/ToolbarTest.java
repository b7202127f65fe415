package com.drasano.spice.view.widgets.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceDesk;
import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.privevik.itrdc.clouddesk.account.ui.LogActivity;
import com.privevik.itrdc.clouddesk.account.ui.MyAccountActivity;
import com.privevik.itrdc.clouddesk.help.HelpActivity;
import com.privevik.itrdc.deskreport.activity.FeedBackIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The toolbar of an open desk: its tools and exit items open their second-level popups, and each popup
 * item reaches its screen or dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolbarTest {
    private SpiceDesk desk;
    private RemoteCanvasActivity canvas;

    /** The laid-out row at a position of a list. */
    private View row(RecyclerView list, int position) {
        desk.app.until(() -> list.getLayoutManager() != null && list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Opens a popup from its toolbar item and taps one of its items. */
    private void popupItem(int toolbarItem, int count, int position) {
        row(desk.toolbar(canvas), toolbarItem).performClick();
        RecyclerView items = desk.popupItems();
        assertEquals(count, items.getAdapter().getItemCount());
        row(items, position).performClick();
    }

    /** The screen a tap opens, closed again. */
    private Class<?> opened(int toolbarItem, int position) {
        popupItem(toolbarItem, 5, position);
        desk.app.until(() -> desk.app.top() != canvas);
        Class<?> screen = desk.app.top().getClass();
        desk.app.top().finish();
        desk.app.until(() -> desk.app.top() == canvas);
        return screen;
    }

    /** The dialog a tap shows. */
    private AlertDialog dialog(int toolbarItem, int count, int position) {
        popupItem(toolbarItem, count, position);
        desk.app.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The title of the dialog a tap shows, closed again. */
    private String title(int toolbarItem, int position) {
        AlertDialog dialog = dialog(toolbarItem, 3, position);
        dialog.dismiss();
        return shadowOf(dialog).getTitle().toString();
    }

    /** A mouse pointer that enters or leaves a view with no button pressed. */
    private static void hover(View view, int action) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0);
        event.setSource(InputDevice.SOURCE_MOUSE);
        view.dispatchGenericMotionEvent(event);
        event.recycle();
    }

    @Test
    public void toolsAndExitItemsReachTheirScreensAndDialogs() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("d-101")) {
            this.desk = desk;
            canvas = desk.ready(desk.open(0));

            // tools: my account, security, report, recovery, help
            assertEquals(MyAccountActivity.class, opened(2, 0));
            assertEquals(LogActivity.class, opened(2, 1));
            assertEquals(FeedBackIndexActivity.class, opened(2, 2));
            AlertDialog recovery = dialog(2, 5, 3);
            assertNotNull(recovery.findViewById(R.id.btn_confirm));
            recovery.dismiss();
            assertEquals(HelpActivity.class, opened(2, 4));
            // exit: close desktop, restart, power off
            assertEquals(canvas.getString(R.string.spice_disconnect_hint), title(3, 0));
            assertEquals(canvas.getString(R.string.spice_restart_hint), title(3, 1));
            assertEquals(canvas.getString(R.string.spice_power_down_hint), title(3, 2));
            assertEquals("no try-out time on a regular desk", View.GONE, canvas.findViewById(R.id.tv_visitor_time).getVisibility());
            // a pointer that leaves a tools item with no button pressed takes the focus from the tools popup
            row(desk.toolbar(canvas), 2).performClick();
            PopupWindow tools = shadowOf(desk.app.app).getLatestPopupWindow();
            View account = row(desk.popupItems(), 0);
            hover(account, MotionEvent.ACTION_HOVER_ENTER);
            hover(account, MotionEvent.ACTION_HOVER_EXIT);
            assertFalse(tools.isFocusable());
        }
    }
}
