/*
 * Entry point that other modules reach through NoticeBusinessProvider. openNoticeList starts the
 * list screen, and hasUnreadNotice forwards to whatever NoticeServiceProvider IncubatorManager
 * returns. initIncubator creates the NoticeInterfaceProvider that maps this module's classes to
 * instances, built around this controller.
 */
package com.privevik.itrdc.clouddesk.notice;

import android.content.Context;

import com.privevik.itrdc.clouddesk.notice.ui.NoticeListActivity;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.modle.AbsController;
import rx.Observable;

@Incubator
public class NoticeController extends AbsController implements NoticeBusinessProvider {

    @Override
    public void openNoticeList(Context context) {
        NoticeListActivity.startActivity(context);
    }

    @Override
    public Observable<Boolean> hasUnreadNotice() {
        // The provider is looked up on every call rather than held in a field, so the returned
        // Observable is built by the service's own hasUnreadNotice; a null lookup would throw on
        // the next line.
        NoticeServiceProvider noticeServiceProvider = IncubatorManager.getInstance(NoticeServiceProvider.class);
        return noticeServiceProvider.hasUnreadNotice();
    }

    @Override
    public void initIncubator() {
        interfaceProvider = new NoticeInterfaceProvider(this);
    }

}
