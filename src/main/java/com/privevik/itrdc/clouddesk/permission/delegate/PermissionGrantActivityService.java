/*
 * Contract for the activity-bound permission steps. One method requests what still needs granting
 * from an activity and returns the statuses left aside. The other rechecks a list of statuses and
 * returns those still not granted.
 */
package com.privevik.itrdc.clouddesk.permission.delegate;

import android.app.Activity;

import com.privevik.itrdc.clouddesk.permission.data.PermissionStatus;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;

import java.util.ArrayList;

/**
 * Extends IBaseInjectInterface, and PermissionInterfaceProvider hands it out when asked for this
 * class by name.
 */
public interface PermissionGrantActivityService extends IBaseInjectInterface {

    /**
     * 如果不通过，则申请权限
     */
    ArrayList<PermissionStatus> requestAndFilter(Activity activity, ArrayList<PermissionStatus> permissions);

    /**
     * 获得未通过的权限
     */
    ArrayList<PermissionStatus> checkStatuses(ArrayList<PermissionStatus> statusData);
}
