/*
 * Keeps the RemoteCanvasActivity it was created for, as a CanvasEventHub listener tied to that
 * activity.
 */
package com.drasano.spice.view.activities;

import com.drasano.spice.input.touch.CanvasEventHub;

class CanvasBindListener implements CanvasEventHub.CanvasEventListener {

    final RemoteCanvasActivity activity;

    CanvasBindListener(RemoteCanvasActivity activity) {
        this.activity = activity;
    }
}
