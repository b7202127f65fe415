/*
 * Central permission logic: it names the three permissions the app needs, reports whether all are
 * granted and starts a request for the missing ones. Both checks get PermissionService from
 * IncubatorManager and use its filterUngranted result, treating null or an empty list as
 * everything granted. A shared checked flag makes appToForground step aside; otherwise that method
 * queues SplashRedirectTask when a required permission is missing. initIncubator builds the
 * PermissionInterfaceProvider that hands out the module's objects.
 */
package com.privevik.itrdc.clouddesk.permission;

import com.privevik.itrdc.clouddesk.permission.data.PermissionStatus;
import com.privevik.itrdc.clouddesk.permission.service.PermissionService;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.modle.AbsController;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Incubator
public class PermissionController extends AbsController implements PermissionBusinessProvider {

    @Override
    public String[] getRequiredPermissions() {
        return new String[]{
                "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
    }

    /**
     * Read and written only through the synchronized accessors below; while it is true,
     * appToForground returns without redirecting.
     */
    private volatile AtomicBoolean permissionChecked = new AtomicBoolean(false);

    public synchronized boolean isPermissionChecked() {
        return permissionChecked.get();
    }

    @Override
    public synchronized void setPermissionChecked(boolean isChecked) {
        permissionChecked.set(isChecked);
    }

    @Override
    public void initIncubator() {
        interfaceProvider = new PermissionInterfaceProvider(this);
    }

    private void appToForground() {
        // If any required permission is missing and the flag is clear, a SplashRedirectTask is
        // handed to ThreadUtils.execute; if all are granted, nothing happens.
        String[] requiredPermissions = getRequiredPermissions();
        if (!isAllGranted(requiredPermissions)) {
            LogFacade.info("回到前台，检查到没有必要权限");
            if (isPermissionChecked()) {
                LogFacade.info("回到前台，忽略这次，因为在检查必要权限了");
                return;
            }
            LogFacade.info("回到前台，检查没有必要权限，跳到闪屏页");
            ThreadUtils.execute(2, new SplashRedirectTask(this));
        }

    }

    @Override
    public boolean checkAndRequest    (String[] permissions, PermissionCallback callback) {
        PermissionService permissionService = IncubatorManager.getInstance(PermissionService.class);
        ArrayList<PermissionStatus> permissionUngranted = permissionService.filterUngranted(permissions);
        if (permissionUngranted == null || permissionUngranted.size() == 0) {
            return true;
        }

        permissionService.checkPermissions(permissionUngranted, callback);
        return false;
    }

    /**
     * @param permissions 必要权限名称
     * @return 如果权限全部通过，则为true，有一个未通过就返回false
     */
    public boolean isAllGranted(String[] permissions) {
        PermissionService permissionService = IncubatorManager.getInstance(PermissionService.class);
        ArrayList<PermissionStatus> permissionUngranted = permissionService.filterUngranted(permissions);
        // A null result from filterUngranted counts as all granted, the same rule checkAndRequest
        // uses.
        return permissionUngranted == null || permissionUngranted.size() == 0;

    }

}
