package com.privevik.itrdc.clouddesk.account.business;

import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

public interface ForgetPwdActivityBusiness extends IBaseInjectInterface {

    void verifyResetCode(String type, String key, String account, String value, h.n<BaseResponse<String>> resultCallback);

    void requestResetCode(String type, String account, BusiAddressData busiAddress, h.n<BaseResponse<String>> resultCallback,
        h.n<List<BusiAddressData>> addressListCallback);

    void resetPassword(String type, String clientId, String account, String password, h.n<BaseResponse<String>> resultCallback);
}
