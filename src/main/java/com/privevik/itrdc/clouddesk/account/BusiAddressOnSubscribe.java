/*
 * Observable source that, on each subscription, emits one list holding a single BusiAddressData
 * built from the configured server URL and the given account, then completes.
 */
package com.privevik.itrdc.clouddesk.account;

import rx.Subscriber;
import rx.Observable;
import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.ArrayList;
import java.util.List;

class BusiAddressOnSubscribe implements Observable.OnSubscribe<List<BusiAddressData>> {
    final String account;
    final RouteService service;

    BusiAddressOnSubscribe(RouteService routeService, String account) {
        this.service = routeService;
        this.account = account;
    }

    @Override
    public void call(Subscriber<? super List<BusiAddressData>> subscriber) {
        List<BusiAddressData> list = new ArrayList();
        BusiAddressData busiAddressData = new BusiAddressData();
        busiAddressData.setPlatformAddresses(ServerConfig.getServerUrl());
        busiAddressData.setAccount(this.account);
        list.add(busiAddressData);
        // onNext comes before onCompleted; a subscriber sees exactly one item, a list of size one.
        subscriber.onNext(list);
        subscriber.onCompleted();
    }
}
