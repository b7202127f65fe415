/*
 * Marker interface that types business providers as IBaseModule and declares no members.
 */
package com.privevik.itrdc.mf.framework.modle;

public interface IBaseBusinessProvider extends IBaseModule {

}
