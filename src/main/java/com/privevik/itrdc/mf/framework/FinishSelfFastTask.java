/*
 * Scheduled by finishSelfDelayFast with a 100 ms delay; calls finish on the activity.
 */
package com.privevik.itrdc.mf.framework;

class FinishSelfFastTask
        implements Runnable
{
    final BaseActivity activity;

    FinishSelfFastTask(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.finish();
    }
}
