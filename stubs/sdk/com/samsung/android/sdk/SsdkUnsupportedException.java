// Stand-in for the Samsung mobile SDK's exception, which no Maven registry serves: thrown when the device does
// not support the SDK. It is a vendor FingerSdkException so that the vendor authenticator's constructor covers it.
package com.samsung.android.sdk;

import bio.vendor.finger.sdk.FingerSdkException;

public class SsdkUnsupportedException extends FingerSdkException {
    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
