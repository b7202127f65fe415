package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import h.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class BusiAddressWithParamsOnSubscribe implements h.h_2.a_2<List<BusiAddressData>> {
    final String account;
    final RouteService service;
    final HashMap params;

    BusiAddressWithParamsOnSubscribe(RouteService routeService, String account, HashMap params) {
        this.service = routeService;
        this.account = account;
        this.params = params;
    }

    @Override
    public void call(h.n<? super List<BusiAddressData>> subscriber) {
        // Emits one list with exactly one entry per subscription.
        List<BusiAddressData> list = new ArrayList();
        BusiAddressData busiAddressData = new BusiAddressData();
        // Read at subscribe time, not construction, so each subscription gets the server URL
        // current at that moment.
        busiAddressData.setPlatformAddresses(ServerConfig.getServerUrl());
        busiAddressData.setAccount(this.account);
        list.add(busiAddressData);
        ((i_2) subscriber).onNext(list);
    }
}
