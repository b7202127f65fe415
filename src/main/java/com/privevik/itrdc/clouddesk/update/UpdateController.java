/*
 * Runs the update module. checkUpdate fetches version info from the server, checkUpdateWithPrompt
 * adds the prompt step, and isNewVersion compares the returned versionCode with the installed one.
 * startDownload binds DownloadService through a DownloadServiceConnection, which fills in apkPath,
 * downloadBinder and downloadService and starts the download. DownloadProgressListener then
 * reports to downloadListener, installs the APK and calls unbindDownloadService. The bound flag is
 * set by the connection, cleared on unbind, and returned by isDownloading.
 */
package com.privevik.itrdc.clouddesk.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.network.RequestHeaders;
import com.privevik.itrdc.clouddesk.network.YimuHttpGetter;
import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.device.DeviceInfo;
import com.privevik.itrdc.mf.framework.modle.AbsController;
import com.privevik.itrdc.mf.network.http.ResponseConverter;
import com.privevik.itrdc.mf.utils.thread.ProgressListener;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;

import java.io.File;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Incubator
public class UpdateController extends AbsController implements UpdateBusinessProvider {

    /**
     * Set by startDownload before binding; the connection reads it to build the download URL.
     */
    int softwareVersionId;

    // 临时存放apk下载的路径
    String apkPath;

    ServiceConnection serviceConnection;

    DownloadService downloadService;

    DownloadService.DownloadBinder downloadBinder;

    /**
     * Created and dismissed only by DownloadProgressListener, and only on IPTV devices.
     */
    ProgressDialog progressDialog;

    ProgressListener.ProgressCallback downloadListener;

    public UpdateController() {

        // One connection object serves every bind and unbind, so unbindService receives the same
        // instance that bindService was given.
        serviceConnection = new DownloadServiceConnection(this);
    }

    @Override
    public void initIncubator() {
        // The provider resolves both UpdateController and UpdateBusinessProvider lookups for this
        // module.
        interfaceProvider = new UpdateInterfaceProvider(this);
    }

    boolean bound = false;

    final void unbindDownloadService() {
        // The bound guard turns repeat calls into no-ops; Android throws IllegalArgumentException
        // when asked to unbind a connection that is not bound.
        if (bound) {
            this.mEnvBase.getApplication().unbindService(serviceConnection);
            bound = false;
            downloadService = null;
            downloadBinder = null;
        }
    }

    @Override
    public void stopDownload() {
        // With no binder no connection has happened yet, so there is nothing to cancel or unbind.
        if (downloadBinder != null) {
            downloadBinder.cancelDownload();
            unbindDownloadService();
            bound = false;
            downloadService = null;
            downloadBinder = null;
        }
    }

    public void installApk(String apkPath) {
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(IncubatorManager.getApplication(), IncubatorManager.getApplication().getPackageName() + ".fileProvider", apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
                    "application/vnd.android.package-archive");
        }
        this.mEnvBase.startActivity(intent);
    }

    @Override
    public boolean isDownloading() {
        return bound;
    }

    @Override
    public Observable checkUpdateWithPrompt(final int type) {
        // Subscription starts on the ThreadUtils executor and results are observed on the main
        // thread; UpdateCheckFunc runs on whichever thread emits the response.
        return checkUpdate()
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .flatMap(new UpdateCheckFunc(this, type))
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public void startDownload(int softwareVersionId, ProgressListener.ProgressCallback progressCallback) {
        //在这里开始Service

        this.softwareVersionId = softwareVersionId;
        this.downloadListener = progressCallback;

        Intent startIntent = new Intent(this.mEnvBase.getApplication(), DownloadService.class);
        // Binds only when no service is held. With a live service, the existing binder starts a
        // new download using the URL and path set when the service connected.
        if (downloadService == null) {
            this.mEnvBase.getApplication().bindService(startIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            downloadBinder.startService();
        }
    }

    @Override
    public Observable<CheckUpdateData> checkUpdate() {
        Observable<CheckUpdateData> result = null;
        HashMap params = new HashMap<>();
        DeviceBusinessProvider deviceBusinessProvider = IncubatorManager.getInstance(DeviceBusinessProvider.class);
        DeviceInfo deviceInfo = deviceBusinessProvider.getDeviceInfo();
        // The server receives the device's sysVersionCode and the Android OS type as query
        // parameters.
        params.put("sysVersionCode", deviceInfo.sysVersionCode);
        params.put("osType", DeviceConstants.OS_TYPE_ANDROID);
        // The YimuHttpGetter comes from whatever IncubatorManager registers; TimeHttpManager is
        // one implementation.
        YimuHttpGetter httpClient = IncubatorManager.getInstance(YimuHttpGetter.class);
        // ResponseConverter parses the body into a BaseResponse using the CheckUpdateTypeToken,
        // then CheckUpdateResponseMapper unwraps its data.
        result = httpClient.getHttpClient().get(ServerConfig.getServerUrl() + "/api/cdserv/client/version", params, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter<>(new CheckUpdateTypeToken(this))).flatMap(new CheckUpdateResponseMapper(this));
        return result;
    }

    public static boolean isNewVersion(CheckUpdateData data) {
        if (data == null) {
            return false;
        }
        DeviceBusinessProvider deviceBusinessProvider = IncubatorManager.getInstance(DeviceBusinessProvider.class);
        DeviceInfo deviceInfo = deviceBusinessProvider.getDeviceInfo();
        // New only if the server code is positive and strictly above the installed one: 120
        // against 118 is new, while 118 against 118, or 0, is not. deviceInfo.versionCode must
        // parse as an int, or parseInt throws NumberFormatException.
        if (data.getVersionCode() > 0 && data.getVersionCode() > Integer.parseInt(deviceInfo.versionCode)) {
            return true;
        }
        return false;
    }

}
