/*
 * Binds one desktop row in a list, showing the desktop's name and offering a restart action.
 * initView wires the restart icon once per holder. fillItem runs on each bind, and the click
 * handler reads mData only when the restart is confirmed, so the restart uses the id of whatever
 * desktop the row shows at that moment. A confirmed restart blocks the hosting activity with a
 * waiting message and calls the desk service on a worker executor. It then unblocks on the main
 * thread and shows a success or failure toast.
 */
package com.privevik.itrdc.clouddesk.desktop.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.desktop.DeskServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.data.DeskListItemData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.mf.framework.BaseActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeskListItemView extends ItemHolder<DeskListItemData> {
    protected TextView mTvName;
    private ImageView mIvRestart;

    public DeskListItemView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected void initView() {
        mTvName = mItemView.findViewById(R.id.tv_name);
        mIvRestart = mItemView.findViewById(R.id.iv_show);
        mIvRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and the block/unblock calls need a BaseActivity, so in any other
                // context the tap does nothing.
                if (!(mContext instanceof BaseActivity)) return;

                final BaseActivity activity = (BaseActivity) mContext;
                final AlertDialog.Builder dialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
                dialog.setTitle(R.string.tip_restart_desk).setPositiveButton(R.string.ok, (alertDialog, which) -> {
                    alertDialog.dismiss();
                    // Blocking happens before the request is subscribed, and both onNext and
                    // onError call unblock, so either outcome releases the activity.
                    activity.block(mContext.getString(R.string.waiting), false);
                    // restart on the worker executor, report back on the main thread
                    IncubatorManager.getInstance(DeskServiceProvider.class)
                            .restartDesk(mData.getDeskTopData().desktopId)
                            .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<Boolean>() {
                                @Override
                                public void onError(Throwable e) {
                                    // super.onError runs BaseSubscriber's own handling before this
                                    // view reacts.
                                    super.onError(e);
                                    activity.unblock();

                                    ToastUtils.show(R.string.tip_restart_desk_failed);
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    // The emitted Boolean is never checked, so true and false are
                                    // both reported as success; only an error shows the failure
                                    // toast.
                                    activity.unblock();
                                    ToastUtils.show(R.string.tip_restart_desk_success);
                                }
                            });
                }).setNegativeButton(R.string.cancel, (alertDialog, which) -> alertDialog.dismiss());
                dialog.create().show();
            }
        });
    }

    @Override
    public void fillItem(DeskListItemData data) {
        super.fillItem(data);
        // The name is read through mData rather than the data argument, and getDeskTopData must
        // not be null for a shown row.
        DeskTopData DeskTopData = mData.getDeskTopData();
        mTvName.setText(DeskTopData.getDesktopName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_desk_list_item;
    }
}
