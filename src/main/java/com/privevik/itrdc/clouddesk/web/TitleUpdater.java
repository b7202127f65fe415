/*
 * Sets a given title on WebActivity's title bar when run, printing and swallowing any exception
 * raised while doing so.
 */
package com.privevik.itrdc.clouddesk.web;

class TitleUpdater implements Runnable {
    final WebActivity activity;
    final String title;
    TitleUpdater(WebActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void run() {
        try {
            activity.mTitleBar.setTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
