/*
 * Holds a share type and a Bundle of arguments that the platform builders fill with keyed values.
 */
package com.privevik.itrdc.loginshare.share;

import android.os.Bundle;
import android.text.TextUtils;

public class ShareParams {

    Bundle bundle;
    private int type;

    public ShareParams(int type) {
        this.type = type;
        this.bundle = new Bundle();
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Skips the put when the bundle is null or the key or value is null or empty, so absent fields
     * leave no key.
     */
    protected static void putString(Bundle bundle, String key, String val) {
        if (bundle != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
            bundle.putString(key, val);
        }

    }

    /**
     * Unlike putString, this stores any int value, including zero, as long as the bundle and key
     * are present.
     */
    protected static void putInt(Bundle bundle, String key, int val) {
        if (bundle != null && !TextUtils.isEmpty(key)) {
            bundle.putInt(key, val);
        }
    }
}
