/*
 * Receives payment results from the WeChat Open SDK: onCreate and onNewIntent hand the current
 * intent to the IWXAPI, which calls back onReq or onResp on this activity. onResp shows a toast
 * for the result code of a payment-type response and then closes the activity; requests and other
 * response types are ignored and leave it open.
 */
package com.privevik.itrdc.clouddesk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.privevik.itrdc.mf.widget.ToastUtils;

/**
 * 说明：微信支付结果返回
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Assigned in onCreate before the install check, so it is set even when onCreate returns early
     * and onNewIntent later uses it.
     */
    private IWXAPI payApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        payApi = WXAPIFactory.createWXAPI(getApplicationContext(), "");
        // When isWXAppInstalled() returns false a toast is shown and the activity stays open without
        // passing the intent on.
        if (!payApi.isWXAppInstalled()) {
            Toast.makeText(getApplicationContext(), "你没有安装微信!", Toast.LENGTH_SHORT).show();
            return;
        }
        payApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent() on the next line returns the new intent, not
        // the one that first launched the activity.
        setIntent(intent);
        payApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 只处理支付类型的响应
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                // 支付成功
                case 0:
                    ToastUtils.show("支付成功");
                    break;
                // 支付取消
                case -2:
                    ToastUtils.show("支付用户取消");
                    break;
                // 支付失败
                case -1:
                    ToastUtils.show("支付错误，请检查签名，APPID等信息");
                    break;

                default:
                    ToastUtils.show("支付未知异常");
                    break;
            }
            // finish sits after the switch, so every payment result closes the activity, including
            // codes the switch does not list.
            finish();
        }
    }
}
