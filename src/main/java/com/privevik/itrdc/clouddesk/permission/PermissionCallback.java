/*
 * Receives the outcome of a permission request as a single granted flag.
 */
package com.privevik.itrdc.clouddesk.permission;

public interface PermissionCallback {
    void onResult(boolean isGranted);
}
