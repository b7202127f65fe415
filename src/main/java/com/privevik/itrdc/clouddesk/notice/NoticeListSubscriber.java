package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.uimiddle.device.DateUtil;
import com.drasano.spice.SpiceBusinessProvider;
import rx.Subscriber;

/**
 * Reduces the first page of notices to one true/false unread answer for the downstream subscriber.
 */
class NoticeListSubscriber extends BaseSubscriber<NoticeListData> {
    final NoticeListOnSubscribe parent;
    final Subscriber subscriber;

    NoticeListSubscriber(NoticeListOnSubscribe parent, Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onNext(NoticeListData noticeListData) {
        // Null data, a null list and an empty list all count as no unread notice.
        if (noticeListData != null && noticeListData.getList() != null &&
                noticeListData.getList().size() != 0) {
            // Only the first entry is examined, because the request asks for page 1 with size 1.
            NoticeData data = noticeListData.getList().get(0);
            // The time offset is added to validTime before the today check.
            long timeOffset = IncubatorManager.getInstance(SpiceBusinessProvider.class).
                    getTimeOffset();
            if (DateUtil.isToday(data.getValidTime() + timeOffset)) {
                subscriber.onNext(true);
            } else {
                subscriber.onNext(false);
            }
        } else {
            subscriber.onNext(false);
        }

    }

    /**
     * A failed request is passed downstream as "no unread notice" rather than as an error.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        subscriber.onNext(false);
    }
}
