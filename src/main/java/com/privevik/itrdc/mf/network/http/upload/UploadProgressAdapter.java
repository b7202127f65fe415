/*
 * The listener that the upload client reports to. Each report is posted as an UploadProgressTask,
 * so the subscriber sees progress on the handler thread.
 */
package com.privevik.itrdc.mf.network.http.upload;

import com.privevik.itrdc.mf.framework.messaging.Messages;

class UploadProgressAdapter extends UploadProgressListener {

    final UploadSubscriber subscriber;

    UploadProgressAdapter(UploadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onProgress(double current, double total, boolean finished) {
        Messages.getHandler().post(new UploadProgressTask(this, finished, total, current));
    }
}
