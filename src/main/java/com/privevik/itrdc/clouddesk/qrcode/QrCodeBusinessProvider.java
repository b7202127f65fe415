/*
 * Declares the entry point that opens the QR scanner from a caller's activity; QrcodeController
 * implements it.
 */
package com.privevik.itrdc.clouddesk.qrcode;

import android.app.Activity;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

public interface QrCodeBusinessProvider extends IBaseBusinessProvider {

    void openScanner(Activity activity);
}
