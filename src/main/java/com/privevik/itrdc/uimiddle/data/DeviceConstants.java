/*
 * Keeps shared app and device type codes as static strings, plus a process-wide touch-mode flag
 * read and written through its accessors.
 */
package com.privevik.itrdc.uimiddle.data;

/**
 * 设备常量
 */

public class DeviceConstants {
    public final static String APPID_ANDROID = "1005";
    public final static String APPKEY_ANDROID = "";
    public final static String APPID_IPTV = "1006";
    public final static String APPKEY_IPTV = "";
    public static String DEVICE_SO = "10";
    public static String DEVICE_IPTV = "15";
    public static String DEVICE_ANDROID = "20";
    public static String DEVICE_PC = "25";
    public static String DEVICE_IOS = "30";
    public static String DEVICE_ANDROID_PAD = "35";
    public static String DEVICE_IOS_PAD = "40";
    public static String OS_TYPE_ANDROID = "20";


    /**
     * Starts as true and changes only through setTouchMode; it is static and not persisted, so
     * each process begins in touch mode.
     */
    private static boolean isTouceMode = true;

    public static boolean isTouchMode() {
        return isTouceMode;
    }

    public static void setTouchMode(boolean touchMode) {
        isTouceMode = touchMode;
    }
}
