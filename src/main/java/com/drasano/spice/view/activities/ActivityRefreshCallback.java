/*
 * Closes the activity's canvas whenever any string value is delivered, ignoring what the string
 * contains.
 */
package com.drasano.spice.view.activities;

import com.privevik.itrdc.mf.framework.messaging.ValueSubscriber;

class ActivityRefreshCallback extends ValueSubscriber<String> {

    final RemoteCanvasActivity activity;

    ActivityRefreshCallback(RemoteCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(String s) {
        activity.closeCanvas();
    }
}
