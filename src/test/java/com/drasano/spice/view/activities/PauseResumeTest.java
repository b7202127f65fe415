package com.drasano.spice.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.aSPICE.SpiceBindingsRegistrar;
import com.drasano.spice.SpiceBusinessProvider;
import com.drasano.spice.settings.SettingsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The canvas drops its session 60 s after the activity pauses and connects again when it resumes
 * after that; a shorter pause keeps the session. The remote desk is a local socket that the SPICE
 * stand-in connects to. The activity's package is instrumented so that its clock is the one the
 * main looper advances.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.drasano.spice.view.activities")
public class PauseResumeTest {
    private final TestScheduler timers = new TestScheduler();
    private final BlockingQueue<Socket> sessions = new LinkedBlockingQueue<>();
    private ServerSocket desk;

    @Before
    public void setUp() throws IOException {
        RxJavaHooks.setOnComputationScheduler(scheduler -> timers);
        desk = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    sessions.add(desk.accept());
                }
            } catch (IOException closed) {
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
        SpiceBindingsRegistrar.registerBindings();
        // desk actions that do nothing: no notice check, no visitor timer, no desk list afterwards
        IncubatorManager.getInstance(SpiceBusinessProvider.class).setDeskActions((SpiceBusinessProvider.DeskActions)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SpiceBusinessProvider.DeskActions.class},
                        (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE
                                : method.getReturnType() == long.class ? 0L : null));
    }

    @After
    public void tearDown() throws IOException {
        RxJavaHooks.reset();
        desk.close();
    }

    private ActivityController<RemoteCanvasActivity> openDesk() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteCanvasActivity.class);
        ContentValues values = new ContentValues();
        values.put("ADDRESS", InetAddress.getLoopbackAddress().getHostAddress());
        values.put("PORT", String.valueOf(desk.getLocalPort()));
        intent.putExtra("deskName", "desk");
        intent.putExtra(SettingsStore.getConnectionKey(RuntimeEnvironment.getApplication()), values);
        return Robolectric.buildActivity(RemoteCanvasActivity.class, intent).setup();
    }

    private static boolean isOpen(Socket session) throws IOException {
        session.setSoTimeout(1000);
        try {
            return session.getInputStream().read() >= 0;
        } catch (SocketTimeoutException stillOpen) {
            return true;
        }
    }

    @Test
    public void disconnectsAfterSixtySecondsPausedAndReconnectsOnResume() throws Exception {
        ActivityController<RemoteCanvasActivity> canvas = openDesk();
        Socket first = sessions.poll(5, TimeUnit.SECONDS);
        assertNotNull("the canvas connects to the desk", first);

        canvas.pause();
        timers.advanceTimeBy(59, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, isOpen(first));

        timers.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(false, isOpen(first));

        canvas.resume();
        assertNotNull("resuming connects again", sessions.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void aShortPauseKeepsTheSession() throws Exception {
        ActivityController<RemoteCanvasActivity> canvas = openDesk();
        Socket first = sessions.poll(5, TimeUnit.SECONDS);
        assertNotNull(first);

        canvas.pause();
        timers.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        canvas.resume();
        timers.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(true, isOpen(first));
        assertNull(sessions.poll(1, TimeUnit.SECONDS));
    }
}
