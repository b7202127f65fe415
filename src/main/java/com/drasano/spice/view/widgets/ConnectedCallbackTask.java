/*
 * Runnable that attaches the canvas drawable to its RemoteCanvas and does nothing while
 * canvasDrawable is still null.
 */
package com.drasano.spice.view.widgets;

class ConnectedCallbackTask  implements  Runnable {
    final RemoteCanvas canvas;

    ConnectedCallbackTask(RemoteCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void run() {
        if (canvas.canvasDrawable != null) {
            canvas.canvasDrawable.attachTo(canvas);
        }
    }
}
