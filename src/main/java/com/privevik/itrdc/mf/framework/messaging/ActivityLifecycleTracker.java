/*
 * Writes the most recently created or resumed activity into the shared ContextHolder's
 * activityRef. The reference is cleared only when the destroyed activity is that same one.
 */
package com.privevik.itrdc.mf.framework.messaging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps ContextHolder's current Activity: the one last created or resumed, until it is destroyed.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final ContextHolder holder;

    ActivityLifecycleTracker(ContextHolder holder) {
        this.holder = holder;
    }

    private void track(Activity activity) {
        // A weak reference, so the holder does not keep a finished activity from being collected.
        holder.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        track(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Identity check, so destroying an older activity does not clear the reference to a newer
        // one.
        if (holder.activityRef != null && holder.activityRef.get() == activity) {
            holder.activityRef = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
