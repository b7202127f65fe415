/*
 * OK-button listener for the four-argument confirm. It runs the given Runnable when clicked and
 * skips a null one. The dialog closes itself after any button click.
 */
package com.privevik.itrdc.mf.framework;

import android.content.DialogInterface;

class DialogPositiveListener
        implements DialogInterface.OnClickListener
{
    final BaseActivity activity;

    final Runnable callback;

    DialogPositiveListener(BaseActivity a, Runnable r)
    {
        activity = a;
        callback = r;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (callback != null)
        {
            callback.run();
        }
    }
}
