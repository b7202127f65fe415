package com.privevik.itrdc.clouddesk.account.business;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.RouteServiceProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.HashMap;
import java.util.List;

public class ForgetPwdActivityBusinessDelegate implements ForgetPwdActivityBusiness {

    @Override
    public void verifyResetCode(String type, String key, String account, String value, h.n<BaseResponse<String>> resultCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        if ("1".equals(type)) {
            params.put("mobilePhone", account);
        } else if ("2".equals(type)) {
            params.put("mailUrl", account);
        }
        params.put("key", key);
        params.put("validateCode", value);
        IncubatorManager.getInstance(AccountServiceProvider.class).requestCheckValidateCode(params).b(h.g.a_2.a(ThreadUtils.getExecutor()))
            .a(h.a.b.a_2.a()).a(resultCallback);
    }

    @Override
    public void requestResetCode(String type, String account, BusiAddressData busiAddress, h.n<BaseResponse<String>> resultCallback,
        h.n<List<BusiAddressData>> addressListCallback) {
        if (busiAddress == null) {
            IncubatorManager.getInstance(RouteServiceProvider.class).searchRoutes(account).b(h.g.a_2.b()).a(h.a.b.a_2.a())
                .a(new ForgetPwdRouteObserver(this, addressListCallback, type, account, resultCallback));
        } else {
            sendResetCode(type, account, busiAddress, resultCallback);
        }
    }

    final void sendResetCode(String type, String account, BusiAddressData busiAddress, h.n<BaseResponse<String>> resultCallback) {
        String domain = busiAddress.getPlatformAddresses();
        ServerConfig.setOverrideUrl(domain);

        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        if ("1".equals(type)) {
            params.put("mobilePhone", account);
        } else if ("2".equals(type)) {
            params.put("mailUrl", account);
        }
        IncubatorManager.getInstance(AccountServiceProvider.class).requestSendValidateCode(params).b(h.g.a_2.a(ThreadUtils.getExecutor()))
            .a(h.a.b.a_2.a()).a(resultCallback);
    }

    @Override
    public void resetPassword(String type, String clientId, String account, String password, h.n<BaseResponse<String>> resultCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        if ("1".equals(type)) {
            params.put("mobilePhone", account);
        } else if ("2".equals(type)) {
            params.put("mailUrl", account);
        }
        params.put("sign", clientId);
        params.put("password", password);
        IncubatorManager.getInstance(AccountServiceProvider.class).requestForgetPasswordCode(params).b(h.g.a_2.a(ThreadUtils.getExecutor()))
            .a(h.a.b.a_2.a()).a(resultCallback);
    }
}
