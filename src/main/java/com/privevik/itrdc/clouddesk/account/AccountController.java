/*
 * Exposes the token and last-username operations of AccountBusinessProvider by looking up the
 * AccountServiceProvider instance from IncubatorManager on every call and forwarding to it, so the
 * controller keeps no account state of its own. When its incubator is initialized, it creates an
 * AccountInterfaceProvider bound to itself.
 */
package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.modle.AbsController;

@Incubator
public class AccountController extends AbsController implements AccountBusinessProvider {
    @Override
    public void setToken( String accessToken) {
        IncubatorManager.getInstance(AccountServiceProvider.class).setToken(accessToken);
    }

    @Override
    public String getLastLoginUsername() {
        return IncubatorManager.getInstance(AccountServiceProvider.class).getLastLoginUsername();
    }

    @Override
    public String getToken() {
        return IncubatorManager.getInstance(AccountServiceProvider.class).getToken();
    }

    @Override
    public void initIncubator() {
        interfaceProvider = new AccountInterfaceProvider(this);
    }
}
