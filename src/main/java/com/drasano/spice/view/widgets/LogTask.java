/*
 * Runnable that shows the canvas debugInfo, converted with toString, as a toast.
 */
package com.drasano.spice.view.widgets;

import com.privevik.itrdc.mf.widget.ToastUtils;

class LogTask implements Runnable {
    final RemoteCanvas canvas;

    LogTask(RemoteCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void run() {
        ToastUtils.showText(canvas.debugInfo.toString());
    }
}
