/*
 * Turns up to four optional drawables into one StateListDrawable for pressed, focused, disabled
 * and default looks.
 */
package com.privevik.itrdc.mf.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a state list from per-state drawables; a null drawable leaves its state out.
 */
public class StateDrawables {

    public static Drawable create(Context context, Drawable normal, Drawable pressed, Drawable focused,
                                  Drawable disabled) {
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, in the order added. So disabled
        // wins over pressed, and pressed wins over focused.
        if (disabled != null) {
            states.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        }
        if (pressed != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        if (focused != null) {
            states.addState(new int[]{android.R.attr.state_focused}, focused);
        }
        if (normal != null) {
            // An empty state set matches any state, so it must be added last or it would hide the
            // entries after it.
            states.addState(new int[]{}, normal);
        }
        return states;
    }
}
