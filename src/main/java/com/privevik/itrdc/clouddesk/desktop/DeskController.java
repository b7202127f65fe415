/*
 * Implements the desk actions by delegating to DeskServiceProvider, which it looks up through
 * IncubatorManager on every call instead of holding a reference. Screen actions start activities
 * from the application context. powerDown and restartDesk subscribe on their own: the service call
 * runs on ThreadUtils' executor and a toast shows the result on the main thread. recoverySystem
 * hands its Observable back to the caller. initIncubator registers the interface provider through
 * which the framework resolves this module's types.
 */
package com.privevik.itrdc.clouddesk.desktop;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.MyAccountActivity;
import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.clouddesk.desktop.ui.AboutActivity;
import com.privevik.itrdc.clouddesk.desktop.ui.AboutIptvActivity;
import com.privevik.itrdc.clouddesk.desktop.ui.NewAboutActivity;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.modle.AbsController;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Incubator
public class DeskController extends AbsController implements DeskBusinessProvider {
    @Override
    public DeskDetailData getDeskDetailData() {
        return IncubatorManager.getInstance(DeskServiceProvider.class).getDeskDetailData();
    }

    @Override
    public String getSelectDeskId() {
        return IncubatorManager.getInstance(DeskServiceProvider.class).getSelectDeskId();
    }

    @Override
    public DeskTopData getSelectDeskTopData() {
        return IncubatorManager.getInstance(DeskServiceProvider.class).getSelectDeskTopData();
    }

    @Override
    public void initIncubator() {
        // The provider wraps this controller, so framework lookups for the desk types resolve
        // through DeskControllerFactory.
        this.interfaceProvider = new DeskControllerInterfaceProvider(this);
    }

    @Override
    public void openAbout() {
        // IPTV devices get AboutIptvActivity and all others get AboutActivity. Both start from the
        // application context. Before any desk was opened there is no desk to tell of, so the app's
        // about screen opens instead.
        if (getSelectDeskTopData() == null) {
            NewAboutActivity.startActivity(IncubatorManager.getApplication());
        } else if (!DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
            AboutActivity.startActivity(IncubatorManager.getApplication());
        } else {
            AboutIptvActivity.startActivity(IncubatorManager.getApplication());
        }
    }

    @Override
    public void openMyAccount() {
        MyAccountActivity.startActivity(IncubatorManager.getApplication());
    }

    @Override
    public void powerDown() {
        // The empty-string argument is passed to the service as is; subscribeOn moves the call
        // onto ThreadUtils' executor and observeOn brings the callbacks back to the main thread,
        // where toasts may be shown.
        IncubatorManager.getInstance(DeskServiceProvider.class)
                .powerDown("")
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Boolean>() {

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber's handler runs before the failure toast is shown.
                        super.onError(e);
                        ToastUtils.show(R.string.power_down_fail);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.show(R.string.power_down_success);
                    }
                });
    }

    @Override
    public Observable<BaseResponse> recoverySystem() {
        // Unlike powerDown and restartDesk, no scheduler or subscriber is attached here; the
        // caller chooses both.
        return IncubatorManager.getInstance(DeskServiceProvider.class).recoverySystem("");
    }

    @Override
    public void restartDesk() {
        // Same pattern as powerDown: empty argument, work on ThreadUtils' executor, toasts on the
        // main thread.
        IncubatorManager.getInstance(DeskServiceProvider.class)
                .restartDesk("")
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Boolean>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(R.string.restart_desk_fail);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.show(R.string.restart_desk_success);
                    }
                });
    }

    @Override
    public void setSelectDeskId(String selectDeskId) {
        // The getters above read the selection from this same service.
        IncubatorManager.getInstance(DeskServiceProvider.class).setSelectDeskId(selectDeskId);
    }
}
