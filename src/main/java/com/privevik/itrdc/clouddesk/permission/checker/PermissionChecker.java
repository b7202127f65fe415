package com.privevik.itrdc.clouddesk.permission.checker;

/**
 * 权限检测器
 */
public abstract class PermissionChecker {
    /**
     * 检测permission是否授权
     */
    public abstract boolean isGranted(String permission);
}
