/*
 * Connects UpdateController to DownloadService once a bind completes. onServiceConnected marks the
 * controller bound, sets the APK temp path, stores the binder and service, configures the URL and
 * path, installs a DownloadProgressListener and starts the download. onServiceDisconnected clears
 * the binder, the service and the bound flag.
 */
package com.privevik.itrdc.clouddesk.update;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.FileUtils;

class DownloadServiceConnection implements ServiceConnection {
    final UpdateController controller;

    DownloadServiceConnection(UpdateController updateController) {
        controller = updateController;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        controller.bound = true;
        // The temp dir and desk.apk are joined with no separator added, so the file lands inside
        // the dir only if getTempDir's value ends in one.
        controller.apkPath = FileUtils.getTempDir(IncubatorManager.getApplication()) + "desk.apk";
        controller.downloadBinder = (DownloadService.DownloadBinder) iBinder;

        // softwareVersionId was set by startDownload before the bind; with id 42 the URL is the
        // server URL plus /api/cdserv/client/42/download?softwareVersionId=42.
        controller.downloadBinder.setDownloadUrl(ServerConfig.getServerUrl() + "/api/cdserv/client/" + controller.softwareVersionId + "/download?softwareVersionId=" + controller.softwareVersionId);
        controller.downloadBinder.setDownloadPath(controller.apkPath);
        controller.downloadService = controller.downloadBinder.getService();
        controller.downloadService.setProgressListener(new DownloadProgressListener(this));
        controller.downloadBinder.startService();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        controller.downloadBinder = null;
        controller.downloadService = null;
        controller.bound = false;
    }
}
