package com.privevik.itrdc.deskreport.business;

import com.privevik.itrdc.deskreport.bean.ReportHistoryListData;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;

import rx.Subscriber;

/**
 * 历史页面业务接口
 */
public interface ReportHistoryActivityBusiness extends IBaseInjectInterface {

    /**
     * 加载历史
     */
    void loadHistory(int pageIndex, int pageSize, String type, Subscriber<ReportHistoryListData> subscriber);

}
