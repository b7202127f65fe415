/*
 * Reads each message envelope's bundle and passes its NOTICE_HAS_RESULT flag to the toolbar view's
 * announcement state. Objects that are not envelopes, and envelopes without data, are ignored.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.os.Bundle;

import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher.MessageEnvelope;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class NoticeResultSubscriber extends BaseSubscriber {
    final ToolBarView view;

    NoticeResultSubscriber(ToolBarView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    public void onNext(Object o) {
        if (o instanceof MessageEnvelope) {
            Bundle bundle = ((MessageEnvelope) o).getData();
            if (bundle != null) {
                // A missing key reads as false, so the announcement state is cleared.
                boolean result = bundle.getBoolean("NOTICE_HAS_RESULT", false);
                view.setAnnouncementState(result);
            }
        }
    }
}
