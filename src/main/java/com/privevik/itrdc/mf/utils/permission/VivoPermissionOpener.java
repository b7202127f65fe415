/*
 * Opener for the "vivo" ROM name; it inherits all PermissionOpener behavior unchanged.
 */
package com.privevik.itrdc.mf.utils.permission;

import android.content.Context;

public class VivoPermissionOpener extends PermissionOpener {

    public VivoPermissionOpener(Context context, String manufacturer) {
        super(context, manufacturer);
    }
}
