/*
 * Backs QrCodeComponent with the framework's base factory. The config object given at construction
 * goes to the base class, and each getter asks getInstanceIfHasConfig for its type.
 * QrCodeInterfaceProvider passes the controller itself as that config.
 */
package com.privevik.itrdc.clouddesk.qrcode;

import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class QrCodeComponentFactory extends ModuleBaseFactory implements QrCodeComponent {

    QrCodeComponentFactory(Object config) {
        super(config);
    }

    @Override
    public QrCodeBusinessProvider getBusinessProvider() {
        return getInstanceIfHasConfig(QrCodeBusinessProvider.class);
    }

    @Override
    public QrcodeController getQrcodeController() {
        return getInstanceIfHasConfig(QrcodeController.class);
    }

    @Override
    public QrCodeServiceProvider getServiceProvider() {
        return getInstanceIfHasConfig(QrCodeServiceProvider.class);
    }
}
