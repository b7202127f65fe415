/*
 * Marks the server's second listed version as forced, walks the splash to the update prompt and
 * starts the download. It then polls until an install intent is launched, sampling the download
 * notification on each poll. Afterwards it checks three things: the prompt is still the live top
 * screen, the install intent carries the APK type and the app's FileProvider authority, and the
 * file saved in the temp directory holds the served bytes.
 */
package com.privevik.itrdc.clouddesk.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;
import com.privevik.itrdc.mf.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A forced newer version: the prompt offers only download or exit and stays; the APK downloads with
 * progress in the notification and goes to the installer through the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateForcedTest {

    @Test
    public void forcedPromptOnlyDownloadsAndInstalls() throws Exception {
        try (AppFlow flow = AppFlow.start()) {
            ((JsonObject) flow.server.data().getAsJsonArray("versions").get(1)).addProperty("forceUpdate", "1");

            UpdateActivity prompt = (UpdateActivity) flow.walkSplash();
            // With a forced update the cancel button reads as exit, not as a plain cancel.
            assertEquals(flow.app.getString(R.string.update_exit), flow.text(R.id.tv_cancel));

            flow.click(R.id.tv_download);
            NotificationManager notifications = flow.app.getSystemService(NotificationManager.class);
            int[] progress = {0};
            Predicate<Intent> install = i -> Intent.ACTION_VIEW.equals(i.getAction());
            flow.until(() -> {
                Notification n = shadowOf(notifications).getNotification(0);
                // The notification can be missing or change between polls, so the largest progress
                // seen is kept; a missing one counts as 0.
                progress[0] = Math.max(progress[0], n == null ? 0 : n.extras.getInt(Notification.EXTRA_PROGRESS));
                return flow.started.stream().anyMatch(install);
            });

            assertTrue(progress[0] > 0);
            // Unlike the optional case, the prompt neither moved away nor began finishing.
            assertSame(prompt, flow.top());
            assertFalse(prompt.isFinishing());
            Intent apk = flow.started.stream().filter(install).findFirst().get();
            assertEquals("application/vnd.android.package-archive", apk.getType());
            assertEquals(flow.app.getPackageName() + ".fileProvider", apk.getData().getAuthority());
            byte[] saved = Files.readAllBytes(Paths.get(FileUtils.getTempDir(flow.app), "desk.apk"));
            // ISO-8859-1 maps each byte to one char, so the text prefix can be compared whatever
            // the rest of the file holds.
            assertTrue(new String(saved, StandardCharsets.ISO_8859_1).startsWith("stand-in apk 1.1.0"));
        }
    }
}
