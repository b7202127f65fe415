/*
 * Shows one notice's title, a friendly form of its validity time, and its content. If the Intent
 * carries a whole NoticeData, it is shown at once and the refresh layout is hidden. If the Intent
 * carries only an ID, a loading view is shown, getData fetches the notice through
 * NoticeDetailActivityBusiness, and NoticeDetailCallback stores and displays it. initView reads
 * the notice field, so it relies on initIntentData having run first.
 */
package com.privevik.itrdc.clouddesk.notice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.notice.business.NoticeDetailActivityBusiness;
import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.device.DateUtil;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

public class NoticeDetailActivity extends BaseUIActivity {
    /**
     * launch puts the Parcelable under EXTRA_NOTICE, and launchById puts the long ID under
     * EXTRA_NOTICE_ID.
     */
    public static String EXTRA_NOTICE="DATA_NOTICE";
    public static String EXTRA_NOTICE_ID="DATA_NOTICE_ID";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    /**
     * Package-visible so that NoticeDetailCallback can set it once the notice has loaded.
     */
    NoticeData notice;
    /**
     * Used only when no notice came in the Intent, and it falls back to 0 if the ID extra is
     * missing.
     */
    private long noticeId;
    @Override
    protected int getContentLayout() {
        return R.layout.cd_activity_notice_detail;
    }

    @Override
    protected int getUITheme() {
        // Uses the IPTV style only on devices that DeviceUtils reports as IPTV, the same choice
        // NoticeListActivity makes.
        if (!DeviceUtils.isIptvDevice(this)) {
            return R.style.CDAppTheme;
        } else {
            return R.style.CDAppTheme_IPTV;
        }
    }

    @Override
    protected void initIntentData() {
       // A Parcelable extra takes priority, and the ID extra is read only when it is absent.
       notice= getIntent().getParcelableExtra(EXTRA_NOTICE);
       if(notice==null){
           noticeId=getIntent().getLongExtra(EXTRA_NOTICE_ID,0);
       }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mTitleBar.setMuneItemClickListenter(new NoticeDetailMenuListener(this));
        mTitleBar.setTitle(R.string.cd_notice);
      if(notice!=null){
          showNotice();
      }else{
          // Load-more is turned off because a single notice has no further pages.
          mRefreshLayout.setEnableLoadMore(false);
          setLoadingView();
      }
    }

    final void showNotice() {
        mTvTitle.setText(notice.getTitle());
        mTvCreateTime.setText(DateUtil.friendlyTime(notice.getValidTime()));
        mTvContent.setText(notice.getContent());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DeviceUtils.sizeWindowForTv(this);
    }


    public static void launch(Context context, NoticeData notice) {
        // Does nothing on a null context or notice, so callers need not check first.
        if(context==null||notice==null){
            return;
        }
        Intent intent=new Intent(context, NoticeDetailActivity.class);
        intent.putExtra(EXTRA_NOTICE,notice);
        context.startActivity(intent);
    }


    /**
     * The id is not checked, so 0 is sent as-is and later used in the detail request.
     */
    public static void launchById(Context context, long id) {
        if(context==null){
            return;
        }
        Intent intent=new Intent(context, NoticeDetailActivity.class);
        intent.putExtra(EXTRA_NOTICE_ID,id);
        context.startActivity(intent);
    }

    @Override
    protected int getRefreshVisibility() {
        // The refresh layout is visible only when the notice must be fetched by ID.
        if(notice==null){
            return View.VISIBLE;
        }else{
            return View.GONE;
        }
    }

    @Override
    public void dropDownRefresh() {
       getData();
    }

    @Override
    protected void getData() {
        // Each request gets a new NoticeDetailCallback, and noticeId is the value sent because
        // notice is still null at this point.
        IncubatorManager.getInstance(NoticeDetailActivityBusiness.class)
                .loadNoticeDetail(noticeId,new NoticeDetailCallback(NoticeDetailActivity.this));
    }

    /**
     * Load-more is turned off in initView, so this has nothing to do.
     */
    @Override
    public void pullRefresh() {

    }
}
