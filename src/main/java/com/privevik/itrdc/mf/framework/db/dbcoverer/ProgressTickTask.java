/*
 * Scheduled 500 ms after each real update. It adds one point to the shared progress and reports it
 * while the new value is below the next step's target, so the bar creeps between real updates.
 * ProgressUpdateTask and ConvertProgress.finish cancel it through ThreadUtils.remove.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

import com.privevik.itrdc.mf.utils.thread.ProgressListener;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

/**
 * 计时器，不断推进进度条
 */
class ProgressTickTask implements Runnable {
    final ProgressUpdateTask task;
    final double targetProgress;

    ProgressTickTask(ProgressUpdateTask task, double nextProgress) {
        this.task = task;
        targetProgress = nextProgress;
    }

    @Override
    public void run() {
        OldDbConverController.ConvertProgress progress = task.progress;
        ProgressListener callback = progress.callback;
        if (callback != null) {
            ++progress.progress;
            // With a step from 25 to 50, successive ticks report 26 through 49; the tick reaching
            // 50 takes the removal branch instead.
            if (progress.progress < targetProgress && targetProgress <= 100) {
                callback.onProgress((int) progress.progress, "");
            } else if (task.progress.progress >= targetProgress || task.progress.progress >= 100) {
                ThreadUtils.remove(this);
            }
        }
        // Reposts itself while progress is below 100, regardless of the branch taken above.
        if (task.progress.progress < 100) {
            ThreadUtils.postDelayed(2, this, 500L);
        }
    }
}
