/*
 * Refresh-tag subscriber made by the PersistableBundle onCreate overload. Each value, whatever its
 * content, calls refresh.
 */
package com.privevik.itrdc.mf.framework;

import com.privevik.itrdc.mf.framework.messaging.ValueSubscriber;

class PersistRefreshSubscriber
        extends ValueSubscriber<String>
{
    final BaseActivity activity;

    PersistRefreshSubscriber(BaseActivity a)
    {
        activity = a;
    }

    @Override
    protected void onValue(String v)
    {
        activity.refresh();
    }
}
