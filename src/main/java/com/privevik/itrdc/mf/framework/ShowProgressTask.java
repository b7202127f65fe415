/*
 * Runs on the UI thread for block and shows or updates the activity's shared progress dialog.
 */
package com.privevik.itrdc.mf.framework;

import android.app.ProgressDialog;

class ShowProgressTask
        implements Runnable
{
    final BaseActivity activity;

    final boolean allowBack;

    final boolean cancelOnTouchOutside;

    final String message;

    ShowProgressTask(BaseActivity a, boolean c, boolean allow, String msg)
    {
        activity = a;
        cancelOnTouchOutside = c;
        allowBack = allow;
        message = msg;
    }

    @Override
    public void run()
    {
        // After onStop this returns without showing, so a late block does nothing on a stopped
        // activity.
        if (!activity.isShowing)
        {
            return;
        }
        // The dialog is reused if it exists, so a second block only updates the flags and the
        // message.
        if (activity.progressDialog == null)
        {
            activity.progressDialog = new ProgressDialog(activity,
                    ProgressDialog.THEME_HOLO_LIGHT);
        }
        activity.progressDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // A new listener is installed on each run, so the latest block's allowBack decides key
        // handling.
        activity.progressDialog.setOnKeyListener(new BlockKeyListener(this));
        activity.progressDialog.setMessage(message);
        // show is called only when the dialog is hidden, so repeated blocks never stack dialogs.
        if (!activity.progressDialog.isShowing())
        {
            activity.progressDialog.show();
        }
    }
}
