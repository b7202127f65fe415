/*
 * Concrete opener used for ROM names the factory does not recognize; it keeps every default
 * behavior of PermissionOpener unchanged.
 */
package com.privevik.itrdc.mf.utils.permission;

import android.content.Context;

/**
 * 通用的权限开启辅助类
 */
public class GenericPermissionOpener extends PermissionOpener {

    /**
     * 通用的权限开启辅助类
     *
     * @param context 上下文
     */
    public GenericPermissionOpener(Context context, String manufacturer) {
        super(context, manufacturer);
    }
}
