/*
 * Registers the report module's types with IncubatorRegistry; ReportCollector later asks
 * IncubatorManager.getInstance for ReportServiceProvider and ReportBusinessProvider. Each
 * registerName call names a type against ReportDeskController, and the call after it pairs that
 * type with a class through registerDefault or registerEntry. Within each group, a type's
 * registerName always comes before its registerDefault or registerEntry. registerBindings ends by
 * calling ReportWarmup.warmUp.
 */
package com.privevik.itrdc.deskreport;

import com.privevik.itrdc.deskreport.business.ReportHistoryActivityBusiness;
import com.privevik.itrdc.deskreport.business.ReportHistoryActivityDelegate;
import com.privevik.itrdc.deskreport.provider.ReportBusinessProvider;
import com.privevik.itrdc.deskreport.provider.ReportDeskController;
import com.privevik.itrdc.deskreport.provider.ReportService;
import com.privevik.itrdc.deskreport.provider.ReportServiceProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry;

/**
 * 说明：模块服务注册
 */

public class ReportDependencies {
    public static void registerBindings() {
        // ReportHistoryActivityBusiness is named against ReportDeskController but given
        // ReportHistoryActivityDelegate as its default. It is the only type here whose default is
        // neither ReportDeskController nor ReportService.
        IncubatorRegistry.registerName(ReportHistoryActivityBusiness.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportHistoryActivityBusiness.class, ReportHistoryActivityDelegate.class);
        // ReportDeskController is named against itself and registered as an entry, with the flag
        // true and itself as the class.
        IncubatorRegistry.registerName(ReportDeskController.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportDeskController.class, true, ReportDeskController.class);
        // ReportBusinessProvider has ReportDeskController both as its name and as its default.
        IncubatorRegistry.registerName(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportBusinessProvider.class, ReportDeskController.class);
        // ReportService is registered as an entry rather than a default, with the same true flag
        // and class that ReportDeskController uses.
        IncubatorRegistry.registerName(ReportService.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportService.class, true, ReportDeskController.class);
        // ReportServiceProvider is named against ReportDeskController, but its default is
        // ReportService, the type given an entry just above, rather than ReportDeskController.
        IncubatorRegistry.registerName(ReportServiceProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportServiceProvider.class, ReportService.class);



        // Repeats the first group's ten calls with identical arguments, as each group after it
        // does too, so the registrations are the same in every group.
        IncubatorRegistry.registerName(ReportHistoryActivityBusiness.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportHistoryActivityBusiness.class, ReportHistoryActivityDelegate.class);
        IncubatorRegistry.registerName(ReportDeskController.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportDeskController.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportService.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportService.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportServiceProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportServiceProvider.class, ReportService.class);



        IncubatorRegistry.registerName(ReportHistoryActivityBusiness.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportHistoryActivityBusiness.class, ReportHistoryActivityDelegate.class);
        IncubatorRegistry.registerName(ReportDeskController.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportDeskController.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportService.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportService.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportServiceProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportServiceProvider.class, ReportService.class);




        IncubatorRegistry.registerName(ReportHistoryActivityBusiness.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportHistoryActivityBusiness.class, ReportHistoryActivityDelegate.class);
        IncubatorRegistry.registerName(ReportDeskController.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportDeskController.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportService.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportService.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportServiceProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportServiceProvider.class, ReportService.class);




        IncubatorRegistry.registerName(ReportHistoryActivityBusiness.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportHistoryActivityBusiness.class, ReportHistoryActivityDelegate.class);
        IncubatorRegistry.registerName(ReportDeskController.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportDeskController.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportService.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportService.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportServiceProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportServiceProvider.class, ReportService.class);



        IncubatorRegistry.registerName(ReportHistoryActivityBusiness.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportHistoryActivityBusiness.class, ReportHistoryActivityDelegate.class);
        IncubatorRegistry.registerName(ReportDeskController.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportDeskController.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportService.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportService.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportServiceProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportServiceProvider.class, ReportService.class);



        IncubatorRegistry.registerName(ReportHistoryActivityBusiness.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportHistoryActivityBusiness.class, ReportHistoryActivityDelegate.class);
        IncubatorRegistry.registerName(ReportDeskController.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportDeskController.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportBusinessProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportService.class, ReportDeskController.class);
        IncubatorRegistry.registerEntry(ReportService.class, true, ReportDeskController.class);
        IncubatorRegistry.registerName(ReportServiceProvider.class, ReportDeskController.class);
        IncubatorRegistry.registerDefault(ReportServiceProvider.class, ReportService.class);
        // Called only after every group of registrations has been issued.
        ReportWarmup.warmUp();
    }
}
