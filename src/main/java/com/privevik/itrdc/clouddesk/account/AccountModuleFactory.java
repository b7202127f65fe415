/*
 * Implements AccountComponent by passing each accessor's class to the base factory's
 * getInstanceIfHasConfig. Each getter therefore returns whatever the host configuration supplies
 * for that type, and this class holds no instances of its own.
 */
package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.account.business.ForgetPwdActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.LogActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.LoginActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.ResetPwdActivityBusiness;
import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class AccountModuleFactory extends ModuleBaseFactory implements AccountComponent {
    /**
     * The host object is handed unchanged to ModuleBaseFactory, and every lookup below depends on
     * what that base class reads from it.
     */
    AccountModuleFactory(Object host) {
        super(host);
    }

    @Override
    public RouteServiceProvider getRouteServiceProvider() {
        // Every getter follows this same pattern, so the case of a type with no configuration
        // entry is handled entirely by getInstanceIfHasConfig and not here.
        return getInstanceIfHasConfig(RouteServiceProvider.class);
    }

    @Override
    public LogActivityBusiness getLogActivityBusiness() {
        return getInstanceIfHasConfig(LogActivityBusiness.class);
    }

    @Override
    public RouteService getRouteService() {
        return getInstanceIfHasConfig(RouteService.class);
    }

    @Override
    public ResetPwdActivityBusiness getResetPwdActivityBusiness() {
        return getInstanceIfHasConfig(ResetPwdActivityBusiness.class);
    }

    @Override
    public AccountBusinessProvider getAccountBusinessProvider() {
        return getInstanceIfHasConfig(AccountBusinessProvider.class);
    }

    @Override
    public AccountService getAccountService() {
        return getInstanceIfHasConfig(AccountService.class);
    }

    @Override
    public AccountServiceProvider getAccountServiceProvider() {
        return getInstanceIfHasConfig(AccountServiceProvider.class);
    }

    @Override
    public LoginActivityBusiness getLoginActivityBusiness() {
        return getInstanceIfHasConfig(LoginActivityBusiness.class);
    }

    @Override
    public AccountController getAccountController() {
        return getInstanceIfHasConfig(AccountController.class);
    }

    @Override
    public ForgetPwdActivityBusiness getForgetPwdActivityBusiness() {
        return getInstanceIfHasConfig(ForgetPwdActivityBusiness.class);
    }
}
