/*
 * Download callbacks: the base response callbacks with a String result, plus the progress as a
 * percentage.
 */
package com.privevik.itrdc.mf.network.http.download;

import com.privevik.itrdc.mf.network.http.BaseResponseInterface;

public interface DownloadListener extends BaseResponseInterface<String> {
    void onPercent(double percent);
}
