/*
 * Id-to-name cache that drops its oldest inserted entry once size exceeds
 * MsgDispatcher.MAX_CACHE_SIZE; with the default of 1000, the 1001st put evicts the first.
 */
package com.privevik.itrdc.mf.framework.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

final class BoundedIdStringMap extends LinkedHashMap<Integer, String> {
	@Override
	protected boolean removeEldestEntry(Map.Entry eldest) {
		return size() > MsgDispatcher.MAX_CACHE_SIZE;
	}
}
