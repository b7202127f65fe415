/*
 * Error-view click listener that forwards every click to the activity's onErrorRetry, which
 * restarts loading.
 */
package com.privevik.itrdc.uimiddle.base;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BaseUIActivity activity;

    RetryClickListener(BaseUIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onErrorRetry();
    }

}
