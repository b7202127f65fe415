/*
 * Implements the activity-bound steps using PermissionService, fetched from IncubatorManager on
 * each call. requestAndFilter splits the given statuses into those needing a rationale and those
 * that can be requested directly. It asks for the latter from the activity and returns the former
 * for the caller to handle. checkStatuses turns statuses back into names and lets filterUngranted
 * say which are still missing.
 */
package com.privevik.itrdc.clouddesk.permission.delegate;

import android.app.Activity;

import com.privevik.itrdc.clouddesk.permission.data.PermissionStatus;
import com.privevik.itrdc.clouddesk.permission.service.PermissionService;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import java.util.ArrayList;

public class PermissionGrantActivityServiceDelegate implements PermissionGrantActivityService {
    @Override
    public ArrayList<PermissionStatus> requestAndFilter(Activity context, ArrayList<PermissionStatus> permissions) {
        PermissionService permissionService = IncubatorManager.getInstance(PermissionService.class);
        ArrayList<PermissionStatus> showRatinalUnGrant = new ArrayList<>();
        ArrayList<PermissionStatus> statusData = new ArrayList<>();
        // When initLogger returns false, no split happens: every status goes to the returned list
        // and requestPermissions gets an empty list.
        if (permissionService.initLogger()) {
            for (PermissionStatus data : permissions) {
                // Example: if CAMERA needs a rationale and RECORD_AUDIO does not, CAMERA is
                // returned and only RECORD_AUDIO is requested.
                if (permissionService.shouldShowRationale(context, data.getPermission())) {
                    showRatinalUnGrant.add(data);
                } else {
                    statusData.add(data);
                }
            }
        } else {
            showRatinalUnGrant.addAll(permissions);
        }


        // Called in both branches, even with an empty list; the returned list never includes any
        // status passed here.
        permissionService.requestPermissions(context, statusData);

        return showRatinalUnGrant;
    }

    @Override
    public ArrayList<PermissionStatus> checkStatuses(ArrayList<PermissionStatus> statusData) {
        // The array keeps the list's order and length, so an empty list yields an empty array, and
        // a null list throws before any lookup.
        String[] permissions = new String[statusData.size()];
        for (int index = 0; index < statusData.size(); index++) {
            permissions[index] = statusData.get(index).getPermission();
        }
        PermissionService permissionService = IncubatorManager.getInstance(PermissionService.class);
        return permissionService.filterUngranted(permissions);

    }
}
