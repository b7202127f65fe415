/*
 * Runnable that reports a failed conversion by calling the task callback's onError with -1 and the
 * exception message. It does nothing when the callback is null.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

class ConvertErrorTask implements Runnable {
    final Exception exception;
    final ConvertTask task;

    ConvertErrorTask(ConvertTask convertTask, Exception exception) {
        this.task = convertTask;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onError(-1, exception.getMessage());
        }
    }
}
