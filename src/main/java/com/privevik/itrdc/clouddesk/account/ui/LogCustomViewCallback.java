/*
 * Runs when the picker builds its custom layout: it finds the back-to-top text view there and
 * attaches a LogBackToTopListener, which reaches the activity through this callback.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.privevik.itrdc.clouddesk.account.R;

class LogCustomViewCallback implements CustomListener {
    final LogActivity activity;

    LogCustomViewCallback(LogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        TextView backToTopView = (TextView) v.findViewById(R.id.tvTimeBackToTop);
        backToTopView.setOnClickListener(new LogBackToTopListener(this));
    }
}
