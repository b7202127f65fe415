package com.privevik.itrdc.clouddesk.desktop.business;

import com.privevik.itrdc.clouddesk.desktop.DeskServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.data.VersionListData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import h.a.b.a_2;
import h.n;

public class VersionListActivtyBusinessDelegate implements VersionListActivityBusiness {

    @Override
    public void getVersionByPage( int currentPage,  int pageSize,  n<VersionListData> s) {
        // Page arguments are passed through without checks; the result goes to s through the same
        // executor chain as the desk requests.
        IncubatorManager.getInstance(DeskServiceProvider.class).getVersionByPage(currentPage, pageSize)
                .b(h.g.a_2.a(ThreadUtils.getExecutor()))
                .a(a_2.a()).a(s);
    }

}
