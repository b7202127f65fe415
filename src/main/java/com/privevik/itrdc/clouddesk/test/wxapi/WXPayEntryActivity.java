/*
 * Empty subclass that inherits all behavior from the clouddesk wxapi pay activity of the same
 * name.
 */
package com.privevik.itrdc.clouddesk.test.wxapi;

public class WXPayEntryActivity extends com.privevik.itrdc.clouddesk.wxapi.WXPayEntryActivity {
}
