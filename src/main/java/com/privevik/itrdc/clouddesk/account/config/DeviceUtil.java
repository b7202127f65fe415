/*
 * Reports whether the device model string is empty, logging the model, brand and device name on
 * each call.
 */
package com.privevik.itrdc.clouddesk.account.config;

import android.os.Build;

import com.privevik.itrdc.mf.logger.LogFacade;

public class DeviceUtil {

    public static boolean isModelEmpty() {
        LogFacade.debug("VerUtil isMate20: " + Build.MODEL + ", " + Build.BRAND + ", " + Build.DEVICE);
        return "".equals(Build.MODEL);
    }
}
