/*
 * Gson TypeToken capturing List<AccountUserData> so that Gson deserializes each element as
 * AccountUserData rather than a generic map.
 */
package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.clouddesk.account.data.AccountUserData;

import java.util.List;

class AccountUserListRefreshTypeToken extends TypeToken<List<AccountUserData>> {
    final AccountService service;

    AccountUserListRefreshTypeToken(AccountService accountService) {
        this.service = accountService;
    }

}
