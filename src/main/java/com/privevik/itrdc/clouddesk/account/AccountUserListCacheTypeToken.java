/*
 * Gson TypeToken that keeps the generic type List<AccountUserData> past erasure, so Gson can
 * rebuild the typed list.
 */
package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.clouddesk.account.data.AccountUserData;

import java.util.List;

class AccountUserListCacheTypeToken extends TypeToken<List<AccountUserData>> {
    final AccountService service;

    AccountUserListCacheTypeToken(AccountService accountService) {
        this.service = accountService;
    }

}
