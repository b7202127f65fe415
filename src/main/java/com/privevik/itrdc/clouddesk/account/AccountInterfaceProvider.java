/*
 * Maps a requested class to one account module by comparing Class.getName against ten known types,
 * and takes the module from the factory kept since construction. The checks are separate ifs, so
 * all ten run on every call; because the ten names differ, at most one can match.
 */
package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.account.business.ForgetPwdActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.LogActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.LoginActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.ResetPwdActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

/**
 * Hands out account modules by class, forwarding each lookup to an AccountModuleFactory built
 * around the given controller.
 */
public class AccountInterfaceProvider implements InterfaceProvider {

    /**
     * Always the factory built in the constructor; nothing here reassigns it, so every lookup asks
     * the same factory.
     */
    private AccountComponent delegate;

    /**
     * The controller goes only to the factory; this class keeps no reference of its own.
     */
    public AccountInterfaceProvider(AccountController accountController) {
        delegate = new AccountModuleFactory(accountController);
    }

    /**
     * Matches on class name, not identity, so a same-named class from another loader also matches;
     * synchronized serialises lookups.
     */
    @Override
    public synchronized IBaseModule getInterface(Class clazz) {
        // Stays null unless one of the name checks below matches.
        IBaseModule module = null;
        // A null clazz throws NullPointerException here, before the null log below is reached.
        if (clazz.getName().equals(ResetPwdActivityBusiness.class.getName())) {
            module = delegate.getResetPwdActivityBusiness();
        }
        if (clazz.getName().equals(AccountController.class.getName())) {
            module = delegate.getAccountController();
        }
        if (clazz.getName().equals(LogActivityBusiness.class.getName())) {
            module = delegate.getLogActivityBusiness();
        }
        if (clazz.getName().equals(AccountBusinessProvider.class.getName())) {
            module = delegate.getAccountBusinessProvider();
        }
        if (clazz.getName().equals(LoginActivityBusiness.class.getName())) {
            module = delegate.getLoginActivityBusiness();
        }
        if (clazz.getName().equals(AccountService.class.getName())) {
            module = delegate.getAccountService();
        }
        if (clazz.getName().equals(RouteServiceProvider.class.getName())) {
            module = delegate.getRouteServiceProvider();
        }
        if (clazz.getName().equals(AccountServiceProvider.class.getName())) {
            module = delegate.getAccountServiceProvider();
        }
        if (clazz.getName().equals(RouteService.class.getName())) {
            module = delegate.getRouteService();
        }
        if (clazz.getName().equals(ForgetPwdActivityBusiness.class.getName())) {
            module = delegate.getForgetPwdActivityBusiness();
        }
        // No name matched: logs and returns null, so callers must handle null.
        if (module == null) {
            LogFacade.info("intance is null!");
        }
        return module;
    }
}
