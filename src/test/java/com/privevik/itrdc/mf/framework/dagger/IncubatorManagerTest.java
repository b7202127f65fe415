/*
 * Registers a test interface with IncubatorRegistry and checks how IncubatorManager.getInstance
 * resolves an interface. It tries three cases: the framework's DeviceMonitor binding, a registered
 * default class, and an interface never registered, which yields null. GreeterIncubator sets its
 * interfaceProvider in initIncubator. Provider is built with the incubator as owner and answers
 * lookups through ModuleBaseFactory.getInstanceIfHasConfig.
 */
package com.privevik.itrdc.mf.framework.dagger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.device.DeviceMonitor;
import com.privevik.itrdc.mf.framework.modle.AbsIncubator;
import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IncubatorManagerTest {

    public interface Greeter extends IBaseBusinessProvider {
    }

    public interface Unbound extends IBaseBusinessProvider {
    }

    public static class DefaultGreeter implements Greeter {
    }

    /** a module whose interfaces come from the registry's default classes */
    public static class GreeterIncubator extends AbsIncubator {
        @Override
        public void initIncubator() {
            interfaceProvider = new Provider(this);
        }
    }

    static class Provider extends ModuleBaseFactory implements InterfaceProvider {
        Provider(Object owner) {
            super(owner);
        }

        @Override
        public IBaseModule getInterface(Class<? extends IBaseModule> type) {
            // The answer depends on a config existing for the type; for Greeter that is the
            // DefaultGreeter class registered in the test.
            return getInstanceIfHasConfig(type);
        }
    }

    @Test
    public void modulesAreFoundThroughTheRegistry() {
        // The manager gets the Robolectric application before any registration or lookup.
        IncubatorManager.init(RuntimeEnvironment.getApplication());
        IncubatorRegistry.registerName(Greeter.class, GreeterIncubator.class);
        IncubatorRegistry.registerDefault(Greeter.class, DefaultGreeter.class);

        // the framework's own binding: the device interfaces are served by the DeviceMonitor module
        DeviceBusinessProvider device = IncubatorManager.getInstance(DeviceBusinessProvider.class);
        assertSame(IncubatorManager.getIncubator(DeviceMonitor.class), device);
        // The device info comes from the module served for the interface, not from a separate
        // object.
        assertNotNull(device.getDeviceInfo().versionCode);

        // a registered interface gets its default class, created once
        Greeter greeter = IncubatorManager.getInstance(Greeter.class);
        assertTrue(greeter instanceof DefaultGreeter);
        // A second lookup returns the same object, so the default instance is kept rather than
        // created anew.
        assertSame(greeter, IncubatorManager.getInstance(Greeter.class));

        // Unbound is never registered, so the lookup gives null instead of throwing.
        assertNull(IncubatorManager.getInstance(Unbound.class));
    }
}
