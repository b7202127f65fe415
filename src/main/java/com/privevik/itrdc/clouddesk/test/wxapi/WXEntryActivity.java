/*
 * Empty subclass that inherits all behavior from the clouddesk wxapi activity of the same name.
 */
package com.privevik.itrdc.clouddesk.test.wxapi;

public class WXEntryActivity extends com.privevik.itrdc.clouddesk.wxapi.WXEntryActivity {
}
