package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.account.data.AccountUserData;

import java.util.List;

/**
 * Keeps its service; overrides nothing, so handling is inherited.
 */
class AccountUserListRefreshSubscriber extends b.d.a.c.a_2<List<AccountUserData>> {
    final AccountService service;

    AccountUserListRefreshSubscriber(AccountService accountService) {
        this.service = accountService;
    }

}
