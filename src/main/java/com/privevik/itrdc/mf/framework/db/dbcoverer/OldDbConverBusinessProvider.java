/*
 * Converter-specific type that adds nothing to IBaseBusinessProvider.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

public interface OldDbConverBusinessProvider extends IBaseBusinessProvider {
}
