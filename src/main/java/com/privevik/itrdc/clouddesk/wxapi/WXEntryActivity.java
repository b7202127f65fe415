/*
 * Gives the shared login and share helper activity its configuration by returning the config held
 * in AccountConfig.INSTANCE.
 */
package com.privevik.itrdc.clouddesk.wxapi;

import com.privevik.itrdc.clouddesk.account.config.AccountConfig;
import com.privevik.itrdc.loginshare.LoginShareConfig;
import com.privevik.itrdc.loginshare.WXHelperActivity;

public class WXEntryActivity extends WXHelperActivity {
    @Override
    protected LoginShareConfig getLoginShareConfig() {
        return AccountConfig.INSTANCE.config;
    }
}
