/*
 * Gson TypeToken capturing HashMap<String, String> past erasure for typed Gson deserialization.
 */
package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
    final AccountService service;

    HashMapTypeToken(AccountService accountService) {
        this.service = accountService;
    }

}
