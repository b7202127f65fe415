/*
 * Declares one accessor per account-module type, each returning an instance of that type.
 * AccountModuleFactory implements it by asking its base factory for a configured instance, so any
 * type added here also needs a matching method there.
 */
package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.account.business.ForgetPwdActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.LogActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.LoginActivityBusiness;
import com.privevik.itrdc.clouddesk.account.business.ResetPwdActivityBusiness;

interface AccountComponent {
    RouteServiceProvider getRouteServiceProvider();

    LogActivityBusiness getLogActivityBusiness();

    RouteService getRouteService();

    ResetPwdActivityBusiness getResetPwdActivityBusiness();

    AccountBusinessProvider getAccountBusinessProvider();

    AccountService getAccountService();

    AccountServiceProvider getAccountServiceProvider();

    LoginActivityBusiness getLoginActivityBusiness();

    AccountController getAccountController();

    ForgetPwdActivityBusiness getForgetPwdActivityBusiness();
}
