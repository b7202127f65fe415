/*
 * Holds the external storage root path with a trailing slash, computed once when the class is
 * loaded.
 */
package com.privevik.itrdc.mf.js;

import android.os.Environment;

public class StorageConfig {
    public final static String externalDir = Environment.getExternalStorageDirectory() + "/";
}
