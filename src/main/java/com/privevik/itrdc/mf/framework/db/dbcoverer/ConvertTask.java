/*
 * Background job posted by coverAsync that runs coverDb with the given callback. Any Exception is
 * logged and then passed to the callback through a posted ConvertErrorTask.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.thread.ProgressListener;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

class ConvertTask implements Runnable {
    final OldDbConverController controller;
    final ProgressListener.ProgressCallback callback;

    ConvertTask(OldDbConverController controller, ProgressListener.ProgressCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            controller.coverDb(
                    callback
            );
        } catch (Exception e) {
            LogFacade.exception(e, e.getMessage());
            // coverDb catches failures inside each conversion task itself, so exceptions reaching
            // here come from the steps around that loop.
            ThreadUtils.post(2, new ConvertErrorTask(this, e));
        }
    }
}
