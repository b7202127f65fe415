/*
 * Joins DbMarker and IBaseModule into one type without adding methods.
 */
package com.privevik.itrdc.mf.framework.db;

import com.privevik.itrdc.mf.framework.modle.IBaseModule;

public interface IBaseDbManmager extends DbMarker, IBaseModule{

}
