/*
 * Contract for the forgotten-password flow: request a reset code, verify it, then set the new
 * password, each reporting through a Subscriber the caller supplies. requestResetCode also takes a
 * second subscriber that receives candidate business addresses when the account's address has not
 * been chosen yet.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.Subscriber;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

public interface ForgetPwdActivityBusiness extends IBaseInjectInterface {

    void verifyResetCode(String type, String key, String account, String value, Subscriber<BaseResponse<String>> resultCallback);

    void requestResetCode(String type, String account, BusiAddressData busiAddress, Subscriber<BaseResponse<String>> resultCallback,
        Subscriber<List<BusiAddressData>> addressListCallback);

    void resetPassword(String type, String clientId, String account, String password, Subscriber<BaseResponse<String>> resultCallback);
}
