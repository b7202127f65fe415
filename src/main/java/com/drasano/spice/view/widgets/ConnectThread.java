/*
 * Background thread that runs the canvas connection routine. Any Throwable it raises is caught,
 * and when the canvas connection is marked active the error is logged, the progress dialog is
 * closed and an error message is shown.
 */
package com.drasano.spice.view.widgets;

import com.privevik.itrdc.mf.logger.LogFacade;
import com.drasano.aSPICE.R;

class ConnectThread extends Thread {
    final RemoteCanvas canvas;

    ConnectThread(RemoteCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void run() {
        try {
            canvas.startConnection();
        } catch (Throwable e) {
            if(canvas.connectionActive){
                LogFacade.error("RemoteCanvas", e.toString());
                e.printStackTrace();
                if(canvas.progressDialog.isShowing()) canvas.progressDialog.dismiss();
                // An OutOfMemoryError first has the canvas release memory and then gets its own
                // message; every other Throwable gets the generic connection-failed text.
                if(e instanceof OutOfMemoryError){
                    canvas.releaseMemory();
                    canvas.showErrorMessage(canvas.getContext().getString(R.string.error_out_of_memory));
                } else {
                    String errorString = canvas.getContext().getString(R.string.error_connection_failed);
                    canvas.showErrorMessage(errorString);
                }
            }
        }
    }
}
