/*
 * Listens for the flush broadcast action and then asks XLogManager to flush buffered logs; intents
 * with any other action are ignored. register creates a new receiver, registers it on the given
 * context and writes the action to the system log.
 */
package com.privevik.itrdc.mf.logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class LogReceiver extends BroadcastReceiver {
    private static final String ACTION_FLUSH = "com.privevik.itrdc.mf.logger.flush";

    public LogReceiver() {
    }

    public static Intent register(Context ctx) {
        IntentFilter filter = new IntentFilter(ACTION_FLUSH);
        Log.e("XLog","register:" + ACTION_FLUSH);
        // Returns the first sticky intent that matches the filter, or null; the receiver stays
        // registered with that context until it is unregistered.
        return ctx.registerReceiver(new LogReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("XLog","receive:" + intent.getAction());
        String action = intent.getAction();
        if (ACTION_FLUSH.equals(action)) {
            XLogManager.flush();
        }
    }


}
