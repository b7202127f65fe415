/*
 * Shows one entry from the version history, with its title, formatted publish time and content
 * text. The entry arrives as a Parcelable extra: startActivity puts it under DATA_VERSION, and
 * initIntentData reads it back into mVersionData. initView then binds the views and copies the
 * entry's fields into them. There is no refresh or network loading on this screen.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.desktop.data.VersionData;
import com.privevik.itrdc.mf.widget.TitleBar;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.device.DateUtil;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

/**
 * 版本更新日志详情界面
 */
public class VersionDetailActivity extends BaseUIActivity {

	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.tv_create_time)
	TextView mTvCreateTime;
	@BindView(R.id.tv_content)
	TextView mTvContent;
	
	/**
	 * The intent extra key that startActivity and initIntentData must both use.
	 */
	private static final String DATA_VERSION = "DATA_VERSION";
	
	private VersionData mVersionData;
	
	public static void startActivity(Context context, VersionData data) {
		if (context == null)return;
		Intent intent = new Intent(context, VersionDetailActivity.class);
		// VersionData must be Parcelable for both putExtra and getParcelableExtra.
		intent.putExtra(DATA_VERSION, data);
		context.startActivity(intent);
	}

	@Override
	protected int getContentLayout() {
		return 2131492926;
	}

	@Override
	protected void initIntentData() {
		// Returns null when the intent has no extra under DATA_VERSION.
		mVersionData = getIntent().getParcelableExtra(DATA_VERSION);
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
		mTitleBar.setTitle(2131755192);

		// These lines dereference mVersionData, so it must have been read from the intent before
		// initView runs.
		mTvTitle.setText(mVersionData.getVersionCode());
		mTvContent.setText(mVersionData.getContent());
		// The raw publish date is passed through DateUtil.friendlyTime before display.
		mTvCreateTime.setText(DateUtil.friendlyTime(mVersionData.getPublishDate()));
	}

	@Override
	protected void getData() {

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		DeviceUtils.sizeWindowForTv(this);
	}

	@Override
	public void pullRefresh() {

	}

	@Override
	public void dropDownRefresh() {

	}

	@Override
	protected int getRefreshVisibility() {
		return View.GONE;
	}

	@Override
	protected int getUITheme() {
		return DeviceUtils.isIptvDevice(this)?2131820757:2131821067;
	}

}
