/*
 * Carries the reflected input-manager members from ImeFocusFixer.install and, for each created
 * activity, attaches a fresh ServedViewWatcher as a global focus listener on that activity's root
 * view tree.
 */
package com.privevik.itrdc.uimiddle.device;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class ImeLifecycleCallback extends ActivityLifecycleCallbacksAdapter {
    final InputMethodManager inputMethodManager;
    final Field servedViewField;
    final Field servedViewFieldFallback;
    final Method finishInputMethod;

    ImeLifecycleCallback(
            InputMethodManager inputMethodManager,
            Field servedViewField,
            Field servedViewFieldFallback,
            Method finishInputMethod) {
        this.inputMethodManager = inputMethodManager;
        this.servedViewField = servedViewField;
        this.servedViewFieldFallback = servedViewFieldFallback;
        this.finishInputMethod = finishInputMethod;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ImeFocusFixer.ServedViewWatcher watcher = new ImeFocusFixer.ServedViewWatcher(
                inputMethodManager, servedViewField, servedViewFieldFallback, finishInputMethod);
        // getDecorView creates the decor if it does not exist yet, so the observer belongs to the
        // activity's real view tree; the listener is not removed here and stays for as long as
        // that tree does.
        activity.getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalFocusChangeListener(watcher);
    }
}
