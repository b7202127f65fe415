package com.drasano.spice.view.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.drasano.spice.SpiceDesk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A canvas opened for the ad alone, before any desk reaches it, can go to the background and come back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdModeCanvasTest {

    @Test
    public void aCanvasInAdModeStopsBeforeItsDeskArrives() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("d-101")) {
            desk.app.toLogin();
            desk.list = desk.app.login("zhangsan", "Abc12345");
            desk.app.app.startActivity(new Intent(desk.app.app, RemoteCanvasActivity.class)
                    .putExtra("DATA_AD", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            RemoteCanvasActivity canvas = desk.app.until(RemoteCanvasActivity.class);
            desk.app.leaveAndReturn();
            assertEquals(canvas, desk.app.top());
        }
    }
}
