/*
 * Shows an update prompt built from a CheckUpdateData intent extra and lets the user download the
 * update or dismiss it. Callers start it through launch or launchWithFinish; onCreate reads the
 * extras, binds the views, then fills in the text. When the force flag is "1", cancel and back end
 * the whole process instead of closing the screen. Download state goes through the shared
 * UpdateBusinessProvider instance, and outcomes for optional updates are posted through Messages.
 */
package com.privevik.itrdc.clouddesk.update.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.update.UpdateBusinessProvider;
import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.mf.framework.BaseActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.widget.ToastUtils;

public class UpdateActivity extends BaseActivity {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_update_content)
    TextView mTvUpdateContent;

    private CheckUpdateData updateData;
    private boolean finishAfterUpdate;

    public static void launch(Context context, CheckUpdateData updateData) {
        if (context == null || updateData == null) {
            return;
        }
        Intent intent = new Intent(context, UpdateActivity.class);
        // A new-task flag is required when the context passed in is not an Activity, for example
        // an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("UPDATE_DATA", updateData);
        context.startActivity(intent);
    }

    public static void launchWithFinish(Context context, CheckUpdateData updateData, boolean finishAfterUpdate) {
        if (context == null || updateData == null) {
            return;
        }
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("UPDATE_DATA", updateData);
        // Only this variant sets the extra; launch leaves it absent, which initIntentData reads as
        // false.
        intent.putExtra("UPDATE_FINISH", finishAfterUpdate);
        context.startActivity(intent);
    }

    @Override protected void refresh() {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        // Must run before the force check below, which reads updateData; both launch methods
        // refuse null data, so the extra is expected to be present.
        initIntentData();
        // Binding assigns mTvCancel and mTvUpdateContent, so it has to come before the setText
        // calls.
        ButterKnife.bind(this);
        if (isForceUpdate()) {
            mTvCancel.setText(R.string.update_exit);
        }
        StringBuilder contentBuilder = new StringBuilder();
        // For example, version name 2.1 and description Fixes give the newer-version label, then
        // 2.1, a line break, the description label, another line break, then Fixes.
        contentBuilder.append(getString(R.string.update_text_version_newer))
                .append(updateData.getVersionName())
                .append("\n")
                .append(getString(R.string.update_text_version_desc))
                .append("\n")
                .append(updateData.getVersionDesc());

        mTvUpdateContent.setText(contentBuilder.toString());
    }

    private void initIntentData() {
        updateData = getIntent().getParcelableExtra("UPDATE_DATA");
        finishAfterUpdate = getIntent().getBooleanExtra("UPDATE_FINISH", false);
    }

    @OnClick(R.id.tv_cancel)
    public void clickCancel() {
        if (isForceUpdate()) {
            // During a forced update with a running download, exiting needs confirmation;
            // UpdateConfirmListener stops the download before exiting.
            if (IncubatorManager.getInstance(UpdateBusinessProvider.class).isDownloading()) {
                new AlertDialog.Builder(this).setTitle(R.string.update_warning)
                        .setMessage(R.string.update_dialog_exit)
                        .setPositiveButton(android.R.string.ok, new UpdateConfirmListener(this))
                        .setNegativeButton(android.R.string.cancel, null)
                        .create()
                        .show();
            } else {
                exitApp();
            }
        } else {
            finish();
            // When launched with finishAfterUpdate true, closing is silent and no cancel notice is
            // posted.
            if (!finishAfterUpdate) {
                Messages.post((Object) "NOTICE_UPDATE_CANCEL");
            }
        }
    }

    /**
     * Package-private so UpdateConfirmListener can call it; the device provider is notified before
     * System.exit ends the process.
     */
    final void exitApp() {
        IncubatorManager.getInstance(DeviceBusinessProvider.class).onAppExit();
        System.exit(0);
    }

    private boolean isForceUpdate() {
        return !TextUtils.isEmpty(updateData.getForceUpdate()) && CheckUpdateData.UPDATE_FORCE.equals(updateData.getForceUpdate());
    }

    @OnClick(R.id.tv_download)
    public void clickDownload() {
        if (IncubatorManager.getInstance(UpdateBusinessProvider.class).isDownloading()) {
            ToastUtils.show(R.string.update_warning_loading);
        } else {
            IncubatorManager.getInstance(UpdateBusinessProvider.class).startDownload(updateData.getSoftwareVersionId(), null);
            // For a forced update the screen stays open after the download starts, so its cancel
            // button still offers only exit.
            if (!isForceUpdate()) {
                finish();
                Messages.post((Object) "NOTICE_UPDATE_SURE_NOTFORCE");
            }
        }
    }

    @Override public boolean onBack() {
        // Back behaves exactly like the cancel button, including the exit path for forced updates.
        clickCancel();
        return true;
    }
}
