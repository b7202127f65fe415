/*
 * Posted to the UI thread by unblock. It dismisses the progress dialog only if one exists and is
 * showing, so repeated unblocks do nothing extra.
 */
package com.privevik.itrdc.mf.framework;

class DismissProgressTask
        implements Runnable
{
    final BaseActivity activity;

    DismissProgressTask(BaseActivity a)
    {
        activity = a;
    }

    @Override
    public void run()
    {
        if (activity.progressDialog != null && activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
        }
    }
}
