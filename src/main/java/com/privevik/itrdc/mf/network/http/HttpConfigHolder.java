/*
 * Holds the process-wide Settings that HttpClient, HttpErrors and ResponseConverter read.
 * getInstance uses double-checked locking on a volatile field to create one instance. settings is
 * a plain field with no locking, and getSettings returns null until setSettings is called.
 */
package com.privevik.itrdc.mf.network.http;

public class HttpConfigHolder implements HttpConfigProvider {
    private static volatile HttpConfigHolder instance;
    private Settings settings;

    private HttpConfigHolder() {
    }

    public static HttpConfigHolder getInstance() {
        if (instance == null) {
            synchronized (HttpConfigHolder.class) {
                if (instance == null) {
                    instance = new HttpConfigHolder();
                }
            }
        }
        return instance;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public Settings getSettings() {
        return settings;
    }
}
