/*
 * Joins the framework's business-provider contract with the native-call listener, so one object
 * can serve both roles.
 */
package com.privevik.itrdc.clouddesk.web;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.mf.js.NativeCallListener;

public interface JSBusinessInterface extends IBaseBusinessProvider , NativeCallListener {

}
