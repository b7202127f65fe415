/*
 * Fetches one page of version history from DeskServiceProvider. The work runs on the ThreadUtils
 * executor and the Subscriber receives the result on the Android main thread.
 */
package com.privevik.itrdc.clouddesk.desktop.business;

import com.privevik.itrdc.clouddesk.desktop.DeskServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.data.VersionListData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VersionListActivtyBusinessDelegate implements VersionListActivityBusiness {

    @Override
    public void getVersionByPage( int currentPage,  int pageSize,  Subscriber<VersionListData> s) {
        // currentPage and pageSize are passed to the provider without any checks.
        IncubatorManager.getInstance(DeskServiceProvider.class).getVersionByPage(currentPage, pageSize)
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s);
    }

}
