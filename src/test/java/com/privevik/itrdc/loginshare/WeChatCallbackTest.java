package com.privevik.itrdc.loginshare;

import android.os.Bundle;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.wxapi.WXEntryActivity;
import com.privevik.itrdc.clouddesk.wxapi.WXPayEntryActivity;
import com.privevik.itrdc.loginshare.callback.ShareIntCallback;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * WeChat's answers as the WeChat app sends them (through the served SDK's message channel): a share's answer
 * reaches, through WXEntryActivity, the share that waits for it (set here: the SDK sends a share only to the
 * genuine WeChat app, which this phone lacks); WXPayEntryActivity, without WeChat on the phone, only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

    @Test
    public void shareAndPayAnswers() {
        try (AppFlow flow = AppFlow.start()) {
            flow.toLogin();
            List<String> results = new ArrayList<>();
            ShareHelper.wechatCallback = new ShareIntCallback() {
                @Override
                public void onResultCode(int state) {
                    results.add("code " + state);
                }

                @Override
                public void onResult(String error) {
                    results.add(error);
                }
            };
            SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
            cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            fromWeChat(flow, cancelled, WXEntryActivity.class.getName());
            flow.until(LoginActivity.class);
            assertEquals("[取消分享]", results.toString());

            PayResp pay = new PayResp();
            pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            fromWeChat(flow, pay, WXPayEntryActivity.class.getName());
            WXPayEntryActivity payEntry = flow.until(WXPayEntryActivity.class);
            assertEquals("你没有安装微信!", ShadowToast.getTextOfLatestToast());
            assertFalse(payEntry.isFinishing());
        }
    }

    /** The WeChat app's answer, sent to the app's activity {@code target}. */
    private static void fromWeChat(AppFlow flow, BaseResp resp, String target) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = flow.app.getPackageName();
        args.targetClassName = target;
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=";
        args.bundle = new Bundle();
        args.bundle.putString("wx_token_key", args.token);
        resp.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(flow.app, args));
    }
}
