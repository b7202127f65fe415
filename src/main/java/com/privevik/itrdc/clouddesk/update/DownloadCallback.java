/*
 * Receives the APK download's events and relays them to the owning DownloadService. Progress goes
 * to the service's listener, if one is set, and to its notification. On failure it unsubscribes,
 * shows the error as a toast, deletes the partial file, reports -1 to the listener, asks the
 * update provider to stop the download and stops the service. On success it unsubscribes, notifies
 * the listener, removes the notification and stops the service.
 */
package com.privevik.itrdc.clouddesk.update;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.network.http.download.DownloadSubscriber;
import com.privevik.itrdc.mf.widget.ToastUtils;

import java.io.File;

class DownloadCallback extends DownloadSubscriber {

    final DownloadService service;
    final File apkFile;

    DownloadCallback(DownloadService downloadService, File saveFile, File apkFile) {
        super(saveFile);
        service = downloadService;
        this.apkFile = apkFile;
    }

    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onPercent(double percent) {
        if (service.progressListener != null) {
            service.progressListener.onProgress((int) percent, "");
        }
        service.updateProgress((int) percent);
    }

    @Override
    public void onFail(HttpErrors.ApiException e) {
        unsubscribe();
        ToastUtils.showToast(HttpErrors.toApiException(e).getMessage());
        // The partial APK is removed so that a later installApk, which checks that the file
        // exists, cannot pick it up.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        if (service.progressListener != null) {
            service.progressListener.onFail(-1, HttpErrors.toApiException(e).getMessage());
        }
        // The registered UpdateBusinessProvider cancels through the binder and unbinds; with
        // UpdateController this also clears bound, so isDownloading turns false.
        IncubatorManager.getInstance(UpdateBusinessProvider.class).stopDownload();
        service.stopSelf();
    }

    @Override
    public void onSuccess(String s) {
        unsubscribe();
        if (service.progressListener != null) {
            service.progressListener.onSuccess();
        }
        service.cancelNotification();
        // 下载成功后直接关闭后台的前台服务。
        service.stopSelf();
    }
}
