/*
 * Activity that WeChat's results are delivered to. onCreate and onNewIntent both pass the intent
 * to the SDK's handleIntent, which calls back onReq or onResp. Subclasses only supply the config
 * holding the app id.
 */
package com.privevik.itrdc.loginshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Target of WeChat's callback intents (the app's wxapi.WXEntryActivity extends it): passes a share
 * answer on to ShareHelper and closes.
 */
public abstract class WXHelperActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    protected abstract LoginShareConfig getLoginShareConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLoginShareConfig must already return a built config here, because its appId opens the
        // API before the first intent is handled.
        api = WXAPIFactory.createWXAPI(this, getLoginShareConfig().appId, true);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // An intent the SDK cannot handle closes the activity at once.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not served; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        ShareHelper.onWechatResult(resp);
        finish();
    }
}
