/*
 * Walks the login screen's scan button through the camera permission, then feeds QR bitmaps into
 * the scanner two ways: straight into the camera preview's frame handler, and as a gallery pick
 * whose file path comes from a test content provider. The helpers share AppFlow's list of started
 * intents: pick reads the intent fired by the gallery button from that list. assertWebPage
 * finishes the web page, so each round starts again on the login screen.
 */
package com.privevik.itrdc.clouddesk.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.permission.ui.PermissionGrantActivity;
import com.privevik.itrdc.clouddesk.qrcode.activity.QrCodeActivity;
import com.privevik.itrdc.clouddesk.qrcode.activity.QrCodeFailActivity;
import com.privevik.itrdc.clouddesk.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import cn.bertsir.zbar.CameraPreview;
import java.io.FileOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The QR scanner from the login screen: it asks for the camera first; a link read from the camera or from a
 * gallery picture opens the web page, any other text the failure page; a file that can't be read, a toast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {
    /**
     * The link must come out of decoding unchanged; the web page then has to load it with a query
     * string appended.
     */
    private static final String LINK = "https://desk.example:8503/html/download/";

    @Test
    public void cameraAndGalleryCodes() throws Exception {
        try (AppFlow flow = AppFlow.start()) {
            flow.toLogin();
            flow.click(R.id.iv_scanCode);
            flow.until(PermissionGrantActivity.class);
            // Only the camera is asked for, as a one-element array.
            assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(flow.top()).getLastRequestedPermission().requestedPermissions);
            flow.answerPermissions(true);
            flow.until(LoginActivity.class);

            QrCodeActivity scanner = scan(flow);
            // onFrame returns the text it decoded from the frame, so equality here proves the
            // 240-pixel bitmap was read in full.
            assertEquals(LINK, camera(scanner).onFrame(qr(LINK)));
            assertWebPage(flow);
            // After a successful read the scanner is gone, not merely hidden behind the web page.
            assertTrue(scanner.isDestroyed());

            // Text that is not a link ends on the failure page; finishing that page returns to the
            // login screen for the next scan.
            camera(scan(flow)).onFrame(qr("desk:d-101"));
            flow.until(QrCodeFailActivity.class).finish();
            flow.until(LoginActivity.class);

            // from the gallery: a file that can't be read leaves the scanner open with a toast; a picture of the link
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            // The file is named but not yet written, so the first pick points the scanner at a
            // path with nothing to read.
            File picture = new File(flow.app.getCacheDir(), "code.png");
            // The static field is what Gallery.query hands back for any picked image URI, so it
            // must be set before the pick.
            Gallery.path = picture.getPath();
            scanner = scan(flow);
            pick(flow, scanner);
            flow.untilToast("识别失败！");
            // The failed read keeps the very same scanner instance on top.
            assertSame(scanner, flow.top());
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // PNG ignores the quality argument; the lossless file keeps every module sharp.
                qr(LINK).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Picking again on the same scanner now reads the written file and must open the web
            // page.
            pick(flow, scanner);
            assertWebPage(flow);
        }
    }

    private static QrCodeActivity scan(AppFlow flow) {
        flow.click(R.id.iv_scanCode);
        return flow.until(QrCodeActivity.class);
    }

    /** The gallery button, and the picture that the user picks in the gallery. */
    private static void pick(AppFlow flow, QrCodeActivity scanner) {
        // Taking the count first makes started.get(asked) the first intent fired by the click,
        // whatever was launched before.
        int asked = flow.started.size();
        scanner.findViewById(R.id.iv_gallery).performClick();
        flow.until(() -> flow.started.size() > asked);
        Intent pick = flow.started.get(asked);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The URI's last segment is never checked: Gallery answers every query with the same path,
        // so only the result's shape matters.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
    }

    private static void assertWebPage(AppFlow flow) {
        WebActivity web = flow.until(WebActivity.class);
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.layout_web_wv));
        // The page loads asynchronously, so the URL is polled before it is read.
        flow.until(() -> page.getLastLoadedUrl() != null);
        assertTrue(page.getLastLoadedUrl().startsWith(LINK + "?"));
        // Finishing and waiting for the login screen lets the next scan start from the same place.
        web.finish();
        flow.until(LoginActivity.class);
    }

    private static CameraPreview camera(QrCodeActivity scanner) {
        return scanner.findViewById(R.id.camera);
    }

    private static Bitmap qr(String text) throws Exception {
        // Width and height are read back from the matrix rather than assumed to be the requested
        // 240.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Each set module becomes a black pixel and each clear one a white pixel.
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return b;
    }

    /** The system's media store as the gallery answers it: the picked picture's file. */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The single column is the media store's file-path column, so a lookup of the picked
            // image's path gets exactly one row.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the PNG type, matching the file the test writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
