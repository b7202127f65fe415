/*
 * Static helpers for an Android UI layer: hiding the soft keyboard, setting FLAG_SECURE on a
 * window, reading memory figures through ActivityManager, building a JSON media type for OkHttp,
 * and classifying the device. getDeviceType calls isIptvDevice, which combines the provider's
 * manufacturer field with isTvUiMode, and falls back to isLargeScreen when that check fails.
 * sizeWindowForTv uses the same IPTV check before it resizes the window. The class keeps no
 * fields, so every call reads the current device and window state again.
 */
package com.privevik.itrdc.uimiddle.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.device.DeviceInfo;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;

import okhttp3.MediaType;

public class DeviceUtils {

    /**
     * 隐藏键盘
     *
     * @param activity activity
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().getCurrentFocus();
        // Without a focused view there is no window token to pass to the input method manager, so
        // the keyboard is left as it is.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static ActivityManager getActivityManager(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Throwing here means getMemoryInfo and other callers never receive a null manager.
        if (am == null) {
            throw new UnsupportedOperationException("Could not retrieve ActivityManager");
        }
        return am;
    }

    /**
     *  设置FLAG_SECURE
     *
     * @param activity activity
     */
    public static void setSecureFlag(Activity activity) {
        if (activity == null) {
            return;
        }

        // Passing FLAG_SECURE as both the value and the mask sets only that bit and leaves the
        // window's other flags unchanged.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * 判断是否是IPTV设备
     *
     * @param context context
     * @return boolean
     */
    public static boolean isIptvDevice(Context context) {

        if (context == null) {
            return false;
        }

        // The manufacturer comes from the provider returned by IncubatorManager, not from the
        // given context.
        DeviceInfo deviceInfo = IncubatorManager.getInstance(DeviceBusinessProvider.class).getDeviceInfo();

        // A null deviceInfo gives false even in TV UI mode. Otherwise the manufacturer is compared
        // case-insensitively with a fixed list of names, and isTvUiMode is checked only when none
        // of them match.
        return deviceInfo != null && (deviceInfo.manufacturer.equalsIgnoreCase("SKYWORTH")
                || deviceInfo.manufacturer.equalsIgnoreCase("Hisilicon")
                || deviceInfo.manufacturer.equalsIgnoreCase("ZXIC")
                || deviceInfo.manufacturer.equalsIgnoreCase("ZTE Corporation")
                || deviceInfo.manufacturer.equalsIgnoreCase("SkyworthDigitalRT") || isTvUiMode(context));
    }

    public static boolean isLargeScreen(Context context) {
        // The size bits are ordered, so a screenLayout whose size field is XLARGE (4) passes the
        // test against LARGE (3), while NORMAL (2) fails it.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 是否是TV UI
     *
     * @param context 上下文
     * @return tvUi
     */
    public static boolean isTvUiMode(Context context) {
        if (context == null) {
            return false;
        }

        // True only when the current UI mode type is television.
        return ((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }


    /**
     * 获取内存信息
     *
     * @param context context
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // The MemoryInfo object is filled in place, and a missing ActivityManager throws from
        // getActivityManager.
        getActivityManager(context).getMemoryInfo(mi);

        return mi;
    }

    public static MediaType getJsonMediaType() {
        return MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * 释放内存
     */
    public static void releaseMemory(Context context) {
        getMemoryInfo(context);
        // System.gc only asks the runtime for a collection, and the runtime may ignore it.
        System.gc();

    }

    /**
     * iptv设备上手动调整窗口大小并居中
     */

    public static void sizeWindowForTv(Activity activity) {
        if (activity == null) {
            return;
        }

        if (isIptvDevice(activity)) {
            View decorView = activity.getWindow().getDecorView();
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) decorView.getLayoutParams();
            // CENTER gravity with zero x and y offsets puts the resized window in the middle of
            // the screen.
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.x = 0;
            layoutParams.y = 0;

            // A screen height above 720 gets a 950 by 650 dp window; anything else gets 800 by 600
            // dp.
            if (ScreenUtil.getScreenHeight() > 720) {
                layoutParams.width = ScreenUtil.dpToPx(activity, 950);
                layoutParams.height = ScreenUtil.dpToPx(activity, 650);
            } else {
                layoutParams.width = ScreenUtil.dpToPx(activity, 800);
                layoutParams.height = ScreenUtil.dpToPx(activity, 600);
            }
            // The modified parameters take effect only after they are passed back to the window
            // manager.
            activity.getWindowManager().updateViewLayout(decorView, layoutParams);

        }
    }

    /**
     * deviceType信息
     *
     * @return deviceType
     */
    public static String getDeviceType() {
        String deviceType;
        // The IPTV check runs first, so a large-screen device that also counts as IPTV is reported
        // as IPTV rather than pad.
        if (isIptvDevice(IncubatorManager.getApplication())) {

            deviceType = DeviceConstants.DEVICE_IPTV;
        } else if (isLargeScreen(IncubatorManager.getApplication())) {
            deviceType = DeviceConstants.DEVICE_ANDROID_PAD;
        } else {
            deviceType = DeviceConstants.DEVICE_ANDROID;
        }
        return deviceType;
    }
}
