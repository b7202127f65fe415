/*
 * Base class for one legacy database conversion step. needsConvert decides whether coverDb runs
 * it. convert logs and returns false when isReadable fails, and otherwise returns isConvertible.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

import com.privevik.itrdc.mf.logger.LogFacade;

/**
 * 旧数据库转换任务
 */
public abstract class OldDbTask {


    private String name;

    public boolean convert() {
        boolean readOldDBSuccess = isReadable();
        if(!readOldDBSuccess) {
            LogFacade.error("old db:", getName(), " is not OK");
            return false;
        }

        return isConvertible();
    }

    protected abstract boolean isReadable();

    protected abstract boolean isConvertible();

    protected abstract boolean needsConvert();

    public String getName() {
        return name;
    }
}
