/*
 * Receives the result of the recovery request started from the crash dialog and dismisses its
 * progress dialog on both paths. Success shows the activity's recovering dialog; failure runs the
 * base error handler and then shows a recovery-failed toast.
 */
package com.drasano.spice.view.activities;

import android.app.ProgressDialog;

import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.drasano.aSPICE.R;

class RecoveryDialogObserver extends BaseSubscriber<BaseResponse> {
    final SystemCrashDialogTask crashDialogTask;
    final ProgressDialog progressDialog;

    RecoveryDialogObserver(SystemCrashDialogTask crashDialogTask, ProgressDialog progressDialog) {
        this.crashDialogTask = crashDialogTask;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // The progress dialog is dismissed only if it is still showing. The activity is then taken
        // from ContextHolder, so the context held there must be a RemoteCanvasActivity at that
        // moment, or the cast throws.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ((RemoteCanvasActivity) ContextHolder.getInstance().getContext()).showRecoveringDialog("");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.show(R.string.spice_recovery_fail);

    }
}
