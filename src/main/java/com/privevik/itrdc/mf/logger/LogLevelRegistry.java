/*
 * Caches a minimum log level per logger name. A name with no entry takes the level of the first
 * stored key it contains as a substring, or else the default level, which is chosen once when the
 * class loads. The result is then stored under the full name, so later lookups are direct map
 * hits.
 */
package com.privevik.itrdc.mf.logger;

import android.util.Log;

import java.util.HashMap;

public class LogLevelRegistry {
    // verbose by default while LogFacade is initialized, info otherwise
    private static int defaultLevel = LogFacade.isInitialized() ? Log.VERBOSE : Log.INFO;
    static HashMap<String, TagLevel> tagLevels = new HashMap<>();

    public static int getDefaultLevel() {
        return defaultLevel;
    }

    private synchronized static void putTagLevel(String tag, int level) {
        LogLevelRegistry.tagLevels.put(tag, new TagLevel(tag, level));
    }

    /**
     * Example: with a key "network" stored at WARN, levelFor("a.network.Client") matches by
     * substring, stores WARN under the full name and returns it. HashMap order is unspecified, so
     * with several matching keys the winner is not fixed. Names stored here also act as substring
     * keys for later lookups. The class lock is re-entered by putTagLevel.
     */
    static int levelFor(String name) {
        synchronized (LogLevelRegistry.class) {
            TagLevel tagLevel = LogLevelRegistry.tagLevels.get(name);
            if (tagLevel == null) {
                String matchTagName = null;
                for (String t : tagLevels.keySet()) {
                    if (name.contains(t)) {
                        matchTagName = t;
                        break;
                    }
                }
                if (matchTagName != null) {
                    int matchLevel = tagLevels.get(matchTagName).level;
                    putTagLevel(name, matchLevel);
                    return matchLevel;
                } else {
                    putTagLevel(name, getDefaultLevel());
                    return getDefaultLevel();
                }
            } else {
                return tagLevel.level;
            }
        }
    }

    static class TagLevel {
        String tag;
        int level;

        public TagLevel(String tag, int level) {
            this.tag = tag;
            this.level = level;
        }
    }

}
