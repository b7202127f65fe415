/*
 * Contract for changing a known password: with a business address the change is sent at once, and
 * without one the address-list subscriber takes part first.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.Subscriber;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

public interface ResetPwdActivityBusiness extends IBaseInjectInterface {
    void resetPassword(String username, String oldPassword, String newPassword, BusiAddressData busiAddressData,
        Subscriber<Object> resultCallback, Subscriber<List<BusiAddressData>> addrListCallback);
}
