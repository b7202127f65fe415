/*
 * Invisible activity that asks the user for the permissions passed in its intent and reports the
 * outcome through Messages. onCreate reads the pending list and hands it to
 * PermissionGrantActivityService.requestAndFilter. onRequestPermissionsResult collects refusals
 * and shows a warning dialog. The dialog's buttons either post NOTICE_PERMISSION_DENIED and
 * finish, or send the user to system settings. Each onResume re-checks the pending list off the
 * main thread with GrantCheckFunc. When nothing is denied, showDeniedDialog posts
 * NOTICE_PERMISSION_GRANT and finishes.
 */
package com.privevik.itrdc.clouddesk.permission.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.permission.delegate.PermissionGrantActivityService;
import com.privevik.itrdc.clouddesk.permission.data.PermissionStatus;
import com.privevik.itrdc.clouddesk.permission.service.PermissionService;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.network.http.JsonParser;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.dialog.CommonDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PermissionGrantActivity extends Activity {
    private LinearLayout container;
    /**
     * The last warning dialog shown. GrantCheckFunc dismisses it when only some permissions are
     * still missing.
     */
    CommonDialog dialog;
    /**
     * Permissions still to obtain. This is replaced by the remaining denied list after partial
     * grants or a return from settings.
     */
    ArrayList<PermissionStatus> pendingPermissions;
    /**
     * Refusals collected for the dialog. A null or empty list means everything is granted.
     */
    ArrayList<PermissionStatus> deniedPermissions;
    /**
     * Set by OpenSettingsListener and cleared by the next GrantCheckFunc run.
     */
    boolean returnedFromSettings = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        // readIntentData must run before recheckPermissions, which reads pendingPermissions.
        readIntentData();
        recheckPermissions();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing back keeps the user from leaving without an answer. The activity finishes
        // itself only from the cancel button or the all-granted path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Refusals are matched to permissions by index, and granted entries are ignored. The
        // dialog decision follows even when the arrays are empty.
        if (permissions.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(new PermissionStatus(permissions[i], false));
                }
            }
        }

        showDeniedDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate. GrantCheckFunc runs on the executor, and its answer is
        // handled on the main thread, where GrantResultSubscriber may call recheckPermissions.
        Observable.just(null)
                .flatMap(new GrantCheckFunc(this))
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GrantResultSubscriber(this));

    }

    private void setupWindow() {

        // This must come before setContentView, which is called just below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (container == null) {
            container = new LinearLayout(this);
            // The 1x1 container and the 1x1 window at (0,0) keep the activity practically
            // invisible, so only the permission prompts and the dialog are seen.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(1, 1);
            container.setLayoutParams(params);
        }

        setContentView(container);

        Window window = this.getWindow();

        // 把窗口放到最左上脚，坐标(0,0)
        window.setGravity(Gravity.LEFT | Gravity.TOP);

        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        wl.y = 0;
        // 窗口大小设为1x1
        wl.width = 1;
        wl.height = 1;
        window.setAttributes(wl);
        window.setTitle(null);
    }

    final void showDeniedDialog() {
        // The list is null after GrantCheckFunc's all-granted branch, and empty when no refusal
        // came back.
        if (deniedPermissions == null || deniedPermissions.size() == 0) {
            // 权限全部已给
            LogFacade.info("权限已给");
            Messages.post("NOTICE_PERMISSION_GRANT");
            finish();
            return;
        }

        CommonDialog.Builder builer;
        builer = new CommonDialog.Builder(this);
        builer.setTitle(getString(R.string.title_warning));
        // Message lines come from PermissionService.buildDenyMessage, one for each distinct label.
        builer.setMessage(IncubatorManager.getInstance(PermissionService.class).buildDenyMessage(deniedPermissions));
        builer.setNegativeButton(getString(R.string.butnCancel), new CancelClickListener(this));
        // With cancel disabled, the dialog can be left only through its two buttons.
        builer.setCancelable(false);
        builer.setPositiveButton(getString(R.string.open_setting), new OpenSettingsListener(this));
        dialog = builer.create();
        dialog.show();
    }

    private void readIntentData() {
        Intent intent = getIntent();
        String jsonStr = intent.getStringExtra("DATA_UN_GRANT_PERMISSION");

        // The TypeToken subclass hands the full ArrayList<PermissionStatus> type to the parser.
        Type type = new GrantListTypeToken(this).getType();

        pendingPermissions = (ArrayList<PermissionStatus>) JsonParser.getInstance().fromJsonType(jsonStr, type);
    }

    public static void launch(Context ctx, ArrayList<PermissionStatus> permissionStatusList) {
        // A null context or a null or empty list starts nothing, so no notice is posted for that
        // request.
        if (ctx == null || permissionStatusList == null || permissionStatusList.size() == 0)
            return;

        Intent intent = new Intent(ctx, PermissionGrantActivity.class);
        // Android requires NEW_TASK when ctx is not an activity, such as the application context
        // passed by PermissionRequestOnSubscribe.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The list travels as JSON under DATA_UN_GRANT_PERMISSION and is parsed back by
        // readIntentData.
        intent.putExtra("DATA_UN_GRANT_PERMISSION", JsonParser.getInstance().toJson(permissionStatusList));
        ctx.startActivity(intent);
    }

    final void recheckPermissions() {
        // The result replaces any earlier refusals.
        deniedPermissions = IncubatorManager.getInstance(PermissionGrantActivityService.class).requestAndFilter(this, pendingPermissions);

        // 全部未授予时直接提示
        if (deniedPermissions != null && deniedPermissions.size() == pendingPermissions.size()) {
            // When every pending permission is already refused (for example 3 pending and 3
            // returned), the dialog is shown at once instead of waiting for
            // onRequestPermissionsResult.
            showDeniedDialog();
        }
    }
}
