/*
 * Marker injectable interface with no members of its own, extending IBaseInjectInterface.
 */
package com.privevik.itrdc.mf.framework.utils;

import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;

public interface TimeInjectInterface extends IBaseInjectInterface {

}
