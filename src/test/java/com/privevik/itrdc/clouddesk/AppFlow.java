package com.privevik.itrdc.clouddesk;

import android.hardware.fingerprint.FingerprintManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drasano.spice.config.SpiceConfig;
import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.google.gson.JsonElement;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;
import com.privevik.itrdc.clouddesk.permission.ui.PermissionGrantActivity;
import com.privevik.itrdc.clouddesk.splash.SplashActivity;
import com.privevik.itrdc.clouddesk.update.DownloadService;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;
import com.privevik.itrdc.clouddesk.web.WebActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.js.JavaScriptWebClientWarper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.DeskServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the app as a user walks it, against the stand-in server.
 * <ul>
 * <li>{@code AppFlow.start()}: starts the stand-in server ({@link #server}; {@code server.data()} is its live
 * JSON state) and points the app at it (ServerConfig.setOverrideUrl), and the remote desk's network check
 * at this machine (SpiceConfig.pingHost); {@link #close()} stops it. The
 * update's DownloadService is bound as Android binds it ({@link #downloads}).</li>
 * <li>{@link #launch()}: opens the manifest's launcher (SplashActivity).</li>
 * <li>{@link #until(BooleanSupplier)} / {@link #until(Class)}: runs the main looper task by task and plays Android's
 * activity manager (opens the activities the app starts, ends those it finishes, hands a result to the one
 * that asked for it, resumes the one below) until the condition holds (60 s at most). Intents for other
 * apps (install, settings) are only recorded in {@link #started}. An activity of launch mode singleTask that
 * is already open takes a new start through onNewIntent, the activities above it closed; a start with
 * FLAG_ACTIVITY_CLEAR_TASK ends every activity that was open.</li>
 * <li>{@link #top()}: the activity on screen; {@link #click(int)} taps one of its views, {@link #text(int)}
 * reads one, {@link #type(int, String)} fills a field; {@link #untilToast(String)} waits for a toast;
 * {@link #fingerSensor()} gives the device a sensor with one finger that the app may use, and
 * {@link #touch(Runnable)} puts a finger on it once the app listens to it;
 * {@link #agree()} accepts the user agreement's dialog; {@link #answerPermissions(boolean)} answers the system's permission request;
 * {@link #leaveAndReturn(Duration)} sends the app to the background and brings it back ({@link #leaveAndReturn(Runnable)}:
 * running something while it is away); {@link #menu(int, int)} picks an item of the popup menu that a view opens;
 * {@link #selectTryoutType(String)} is the order page's script choosing a try-out.</li>
 * <li>{@link #walkSplash()}: launch, grant the start permissions, page through the guide up to the next
 * screen; {@link #toLogin()} also puts off the optional update that the server's data offers and waits
 * for the login screen; {@link #login(String, String)} signs in a user of stubs/server/data.json up to
 * the desk list; {@link #startSavedSession()} starts with lisi's saved session up to her desk;
 * {@link #expireTokens()} ends the server's logins; {@link #closeDesk()} ends the open desk, back to the list; {@link #untilLoggedOut(Activity)}
 * waits until a logout has ended the desk, the user logged out on the login screen.</li>
 * </ul>
 */
public class AppFlow implements AutoCloseable {
    public final DeskServer server = DeskServer.start(0);
    public final Application app = RuntimeEnvironment.getApplication();
    public final DownloadService downloads = Robolectric.setupService(DownloadService.class);
    /** every intent the app started, in order */
    public final List<Intent> started = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** the request code of each open activity that was started for a result */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();

    public static AppFlow start() {
        AppFlow flow = new AppFlow();
        ServerConfig.setOverrideUrl(flow.server.url());
        SpiceConfig.pingHost = InetAddress.getLoopbackAddress().getHostAddress();
        shadowOf(flow.app).setComponentNameAndServiceForBindServiceForIntent(new Intent(flow.app, DownloadService.class),
                new ComponentName(flow.app, DownloadService.class), flow.downloads.onBind(null));
        return flow;
    }

    public SplashActivity launch() {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return (SplashActivity) top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public <T extends Activity> T until(Class<T> screen) {
        until(() -> screen.isInstance(top()));
        return screen.cast(top());
    }

    public void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            if (main.isIdle()) {
                sleep();
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else {
                main.runOneTask();
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(app).getNextStartedActivityForResult();
                int requestCode = forResult == null ? -1 : forResult.requestCode;
                started.add(next);
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    open(next);
                    if (requestCode >= 0) {
                        requestCodes.put(top(), requestCode);
                    }
                }
                continue;
            }
            closeFinished();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("not reached; on screen: " + top());
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap; the looper runs first, so that a tap right after another is no double tap (ButterKnife's debouncing). */
    public void click(int viewId) {
        shadowOf(Looper.getMainLooper()).idle();
        top().findViewById(viewId).performClick();
    }

    public String text(int viewId) {
        return ((TextView) top().findViewById(viewId)).getText().toString();
    }

    /** Puts the text into the top activity's field {@code viewId}. */
    public void type(int viewId, String text) {
        ((EditText) top().findViewById(viewId)).setText(text);
    }

    /** A fingerprint sensor with one enrolled finger, the app allowed to use it; returns the sensor's shadow. */
    public ShadowFingerprintManager fingerSensor() {
        shadowOf(app).grantPermissions("android.permission.USE_FINGERPRINT");
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        return sensor;
    }

    /** A finger on the sensor, once the app listens to it (it starts listening in the background). */
    public void touch(Runnable finger) {
        until(() -> {
            try {
                finger.run();
                return true;
            } catch (IllegalStateException notListening) {
                return false;
            }
        });
    }

    /** Waits until the latest toast shows {@code text}. */
    public void untilToast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Accepts the user agreement's dialog on screen (ticks the box, confirms); returns the dialog. */
    public Dialog agree() {
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((CheckBox) agreement.findViewById(R.id.cb_agree)).setChecked(true);
        agreement.findViewById(R.id.bt_confirm).performClick();
        return agreement;
    }

    /** The order page's script calling the app through the bridge that WebActivity adds to its WebView. */
    public void selectTryoutType(String type) {
        WebView page = until(WebActivity.class).findViewById(R.id.layout_web_wv);
        ((JavaScriptWebClientWarper) shadowOf(page).getJavascriptInterface("mivi"))
                .callNative("selectTryoutType", "[{\"param\":{\"tryoutType\":\"" + type + "\"}}]", "cb1");
    }

    /** The user's answer to the top activity's pending system permission request. */
    public void answerPermissions(boolean grant) {
        Activity activity = top();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        if (grant) {
            shadowOf(app).grantPermissions(asked);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(999, asked, results);
    }

    /** Home, then back to the app: the top activity stops and starts again. */
    public void leaveAndReturn() {
        leaveAndReturn(Duration.ZERO);
    }

    /** Home, {@code away} in the background (the clock moves on), then back to the app. */
    public void leaveAndReturn(Duration away) {
        leaveAndReturn(() -> ShadowSystemClock.advanceBy(away));
    }

    public void leaveAndReturn(Runnable away) {
        ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
        c.pause().stop();
        away.run();
        c.restart().resume();
    }

    /**
     * Taps the view {@code anchorId}, which opens a popup menu, and picks the menu's item {@code itemId} as a tap
     * on it does (the menu hands it to its listener and closes); the listener must take it.
     */
    public void menu(int anchorId, int itemId) {
        click(anchorId);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        if (!menu.getMenu().performIdentifierAction(itemId, 0)) {
            fail("the menu's listener did not take item " + itemId);
        }
    }

    /**
     * launch() and walk the splash as a user: grant the start permissions, page through the guide; returns
     * the screen that follows it (an update prompt, the login screen or the desk list).
     */
    public Activity walkSplash() {
        launch();
        while (true) {
            until(() -> !(top() instanceof SplashActivity) || guideEnter() != null);
            if (top() instanceof PermissionGrantActivity) {
                answerPermissions(true);
                until(() -> !(top() instanceof PermissionGrantActivity));
            } else if (guideEnter() != null) {
                ViewPager pager = top().findViewById(R.id.banner_guide_background);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                click(R.id.btn_guide_enter);
            } else {
                return top();
            }
        }
    }

    /** walkSplash(), putting off the server's optional update, up to the login screen. */
    public LoginActivity toLogin() {
        if (walkSplash() instanceof UpdateActivity) {
            click(R.id.tv_cancel);
        }
        return until(LoginActivity.class);
    }

    /**
     * On the login screen: signs in (agreeing to the user agreement) up to the desk list that the login
     * opens, which may already have gone on by itself (opened the only desk).
     */
    public CloudDeskListActivity login(String account, String password) {
        List<Activity> before = new ArrayList<>();
        stack.forEach(c -> before.add(c.get()));
        type(R.id.et_username, account);
        type(R.id.et_pwd, password);
        click(R.id.bt_login);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing() && agreement.findViewById(R.id.cb_agree) != null) {
            agree();
        }
        until(() -> stack.stream().anyMatch(c -> c.get() instanceof CloudDeskListActivity && !before.contains(c.get())));
        return (CloudDeskListActivity) stack.stream().map(ActivityController::get)
                .filter(a -> a instanceof CloudDeskListActivity && !before.contains(a)).findFirst().get();
    }

    /**
     * lisi's saved session (the last user, her password remembered), with no update on offer: walks the start,
     * which signs her in and opens her only desk; returns it.
     */
    public RemoteCanvasActivity startSavedSession() {
        server.data().getAsJsonArray("versions").remove(1);
        AccountServiceProvider account = IncubatorManager.getInstance(AccountServiceProvider.class);
        account.setLastLoginUsername("lisi");
        account.savePassword("lisi", "Lisi8888");
        walkSplash();
        return until(RemoteCanvasActivity.class);
    }

    /** The server ends every login: each token it gave has expired. */
    public void expireTokens() {
        synchronized (server.data()) {
            for (Map.Entry<String, JsonElement> token : server.data().getAsJsonObject("tokens").entrySet()) {
                token.getValue().getAsJsonObject().addProperty("expires", 0);
            }
        }
    }

    /** Ends the open desk (the canvas on top); returns the desk list that the end opens. */
    public CloudDeskListActivity closeDesk() {
        int before = started.size();
        top().finish();
        until(() -> started.size() > before && top() instanceof CloudDeskListActivity);
        return (CloudDeskListActivity) top();
    }

    /**
     * Right after a logout from the desk {@code closed}: waits until it has ended and the app is idle; the user
     * must be logged out on the login screen, and no desk list may have opened since.
     */
    public LoginActivity untilLoggedOut(Activity closed) {
        int from = started.size();
        until(closed::isDestroyed);
        until(() -> shadowOf(Looper.getMainLooper()).isIdle());
        ComponentName list = new ComponentName(app, CloudDeskListActivity.class);
        if (started.subList(from, started.size()).stream().anyMatch(i -> list.equals(i.getComponent()))
                || !(top() instanceof LoginActivity) || IncubatorManager.getInstance(AccountServiceProvider.class).isLoggedIn()) {
            fail("not logged out; opened " + started.subList(from, started.size()) + ", on screen: " + top());
        }
        return (LoginActivity) top();
    }

    private View guideEnter() {
        return top() instanceof SplashActivity ? top().findViewById(R.id.btn_guide_enter) : null;
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            List<ActivityController<? extends Activity>> cleared = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                    ? new ArrayList<>(stack) : null;
            if (app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (ActivityController<? extends Activity> c : stack) {
                    if (cls.isInstance(c.get())) {
                        while (top() != c.get()) {
                            top().finish();
                            closeFinished();
                        }
                        c.pause().newIntent(intent).resume();
                        return;
                    }
                }
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            if (cleared != null) {
                // as Android does, the cleared activities end once the new one is up
                cleared.forEach(c -> c.get().finish());
                closeFinished();
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends the finished activities; one started for a result hands its result to the activity below it. */
    private void closeFinished() {
        Activity top = top();
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                (c.get() == top ? c.pause() : c).stop().destroy();
                int below = stack.indexOf(c) - 1;
                stack.remove(c);
                Integer requestCode = requestCodes.remove(c.get());
                if (requestCode != null && below >= 0) {
                    shadowOf(stack.get(below).get()).callOnActivityResult(requestCode,
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
            }
        }
        if (top() != null && top() != top) {
            stack.get(stack.size() - 1).resume();
        }
    }

    @Override
    public void close() {
        ServerConfig.setOverrideUrl("");
        server.stop();
    }
}
