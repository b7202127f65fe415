/*
 * Calling send always throws a NullPointerException, whatever message it gets.
 */
package com.privevik.itrdc.loginshare.share;

public final class ShareActionStub {

    public void send(String errMsg) {
        throw null;
    }

}
