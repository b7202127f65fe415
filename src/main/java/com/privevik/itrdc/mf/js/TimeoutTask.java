/*
 * Ends a JS wait. Under lock, it sets jsResult to an empty string, logs the timeout and wakes
 * every waiter, the same wake-up that onJSResult performs.
 */
package com.privevik.itrdc.mf.js;

import com.privevik.itrdc.mf.logger.LogFacade;

class TimeoutTask implements Runnable {
    final JavaScriptWebClientWarper warper;

    TimeoutTask(JavaScriptWebClientWarper warper) {
        this.warper = warper;
    }

    @Override
    public void run() {
        synchronized (warper.lock) {
            warper.jsResult = "";
            LogFacade.wtf("JS call timeout...");
            warper.lock.notifyAll();
        }
    }
}
