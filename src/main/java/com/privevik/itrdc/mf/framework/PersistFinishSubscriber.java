/*
 * Finish-tag subscriber made by the PersistableBundle onCreate overload. It ignores the value and
 * schedules finishSelfDelay.
 */
package com.privevik.itrdc.mf.framework;

import com.privevik.itrdc.mf.framework.messaging.ValueSubscriber;

class PersistFinishSubscriber
        extends ValueSubscriber<String>
{
    final BaseActivity activity;

    PersistFinishSubscriber(BaseActivity a)
    {
        activity = a;
    }

    @Override
    protected void onValue(String v)
    {
        activity.finishSelfDelay();
    }
}
