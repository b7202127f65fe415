/*
 * Declares the injectable handler that QrCodeActivity fetches from IncubatorManager to act on each
 * scanned or decoded text.
 */
package com.privevik.itrdc.clouddesk.qrcode;

import android.app.Activity;

import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;

public interface QrCodeServiceProvider extends IBaseInjectInterface {

    void handleScanResult(Activity activity, String result);
}
