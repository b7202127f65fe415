/*
 * Pairs a permission name with the grant flag it had when created. Both are set only in the
 * constructor, only the name has a getter, and toString prints both for logs.
 */
package com.privevik.itrdc.clouddesk.permission.data;

import java.io.Serializable;

public class PermissionStatus implements Serializable{

    private String permission;

    private boolean granted;

    public PermissionStatus(String permission,boolean granted){
        this.permission = permission;
        this.granted = granted;
    }

    public String getPermission() {
        return permission;
    }

    @Override
    public String toString() {
        return "PermissionStatusData{" +
                "permission='" + permission + '\'' +
                ", isGranted=" + granted +
                '}';
    }
}
