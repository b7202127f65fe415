/*
 * Empty interface that types the permission service as an IBaseBusinessProvider.
 */
package com.privevik.itrdc.clouddesk.permission.service;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

public interface PermissionServiceProvider extends IBaseBusinessProvider {

}
