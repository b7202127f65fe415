package com.privevik.itrdc.clouddesk.account.business;

import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

public interface ResetPwdActivityBusiness extends IBaseInjectInterface {
    void resetPassword(String username, String oldPassword, String newPassword, BusiAddressData busiAddressData,
        h.n<Object> resultCallback, h.n<List<BusiAddressData>> addrListCallback);
}
