/*
 * Shows details of the currently selected cloud desktop (CPU cores, memory and a combined disk
 * size) and the app's current version, then asks the update provider whether a newer version
 * exists. initIntentData fetches the selected DeskTopData, and initView reads it to fill the
 * labels and leaves the screen in its loading view. getData runs the update check on the
 * ThreadUtils executor and handles the result on the main thread. A newer version reveals a label
 * and a tap target that opens UpdateActivity; any successful check swaps in the content view and
 * turns refresh off.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import com.privevik.itrdc.clouddesk.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.clouddesk.desktop.DeskServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.clouddesk.update.UpdateBusinessProvider;
import com.privevik.itrdc.clouddesk.update.UpdateController;
import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.widget.TitleBar;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutActivity extends BaseUIActivity {


    @BindView(R.id.tv_cpu)
    TextView mTvCpu;
    @BindView(R.id.tv_memory)
    TextView mTvMemory;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_new_version)
    TextView mTvNewVersion;
    @BindView(R.id.tv_check_update)
    TextView mTvCheckUpdate;
    @BindView(R.id.tv_check)
    TextView mTvCheck;

    /**
     * Selected desktop from DeskServiceProvider. It is set in initIntentData and dereferenced
     * without a null check in initView, so initIntentData has to run first.
     */
    private DeskTopData mDeskTopData;

    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets callers pass an application or other
     * non-Activity context.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AboutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.desktop_about_activity;
    }

    @Override
    protected void getData() {
        // The check is subscribed on the ThreadUtils executor so the request stays off the main
        // thread, and observed on the main thread because both callbacks touch views.
        IncubatorManager.getInstance(UpdateBusinessProvider.class)
                .checkUpdate()
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CheckUpdateData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message shown comes from HttpErrors' API exception. The error view
                        // replaces the loading view, and finishRefresh stops any pull spinner;
                        // refresh is left enabled here.
                        setErrorTip(HttpErrors.toApiException(e).getMessage());
                        setErrorView();
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(final CheckUpdateData checkUpdateData) {
                        // Only when UpdateController reports a newer version is the version name
                        // formatted into common_version_has_new, tv_check_update hidden and
                        // tv_check shown. Otherwise these three views keep their layout defaults.
                        if (UpdateController.isNewVersion(checkUpdateData)) {
                            mTvNewVersion.setVisibility(View.VISIBLE);
                            mTvNewVersion.setText(String.format(getString(R.string.common_version_has_new),
                                    checkUpdateData.getVersionName()));
                            mTvCheckUpdate.setVisibility(View.GONE);
                            mTvCheck.setVisibility(View.VISIBLE);
                            mTvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Launches with ContextHolder's context rather than this
                                    // activity, passing the fetched update data and true.
                                    UpdateActivity.launchWithFinish(ContextHolder.getInstance().getContext(),checkUpdateData, true);
                                }
                            });
                        }
                        // Runs whether or not a newer version was found. After one successful
                        // check, pull and load-more are both disabled, so the check is not
                        // repeated from this screen.
                        setConentView();
                        mRefreshLayout.setEnableRefresh(false);
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    @Override
    protected void initIntentData() {
        mDeskTopData = IncubatorManager.getInstance(DeskServiceProvider.class).getSelectDeskTopData();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Only title menu item index 1 is handled, and it closes the screen; other indices do
        // nothing.
        mTitleBar.setMuneItemClickListenter(new TitleBar.OnTitleMenuItemClickListener() {
            @Override
            public void onTitleMenuItemClick(int itemIndex, View itemView) {
                switch (itemIndex) {
                    case 1:
                        finish();
                        break;
                }
            }
        });
        mTitleBar.setTitle(R.string.desk_about);
        mRefreshLayout.setEnableLoadMore(false);
        mTvCpu.setText(mDeskTopData.getCpuCore() + "核");
        mTvMemory.setText(mDeskTopData.getMemoryGB() + "GB");
        String userDiskData;
        // Disk total is data disk plus root disk, with an empty or null data disk counted as "0".
        // Example: data "100", root "40" gives "140GB"; data empty, root "40" gives "40GB". If
        // either value fails to parse as a long (root null or "40.5"), the exception is printed
        // and the label shows the data-disk string alone, "100GB" or "0GB".
        String data = mDeskTopData.getDataDiskGB();
        if (TextUtils.isEmpty(data)) {
            userDiskData = "0";
        } else {
            userDiskData = mDeskTopData.getDataDiskGB();
        }
        try {
            userDiskData = String.valueOf(Long.valueOf(userDiskData) + Long.valueOf(mDeskTopData.getRootDiskGB()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvData.setText(userDiskData + "GB");
        // The app version from DeviceBusinessProvider's device info is formatted into
        // common_version_current.
        mTvVersion.setText(String.format(getString(R.string.common_version_current), IncubatorManager
                .getInstance(DeviceBusinessProvider.class).getDeviceInfo().appVersion));
        // The loading view stays until getData's callbacks replace it with the content or the
        // error view.
        setLoadingView();

    }

    /**
     * Tapping the log row opens VersionListActivity.
     */
    @OnClick(R.id.view_click_log)
    public void clickLog() {
        VersionListActivity.startActivity(this);
    }

    /**
     * Both refresh callbacks are empty, so pulling or loading more triggers no reload on this
     * screen.
     */
    @Override
    public void pullRefresh() {

    }

    @Override
    public void dropDownRefresh() {

    }
}
