/*
 * Lists the user's cloud desktops and lets them pick one. getData asks
 * CloudDeskListActivityBusiness for the desk list, wraps each DeskTopData in a DeskListItemData
 * for CloudDeskAdapter, and may select a desktop automatically when mNeedSkip is set and exactly
 * one came back. Selecting runs selectDesk, then the business selectDesk, then chooseNet, which
 * stores the detail through updateSelectDeskDetail and redraws the list. Before that
 * auto-selection, a chain of dialogs may first offer fingerprint login. A blocking progress dialog
 * covers each network call and is released in its callbacks, and leaving takes two back presses
 * within two seconds and ends the process.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import com.privevik.itrdc.clouddesk.R;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.clouddesk.account.config.DeviceUtil;
import com.privevik.itrdc.clouddesk.account.ui.MyAccountActivity;
import com.privevik.itrdc.clouddesk.account.ui.ShareActivity;
import com.privevik.itrdc.clouddesk.desktop.adapter.CloudDeskAdapter;
import com.privevik.itrdc.clouddesk.desktop.business.CloudDeskListActivityBusiness;
import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskListData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskListItemData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.clouddesk.finger.dialog.ActionDialog;
import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.clouddesk.qrcode.QrCodeBusinessProvider;
import com.privevik.itrdc.deskreport.activity.FeedBackIndexActivity;
import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.finger.dialog.FingerIdentifyDialog;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.widget.StateView;
import com.drasano.spice.SpiceBusinessProvider;

import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CloudDeskListActivity extends BaseUIActivity {


    @BindView(R.id.lv_desk)
    ListView mLvDesk;

    private CloudDeskAdapter mDeskAdapter;

    /**
     * Raw desktops from the last successful load; null when the response carried none.
     */
    private ArrayList<DeskTopData> mDeskTopDataList;

    /**
     * Adapter-facing wrapper list, rebuilt from scratch on each successful load.
     */
    private List<DeskListItemData> mDeskListItemDataList;

    /**
     * Time of the back press that last showed the exit toast. Starting at 0 makes the first press
     * always warn instead of exiting.
     */
    private long mExitTime = 0;
    /**
     * Time of the last accepted list tap, used by the 300 ms tap guard in initView.
     */
    private long lastClickTime;


    /**
     * Built on first use by showFingerIdentifyDialog and reused after that; onDestroy stops
     * authentication and releases it.
     */
    private FingerIdentifyDialog mIdentifyDialog = null;

    /**
     * State view the ListView shows whenever the adapter has no rows.
     */
    private StateView mEmptyView;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;


    private static final String DATA_NEED_SKIP = "DATA_NEED_SKIP";
    /**
     * True by default and when the extra is absent. When true, a list holding exactly one desktop
     * gets selected without a tap.
     */
    private boolean mNeedSkip = true;

    @Override
    protected int getContentLayout() {
        return R.layout.desktop_list_activity;
    }

    @Override
    protected int getTitleVisibility() {
        return View.GONE;
    }

    @Override
    public void pullRefresh() {
    }

    /**
     * Pulling down reloads the whole list.
     */
    @Override
    public void dropDownRefresh() {
        getData();
    }

    @Override
    protected void getData() {
        IncubatorManager.getInstance(CloudDeskListActivityBusiness.class).getDeskList(new BaseSubscriber<DeskListData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Releases the blocking dialog raised in initView. Refresh is re-enabled so the
                // user can retry by pulling.
                unblock();
                ToastUtils.showMessage(HttpErrors.toApiException(e).getMessage());
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setEnableLoadMore(false);
                mRefreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onNext(DeskListData data) {
                unblock();
                mDeskTopDataList = data.getDesktopList();
                // The content view is shown before the null check, so a null list leaves the
                // adapter's previous rows, or the empty view on a first load.
                setConentView();
                mRefreshLayout.setEnableLoadMore(false);
                if (mDeskTopDataList == null) return;
                mDeskListItemDataList = new ArrayList<>();
                for (DeskTopData deskTopData : mDeskTopDataList) {
                    DeskListItemData deskListItemData = new DeskListItemData(0);
                    deskListItemData.setDeskTopData(deskTopData);
                    mDeskListItemDataList.add(deskListItemData);
                }

                // Replaces the adapter's contents with the freshly built wrappers.
                mDeskAdapter.changeList(mDeskListItemDataList);

                // The fingerprint prompt takes precedence over auto-select. When the model check
                // passes and the hint hasn't been shown, auto-select waits for the last tip dialog
                // or for fingerprint login to be enabled; a device that can't offer fingerprint
                // login (no sensor, no finger, no permission) auto-selects at once.
                if (!DeviceUtil.isModelEmpty() && !IncubatorManager.getInstance(FingerBusinessProvider.class).shouldShowHint()) {
                    // onNext starts the dialog chain, which can end in auto-selection through
                    // showLastTipDialog or a successful switch in startFingerIdentify. onError
                    // skips the dialogs and applies the single-desktop rule directly.
                    IncubatorManager.getInstance(FingerBusinessProvider.class).observeFingerAuth().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<AbstractFingerAuth>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mNeedSkip && mDeskAdapter.getData().size() == 1) {
                                selectDesk(mDeskAdapter.getData().get(0).getDeskTopData());
                            }
                        }

                        @Override
                        public void onNext(AbstractFingerAuth abstractFingerAuth) {
                            showSetFingerTipDialog();
                        }
                    });
                } else if (mNeedSkip && mDeskAdapter.getData().size() == 1) {
                    selectDesk(mDeskAdapter.getData().get(0).getDeskTopData());
                }
            }
        });
    }

    @Override
    protected void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A null intent or a missing extra leaves mNeedSkip at true.
            mNeedSkip = intent.getBooleanExtra(DATA_NEED_SKIP, true);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mDeskAdapter = new CloudDeskAdapter(this);
        mLvDesk.setAdapter(mDeskAdapter);
        mLvDesk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                long now = System.currentTimeMillis();
                // Taps less than 300 ms after the last accepted one are dropped, and Math.abs also
                // lets a tap through if the clock moved backwards. Example: accepted at 1000, a
                // tap at 1200 is ignored (200), a tap at 1400 is taken (400).
                if (Math.abs(System.currentTimeMillis() - lastClickTime) > 300) {
                    selectDesk(mDeskAdapter.getData().get(i).getDeskTopData());
                    lastClickTime = now;
                }
            }
        });
        // 添加空布局
        mEmptyView = new StateView(this, mRlContent);
        mEmptyView.setState(4);
        mRlContent.addView(mEmptyView.getView());
        // The ListView swaps to the state view whenever the adapter is empty.
        mLvDesk.setEmptyView(mEmptyView.getView());
        // This blocking dialog is released by unblock in getData's callbacks.
        block(getString(R.string.desk_loading_desk_list), false);
        getData();

    }

    /**
     * No NEW_TASK flag is added here, so callers pass an Activity context. mNeedSkip keeps its
     * default of true.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CloudDeskListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passing false turns off the automatic selection of a lone desktop.
     */
    public static void startActivity(Context context, boolean needSkip) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CloudDeskListActivity.class);
        intent.putExtra(DATA_NEED_SKIP, needSkip);
        context.startActivity(intent);
    }

    public void selectDesk(final DeskTopData deskTopData) {
        // The block is not released in onNext here; chooseNet calls unblock, so a successful
        // selection has to go through chooseNet.
        block(getString(R.string.common_loading_desk), false, false);
        IncubatorManager.getInstance(CloudDeskListActivityBusiness.class).selectDesk(deskTopData, new BaseSubscriber<DeskDetailData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                unblock();
                ToastUtils.showMessage(HttpErrors.toApiException(e).getMessage());
            }

            @Override
            public void onNext(DeskDetailData deskDetailData) {
                chooseNet(deskTopData, deskDetailData);
            }
        });
    }

    public void chooseNet(final DeskTopData deskTopData, final DeskDetailData deskDetailData) {
        // Stores the detail first so that notifyDataSetChanged redraws the rows from the updated
        // state. Unblock comes last.
        IncubatorManager.getInstance(CloudDeskListActivityBusiness.class).updateSelectDeskDetail(deskTopData, deskDetailData);
        mDeskAdapter.notifyDataSetChanged();
        unblock();
    }


    /**
     * The first press, or any press more than 2000 ms after the last toast, shows the toast,
     * resets the timer and returns false. Example: a toast at 10000 and a press at 11500 (1500)
     * returns true; a press at 12500 instead (2500) warns again.
     */
    private boolean isConfirmExit() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.showResource(R.string.common_double_click_exit);
            mExitTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }


    /**
     * The dialog is built once. Later calls dismiss it if it is showing and show it again, which
     * is how a failed match in startFingerIdentify re-prompts.
     */
    private void showFingerIdentifyDialog() {
        if (mIdentifyDialog == null) {
            FingerIdentifyDialog.FingerIdentifyBuilder builder = new FingerIdentifyDialog.FingerIdentifyBuilder(this);
            builder.setTitle(R.string.common_finger_title3);
            builder.setMessage(R.string.common_finger_recognizing);
            builder.setCancelButton(R.string.common_finger_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling moves to the final tip dialog and stops the pending
                    // authentication.
                    showLastTipDialog();
                    IncubatorManager.getInstance(FingerAuthActivityBusiness.class).stopAuth();
                }
            });

            // Not cancellable, so the dialog only closes through its cancel button or an
            // authentication result.
            builder.setCancelable(false);
            mIdentifyDialog = builder.create();
        } else {
            if (mIdentifyDialog.isShowing()) {
                mIdentifyDialog.dismiss();
            }
        }
        mIdentifyDialog.show();
    }


    /**
     * First dialog of the chain: OK starts identification, and cancel jumps to the final tip
     * dialog. Neither back nor an outside touch closes it.
     */
    private void showSetFingerTipDialog() {
        LogFacade.info("CloudDeskListActivity showSetFingerDialog");
        ActionDialog.Builder builder = new ActionDialog.Builder(this);
        builder.setMessage(R.string.common_finger_title1);
        builder.setPositiveButton(R.string.common_auth_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFingerIdentify();
            }
        });
        builder.setNegativeButton(R.string.common_auth_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLastTipDialog();
            }
        });
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.create().show();
        // Recorded after showing. getData's guard reads this flag back through shouldShowHint.
        IncubatorManager.getInstance(FingerBusinessProvider.class).setShowHint(true);
    }

    /**
     * Final dialog of the chain. Its OK applies the single-desktop auto-selection rule, and it has
     * no negative button.
     */
    private void showLastTipDialog() {

        ActionDialog.Builder builder = new ActionDialog.Builder(this);
        builder.setMessage(R.string.common_finger_title2);
        builder.setPositiveButton(R.string.common_auth_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNeedSkip && mDeskAdapter.getData().size() == 1) {
                    selectDesk(mDeskAdapter.getData().get(0).getDeskTopData());
                }
            }
        });
        builder.setCanceledOnTouchOutside(false);
        builder.create().show();
    }


    private void startFingerIdentify() {
        showFingerIdentifyDialog();
        // The auth stream is subscribed without schedulers. onError shows the message, closes the
        // identify dialog and moves to the final tip dialog.
        IncubatorManager.getInstance(FingerAuthActivityBusiness.class).requestAuth(5)
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showMessage(e.getMessage());
                        mIdentifyDialog.dismiss();
                        showLastTipDialog();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // True enables fingerprint login; false re-shows the identify dialog for
                        // another try.
                        if (aBoolean) {
                            // 打开登录验证开关
                            IncubatorManager.getInstance(FingerBusinessProvider.class).switchFingerEnabled(CloudDeskListActivity.this, true).subscribe(new BaseSubscriber<Boolean>() {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    LogFacade.info("LoginView loginSuccess openFingerSwitch: " + aBoolean);
                                    // Auto-selection follows only when the switch reports success.
                                    if (aBoolean) {
                                        ToastUtils.showMessage(getString(R.string.common_finger_set_success));
                                        if (mNeedSkip && mDeskAdapter.getData().size() == 1) {
                                            selectDesk(mDeskAdapter.getData().get(0).getDeskTopData());
                                        }
                                    }
                                }
                            });

                            // Closes the identify dialog without waiting for the switch result.
                            mIdentifyDialog.dismiss();
                        } else {
                            showFingerIdentifyDialog();
                        }
                    }
                });
    }


    @OnClick(R.id.ll_more)
    public void onClickMore(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_desk_list, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Each handled item returns true; an unknown id returns false and leaves the event
                // unhandled.
                switch (menuItem.getItemId()) {
                    case R.id.menu_help:
                        help();
                        break;
                    case R.id.menu_feedback:
                        report();
                        break;
                    case R.id.menu_account:
                        account();
                        break;
                    case R.id.menu_share:
                        share();
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
        popup.show();
    }

    public void help() {
        // Help is shown by the Spice provider's desk actions on the root view.
        IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().showHelp(mRoot, 1);
    }

    public void report() {
        FeedBackIndexActivity.start(this, "");
    }


    public void share() {
        // Sharing does nothing on IPTV devices.
        if (!DeviceUtils.isIptvDevice(this)) {
            ShareActivity.startActivity(this);
        }
    }

    public void account() {
        MyAccountActivity.startActivity(this);
    }

    @OnClick(R.id.iv_scan)
    public void onClickScan() {
        IncubatorManager.getInstance(QrCodeBusinessProvider.class).openScanner(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops authentication and dismisses the dialog so it does not outlive the activity's window.
        if (mIdentifyDialog != null) {
            IncubatorManager.getInstance(FingerAuthActivityBusiness.class).stopAuth();
            mIdentifyDialog.dismiss();
            mIdentifyDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is consumed so the activity stays and only the toast appears. A
        // second press within two seconds moves the task back, finishes the activity and schedules
        // System.exit(0) through ThreadUtils.runDelayed. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DeviceUtils.hideKeyboard(this);
            if (!isConfirmExit()) {
                return true;
            }
            moveTaskToBack(true);
            finish();
            ThreadUtils.runDelayed(0, () -> {
                System.exit(0);
            }, 100);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
