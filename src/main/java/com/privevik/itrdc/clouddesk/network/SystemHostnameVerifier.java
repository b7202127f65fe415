/*
 * Checks TLS host names for NetworkWrapper's client by delegating each call to the default
 * verifier of HttpsURLConnection, so its answer is always the default verifier's answer.
 */
package com.privevik.itrdc.clouddesk.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class SystemHostnameVerifier implements HostnameVerifier {
    final NetworkWrapper owner;

    SystemHostnameVerifier(NetworkWrapper wrapper) {
        this.owner = wrapper;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
