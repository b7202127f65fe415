/*
 * Opens desk d-101 through SpiceDesk and walks from the canvas toolbar to the account page and its
 * about screen. It checks the combined size and version line, then the update the check found, and
 * finally that the update screen receives that update as its extra.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.view.View;

import com.drasano.spice.SpiceDesk;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.MyAccountActivity;
import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** In a desk: toolbar tools, my account, about: the desk's size and the app's version, and the update the check found. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutTheOpenDeskOffersTheNewVersion() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("d-101")) {
            AppFlow app = desk.app;
            // Child 2 is the third toolbar item; tapPopupItem(0) then picks the first entry of the
            // popup it opens.
            desk.toolbarShown(desk.open(0)).getChildAt(2).performClick();
            desk.tapPopupItem(0);
            app.until(MyAccountActivity.class);
            app.click(R.id.rl_about);
            AboutActivity about = app.until(AboutActivity.class);
            // The four texts are joined with single spaces, so one assertion covers cpu, memory,
            // data size and version in that order.
            assertEquals("4核 8GB 280GB 当前版本：1.0.0", app.text(R.id.tv_cpu) + " " + app.text(R.id.tv_memory) + " "
                    + app.text(R.id.tv_data) + " " + app.text(R.id.tv_version));

            // The check button becomes visible only once the update answer has arrived, so waiting
            // for it puts the next assertion after that reply.
            app.until(() -> about.findViewById(R.id.tv_check).getVisibility() == View.VISIBLE);
            assertEquals("发现新版本：1.1.0", app.text(R.id.tv_new_version));
            app.click(R.id.tv_check);
            // The update screen gets the found update as the parcelable extra "UPDATE_DATA".
            CheckUpdateData offered = app.until(UpdateActivity.class).getIntent().getParcelableExtra("UPDATE_DATA");
            assertEquals("1.1.0", offered.getVersionName());
        }
    }
}
