/*
 * Generic over an entity type, it adds no methods to IBaseModule.
 */
package com.privevik.itrdc.mf.framework.db;

import com.privevik.itrdc.mf.framework.modle.IBaseModule;

public interface DataOperator<Entity> extends IBaseModule{

}
