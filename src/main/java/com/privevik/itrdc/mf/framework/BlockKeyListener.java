/*
 * Key listener for the blocking progress dialog. It consumes every key while its task forbids
 * going back and lets the dialog handle keys otherwise.
 */
package com.privevik.itrdc.mf.framework;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BlockKeyListener
        implements DialogInterface.OnKeyListener
{
    /**
     * The listener reads allowBack live from the task that installed it.
     */
    final ShowProgressTask owner;

    BlockKeyListener(ShowProgressTask show)
    {
        owner = show;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // consume keys (including back) unless going back is allowed
        return !owner.allowBack;
    }
}
