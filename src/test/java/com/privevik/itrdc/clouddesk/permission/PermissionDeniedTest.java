/*
 * Drives a cold start to the permission screen and refuses the request. It then reads the deny
 * dialog's title and message, and checks that cancelling the dialog leaves no screen open. AppFlow
 * runs the start and is polled with until for the wanted screen or condition.
 */
package com.privevik.itrdc.clouddesk.permission;

import android.app.Dialog;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.permission.ui.PermissionGrantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start's permission gate: a denial shows the deny dialog, and cancelling it closes the app. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDeniedTest {

    @Test
    public void denialShowsDialogThenClosesEveryScreen() {
        try (AppFlow flow = AppFlow.start()) {
            flow.launch();
            flow.until(PermissionGrantActivity.class);

            // Passing false answers the pending request as refused, which is what brings up the
            // dialog read just below.
            flow.answerPermissions(false);

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(flow.app.getString(R.string.title_warning), ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
            String message = ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString();
            // The message must name both the phone and the storage permission; passing it as the
            // assertion text shows what was on screen when this fails.
            assertTrue(message, message.contains(flow.app.getString(R.string.permission_phone)) && message.contains(flow.app.getString(R.string.permission_storage)));
            dialog.findViewById(R.id.tv_cancel).performClick();
            // A null top activity means every activity of the app has finished, not only the grant
            // screen.
            flow.until(() -> flow.top() == null);
        }
    }
}
