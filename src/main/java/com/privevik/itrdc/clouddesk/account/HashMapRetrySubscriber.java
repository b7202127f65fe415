package com.privevik.itrdc.clouddesk.account;

import java.util.HashMap;

/**
 * Keeps its service; overrides nothing, so handling is inherited.
 */
class HashMapRetrySubscriber extends b.d.a.c.a_2<HashMap<String, String>> {
    final AccountService service;

    HashMapRetrySubscriber(AccountService accountService) {
        this.service = accountService;
    }

}
