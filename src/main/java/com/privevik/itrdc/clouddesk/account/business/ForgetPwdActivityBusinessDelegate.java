/*
 * Implements the forgotten-password calls by building parameter maps and subscribing the caller's
 * Subscriber to account-service requests. These run on the shared thread executor and deliver on
 * the Android main thread. Sending a code needs a business address: with none, the account's
 * routes are searched first and ForgetPwdRouteObserver either calls back into sendResetCode or
 * hands the list to the caller; with one, the request goes straight out. sendResetCode sets the
 * ServerConfig override URL from the address before it requests.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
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
    public void verifyResetCode(String type, String key, String account, String value, Subscriber<BaseResponse<String>> resultCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        // Type "1" sends the account as mobilePhone and "2" as mailUrl; any other type sends
        // neither field, only type, key and validateCode.
        if ("1".equals(type)) {
            params.put("mobilePhone", account);
        } else if ("2".equals(type)) {
            params.put("mailUrl", account);
        }
        params.put("key", key);
        params.put("validateCode", value);
        IncubatorManager.getInstance(AccountServiceProvider.class).requestCheckValidateCode(params).subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(resultCallback);
    }

    @Override
    public void requestResetCode(String type, String account, BusiAddressData busiAddress, Subscriber<BaseResponse<String>> resultCallback,
        Subscriber<List<BusiAddressData>> addressListCallback) {
        // A null address means the account's platform is not known yet, so routes are searched on
        // the io scheduler and the result decides whether to send at once.
        if (busiAddress == null) {
            IncubatorManager.getInstance(RouteServiceProvider.class).searchRoutes(account).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForgetPwdRouteObserver(this, addressListCallback, type, account, resultCallback));
        } else {
            sendResetCode(type, account, busiAddress, resultCallback);
        }
    }

    /**
     * Package-visible so ForgetPwdRouteObserver can call it once a single route is found;
     * busiAddress must be non-null, since its platform address is read first.
     */
    final void sendResetCode(String type, String account, BusiAddressData busiAddress, Subscriber<BaseResponse<String>> resultCallback) {
        String domain = busiAddress.getPlatformAddresses();
        // The override is set before the request is issued, so it is in place when
        // requestSendValidateCode runs.
        ServerConfig.setOverrideUrl(domain);

        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        if ("1".equals(type)) {
            params.put("mobilePhone", account);
        } else if ("2".equals(type)) {
            params.put("mailUrl", account);
        }
        IncubatorManager.getInstance(AccountServiceProvider.class).requestSendValidateCode(params).subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(resultCallback);
    }

    @Override
    public void resetPassword(String type, String clientId, String account, String password, Subscriber<BaseResponse<String>> resultCallback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        if ("1".equals(type)) {
            params.put("mobilePhone", account);
        } else if ("2".equals(type)) {
            params.put("mailUrl", account);
        }
        // The clientId argument is sent under the sign key, next to the new password.
        params.put("sign", clientId);
        params.put("password", password);
        IncubatorManager.getInstance(AccountServiceProvider.class).requestForgetPasswordCode(params).subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(resultCallback);
    }
}
