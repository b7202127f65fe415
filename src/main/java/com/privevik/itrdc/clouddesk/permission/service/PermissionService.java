/*
 * Checks, requests and explains Android runtime permissions. filterUngranted asks a permission
 * checker which permissions are still missing. checkPermissions then starts
 * PermissionGrantActivity through PermissionRequestOnSubscribe and reports the outcome to a
 * PermissionCallback. buildDenyMessage turns the refused list into the text of the activity's
 * warning dialog. Below API 23 initLogger is false, so filterUngranted reports nothing missing and
 * getPermissionChecker picks GrantAllChecker.
 */
package com.privevik.itrdc.clouddesk.permission.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.privevik.itrdc.clouddesk.permission.PermissionCallback;
import com.privevik.itrdc.clouddesk.permission.checker.GrantAllChecker;
import com.privevik.itrdc.clouddesk.permission.checker.PermissionChecker;
import com.privevik.itrdc.clouddesk.permission.checker.SystemPermissionChecker;
import com.privevik.itrdc.clouddesk.permission.data.PermissionGroups;
import com.privevik.itrdc.clouddesk.permission.data.PermissionStatus;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.modle.AbsService;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.utils.AppUtils;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

public class PermissionService extends AbsService implements PermissionServiceProvider {

    /**
     * The checker is held weakly, so it may be collected between calls; getPermissionChecker then
     * builds a new one.
     */
    private WeakReference<PermissionChecker> checkerRef;

    /**
     * 获取app的名称
     *
     * @return app名称
     */
    public synchronized static String getAppName() {
        // Reads the label resource declared for the application and resolves it to text. Any
        // exception is printed and gives null, and string concatenation then writes that as "null"
        // into each deny message line.
        try {
            Context context = IncubatorManager.getApplication();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private PermissionChecker getPermissionChecker() {
        // Both a missing reference on the first call and a collected checker lead to a fresh
        // instance. API 23 and above get SystemPermissionChecker; older versions get
        // GrantAllChecker.
        PermissionChecker checker = checkerRef == null ? null : checkerRef.get();
        if (checker == null) {
            if (initLogger()) {
                checker = new SystemPermissionChecker();
            } else {
                checker = new GrantAllChecker();
            }
            checkerRef = new WeakReference<>(checker);
        }
        return checker;
    }

    /**
     * 获取权限的描述标签
     */
    private String getPermissionLabel(String permission) {
        // Starts from the permission itself, so a permission that is in no group of
        // PermissionGroups.groupPermissions is labelled by its own name. The first group whose
        // list contains the permission wins.
        String group = permission;
        for (Map.Entry<String, ArrayList<String>> entry : PermissionGroups.groupPermissions.entrySet()) {
            if (entry.getValue().contains(permission)) {
                group = entry.getKey();
                break;
            }
        }
        // Keeps the text after the last dot, lowercased. For example, an ungrouped
        // android.permission.CAMERA gives camera, so the string resource permission_camera is
        // looked up. A name without dots is used whole, because lastIndexOf returns -1 and
        // substring then starts at 0.
        group = group.substring(group.lastIndexOf(".") + 1).toLowerCase();
        Integer resId = AppUtils.getResourceId("string", "permission_" + group, IncubatorManager.getApplication());
        return IncubatorManager.getApplication().getString(resId);
    }

    /**
     * 筛选出未被允许的权限
     *
     * @param permissions
     * @return 未被允许的权限列表
     */
    public ArrayList<PermissionStatus> filterUngranted(String[] permissions) {
        ArrayList<PermissionStatus> result = new ArrayList<>();
        // Below API 23 nothing is reported missing, so callers get an empty list and make no
        // request.
        if (!initLogger()) {
            return result;
        }
        // A null or empty array also gives an empty list. Duplicates in the array produce
        // duplicate entries.
        if (permissions != null && permissions.length != 0) {
            for (String permission : permissions) {
                if (!getPermissionChecker().isGranted(permission)) {
                    result.add(new PermissionStatus(permission, false));
                }
            }
        }
        return result;
    }

    /**
     * 是否显示权限被拒的提示
     *
     * @param activity
     * @param permission
     * @return
     */
    public boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    // 是否需要运行时权限（Android 6.0及以上）
    public boolean initLogger() {
        // True from API 23 (Build.VERSION_CODES.M) upward. filterUngranted and
        // getPermissionChecker both branch on this.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 请求用户授权
     *
     * @param permissionList
     */
    public void requestPermissions(Activity activity, ArrayList<PermissionStatus> permissionList) {
        // A null activity or a null or empty list makes this a no-op.
        if (activity == null || permissionList == null || permissionList.size() == 0) {
            return;
        }

        String[] permissions = new String[permissionList.size()];
        for (int i = 0; i < permissionList.size(); i++) {
            permissions[i] = permissionList.get(i).getPermission();
        }
        // The system delivers the answer for request code 999 to this activity's
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, permissions, 999);
    }

    /**
     * 请求获取权限
     *
     * @param permissionList
     * @param callback       回调
     */
    public void checkPermissions(ArrayList<PermissionStatus> permissionList, PermissionCallback callback) {
        // call() runs on the main thread, where the activity is launched and the message listeners
        // are registered. The OnSubscribe emits no item, so the IgnoreSubscriber receives nothing
        // and the outcome reaches the caller only through callback. The subscription ends when
        // DeniedSubscriber or GrantedSubscriber unsubscribes it.
        Observable.create(new PermissionRequestOnSubscribe(this, permissionList, callback))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .subscribe(new BaseSubscriber.IgnoreSubscriber());
    }

    /**
     * 生成拒绝的消息
     *
     * @param permissionStatusList
     * @return
     */
    public String buildDenyMessage(ArrayList<PermissionStatus> permissionStatusList) {
        // Null or empty input yields an empty string rather than null.
        if (permissionStatusList == null || permissionStatusList.size() == 0) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (PermissionStatus permissionStatus : permissionStatusList) {
            String str = buildMessageLine(permissionStatus);
            // A line already present in the text is skipped, so permissions that resolve to the
            // same label add it once: READ_SMS and SEND_SMS in one group give a single line. Every
            // appended line ends with a newline, including the last.
            if (!stringBuilder.toString().contains(str))
                stringBuilder.append(str + "\n");
        }
        return stringBuilder.toString();
    }

    /**
     * 生成描述句子
     *
     * @param permissionStatus
     * @return
     */
    private String buildMessageLine(PermissionStatus permissionStatus) {
        // getAppName runs once per line, so a message for n permissions reads the app label n
        // times.
        String appName = getAppName();
        String strLog;
        // Every branch builds a sentence asking the user to enable the labelled permission under
        // Settings > Apps > app name > permissions so the app's features work normally. The text
        // therefore depends only on the app name and the label.
        switch (permissionStatus.getPermission()) {
            case Manifest.permission.SEND_SMS:
            case Manifest.permission.RECEIVE_SMS:
            case Manifest.permission.READ_SMS:
            case Manifest.permission.RECEIVE_WAP_PUSH:
            case Manifest.permission.RECEIVE_MMS:
                strLog = "请在设置-应用-" + appName + "-权限中开启" + getPermissionLabel(permissionStatus.getPermission()) + "权限，以正常使用" + appName + "功能";
                break;
            case Manifest.permission.WRITE_CONTACTS:
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.GET_ACCOUNTS:
                strLog = "请在设置-应用-" + appName + "-权限中开启" + getPermissionLabel(permissionStatus.getPermission()) + "权限，以正常使用" + appName + "功能";
                break;
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.WRITE_CALL_LOG:
            case Manifest.permission.USE_SIP:
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
            case Manifest.permission.ADD_VOICEMAIL:
            case Manifest.permission.READ_PHONE_NUMBERS:
            case Manifest.permission.ANSWER_PHONE_CALLS:
                strLog = "请在设置-应用-" + appName + "-权限中开启" + getPermissionLabel(permissionStatus.getPermission()) + "权限，以正常使用" + appName + "功能";
                break;
            default:
                strLog = "请在设置-应用-" + appName + "-权限中开启" + getPermissionLabel(permissionStatus.getPermission()) + "权限，以正常使用" + appName + "功能";
                break;
        }
        return strLog;
    }
}
