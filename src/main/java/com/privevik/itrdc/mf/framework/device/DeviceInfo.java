package com.privevik.itrdc.mf.framework.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.privevik.itrdc.mf.utils.AppUtils;

/**
 * Facts about the app and the device; every field is a non-null String ("" when unknown).
 */
public class DeviceInfo {
    /** the app's version name (also versionName and clientVersion) */
    public String appVersion;
    public String versionName;
    /** the app's version code, a decimal number */
    public String versionCode;
    public String clientVersion;
    /** the device's id (Settings.Secure.ANDROID_ID), also deviceCode */
    public String identifier;
    public String deviceCode;
    /** device model */
    public String deviceName;
    /** Android release, e.g. "10", and API level, e.g. "29" */
    public String sysVersion;
    public String sysVersionCode;
    public String producer;
    public String manufacturer;
    public String brand;

    public DeviceInfo(Context context) {
        PackageInfo info = AppUtils.getPackageInfo(context);
        versionName = text(info == null ? null : info.versionName);
        appVersion = versionName;
        clientVersion = versionName;
        versionCode = String.valueOf(AppUtils.getVersionCode(context));
        identifier = text(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        deviceCode = identifier;
        deviceName = text(Build.MODEL);
        sysVersion = text(Build.VERSION.RELEASE);
        sysVersionCode = String.valueOf(Build.VERSION.SDK_INT);
        producer = text(Build.MANUFACTURER);
        manufacturer = producer;
        brand = text(Build.BRAND);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
