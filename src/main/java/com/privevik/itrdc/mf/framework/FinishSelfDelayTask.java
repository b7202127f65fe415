/*
 * Scheduled by finishSelfDelay with a 500 ms delay; calls finish on the activity when run.
 */
package com.privevik.itrdc.mf.framework;

class FinishSelfDelayTask
        implements Runnable
{
    final BaseActivity activity;

    FinishSelfDelayTask(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.finish();
    }
}
