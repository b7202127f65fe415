/*
 * Lazily created singleton that keeps the Application and a weak reference to an Activity,
 * returning the Activity while it is still alive and the Application otherwise. The constructor
 * registers an ActivityLifecycleTracker built with this holder, and startActivity chooses its
 * launching context the same way.
 */
package com.privevik.itrdc.mf.framework.messaging;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import java.lang.ref.WeakReference;

/**
 * 以单例形式缓存应用的上下文
 */
public class ContextHolder {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile ContextHolder instance;

    /**
     * Weak so a finished Activity can still be collected; it is package-visible and not assigned
     * within this class.
     */
    WeakReference<Context> activityRef;

    public static ContextHolder getInstance() {
        if (instance == null) {
            synchronized (ContextHolder.class) {
                if (instance == null) {
                    instance = new ContextHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Field initializers run before the constructor body, so application is already set when the
     * callbacks are registered.
     */
    private Application application = IncubatorManager.getApplication();

    private ContextHolder() {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    private boolean hasActivity() {
        return activityRef != null && activityRef.get() != null;
    }

    /**
     * 获取Context, 有可能是Activity,也有可能是Application
     */
    public Context getContext() {
        if (!hasActivity()) {
            return application;
        }
        return activityRef.get();

    }

    /**
     * 获取应用的Context
     */
    public Context getApplication() {
        return application;
    }

    /**
     * 启动一个新的Activity,如果当前有activity,就使用原来的activity,否则通过Application以新任务启动
     */
    public void startActivity(Intent intent) {
        if (hasActivity()) {
            activityRef.get().startActivity(intent);
        } else {
            // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }
}
