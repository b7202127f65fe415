/*
 * Registers SpiceDeskController with IncubatorRegistry, both against itself and against
 * SpiceBusinessProvider, through the static methods registerName, registerDefault and
 * registerEntry. The registrar keeps no state. registerBindings is its only entry point and makes
 * every call in a fixed order, ending with NoOpHelper.noOp.
 */
package com.drasano.aSPICE;

import com.drasano.spice.SpiceBusinessProvider;
import com.drasano.spice.SpiceDeskController;

public class SpiceBindingsRegistrar {
    public static void registerBindings() {
        // Each group of four calls pairs SpiceBusinessProvider with SpiceDeskController through
        // registerName and registerDefault. It then pairs SpiceDeskController with itself through
        // registerName and through registerEntry, which also takes the flag true.
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerName(SpiceBusinessProvider.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerDefault(SpiceBusinessProvider.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerName(SpiceDeskController.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerEntry(SpiceDeskController.class, true, SpiceDeskController.class);
        // This group and the two after it repeat the first group exactly, so their effect depends
        // on how IncubatorRegistry handles a registration it already holds.
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerName(SpiceBusinessProvider.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerDefault(SpiceBusinessProvider.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerName(SpiceDeskController.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerEntry(SpiceDeskController.class, true, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerName(SpiceBusinessProvider.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerDefault(SpiceBusinessProvider.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerName(SpiceDeskController.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerEntry(SpiceDeskController.class, true, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerName(SpiceBusinessProvider.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerDefault(SpiceBusinessProvider.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerName(SpiceDeskController.class, SpiceDeskController.class);
        com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry.registerEntry(SpiceDeskController.class, true, SpiceDeskController.class);
        // This call runs last, after all sixteen registry calls, and its body is empty.
        NoOpHelper.noOp();
    }
}
