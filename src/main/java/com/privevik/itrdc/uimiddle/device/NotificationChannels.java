/*
 * Registers the app's single notification channel on Android O and later and points notification
 * builders at it; on older versions both methods do nothing.
 */
package com.privevik.itrdc.uimiddle.device;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * 通知渠道注册与绑定
 */

public class NotificationChannels {

    /**
     * channel id
     */
    private static final String CHANNEL_ID = "itrdc_clouddesk";

    /**
     * createChannel
     *
     * @param notificationMgr
     * @param vibrate         是否震动和出声音（仅在Android O及以上有效）
     */
    public static void createChannel(NotificationManager notificationMgr, boolean vibrate) {
        // Quiet mode builds the channel at low importance with sound cleared and vibration off,
        // the pattern holding a single zero; otherwise high importance keeps the platform's
        // default sound and vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The user-visible name of the channel.
            CharSequence name = "";
            int importance;

            NotificationChannel mChannel;

            if (!vibrate) {
                importance = NotificationManager.IMPORTANCE_LOW;
                mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                mChannel.setSound(null, null);
                mChannel.enableVibration(false);
                mChannel.setVibrationPattern(new long[]{0});
            } else {
                importance = NotificationManager.IMPORTANCE_HIGH;
                mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            }

            // Both modes use the same channel ID, so they never exist side by side as two
            // channels.
            notificationMgr.createNotificationChannel(mChannel);
        }
    }

    /**
     * Binds channel to Notification
     */
    public static void bindChannel(Notification.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
    }

}
