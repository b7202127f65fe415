/*
 * Groups the three module lookups that QrCodeInterfaceProvider uses to answer requests.
 */
package com.privevik.itrdc.clouddesk.qrcode;

interface QrCodeComponent {

    QrCodeBusinessProvider getBusinessProvider();

    QrcodeController getQrcodeController();

    QrCodeServiceProvider getServiceProvider();
}
