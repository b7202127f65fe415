/*
 * Runs a list of OldDbTask converters and reports progress. coverAsync posts a ConvertTask, which
 * calls coverDb on the worker. coverDb creates a ConvertProgress and posts one update before the
 * loop and one after each task. It then records completion in preferences under a key built from
 * the DbManager description and the app version code, and posts the finish. ProgressUpdateTask and
 * ProgressTickTask share the ConvertProgress object, so the bar creeps forward between real
 * updates.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.db.DbManager;
import com.privevik.itrdc.mf.framework.db.dbcoverer.activity.OldDataBaseLoaddingBusiness;
import com.privevik.itrdc.mf.framework.modle.AbsController;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.AppUtils;
import com.privevik.itrdc.mf.utils.PreferenceHelper;
import com.privevik.itrdc.mf.utils.thread.ProgressListener;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 执行旧数据库的转换任务，并通过回调报告进度
 */
@Incubator
public class OldDbConverController extends AbsController implements OldDataBaseLoaddingBusiness, OldDbConverBusinessProvider {

    /**
     * Its size sets the progress total while the loop runs converters, so the two must have equal
     * counts for the bar to reach 100.
     */
    private LinkedList<Class<? extends OldDbTask>> converterTypes = new LinkedList<Class<? extends OldDbTask>>();
    private ArrayList<OldDbTask> converters = new ArrayList<OldDbTask>();

    private boolean converting = false;

    /**
     * Built from mEnvBase, inherited from AbsController, when the controller is constructed.
     */
    PreferenceHelper prefs = new PreferenceHelper(mEnvBase.getContext(),
            OldDbConverController.class.getSimpleName());

    @Override
    public void coverAsync(ProgressListener.ProgressCallback progressCallback) {
        // Returns at once; coverDb runs later when ThreadUtils executes the task.
        ThreadUtils.post(0, new ConvertTask(this, progressCallback));
    }

    /**
     * lastProgress starts at -1 so that the first update shows 0 percent. pendingTask is the
     * currently scheduled tick.
     */
    class ConvertProgress {
        public ConvertProgress(ProgressListener.ProgressCallback callback, int total) {
            this.callback = callback;
            this.total = total;
        }

        public double progress;
        public double lastProgress = -1;
        Runnable pendingTask = null;
        ProgressListener.ProgressCallback callback;
        final int total;

        public void postProgress() {
            runInUiThread(new ProgressUpdateTask(this));
        }

        /**
         * Posts onFinish, then removes the scheduled tick so it stops advancing the bar.
         */
        public void finish() {
            runInUiThread(new ConvertFinishTask(this));
            ThreadUtils.remove(pendingTask);
        }
    }

    public void coverDb(ProgressListener.ProgressCallback progressCallback) {
        int total = converterTypes.size();
        LogFacade.info("begin cover db...");
        final ConvertProgress progress = new ConvertProgress(progressCallback, total);
        // Moves lastProgress from -1 to 0, so the bar starts at 0.
        progress.postProgress();
        for (OldDbTask task : converters) {
            try {
                if (task.needsConvert()) {
                    LogFacade.error("convering:", task.getClass().getName());
                    task.convert();
                }
                // Posted whether or not the task needed converting. With 4 tasks the updates show
                // 0, 25, 50, 75 and 100, but a task that throws skips its update, so the bar then
                // ends below 100.
                progress.postProgress();
            } catch (Throwable throwable) {
                LogFacade.exception(throwable, throwable.getMessage());
            }
        }
        String description = DbManager.getInstance().getDescription();
        String key = buildConvertKey(description, AppUtils.getVersionCode(mEnvBase.getContext()) + "");
        // Written after the loop, even when some tasks threw.
        prefs.putBoolean(key, true);
        progress.finish();
        converting = false;

    }



    @Override
    public void initIncubator() {
        // Sets the provider that IncubatorProvider checks, after which IncubatorManager lookups
        // can reach this controller's interfaces.
        interfaceProvider = new ConverterInterfaceProvider(this);
    }

    /**
     * For example, description Db and version code 12 give conver_key_Db_12.
     */
    private static String buildConvertKey(String key, String versionCode) {
        return "conver_key_" + key + "_" + versionCode;
    }


}
