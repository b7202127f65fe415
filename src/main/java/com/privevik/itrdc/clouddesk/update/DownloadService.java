/*
 * Bound service that downloads one APK to a file and shows its progress in notification 0. A
 * client binds, sets the URL and path through DownloadBinder, then calls startService, which posts
 * the notification and starts an RxJava download on io threads. DownloadCallback reports back
 * through updateProgress, progressListener, cancelNotification and stopSelf. cancelDownload
 * unsubscribes and removes the notification.
 */
package com.privevik.itrdc.clouddesk.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.privevik.itrdc.mf.network.http.download.DownloadApi;
import com.privevik.itrdc.mf.utils.thread.ProgressListener;
import com.privevik.itrdc.uimiddle.device.NotificationChannels;

import rx.Subscription;
import rx.schedulers.Schedulers;

import java.io.File;

public class DownloadService extends Service {

    private DownloadBinder binder;

    private Subscription subscription;

    /**
     * Time in ms of the last shown progress update; it starts at 0, so the first update is never
     * throttled.
     */
    private long lastNotifyTime;

    /**
     * Static, so it is shared by all instances; it must be set through the binder before
     * startDownload, because new File(null) throws NullPointerException.
     */
    private static String downloadPath;

    private NotificationManager notificationManager;

    private String downloadUrl = null;

    /**
     * Created by showNotification, and updateProgress dereferences it, so showNotification must
     * run first, as startService ensures.
     */
    Notification.Builder notificationBuilder;

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannels.createChannel(notificationManager, false);
        // 立即停止之前可能启动过的前台服务。
        stopForeground(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    final void cancelNotification() {
        // Id 0 is the same id that showNotification and updateProgress post under.
        notificationManager.cancel(0);
    }

    private void showNotification() {
        if (notificationBuilder == null) {
            notificationBuilder = new Notification.Builder(this);
        }
        // A determinate bar at 0 of 100 with the text 0%, marked ongoing so the user cannot swipe
        // it away during the download.
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download).setProgress(100, 0, false)
                .setContentTitle("正在下载: " + getString(2131755121))
                .setContentText("0%")
                .setWhen(System.currentTimeMillis()).setOngoing(true);
        NotificationChannels.bindChannel(notificationBuilder);
        notificationManager.notify(0, notificationBuilder
                .getNotification());
    }

    void updateProgress(int progress) {
        // Calls within 500 ms of the last shown update are dropped, a final 100 included; for
        // example, updates at 1000 ms and 1300 ms show only the first.
        if (System.currentTimeMillis() - lastNotifyTime < 500) {
            return;
        }
        lastNotifyTime = System.currentTimeMillis();
        // At 100 the bar keeps its previous value and the service stops itself;
        // DownloadCallback.onSuccess also calls stopSelf.
        if (progress < 100) {
            notificationBuilder.setProgress(100, progress, false);
            notificationBuilder.setContentText(progress + "%");
        } else {
            // 下载完成后点击可以自动取消通知。
            notificationBuilder.setAutoCancel(true);
            // 下载成功后直接关闭后台的前台服务。
            stopSelf();
        }
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Set by DownloadServiceConnection; DownloadCallback checks it for null before each use.
     */
    ProgressListener.ProgressCallback progressListener;

    public void setProgressListener(ProgressListener.ProgressCallback progressListener) {
        this.progressListener = progressListener;
    }

    public void startDownload() {
        // Any earlier file at the path is deleted first, and the same File is both the save target
        // and the file deleted on failure.
        File file = new File(downloadPath);
        file.delete();
        DownloadCallback callback = new DownloadCallback(this, file, file);
        // The request and its callbacks both run on io threads; the subscription is kept so that
        // cancelDownload can stop it.
        subscription = DownloadApi.createService(callback).downloadFile(downloadUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(callback);
    }

    public class DownloadBinder extends Binder {
        /**
         * Read by startDownload when it builds the request, so it must be set before startService.
         */
        public void setDownloadUrl(String url) {
            downloadUrl = url;
        }

        public void startService() {
            showNotification();
            startDownload();
        }

        public void cancelDownload() {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            cancelNotification();
        }

        public DownloadService getService() {
            return DownloadService.this;
        }

        public void setDownloadPath(String path) {
            downloadPath = path;
        }

    }

}
