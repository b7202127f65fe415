/*
 * Shows notices as a paged list. initView binds the views, installs a NoticeListAdapter and shows
 * the loading view. getData requests page currentPage of pageSize items through
 * NoticeListActivityBusiness, and NoticeListCallback fills the adapter and advances currentPage. A
 * pull-down refresh resets to the first page and turns load-more back on, while load-more calls
 * getData again with the page already advanced.
 */
package com.privevik.itrdc.clouddesk.notice.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.notice.adapter.NoticeListAdapter;
import com.privevik.itrdc.clouddesk.notice.business.NoticeListActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.widget.android.BaseListView;

public class NoticeListActivity extends BaseUIActivity {
    @BindView(R.id.lv_notice)
    BaseListView mLvNotice;
    /**
     * Pages start at 1, and NoticeListCallback compares currentPage with this value to choose
     * between replacing and appending.
     */
    int firstPage = 1;
    private int pageSize = 10;
    /**
     * Holds the next page to request, and NoticeListCallback increments it after each non-empty
     * page.
     */
    int currentPage=firstPage;

    /**
     * Package-visible so that NoticeListCallback can read and update the list data.
     */
    NoticeListAdapter adapter;

    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NoticeListActivity.class);
        // NEW_TASK allows this screen to be started from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.cd_activity_notice_list;
    }

    @Override
    protected int getUITheme() {
        if (!DeviceUtils.isIptvDevice(this)) {
            return R.style.CDAppTheme;
        } else {
            return R.style.CDAppTheme_IPTV;
        }
    }

    @Override
    protected void initIntentData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        mTitleBar.setMuneItemClickListenter(new NoticeListMenuListener(this));
        mTitleBar.setTitle(R.string.cd_notice_list);
        adapter = new NoticeListAdapter(NoticeListActivity.this);
        mLvNotice.setAdapter(adapter);
        mContent.setEmptyImage(R.drawable.ic_empty);
        setLoadingView();
    }

    @Override
    protected String getEmptyHint() {
        return getString(R.string.cd_notice_list_empty_hint);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DeviceUtils.sizeWindowForTv(this);
    }

        @Override
    public void dropDownRefresh() {
              // For example, after pages 1 and 2 have loaded, currentPage is 3, and resetting it
              // to 1 makes the callback replace the list instead of appending.
              currentPage=firstPage;
              mRefreshLayout.setEnableLoadMore(true);
              getData();
    }

    @Override
    protected void getData() {
        IncubatorManager.getInstance(NoticeListActivityBusiness.class)
                .loadNoticeList(currentPage,pageSize,new NoticeListCallback(NoticeListActivity.this));
    }

    @Override
    public void pullRefresh() {
          // The page is not changed here, because the last successful load already advanced
          // currentPage.
          getData();
    }
}
