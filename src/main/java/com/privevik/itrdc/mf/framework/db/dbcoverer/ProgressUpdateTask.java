/*
 * Applies one real progress step and reports it. It then replaces any scheduled tick with a new
 * ProgressTickTask aimed at the next step's percentage, posted after 500 ms.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

import com.privevik.itrdc.mf.utils.thread.ProgressListener;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

class ProgressUpdateTask implements Runnable {
    final OldDbConverController.ConvertProgress progress;

    ProgressUpdateTask(OldDbConverController.ConvertProgress progress) {
        this.progress = progress;
    }

    @Override
    public void run() {
        ++progress.lastProgress;
        // With total 4, the third update moves lastProgress from 1 to 2, giving 50 now and a
        // target of 75. A total of 0 makes the first ratio NaN, which casts to 0.
        progress.progress = 1.0 * progress.lastProgress / progress.total * 100;
        final double nextProgress = (1.0 + progress.lastProgress) / progress.total * 100;
        ProgressListener callback = progress.callback;
        if (callback != null) {
            callback.onProgress((int) progress.progress, "");
        }
        // Cancelling the old tick first keeps only one tick chasing the newest target.
        if (progress.pendingTask != null) {
            ThreadUtils.remove(progress.pendingTask);
            progress.pendingTask = null;
        }
        progress.pendingTask = new ProgressTickTask(this, nextProgress);
        ThreadUtils.postDelayed(2, progress.pendingTask, 500L);
    }
}
