/*
 * Lookup contract that JsInterfaceProvider uses to obtain the JS business and controller
 * instances.
 */
package com.privevik.itrdc.clouddesk.web;

interface JsModuleProvider {
    JSBusinessInterface getJsBusinessInterface();

    JSController getJsController();
}
