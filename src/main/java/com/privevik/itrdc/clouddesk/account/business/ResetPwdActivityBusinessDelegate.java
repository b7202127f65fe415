/*
 * Changes a user's password on the platform that serves the account. Without a business address,
 * it fetches the account's routes with username, old password and device code, and
 * ResetPwdAddressSubscriber continues with the collected arguments. With an address,
 * submitNewPassword sets the ServerConfig override from the address's platform and sends the
 * change on the shared executor, delivering to the caller on the main thread.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.RouteServiceProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.HashMap;
import java.util.List;

public class ResetPwdActivityBusinessDelegate implements ResetPwdActivityBusiness {

    /**
     * busiAddressData must be non-null; the username argument is not used, and the address's
     * account is sent as username instead.
     */
    public void submitNewPassword(String username, String oldPassword, String newPassword, BusiAddressData busiAddressData,
        Subscriber<Object> resultCallback) {
        String domain = busiAddressData.getPlatformAddresses();
        String account = busiAddressData.getAccount();
        ServerConfig.setOverrideUrl(domain);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("username", account);
        headers.put("password", oldPassword);
        headers.put("newPassword", newPassword);
        // The device code is the fixed string android in both the route lookup and the change
        // request.
        headers.put("deviceCode", "android");
        IncubatorManager.getInstance(AccountServiceProvider.class).requestResetPassword(headers)
            .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resultCallback);
    }

    @Override
    public void resetPassword(String username, String oldPassword, String newPassword, BusiAddressData busiAddressData,
        Subscriber<Object> resultCallback, Subscriber<List<BusiAddressData>> addrListCallback) {
        if (busiAddressData == null) {
            // The route lookup carries the old password but not the new one; the new password is
            // held by the subscriber and only sent by submitNewPassword.
            HashMap<String, String> headers = new HashMap<>();
            headers.put("username", username);
            headers.put("password", oldPassword);
            headers.put("deviceCode", "android");
            IncubatorManager.getInstance(RouteServiceProvider.class).fetchRoutes(username, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPwdAddressSubscriber(this, addrListCallback, username, oldPassword,
                    newPassword,
                    resultCallback));
        } else {
            submitNewPassword(username, oldPassword, newPassword, busiAddressData, resultCallback);
        }
    }
}
