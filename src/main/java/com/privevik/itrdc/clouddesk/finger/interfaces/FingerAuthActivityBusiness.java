/*
 * Contract the fingerprint screen resolves through IncubatorManager to request, stop and reset
 * authentication.
 */
package com.privevik.itrdc.clouddesk.finger.interfaces;

import rx.Observable;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;

public interface FingerAuthActivityBusiness extends IBaseInjectInterface {
    // 发起指纹验证，结果为true表示验证成功；
    Observable<Boolean> requestAuth(int failCount);
    void stopAuth();
    void reset();
}
