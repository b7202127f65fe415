/*
 * Answers the framework's requests for this module's interfaces. QrcodeController builds it with
 * itself as config, and getInterface maps the requested class to the matching getter of a
 * QrCodeComponentFactory. Lookup is synchronized, so concurrent callers are served one at a time.
 */
package com.privevik.itrdc.clouddesk.qrcode;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class QrCodeInterfaceProvider implements InterfaceProvider {

    private QrCodeComponent component;

    public QrCodeInterfaceProvider(QrcodeController config) {
        component = new QrCodeComponentFactory(config);
    }

    @Override
    public synchronized IBaseModule getInterface(Class interfaceClass) {

        IBaseModule instance = null;

        // Classes are matched by fully qualified name. All three tests run, but the names differ,
        // so at most one assigns. An unknown class leaves instance null, which is logged and then
        // returned to the caller.
        if (interfaceClass.getName().equals(QrCodeBusinessProvider.class.getName())) {
            instance = component.getBusinessProvider();
        }

        if (interfaceClass.getName().equals(QrCodeServiceProvider.class.getName())) {
            instance = component.getServiceProvider();
        }

        if (interfaceClass.getName().equals(QrcodeController.class.getName())) {
            instance = component.getQrcodeController();
        }
        if (instance == null) {
            LogFacade.info("intance is null!");
        }
        return instance;
    }
}
