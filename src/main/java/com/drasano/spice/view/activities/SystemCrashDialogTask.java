/*
 * Shows the system-crash dialog for the activity behind a VdagentCheckTask, offering recovery or a
 * desk restart. While activity.popupWindow exists, the task only shows a waiting toast. The dialog
 * is built once and kept in activity.recoveryDialog, so later runs just show it again. Recovery
 * runs the desk action on the ThreadUtils executor and reports back on the main thread through
 * RecoveryDialogObserver.
 */
package com.drasano.spice.view.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceBusinessProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class SystemCrashDialogTask implements Runnable {
    final VdagentCheckTask checkTask;

    SystemCrashDialogTask(VdagentCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public void run() {
        if (null != checkTask.activity.popupWindow) {
            ToastUtils.show(R.string.spice_waiting_recovery);
            return;
        }
        if (null == checkTask.activity.recoveryDialog) {
            // The button listeners read activity.recoveryDialog when clicked, and by then it holds
            // the dialog assigned below.
            AlertDialog.Builder builder = new AlertDialog.Builder(checkTask.activity, 3);
            View view = LayoutInflater.from(checkTask.activity).inflate(R.layout.dialog_system_crash, null);

            view.findViewById(R.id.iv_close)
                    .setOnClickListener((v) -> checkTask.activity.recoveryDialog.dismiss());
            view.findViewById(R.id.btn_recovery).setOnClickListener((v) -> {
                checkTask.activity.recoveryDialog.dismiss();
                // Touching outside the progress dialog does not cancel it, so it stays up until
                // RecoveryDialogObserver dismisses it on success or error.
                ProgressDialog progressDialog = new ProgressDialog(checkTask.activity, 3);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage("正在提交");
                progressDialog.show();

                IncubatorManager.getInstance(SpiceBusinessProvider.class)
                        .getDeskActions()
                        .recoverySystem()
                        .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RecoveryDialogObserver(this, progressDialog));
            });

            view.findViewById(R.id.btn_restart).setOnClickListener((v) -> {
                checkTask.activity.recoveryDialog.dismiss();
                IncubatorManager.getInstance(SpiceBusinessProvider.class)
                        .getDeskActions()
                        .restartDesk();

                // Logout happens only when the context held by ContextHolder is a
                // RemoteCanvasActivity; the restart request is sent either way.
                if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
                    ((RemoteCanvasActivity)ContextHolder.getInstance().getContext()).logout();
                }
            });

            checkTask.activity.recoveryDialog = builder.create();
            checkTask.activity.recoveryDialog.show();
            // The custom view is set after show() because an AlertDialog installs its own layout
            // when it is first shown, which would replace a view set earlier.
            checkTask.activity.recoveryDialog.getWindow().setContentView(view);
        } else {
            checkTask.activity.recoveryDialog.show();
        }
    }
}
