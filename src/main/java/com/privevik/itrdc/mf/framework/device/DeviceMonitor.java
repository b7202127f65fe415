/*
 * Keeps a strong list of every activity between its create and destroy callbacks, so it can finish
 * them by class, and counts started activities to time how long the app stays in the background.
 * The constructor registers the object with the application, so only activities created after that
 * are seen. onActivityStopped stamps the moment the count drops to zero, and the next
 * onActivityStarted turns that stamp into the elapsed time carried by the posted message. The
 * DeviceInfo is built on first request and cached. getInterface hands out this same object for
 * every interface it implements.
 */
package com.privevik.itrdc.mf.framework.device;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.framework.modle.AbsIncubator;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the app's activities. When the app comes back to the foreground it posts
 * MSG_BACK_TO_FOREGROUND with DATA_BACK_GROUND_TIME, the milliseconds spent in the background.
 * Serves itself as DeviceBusinessProvider, NetworkLinsener and ScreenListener.
 */
@Incubator
public class DeviceMonitor extends AbsIncubator implements DeviceBusinessProvider, NetworkLinsener,
        ScreenListener, InterfaceProvider, Application.ActivityLifecycleCallbacks {

    /**
     * Message posted on the return to the foreground; its Bundle holds the elapsed background time
     * as a long under DATA_BACK_GROUND_TIME.
     */
    public static final String MSG_BACK_TO_FOREGROUND = "DeviceMonitor/BackgroundToForceGround";
    public static final String DATA_BACK_GROUND_TIME = "DATA_BACK_GROUND_TIME";

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Activities started and not yet stopped; reaching 0 in onActivityStopped marks the move to
     * the background.
     */
    private int startedCount;
    /** elapsedRealtime when the last started activity stopped; -1 while in the foreground */
    private long backgroundSince = -1;
    private Class<? extends Activity> remoteActivityClass;
    private DeviceInfo deviceInfo;

    public DeviceMonitor() {
        // IncubatorManager.getApplication must already return the application when this object is
        // constructed.
        IncubatorManager.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void initIncubator() {
        // Makes this object the provider that getInterface lookups go through.
        interfaceProvider = this;
    }

    @Override
    public IBaseModule getInterface(Class<? extends IBaseModule> targetInterfaceCls) {
        // Returns this for any interface it implements, such as DeviceBusinessProvider,
        // NetworkLinsener or ScreenListener, and null for anything else.
        return targetInterfaceCls.isInstance(this) ? this : null;
    }

    @Override
    public synchronized DeviceInfo getDeviceInfo() {
        // The method is synchronized, so concurrent first calls build a single DeviceInfo; its
        // values are read once and later calls return the same object.
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo(IncubatorManager.getApplication());
        }
        return deviceInfo;
    }

    /**
     * The remote-desktop screen, closed by stop().
     */
    public void setRemoteActivityClass(Class<? extends Activity> cls) {
        remoteActivityClass = cls;
    }

    public void finishActivity(Class<? extends Activity> cls) {
        // Iterates over a copy, so changes to the list during the loop cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (cls.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    /**
     * Ends the remote-desktop screen.
     */
    public void stop() {
        // Does nothing until setRemoteActivityClass has been called.
        if (remoteActivityClass != null) {
            finishActivity(remoteActivityClass);
        }
    }

    @Override
    public void handlePermissionDenied() {
        // Activity.class matches every tracked activity, so all of them are finished.
        finishActivity(Activity.class);
    }

    @Override
    public void onAppExit() {
        finishActivity(Activity.class);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the count from before the increment, so only the first start
        // after the count was 0 qualifies, and backgroundSince >= 0 excludes the first launch,
        // which was never stopped. Example: stopped at elapsedRealtime 10000, started again at
        // 25000, so 15000 ms is posted.
        if (startedCount++ == 0 && backgroundSince >= 0) {
            Bundle data = new Bundle();
            data.putLong(DATA_BACK_GROUND_TIME, SystemClock.elapsedRealtime() - backgroundSince);
            // Reset to -1 before posting, so further starts do not report the same background stay
            // again.
            backgroundSince = -1;
            Messages.post(Messages.newMessage(MSG_BACK_TO_FOREGROUND, data));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // a screen rotating stops and restarts at once: that is no trip to the background
        if (--startedCount == 0 && !activity.isChangingConfigurations()) {
            // elapsedRealtime keeps counting during deep sleep, so time asleep counts as time in
            // the background.
            backgroundSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing the activity here keeps finishActivity from reaching activities that are
        // already destroyed.
        activities.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
