/*
 * Application entry point that splits startup across the two lifecycle callbacks Android calls in
 * order. attachBaseContext runs AppInitializer.initialize and hands native-library loading to
 * ThreadUtils.execute through InitRunnable. onCreate then runs AppInitializer.initModules,
 * installs ImeFocusFixer and initializes CtAuth. On Android 9 alone it also sets the
 * ActivityThread flag that marks the hidden-API warning dialog as already shown.
 */
package com.privevik.itrdc.clouddesk.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import cn.com.chinatelecom.account.lib.auth.CtAuth;

import com.privevik.itrdc.clouddesk.init.AppInitializer;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.device.ImeFocusFixer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.freedesktop.gstreamer.GStreamer;

public class CloudDeskApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        // Must come first: the base context is only usable by the initializer once the superclass
        // has stored it.
        super.attachBaseContext(base);
        AppInitializer.getInstance().initialize(base, this);
        ThreadUtils.execute(0, new InitRunnable(this));
    }
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.getInstance().initModules(this);
        ImeFocusFixer.install(this);
        //初始化电信SDK
        CtAuth.getInstance().init(this, "YOUR_CTAUTH_APP_ID", "YOUR_CTAUTH_APP_SECRET");
        // Only API 28 matches, so every other release skips the reflective call entirely.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            disableHiddenApiWarning();
        }
    }

    /**
     * Package-private so InitRunnable can call it; both libraries are loaded before
     * GStreamer.init, which relies on the native code just loaded.
     */
    final void initNativeLibs() {
        try {
            System.loadLibrary("gstreamer_android");
            System.loadLibrary("spice");
            GStreamer.init(this);
        } catch (UnsatisfiedLinkError e) {
            // A device or host without the .so files keeps running without the native canvas.
            LogFacade.warn("native libraries not loaded:", e.getMessage());
        } catch (Exception e) {
            // Other failures, such as an exception from GStreamer.init, are only printed, and
            // startup continues either way.
            e.printStackTrace();
        }
    }

    /**
     * Android 9's hidden-API warning dialog; ActivityThread.mHiddenApiWarningShown exists on that
     * version only. Each reflective step has its own try, so a failure in the first block does not
     * skip the second.
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> pkgClazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> pkgCst = pkgClazz.getDeclaredConstructor(String.class);
            pkgCst.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gets the process's ActivityThread through its static currentActivityThread, then sets
        // mHiddenApiWarningShown on that instance to true so the framework treats the dialog as
        // already shown.
        try {
            Class<?> atz = Class.forName("android.app.ActivityThread");
            Method current = atz.getDeclaredMethod("currentActivityThread");
            current.setAccessible(true);
            Object cat = current.invoke(null);
            Field hiddenApiWarningShown = atz.getDeclaredField("mHiddenApiWarningShown");
            hiddenApiWarningShown.setAccessible(true);
            hiddenApiWarningShown.setBoolean(cat, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
