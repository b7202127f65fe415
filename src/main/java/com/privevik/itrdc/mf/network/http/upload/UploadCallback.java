/*
 * Upload callbacks: the base response callbacks, the listener that the upload client reports bytes
 * to, and the percent to display.
 */
package com.privevik.itrdc.mf.network.http.upload;

import com.privevik.itrdc.mf.network.http.BaseResponseInterface;

public interface UploadCallback<T> extends BaseResponseInterface<T> {
    UploadProgressListener getListener();

    void onPercent(double percent);
}
