/*
 * Turns a list of files into multipart form parts that all share one MIME type and one part name.
 */
package com.privevik.itrdc.mf.network.http.upload;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUtils {

    public static List<MultipartBody.Part> buildParts(List<File> files, String mimeType, String fileKey) {

        // Returns null, not an empty list, when there are no files or no MIME type.
        if (files == null || files.size() == 0 || TextUtils.isEmpty(mimeType)) {
            return null;
        }

        // A missing or empty key falls back to "file".
        if (TextUtils.isEmpty(fileKey)){
            fileKey = "file";
        }
        //------处理文件------//
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            // This body reads the file when it is written, so the file must still exist when the
            // upload is sent.
            RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
            // 以 fileKey 作为分块名，文件名作为分块的文件名
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(fileKey, file.getName(), requestBody);
            parts.add(filePart);
        }
        return parts;
    }
}
