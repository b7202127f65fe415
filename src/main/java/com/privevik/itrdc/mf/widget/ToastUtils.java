/*
 * Every show alias ends in showOnMain; resource ids are first resolved to strings. The toast is
 * shown at once on the main thread, or posted there through ThreadUtils kind 2 from any other
 * thread.
 */
package com.privevik.itrdc.mf.widget;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

/**
 * Short toasts from any thread (shown on the main thread). The show* names are aliases.
 */
public class ToastUtils {
    /**
     * Set by init; while it is null, appContext falls back to the application from
     * IncubatorManager.
     */
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    public static void show(String text) {
        showOnMain(text);
    }

    public static void show(int resId) {
        // The string is resolved on the calling thread, before any hop to the main thread.
        showOnMain(appContext().getString(resId));
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    private static Context appContext() {
        return context != null ? context : IncubatorManager.getApplication();
    }

    private static void showOnMain(final String text) {
        Runnable task = () -> Toast.makeText(appContext(), text, Toast.LENGTH_SHORT).show();
        // On the main thread the toast shows before this returns; on other threads it shows later,
        // once the main looper runs the task.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            ThreadUtils.execute(2, task);
        }
    }
}
