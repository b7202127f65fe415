/*
 * Starts a drag on the SlidePagerView when the delayed long-press message is delivered. Returning
 * false lets the Handler also run its own handleMessage.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import android.os.Handler;
import android.os.Message;

class LongPressCallback implements Handler.Callback {
    final SlidePagerView view;
    LongPressCallback(SlidePagerView pagerView) {
        this.view = pagerView;
    }
    @Override
    public boolean handleMessage(Message msg) {
        view.startDrag();
        return false;
    }
}
