package com.privevik.itrdc.clouddesk.desktop.business;

import com.privevik.itrdc.clouddesk.desktop.data.VersionListData;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;

import h.n;

public interface VersionListActivityBusiness extends IBaseInjectInterface {

    /**
     * Page number and size go to the service unchanged.
     */
    void getVersionByPage(int currentPage, int pageSize,  n<VersionListData> s);

}
