/*
 * Subclass of PermissionOpener that only passes the context and manufacturer to its constructor.
 */
package com.privevik.itrdc.mf.utils.permission;

import android.content.Context;

public class MeizuPermissionOpener extends PermissionOpener {

    public MeizuPermissionOpener(Context context, String manufacturer) {
        super(context, manufacturer);
    }
}
