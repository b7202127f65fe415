/*
 * Marker for injectable interfaces; AbsController implements it and TimeInjectInterface extends
 * it.
 */
package com.privevik.itrdc.mf.framework.modle;

public interface IBaseInjectInterface extends IBaseModule {
}
