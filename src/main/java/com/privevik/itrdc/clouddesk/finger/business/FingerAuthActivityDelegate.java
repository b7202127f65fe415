package com.privevik.itrdc.clouddesk.finger.business;

import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import h.a.b.a_2;
import h.h_2;

public class FingerAuthActivityDelegate implements FingerAuthActivityBusiness {

    @Override
    public h_2 requestAuth(int failCount) {
        // 要在子线程执行，主线程监听;
        return IncubatorManager.getInstance(FingerBusinessProvider.class)
                .authenticate(failCount)
                .b(h.g.a_2.b())
                .a(a_2.a());
    }

    @Override
    public void reset() {
        IncubatorManager.getInstance(FingerBusinessProvider.class).resetFailCount();
    }

    /**
     * This can run several times per attempt, from onPause and from dismiss listeners, so release
     * must tolerate repeated calls.
     */
    @Override
    public void stopAuth() {
        IncubatorManager.getInstance(FingerBusinessProvider.class).release();
    }
}
