/*
 * Hands out the fingerprint controller and its business-provider view.
 */
package com.privevik.itrdc.mf.finger;

interface FingerComponent {

    FingerController getFingerController();
    FingerBusinessProvider getBusinessProvider();

}
