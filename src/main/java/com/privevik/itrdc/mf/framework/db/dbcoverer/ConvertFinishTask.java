/*
 * Runnable that calls the progress callback's onFinish and skips a null callback.
 * ConvertProgress.finish posts it through runInUiThread.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

import com.privevik.itrdc.mf.utils.thread.ProgressListener;

class ConvertFinishTask implements Runnable {
    final OldDbConverController.ConvertProgress progress;

    ConvertFinishTask(OldDbConverController.ConvertProgress progress) {
        this.progress = progress;
    }

    @Override
    public void run() {
        ProgressListener.ProgressCallback callback = progress.callback;
        if (callback != null) {
            callback.onFinish();
        }
    }
}
