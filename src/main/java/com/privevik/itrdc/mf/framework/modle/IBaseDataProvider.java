/*
 * Marker interface that types data providers as IBaseModule and adds no methods.
 */
package com.privevik.itrdc.mf.framework.modle;

public interface IBaseDataProvider extends IBaseModule {

}
