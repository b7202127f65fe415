/*
 * OK-button listener for the three-argument confirm. It runs the given Runnable on click and does
 * nothing for a null one. The dialog closes itself after the click.
 */
package com.privevik.itrdc.mf.framework;

import android.content.DialogInterface;

class CallbackPositiveListener
        implements DialogInterface.OnClickListener
{
    final BaseActivity activity;

    final Runnable callback;

    CallbackPositiveListener(BaseActivity a, Runnable r)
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
