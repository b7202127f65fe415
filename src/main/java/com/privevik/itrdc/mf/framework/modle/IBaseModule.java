/*
 * Empty root marker type shared by the factory, services, controllers and provider interfaces
 * here.
 */
package com.privevik.itrdc.mf.framework.modle;

public interface IBaseModule {

}
