/*
 * Subscriber created in onCreate(Bundle) for the finish tag. It ignores the received value and
 * answers each one by scheduling finishSelfDelay.
 */
package com.privevik.itrdc.mf.framework;

import com.privevik.itrdc.mf.framework.messaging.ValueSubscriber;

class CreateFinishSubscriber
        extends ValueSubscriber<String>
{
    final BaseActivity activity;

    CreateFinishSubscriber(BaseActivity a)
    {
        activity = a;
    }

    @Override
    protected void onValue(String v)
    {
        activity.finishSelfDelay();
    }
}
