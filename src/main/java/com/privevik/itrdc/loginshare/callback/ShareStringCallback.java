/*
 * Subtype of ShareCallback that adds no methods, so results arrive only as text.
 */
package com.privevik.itrdc.loginshare.callback;

public interface ShareStringCallback extends ShareCallback {
}
