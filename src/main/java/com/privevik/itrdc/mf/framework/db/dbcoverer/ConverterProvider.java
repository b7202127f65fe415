/*
 * Package-private contract for the converter's controller, business provider and loading business;
 * ConverterComponent implements it.
 */
package com.privevik.itrdc.mf.framework.db.dbcoverer;

import com.privevik.itrdc.mf.framework.db.dbcoverer.activity.OldDataBaseLoaddingBusiness;

interface ConverterProvider {
    OldDbConverController getController();

    OldDbConverBusinessProvider getBusinessProvider();

    OldDataBaseLoaddingBusiness getLoadingBusiness();
}
