/*
 * Checker that reports every permission as granted, whatever name it gets.
 */
package com.privevik.itrdc.clouddesk.permission.checker;

/**
 * 所有权限都是授权的
 */
public class GrantAllChecker extends PermissionChecker {
    @Override
    public boolean isGranted(String permission) {
        return true;
    }
}
