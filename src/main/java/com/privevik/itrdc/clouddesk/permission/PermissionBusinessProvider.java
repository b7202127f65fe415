/*
 * Contract for the permission module's business calls: list the required permissions, check and
 * request a set with a callback, and record a checked flag.
 */
package com.privevik.itrdc.clouddesk.permission;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

public interface PermissionBusinessProvider extends IBaseBusinessProvider {
    String[] getRequiredPermissions();
    boolean checkAndRequest(String[] permissions,PermissionCallback callback);

    void setPermissionChecked(boolean isChecked);
}
