/*
 * On API 19 to 22, stops InputMethodManager from holding on to a focused view after that view's
 * window has gone. install looks up the private served-view field and finishInputLocked by
 * reflection and registers ImeLifecycleCallback, which gives each created activity a
 * ServedViewWatcher on its view tree. The watcher follows focus, listens for the focused view
 * detaching, and at the next idle moment checks what the manager still serves: it either ends the
 * input session or moves focus to the activity's decor view so the manager lets the old view go.
 */
package com.privevik.itrdc.uimiddle.device;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Repairs served view leaks in the {@link InputMethodManager}.
 */
public class ImeFocusFixer {

    /**
     * Installs the leak fix for an application on API 19 to 22. On other Android versions
     * nothing happens.
     */
    public static void install(Application application) {
        // The bounds are KITKAT and LOLLIPOP_MR1 inclusive; any other SDK level returns before the
        // input manager is touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        Field servedViewField;
        Field servedViewFieldFallback;
        Method finishInputMethod;
        // Every reflected member, focusIn included, must exist; if any lookup fails, install
        // returns and no callback is registered.
        try {
            servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
            servedViewField.setAccessible(true);
            servedViewFieldFallback = InputMethodManager.class.getDeclaredField("mServedView");
            servedViewFieldFallback.setAccessible(true);
            finishInputMethod = InputMethodManager.class.getDeclaredMethod("finishInputLocked");
            finishInputMethod.setAccessible(true);
            Method focusIn = InputMethodManager.class.getDeclaredMethod("focusIn", View.class);
            focusIn.setAccessible(true);
        } catch (NoSuchMethodException | NoSuchFieldException ignored) {
            return;
        }

        application.registerActivityLifecycleCallbacks(
                new ImeLifecycleCallback(inputMethodManager, servedViewFieldFallback,
                        servedViewField,
                        finishInputMethod));
    }

    static class ServedViewWatcher
            implements ViewTreeObserver.OnGlobalFocusChangeListener, View.OnAttachStateChangeListener,
            MessageQueue.IdleHandler {

        private final InputMethodManager inputManager;
        /**
         * Both fields are read in checkServedView: the first for a null check and as the lock, the
         * second for the view that is acted on.
         */
        private final Field servedViewField;
        private final Field servedViewFieldFallback;
        private final Method finishInputMethod;

        ServedViewWatcher(
                InputMethodManager inputManager,
                Field servedViewField,
                Field servedViewFieldFallback,
                Method finishInputMethod) {
            this.inputManager = inputManager;
            this.servedViewField = servedViewField;
            this.servedViewFieldFallback = servedViewFieldFallback;
            this.finishInputMethod = finishInputMethod;
        }

        /**
         * Runs from queueIdle after a detach. A served view whose window is not GONE just gets the
         * detach listener again; otherwise the owning activity decides: no activity or no window,
         * or a GONE decor, ends the input session, while a live decor takes focus from touch.
         */
        private void checkServedView() {
            try {
                // Any failure in this block, from reflection or a cast, is swallowed by the catch
                // at its end, so a check never throws into the message queue.
                Object servedObject = servedViewField.get(inputManager);
                if (servedObject == null) {
                    return;
                }
                synchronized (servedObject) {

                    View servedView = (View) servedViewFieldFallback.get(inputManager);
                    if (servedView == null) {
                        return;
                    }
                    if (servedView.getWindowVisibility() != View.GONE) {
                        // The view is attached to a window and visible.
                        // We want to listen to onViewDetachedFromWindow in case
                        // the user closes that window (dialog or activity).
                        servedView.removeOnAttachStateChangeListener(this);
                        // The removal just before keeps this watcher registered at most once on
                        // the view.
                        servedView.addOnAttachStateChangeListener(this);
                    } else {
                        Activity activity = findActivity(servedView.getContext());
                        if (activity == null || activity.getWindow() == null) {
                            // The view we're holding is not attached an activity.
                            finishInputMethod.invoke(inputManager);
                            return;
                        }
                        View peekedDecor = activity.getWindow().peekDecorView();
                        if (peekedDecor.getWindowVisibility() == View.GONE) {
                            // The decor view from that activity is not attached to a window.
                            finishInputMethod.invoke(inputManager);
                        } else {
                            // Easiest way to totally detach servedView.
                            peekedDecor.requestFocusFromTouch();
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Moves the detach listener from the old focus to the new one and cancels any pending idle
         * check, since a newer focus replaces it; a null new focus leaves everything as it was.
         */
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            if (newFocus == null) {
                return;
            }
            if (oldFocus != null) {
                oldFocus.removeOnAttachStateChangeListener(this);
            }
            // Cancelling pending checks if any.
            Looper.myQueue().removeIdleHandler(this);
            newFocus.addOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // The listener is one-shot per view: it is added back only when the view gains focus
            // again or checkServedView finds its window still visible.
            view.removeOnAttachStateChangeListener(this);
            // Check the served view once the queue is idle, replacing any pending check.
            Looper.myQueue().removeIdleHandler(this);
            Looper.myQueue().addIdleHandler(this);
        }

        @Override
        public boolean queueIdle() {
            checkServedView();
            return false; // Don't keep this idle handler.
        }

        /**
         * Unwraps ContextWrapper bases until an Activity appears; for example, a
         * ContextThemeWrapper around an activity yields that activity after one step. Reaching the
         * Application, a non-wrapper, or a wrapper whose base is itself returns null.
         */
        private Activity findActivity(Context context) {
            // Walks the ContextWrapper chain to find the owning Activity.
            while (!(context instanceof Application)) {
                if (context instanceof Activity) {
                    return ((Activity) context);
                }

                if (context instanceof ContextWrapper) {
                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    if (baseContext == context) {
                        break;
                    }
                    context = baseContext;
                } else {
                    break;
                }
            }
            return null;
        }
    }
}
