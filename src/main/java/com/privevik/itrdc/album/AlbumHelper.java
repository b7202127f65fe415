package com.privevik.itrdc.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.privevik.itrdc.album.lib.model.config.BoxingConfig;
import com.privevik.itrdc.album.lib.model.entity.BaseMedia;
import com.privevik.itrdc.album.lib.model.entity.impl.ImageMedia;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images through the system picker. getResult names a file path for each picked image;
 * handleResult copies picked content there, so the paths can be read as plain files.
 */
public class AlbumHelper {

    /**
     * The result arrives in activity.onActivityResult with requestCode. The system picker cannot
     * cap the count or add a camera item, so callers keep their own limit.
     */
    public static void open(Activity activity, BoxingConfig.Mode mode, boolean needCamera, int requestCode, int maxCount) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode == BoxingConfig.Mode.MULTI_IMG && maxCount > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public static ArrayList<BaseMedia> getResult(Intent data) {
        ArrayList<BaseMedia> medias = new ArrayList<>();
        for (Uri uri : pickedUris(data)) {
            medias.add(new ImageMedia(pathOf(uri)));
        }
        return medias;
    }

    public static void handleResult(Intent data) {
        Context context = IncubatorManager.getApplication();
        for (Uri uri : pickedUris(data)) {
            if ("file".equals(uri.getScheme())) {
                continue;
            }
            File file = new File(pathOf(uri));
            file.getParentFile().mkdirs();
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                // An unreadable pick leaves no file; the caller's upload then skips or fails on it.
                file.delete();
            }
        }
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * A file uri is its own path; content gets a fixed name per uri in the app cache.
     */
    private static String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(IncubatorManager.getApplication().getCacheDir(), "album");
        return new File(dir, Integer.toHexString(uri.toString().hashCode()) + ".jpg").getPath();
    }
}
