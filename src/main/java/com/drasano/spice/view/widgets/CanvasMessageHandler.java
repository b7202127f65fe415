/*
 * Handler that applies connection status messages to a RemoteCanvas: what 4 dismisses the progress
 * dialog if it is showing, and what 5 reports a failed connection with an error message. Any other
 * code is only logged at debug level.
 */
package com.drasano.spice.view.widgets;

import android.os.Handler;
import android.os.Message;

import com.privevik.itrdc.mf.logger.LogFacade;
import com.drasano.aSPICE.R;

class CanvasMessageHandler extends Handler {
    final RemoteCanvas canvas;

    CanvasMessageHandler(RemoteCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            /** 隐藏会话进度对话框 */
            case 4:
                if (canvas.progressDialog != null && canvas.progressDialog.isShowing())
                    canvas.progressDialog.dismiss();
                break;
            /** 连接失败 */
            case 5:
                // Failure messages are ignored unless the canvas has marked its connection active,
                // so a failure arriving before that shows nothing.
                if(canvas.connectionActive){
                    if (canvas.progressDialog != null && canvas.progressDialog.isShowing())
                        canvas.progressDialog.dismiss();
                    // spiceConnected picks the text: false gives the unable-to-connect message,
                    // and true gives the connection-interrupted message after a debug log.
                    if(!canvas.spiceConnected){
                        canvas.showErrorMessage(canvas.getContext()
                                .getString(R.string.error_spice_unable_to_connect));
                    }else{
                        LogFacade.debug("RemoteCanvas", "handler receives failure message of spice connection");
                        canvas.showErrorMessage(canvas.getContext().getString(R.string.error_connection_interrupted));
                    }
                }
                break;
            default:
                LogFacade.debug("RemoteCanvas", "handler receives undefined msg: " + msg);
                break;
        }
    }
}
