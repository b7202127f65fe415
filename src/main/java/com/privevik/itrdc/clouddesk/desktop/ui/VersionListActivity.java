/*
 * Lists the version history in pages of ten, loaded through VersionListActivityBusiness. page
 * holds the next page to request. A successful non-empty load replaces the adapter's list when
 * page is DEFAULT_PAGE and appends otherwise, then advances page. dropDownRefresh resets to the
 * first page and turns load-more back on; pullRefresh fetches the next page. The result and any
 * errors decide whether the content, empty or error view is shown.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.desktop.adapter.VersionAdapter;
import com.privevik.itrdc.clouddesk.desktop.business.VersionListActivityBusiness;
import com.privevik.itrdc.clouddesk.desktop.data.VersionListData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.TitleBar;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

/**
 * 版本更新日志列表
 */
public class VersionListActivity extends BaseUIActivity {

	/**
	 * First page number. It controls both where a reset restarts and whether results replace the
	 * list or are appended.
	 */
	private int DEFAULT_PAGE = 1;

	@BindView(R.id.lv_version)
	ListView mLvVersion;

	private int pageSize;
	/**
	 * The next page to request; it starts at DEFAULT_PAGE and grows by one after each non-empty
	 * result.
	 */
	private int page;
	private VersionAdapter mVersionAdapter;

	public static void startActivity(Context context) {
		if (context == null)return;
		Intent intent = new Intent(context, VersionListActivity.class);
		context.startActivity(intent);
	}

	public VersionListActivity() {
		pageSize = 10;
		page = DEFAULT_PAGE;
	}

	@Override
	protected int getContentLayout() {
		return 2131492927;
	}

	@Override
	protected void initIntentData() {

	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);

		mTitleBar.setMuneItemClickListenter(new TitleBar.OnTitleMenuItemClickListener() {
			@Override
			public void onTitleMenuItemClick(int itemId, View itemView) {
				switch (itemId) {
					case 1:
						finish();
						break;
				}
			}
		});
		mTitleBar.setTitle(2131755193);

		mVersionAdapter = new VersionAdapter(this);
		mLvVersion.setAdapter(mVersionAdapter);
		// Shows the loading view until getData's callback switches to content, empty or error.
		setLoadingView();
	}

	@Override
	protected void getData() {
		IncubatorManager.getInstance(VersionListActivityBusiness.class).getVersionByPage(page,pageSize,new BaseSubscriber<VersionListData>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				mRefreshLayout.finishLoadMore();
				mRefreshLayout.finishRefresh();
				// If some rows are already shown, a failed load keeps them on screen and only the
				// full-screen error view is skipped.
				if (mVersionAdapter.getData() != null && mVersionAdapter.getData().size() > 0) {
					setConentView();
				} else {
					setErrorTip(HttpErrors.toApiException(e).getMessage());
					setErrorView();
				}
			}

			@Override
			public void onNext(VersionListData data) {
				mRefreshLayout.finishLoadMore();
				mRefreshLayout.finishRefresh();
				// An empty or missing page ends paging. The empty view appears only when the
				// adapter holds no rows at all.
				if (data == null || data.getList() == null || data.getList().size() == 0) {
					mRefreshLayout.setEnableLoadMore(false);
					if (mVersionAdapter.getData().size() == 0) {
						setEmptyView();
					} else {
						setConentView();
					}
				} else {
					// Trace: page 1 replaces the list and page becomes 2; the next load appends
					// page 2 and page becomes 3; dropDownRefresh sets page back to 1, so the next
					// result replaces the list again.
					if (page == DEFAULT_PAGE) {
						mVersionAdapter.changeList(data.getList());
					} else {
						mVersionAdapter.appentToList(data.getList());
					}
					page ++;
	                setConentView();
	                
	                // Load-more is switched off once the server reports no next page, even though
	                // this page had rows.
	                if (!data.isHasNextPage())
	                	mRefreshLayout.setEnableLoadMore(false);
				}
			}
		});
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		DeviceUtils.sizeWindowForTv(this);
	}

	@Override
	public void pullRefresh() {
		// Requests page as it stands, so it continues from the last successful page.
		getData();
	}

	@Override
	public void dropDownRefresh() {
		// Load-more is re-enabled because an earlier last or empty page may have disabled it.
		page = DEFAULT_PAGE;
		mRefreshLayout.setEnableLoadMore(true);
		getData();
	}

	@Override
	protected int getUITheme() {
		return DeviceUtils.isIptvDevice(this)?2131820757:2131821067;
	}

}
