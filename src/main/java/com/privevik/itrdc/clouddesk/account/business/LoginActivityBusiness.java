/*
 * Contract the login screen uses for its login paths: account-and-password login with
 * business-address selection, CtAuth one-key login, visitor login by desk code and session
 * start-up. It also covers saving login data, update checks and avatar download. Results come back
 * through Subscribers the caller supplies; loginWithAccount takes a second subscriber that
 * receives candidate business addresses.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.Subscriber;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.mf.framework.BaseActivity;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

public interface LoginActivityBusiness extends IBaseInjectInterface {
    void setRouteAddress(String addr);

    String getLoginAccount();

    void checkUpdate(int isManual, Subscriber<CheckUpdateData> observer);

    void startAuthLogin(LoginActivity activity, String deskCode);

    void initSession(BaseActivity activity);

    void openCtAuth(LoginActivity activity, String autoLogin, Subscriber<AccountLoginData> accountLoginDataLoginNetObserver);

    void loginWithAccount(String account, String password, String selectCode, BusiAddressData busiAddressData,
        Subscriber<AccountLoginData> addressLoginDataLoginNetObserver, Subscriber<List<BusiAddressData>> addressListLoginNetObserver);

    void saveLoginData(AccountLoginData addrLoginData);

    void downloadAvatar(String showUrl, Subscriber<String> deskVisitorDataLoginNetObserver);

}
