package org.freedesktop.gstreamer;

import android.content.Context;

/**
 * Stand-in for the GStreamer Android glue class, which the GStreamer Android build generates next
 * to libgstreamer_android.so and which no Maven registry serves. The SPICE stand-in has no video
 * pipeline, so there is nothing to initialise.
 */
public final class GStreamer {
    private GStreamer() {
    }

    public static void init(Context context) throws Exception {
    }
}
