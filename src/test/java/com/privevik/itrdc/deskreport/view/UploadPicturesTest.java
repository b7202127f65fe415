/*
 * Drives the app with AppFlow from login to the report form and answers the picture picker's
 * GET_CONTENT request with nine content URIs, whose streams are registered in Robolectric's
 * content resolver. After the picker result, the test waits until the grid holds nine tiles and
 * the fake server has recorded an attachment. A second tap on the add tile must then raise the
 * limit toast. Submitting the filled form leads to the success screen. The server's attachments,
 * as id:size strings, are then matched against the fileInfo ids of the first worksheet.
 */
package com.privevik.itrdc.deskreport.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.deskreport.activity.FeedBackInputActivity;
import com.privevik.itrdc.deskreport.activity.FeedBackSuccessActivity;
import com.privevik.itrdc.deskreport.activity.FeedBackTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pictures picked in the system picker are uploaded (8 at most) and their attachment ids go with the work sheet. */
@RunWith(RobolectricTestRunner.class)
public class UploadPicturesTest {

    @Test
    public void eightOfNinePickedPicturesAreUploadedAndAttached() {
        try (AppFlow app = AppFlow.start()) {
            app.toLogin();
            app.click(R.id.tv_report);
            Activity form = app.until(FeedBackInputActivity.class);
            GridView grid = form.findViewById(R.id.upload_pic_layout);
            tapAddTile(app, grid);
            // Launched intents collect in app.started, so the last entry is the picker request
            // made by the tap.
            app.until(() -> !app.started.isEmpty());
            Intent pick = app.started.get(app.started.size() - 1);
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            ClipData clip = null;
            // URI i gets a stream of 100 * i bytes, so sizes run from 100 to 900 and a recorded
            // size shows which picture was uploaded. The first URI starts the ClipData and the
            // later ones are added as items.
            for (int i = 1; i <= 9; i++) {
                Uri uri = Uri.parse("content://media/external/images/media/" + i);
                shadowOf(app.app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[100 * i]));
                if (clip == null) clip = ClipData.newRawUri("", uri);
                else clip.addItem(new ClipData.Item(uri));
            }
            Intent result = new Intent();
            result.setClipData(clip);
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, result);
            // Waiting for both the tile count and a recorded attachment lets uploading begin
            // before the limit is tested.
            app.until(() -> grid.getAdapter().getCount() == 9 && !app.server.data().getAsJsonArray("attachments").isEmpty());

            // Resetting means the toast read next can only come from this tap.
            ShadowToast.reset();
            tapAddTile(app, grid);
            assertEquals("最多上传8张图片", ShadowToast.getTextOfLatestToast().toString());

            FeedBackTest.fillForm(app, "lisi");
            app.click(R.id.btn_post);
            app.until(FeedBackSuccessActivity.class);
            List<String> uploaded = new ArrayList<>(), attached = new ArrayList<>();
            // Each attachment becomes the JSON text of its id, a colon, and its size. The first
            // must be "1001:100", which is the 100-byte first picture.
            for (JsonElement a : app.server.data().getAsJsonArray("attachments")) {
                uploaded.add(a.getAsJsonObject().get("attachId") + ":" + a.getAsJsonObject().get("size"));
            }
            JsonArray files = app.server.data().getAsJsonArray("worksheets").get(0).getAsJsonObject().getAsJsonArray("fileInfo");
            for (JsonElement f : files) {
                String id = f.getAsJsonObject().get("attachId").toString();
                // Matching on the prefix id + ":" keeps id 1001 from matching an upload of id
                // 10010.
                uploaded.stream().filter(u -> u.startsWith(id + ":")).forEach(attached::add);
            }
            assertEquals(8, uploaded.size());
            assertEquals("1001:100", uploaded.get(0));
            // Both lists are sorted in natural order, so the comparison ignores order but still
            // counts each upload.
            attached.sort(null);
            uploaded.sort(null);
            assertEquals(uploaded, attached);
        }
    }

    /** Taps the grid's last tile (the add tile). */
    private static void tapAddTile(AppFlow app, GridView grid) {
        // Idling the main looper lays out the grid's children before the last one is read.
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(grid.getChildCount() - 1).performClick();
    }
}
