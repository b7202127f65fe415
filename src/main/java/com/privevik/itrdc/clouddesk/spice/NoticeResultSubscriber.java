/*
 * Receives the Boolean result of the unread-notice check and passes it on to
 * SpiceWrapper.setHasNotice; errors go to BaseSubscriber.
 */
package com.privevik.itrdc.clouddesk.spice;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class NoticeResultSubscriber extends BaseSubscriber<Boolean> {

  final SpiceWrapper wrapper;

  NoticeResultSubscriber(SpiceWrapper wrapper) {
    // The wrapper is held so that each emitted value reaches its setHasNotice.
    this.wrapper = wrapper;
  }

  @Override
  public void onError(Throwable t) {
    super.onError(t);
  }

  @Override
  public void onNext(Boolean aBoolean) {
    // The Boolean is unboxed here, so each emission must be non-null.
    wrapper.setHasNotice(aBoolean);
  }
}
