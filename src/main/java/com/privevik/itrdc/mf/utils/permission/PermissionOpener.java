/*
 * Base for openers that take the user to a screen where this app's permissions can be changed.
 * Every screen is started from the stored Context with FLAG_ACTIVITY_NEW_TASK.
 * openPermissionSettings is the entry point that subclasses override; by default it opens the
 * app-ops summary on API 18 and openAppDetails on every other level. Each route falls back to
 * openGeneralSettings when its own screen fails to start. startComponent, startIntent and
 * canResolveIntent are shared helpers that subclasses use to try ROM-specific screens.
 */
package com.privevik.itrdc.mf.utils.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * 权限开启辅助类
 */
public abstract class PermissionOpener {

    /**
     * Subclasses read the package name from this context. With a null context, each opening method
     * in this class does nothing or returns false.
     */
    protected Context context;

    private String manufacturer;

    private BuildProp buildProp;

    public PermissionOpener(Context context, String manufacturer) {
        this.context = context;
        this.manufacturer = manufacturer;
    }

    /**
     * Stores a BuildProp; PermissionOpenerFactory.createOpener sets a fresh one on each opener it
     * returns.
     */
    public void setBuildProp(BuildProp prop) {
        this.buildProp = prop;
    }

    /**
     * 开启应用详情界面
     */
    public void openAppDetails() {
        if (context == null) return;
        boolean available = true;
        Intent intent = new Intent();
        // GINGERBREAD is API 9 and FROYO is API 8, so one of the two branches always applies. From
        // API 9 the standard details action takes a URI such as "package:" followed by this app's
        // package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        // Any failure to start, such as ActivityNotFoundException, switches to the general
        // settings screen.
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            available = false;
        }
        if (!available) {
            openGeneralSettings();
        }
    }

    /**
     * 打开权限设置界面
     */
    public void openPermissionSettings() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) {
            openAppOpsSummary();
        } else {
            openAppDetails();
        }
    }

    /**
     * 打开系统设置
     */
    protected void openGeneralSettings() {
        if (context == null) return;
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 开启指定组件
     *
     * @param packageName 组件包名
     * @param className   组件类名
     * @return true:启动成功 false:启动失败
     */
    protected boolean startComponent(String packageName, String className) {
        if (context == null) return false;
        // Empty names return false without trying, so callers go straight to their fallback.
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(className)) return false;
        boolean available = true;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            available = false;
        }
        return available;
    }

    /**
     * Asks the PackageManager whether any activity accepts the intent as a default-category match,
     * without starting anything. The Xiaomi helpers check this before calling startIntent.
     */
    protected boolean canResolveIntent(Intent intent) {
        if (intent == null || context == null) return false;
        List list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 打开应用权限摘要（部分4.3的手机适用）
     */
    protected void openAppOpsSummary() {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.android.settings", "com.android.settings.Settings$AppOpsSummaryActivity");
            // startIntent returns false when the start throws. That leads to general settings, the
            // same way an exception thrown inside this block does.
            if (!startIntent(intent)) {
                Log.e("push", "open api18  app Ops fail, open setting");
                openGeneralSettings();
            }
        } catch (Exception e) {
            Log.e("push", "open api18  app Ops fail, open setting", e);
            openGeneralSettings();
        }
    }

    protected boolean startIntent(Intent intent) {
        if (context == null) return false;
        if (intent == null) return false;
        boolean available = true;
        try {
            // NEW_TASK is needed because the context may not be an Activity. The flag is added to
            // the caller's intent object itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            available = false;
        }
        return available;
    }
}
