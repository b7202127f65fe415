/*
 * Turns the outcome held in the inherited ResultRunnable fields into a JsResponse and hands its
 * JSON text to the page callback.
 */
package com.privevik.itrdc.clouddesk.web;

import com.privevik.itrdc.mf.js.JsCallback;
import com.privevik.itrdc.mf.utils.thread.ResultRunnable;

class JsCallTask extends ResultRunnable {

    final JSController controller;
    final JsCallback callback;

    JsCallTask(JSController controller, JsCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        JsResponse response;
        if (success) {
            response = new JsResponse();
            response.setData(data);
        } else {
            // Failures here always carry code 10001 with the stored message, while success carries
            // code 0 and the data.
            response = new JsResponse(10001, message);
        }

        if (callback != null) {
            callback.callback(response.toJson());
        }
    }


}
