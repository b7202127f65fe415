/*
 * Shows an about screen with the installed version, the result of an update check, and entries
 * that open the update flow, the version history list and a user agreement web page. initView
 * binds the views, sets up the title bar and starts the update check. The check's result is stored
 * in mCheckUpdateData, which clickUpdate reuses without checking again. The refresh control is
 * hidden and both refresh callbacks do nothing.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.update.UpdateBusinessProvider;
import com.privevik.itrdc.clouddesk.update.UpdateController;
import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;
import com.privevik.itrdc.clouddesk.web.WebActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.widget.TitleBar;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关于界面
 */
public class NewAboutActivity extends BaseUIActivity {

	@BindView(R.id.tv_version)
	TextView mTvVersion;
	@BindView(R.id.tv_new_version)
	TextView mTvNewVersion;

	/**
	 * Null until the update check delivers. clickUpdate passes it to UpdateController.isNewVersion
	 * as it stands.
	 */
	private CheckUpdateData mCheckUpdateData; //版本信息

	/**
	 * 初始化版本相关信息
	 */
	private void initVersionData() {
		// Prefixes the device's version name with "v", so 2.3.1 is shown as v2.3.1.
		mTvVersion.setText("v" + IncubatorManager.getInstance(DeviceBusinessProvider.class).getDeviceInfo().versionName);

		// The check runs on ThreadUtils' executor and is observed on the main thread, so onNext
		// and onError can touch views directly.
		IncubatorManager.getInstance(UpdateBusinessProvider.class).checkUpdate()
				.subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<CheckUpdateData>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
                // On failure the error is converted to an API exception and its message becomes
                // the error tip. mCheckUpdateData stays null and the new-version text is left
                // unchanged.
                setErrorTip(HttpErrors.toApiException(e).getMessage());
			}

			@Override
			public void onNext(CheckUpdateData data) {
				mCheckUpdateData = data;

				// If a newer version exists, its version name is shown; otherwise a fixed string
				// resource is shown.
				boolean isNewVersion = UpdateController.isNewVersion(mCheckUpdateData);
				if (isNewVersion)
					mTvNewVersion.setText(data.getVersionName());
				else
					mTvNewVersion.setText(2131755183);
			}
		});
	}

	public static void startActivity(Context context) {
		if (context == null)return;
		Intent intent = new Intent(context, NewAboutActivity.class);
		// A context that is not an Activity has no task to join, so Android requires
		// FLAG_ACTIVITY_NEW_TASK to start the screen from it.
		if (!(context instanceof Activity)) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected int getContentLayout() {
		return 2131492912;
	}

	@Override
	protected void initIntentData() {

	}

	@Override
	protected void initView() {
		// Must run before initVersionData, which writes to the two bound TextViews.
		ButterKnife.bind(this);

		mTitleBar.setMuneItemClickListenter(new TitleBar.OnTitleMenuItemClickListener() {
			@Override
			public void onTitleMenuItemClick(int itemId, View itemView) {
				switch (itemId) {
					// Title menu item 1 closes the screen; every other id is ignored.
					case 1:
						finish();
						break;
				}
			}
		});
		mTitleBar.setTitle(2131755174);
		initVersionData();

	}

	@Override
	protected void getData() {

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		DeviceUtils.sizeWindowForTv(this);
	}

	/**
	 * 点击版本更新
	 */
	@OnClick(R.id.ll_update)
	public void clickUpdate() {
		// A tap does nothing until a check has found a newer version, for example when the check
		// has not returned yet or when the app is already current.
		if (UpdateController.isNewVersion(mCheckUpdateData))
			UpdateActivity.launchWithFinish(this, mCheckUpdateData, true);
	}

	/**
	 * 版本更新说明
	 */
	@OnClick(R.id.ll_version_log)
	public void clickVersionLog() {
		VersionListActivity.startActivity(this);
	}

	/**
	 * 用户协议
	 */
	@OnClick(R.id.ll_user_agreement)
	public void clickUserAgreement() {
		WebActivity.start(this, "https://service.example:8503/html/agreement/",
				getString(2131755473));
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
		// Chooses between two themes depending on whether the device is an IPTV device.
		return DeviceUtils.isIptvDevice(this)?2131820757:2131821067;
	}
}
