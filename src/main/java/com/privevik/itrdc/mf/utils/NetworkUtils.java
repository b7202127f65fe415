/*
 * Reports the active connection's type and the mobile operator name through ConnectivityManager
 * and TelephonyManager, and classifies URL strings by scheme. getNetworkTypeName turns the numeric
 * code from getNetworkType into a text label, so both methods share one classification.
 */
package com.privevik.itrdc.mf.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    /**
     * 获取网络类型
     *
     * @param context 上下文
     * @return 0:wifi 1:2g 2:3g 3:4g -1:invalid
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return 0;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // For example, a mobile connection with subtype NETWORK_TYPE_HSDPA returns 2,
                // which getNetworkTypeName labels "3g". NETWORK_TYPE_LTE returns 3, labelled "4g".
                int networkType = networkInfo.getSubtype();
                if (networkType == TelephonyManager.NETWORK_TYPE_GPRS ||
                        networkType == TelephonyManager.NETWORK_TYPE_EDGE ||
                        networkType == TelephonyManager.NETWORK_TYPE_CDMA ||
                        networkType == TelephonyManager.NETWORK_TYPE_1xRTT ||
                        networkType == TelephonyManager.NETWORK_TYPE_IDEN) {
                    return 1;
                } else if (networkType == TelephonyManager.NETWORK_TYPE_UMTS ||
                        networkType == TelephonyManager.NETWORK_TYPE_HSDPA ||
                        networkType == TelephonyManager.NETWORK_TYPE_HSPA ||
                        networkType == TelephonyManager.NETWORK_TYPE_HSUPA ||
                        networkType == TelephonyManager.NETWORK_TYPE_EVDO_0 ||
                        networkType == TelephonyManager.NETWORK_TYPE_EVDO_A ||
                        networkType == TelephonyManager.NETWORK_TYPE_EVDO_B ||
                        networkType == TelephonyManager.NETWORK_TYPE_EHRPD) {
                    return 2;
                } else if (networkType == TelephonyManager.NETWORK_TYPE_LTE) {
                    return 3;
                }
            }
        }
        return -1;
    }

    /**
     * 获取运营商 名字
     *
     * @return
     */
    public static String getOperatorName(Context context) {
        // Reads the name of the network the device is registered on, as reported by
        // TelephonyManager.
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telManager.getNetworkOperatorName();
        return operator;
    }

    /**
     * 获取当前网络类型名称
     *
     * @param context
     * @return "3g" "wifi"
     */
    public static String getNetworkTypeName(Context context) {
        // Maps the codes from getNetworkType to labels; -1 and any other unmapped value give
        // "unknown".
        int type = getNetworkType(context);
        if (1 == type) {
            return "2g";

        } else if (2 == type) {
            return "3g";
        } else if (3 == type) {
            return "4g";
        } else if (0 == type) {
            return "wifi";
        } else {
            return "unknown";
        }
    }

    /**
     * 判断是网络URL
     *
     * @param path
     * @return
     */
    public static boolean isHttpUrl(String path) {
        if (path != null) {
            path = path.toLowerCase();
            if (path.startsWith("http:") || path.startsWith("https:") || path.startsWith("ftp:")) {
                return true;
            }
        }
        return false;
    }

}
