/*
 * Lets the finger module's factory supply the auth-screen business object and the wrapper.
 */
package com.privevik.itrdc.clouddesk.finger;

import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;

interface FingerInstanceProvider {
    FingerAuthActivityBusiness getFingerAuthBusiness();

    FingerWrapper getFingerWrapper();
}
