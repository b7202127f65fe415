/*
 * Opens a desk from the list and checks, in order, the ad, the first session, and the screen,
 * cursor and watermark while the canvas is away. It then checks that a minute away closes the
 * session, that coming back reconnects, and that a desk nobody listens for shows an error that
 * returns to the desk list. setUp routes every rx computation timer to one TestScheduler, and
 * tearDown removes the hook. The pause check has to move both that scheduler and the system clock,
 * because neither one drives the other.
 */
package com.drasano.spice.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceDesk;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * A desk opened from the desk list: the ad, the session at the desk's address, its screen with cursor and
 * watermark, the pause policy, and a second start that brings another desk in. The activity's package is
 * instrumented so that its clock is the one the main looper moves; rx timers run on a test scheduler.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.drasano.spice.view.activities")
public class SessionTest {
    /**
     * Shared between setUp and the test: rx computation timers fire only when this scheduler is
     * advanced by hand, never on their own.
     */
    private final TestScheduler timers = new TestScheduler();

    @Before
    public void setUp() {
        // Every request for the computation scheduler gets this same instance, so any timer the
        // activity starts waits for advanceTimeBy.
        RxJavaHooks.setOnComputationScheduler(scheduler -> timers);
    }

    @After
    public void tearDown() {
        // Removes the hook so the test scheduler does not leak into later tests in the same JVM.
        RxJavaHooks.reset();
    }

    /**
     * Draws the view at its current size, so the view must already be laid out; a zero width or
     * height makes createBitmap throw IllegalArgumentException.
     */
    private static Bitmap shot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void aDeskShowsItsScreenSleepsAfterAMinuteAwayAndGivesWayToTheNextDesk() throws Exception {
        // Port 0 picks a free loopback port, and the backlog of 1 is enough because nothing is
        // meant to connect.
        try (SpiceDesk desk = new SpiceDesk("d-101"); ServerSocket nothing = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            desk.desk("d-102").addProperty("status", "1");
            desk.desk("d-102").addProperty("spicePort", nothing.getLocalPort());
            // Closing the socket leaves d-102 with a port that nothing listens on, so starting
            // that desk later is expected to fail to connect.
            nothing.close();

            RemoteCanvasActivity canvas = desk.open(0);
            assertNotNull("the ad comes first", canvas.findViewById(com.privevik.itrdc.uimiddle.R.id.tv_ad_countdown));
            Socket session = desk.nextSession();
            assertNotNull("the canvas connects to the desk", session);
            desk.ready(canvas);

            desk.app.leaveAndReturn(() -> {
                sleep(100); // a frame on its way when the canvas stopped arrives; no more follow
                View screen = canvas.getCanvas();
                // The reference bitmap has the screen's size and config, and sameAs then compares
                // both dimensions and every pixel.
                Bitmap remote = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                desk.remote().paint(remote, 0, 0, remote.getWidth(), remote.getHeight());
                assertTrue("the remote screen", shot(screen).sameAs(remote));
                Bitmap cursor = shot(canvas.findViewById(R.id.iv_cursor));
                assertEquals("the cursor at the pointer", Color.WHITE, cursor.getPixel(1, 4));
                boolean watermark = false;
                // Every second pixel in both directions, from row 40 down, is checked; any pixel
                // with nonzero alpha counts as watermark.
                for (int y = 40; y < cursor.getHeight(); y += 2) {
                    for (int x = 0; x < cursor.getWidth(); x += 2) {
                        watermark |= Color.alpha(cursor.getPixel(x, y)) > 0;
                    }
                }
                assertTrue("the watermark", watermark);

                // After 59 s on the rx scheduler the session must still be open; isOpen blocks up
                // to 1 s to decide.
                timers.advanceTimeBy(59, TimeUnit.SECONDS);
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(isOpen(session));
                // The 60th rx second and a system clock moved past a minute are given together,
                // and only then must the session close.
                timers.advanceTimeBy(1, TimeUnit.SECONDS);
                ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue("a minute away ends the session", !isOpen(session));
            });
            assertNotNull("coming back connects again", desk.nextSession());

            desk.tap(1);
            // Waits until the newest dialog has the message field, so that an earlier dialog is
            // not taken for the error.
            desk.app.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(com.privevik.itrdc.uimiddle.R.id.tv_content) != null);
            Dialog error = ShadowDialog.getLatestDialog();
            // The failed start leaves the same canvas on top, with the error over it.
            assertEquals(canvas, desk.app.top());
            assertEquals(canvas.getString(R.string.error_spice_unable_to_connect),
                    ((TextView) error.findViewById(com.privevik.itrdc.uimiddle.R.id.tv_content)).getText().toString());
            error.findViewById(com.privevik.itrdc.uimiddle.R.id.tv_sure).performClick();
            desk.app.until(CloudDeskListActivity.class);
        }
    }

    /**
     * A timeout means the peer is still connected; -1 means it closed the stream. A byte read also
     * counts as open, though that byte is consumed. Any other IOException is rethrown unchecked so
     * the test fails.
     */
    private static boolean isOpen(Socket session) {
        try {
            session.setSoTimeout(1000);
            return session.getInputStream().read() >= 0;
        } catch (java.net.SocketTimeoutException stillOpen) {
            return true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Wraps InterruptedException so the call can be used inside the lambda, which declares no
     * checked exceptions.
     */
    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
