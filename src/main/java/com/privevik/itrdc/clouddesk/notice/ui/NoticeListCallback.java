/*
 * Handles one page of the notice list for NoticeListActivity on the main thread. It first stops
 * both spinners. It then treats the page as empty, replaces the list on the first page, or appends
 * a later page, and advances currentPage. On the first page it also sets the desk actions'
 * hasNotice flag.
 */
package com.privevik.itrdc.clouddesk.notice.ui;

import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.uimiddle.device.DateUtil;
import com.drasano.spice.SpiceBusinessProvider;

class NoticeListCallback extends BaseSubscriber<NoticeListData> {
    final NoticeListActivity activity;

    NoticeListCallback(NoticeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(NoticeListData notice) {
        activity.mRefreshLayout.finishLoadMore();
        activity.mRefreshLayout.finishRefresh();
        // A missing or empty page ends paging. The empty view and hasNotice=false apply only when
        // the adapter holds nothing, and otherwise the earlier pages stay on screen.
        if (notice == null || notice.getList() == null|| notice.getList().size() == 0) {
            activity.mRefreshLayout.setEnableLoadMore(false);
            if (activity.adapter.getData().size() == 0) {
                activity.setEmptyView();
                //表示没有通知
                IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().setHasNotice(false);
            } else {
                activity.setConentView();
            }
            return;
        }
        // Page 1 replaces the adapter's list, so a pull-down refresh drops old items.
        if (activity.currentPage == activity.firstPage) {
            activity.adapter.changeList(notice.getList());
            // hasNotice is true only when the first item's validTime plus the provider's time
            // offset falls on today.
            if(DateUtil.isToday(notice.getList().get(0).getValidTime()+ IncubatorManager.getInstance(SpiceBusinessProvider.class).getTimeOffset())){
                //表示有通知
                IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().setHasNotice(true);
            }else{
                //表示没有通知
                IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().setHasNotice(false);
            }
        } else {
            activity.adapter.appentToList(notice.getList());
        }
        // For example, page 1 arrives with currentPage at 1 and moves it to 2, so the next
        // load-more asks for page 2.
        activity.currentPage++;
        activity.setConentView();
        // Load-more stays on until a page reports that there is no next page.
        if (!notice.isHasNextPage()) {
           activity.mRefreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.mRefreshLayout.finishLoadMore();
        activity.mRefreshLayout.finishRefresh();
        // On error, items already loaded stay visible and the error view shows only when the
        // adapter is empty. currentPage is not advanced, so a retry asks for the same page.
        if(activity.adapter.getData()!=null&&activity.adapter.getData().size()>0){
            activity.setConentView();
        }else{
            activity.setErrorTip(HttpErrors.toApiException(e).getMessage());
            activity.setErrorView();
        }

    }
}
