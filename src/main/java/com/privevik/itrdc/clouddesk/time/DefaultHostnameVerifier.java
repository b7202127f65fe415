/*
 * Hostname check returned by TimeHttpManager.getHostnameVerifier. verify passes every call to the
 * platform default HttpsURLConnection verifier, so a hostname is accepted exactly when the default
 * would accept it.
 */
package com.privevik.itrdc.clouddesk.time;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class DefaultHostnameVerifier implements HostnameVerifier {
    final TimeHttpManager manager;

    DefaultHostnameVerifier(TimeHttpManager timeHttpManager) {
        manager = timeHttpManager;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
