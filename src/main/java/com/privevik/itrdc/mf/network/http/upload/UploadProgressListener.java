/*
 * Receives the bytes written so far, the total (-1 when unknown) and whether the whole body has
 * been written.
 */
package com.privevik.itrdc.mf.network.http.upload;

public abstract class UploadProgressListener {
    public abstract void onProgress(double current, double total, boolean done);
}
