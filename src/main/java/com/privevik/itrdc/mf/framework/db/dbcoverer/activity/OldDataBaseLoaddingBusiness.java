package com.privevik.itrdc.mf.framework.db.dbcoverer.activity;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.mf.utils.thread.ProgressListener;

/**
 * Converts the old database in the background, reporting progress to the callback.
 */
public interface OldDataBaseLoaddingBusiness extends IBaseBusinessProvider {
    void coverAsync(ProgressListener.ProgressCallback progressCallback);
}
