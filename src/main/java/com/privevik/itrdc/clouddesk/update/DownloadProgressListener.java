/*
 * Progress callback that DownloadServiceConnection installs on DownloadService. It forwards each
 * event to the caller's listener stored on UpdateController. Only on IPTV devices does it also
 * show a horizontal ProgressDialog, created on the first progress event and updated on later ones.
 * On failure or success it dismisses the dialog and clears it. On success it first installs the
 * APK from the controller's apkPath and then unbinds the service.
 */
package com.privevik.itrdc.clouddesk.update;

import android.app.ProgressDialog;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ProgressListener;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

class DownloadProgressListener extends ProgressListener.ProgressCallback {

    final DownloadServiceConnection connection;

    DownloadProgressListener(DownloadServiceConnection downloadServiceConnection) {
        connection = downloadServiceConnection;
    }

    @Override
    public void onProgress(int percent, String message) {

        if (connection.controller.downloadListener != null) {
            connection.controller.downloadListener.onProgress(percent, message);
        }

        // Non-IPTV devices return here, so for them the service notification is the only progress
        // shown.
        if(!DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
            return;
        }

        // The first event only creates the dialog and does not apply its percent. Later events set
        // the bar, but values of 100 or more are skipped, so the bar stays at its last value below
        // 100 until onSuccess dismisses it.
        if (connection.controller.progressDialog == null) {
            connection.controller.progressDialog = new ProgressDialog(connection.controller.mEnvBase.getContext(), ProgressDialog.THEME_HOLO_LIGHT);
            connection.controller.progressDialog.setMax(100);
            connection.controller.progressDialog.setTitle(2131755471);
            connection.controller.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            connection.controller.progressDialog.incrementProgressBy(0);
            connection.controller.progressDialog.setIndeterminate(false);
            connection.controller.progressDialog.setCancelable(true);
            connection.controller.progressDialog.show();
        } else {
            if (percent < 100) {
                connection.controller.progressDialog.setProgress(percent);
            }
        }
    }

    @Override
    public void onFail(int percent, String message) {
        super.onFail(percent, message);
        if (connection.controller.downloadListener != null) {
            connection.controller.downloadListener.onFail(percent, message);
        }

        if(connection.controller.progressDialog != null) {
            connection.controller.progressDialog.dismiss();
            connection.controller.progressDialog = null;
        }
    }

    @Override
    public void onSuccess() {
        // Install is attempted before the unbind; installApk returns silently if no file exists at
        // apkPath.
        connection.controller.installApk(connection.controller.apkPath);
        if (connection.controller.downloadListener != null) {
            connection.controller.downloadListener.onSuccess();
        }
        if(connection.controller.progressDialog != null) {
            connection.controller.progressDialog.dismiss();
            connection.controller.progressDialog = null;
        }
        // unbindDownloadService clears bound, so isDownloading reports false once a download has
        // succeeded.
        connection.controller.unbindDownloadService();
    }
}
