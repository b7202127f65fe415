/*
 * Handles recovery results the same way as the crash dialog's observer, but is given the activity
 * directly. Its failure toast also appends the exception message to the recovery-failed text.
 */
package com.drasano.spice.view.activities;

import android.app.ProgressDialog;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.drasano.aSPICE.R;

class RecoveryResponseObserver extends BaseSubscriber<BaseResponse> {
    final RemoteCanvasActivity activity;
    final ProgressDialog progressDialog;

    RecoveryResponseObserver(RemoteCanvasActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        activity.showRecoveringDialog("");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // For a Throwable whose message is "timeout", the toast shows the failure string followed
        // by ": timeout"; a null message appends ": null".
        ToastUtils.showText(activity.getString(R.string.spice_recovery_fail) + ": " + e.getMessage());

    }
}
