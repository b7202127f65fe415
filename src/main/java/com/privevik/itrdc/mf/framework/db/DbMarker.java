/*
 * Empty marker interface; IBaseDbManmager extends it together with IBaseModule.
 */
package com.privevik.itrdc.mf.framework.db;

public interface DbMarker {

}
