/*
 * Refresh-tag subscriber made in onStart. Each value, whatever its content, calls refresh.
 */
package com.privevik.itrdc.mf.framework;

import com.privevik.itrdc.mf.framework.messaging.ValueSubscriber;

class StartRefreshSubscriber
        extends ValueSubscriber<String>
{
    final BaseActivity activity;

    StartRefreshSubscriber(BaseActivity a)
    {
        activity = a;
    }

    @Override
    protected void onValue(String v)
    {
        activity.refresh();
    }
}
