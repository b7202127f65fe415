/*
 * Subscriber that takes any Object from a stream and does nothing with each item; everything else
 * it does comes from BaseSubscriber.
 */
package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class RouteSubscriber extends BaseSubscriber<Object> {
    final String account;
    final RouteService service;

    RouteSubscriber(RouteService routeService, String account) {
        this.service = routeService;
        this.account = account;
    }

    /**
     * Items are dropped on arrival.
     */
    @Override
    public void onNext(Object userCenterAddresses) {
    }
}
