/*
 * Turns a desktop list into a request for the detail of its single desktop. The chosen desktop is
 * stored in the delegate's selectedDesk field, where SelectDeskDetailFunc later reads it back.
 * Every case other than exactly one desktop ends the stream with an ApiException instead of a
 * request.
 */
package com.privevik.itrdc.clouddesk.account.business;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.desktop.DeskServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.business.CloudDeskListActivityBusiness;
import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskListData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.HttpErrors.ApiException;

import rx.Observable;
import rx.functions.Func1;

import java.util.HashMap;

/**
 * 获取桌面列表，如果多个桌面则抛出异常，如果桌面为1，则获取桌面详情
 */
class DeskListToDetailFunc implements Func1<DeskListData, Observable<DeskDetailData>> {
    private final LoginActivityBusinessDelegate delegate;

    DeskListToDetailFunc(LoginActivityBusinessDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<DeskDetailData> call(DeskListData desk) {
        // Null is tested first, so size() is never called on a null list.
        if (null == desk.getDesktopList() || 0 == desk.getDesktopList().size()) {//没有桌面
            ApiException exception = new ApiException(IncubatorManager.getApplication().getString(R.string.string_no_desk));
            return Observable.error(exception);
        }

        if (desk.getDesktopList().size() > 1) {//桌面多于1个
            // Several desktops also end the stream with an error, but this one carries an empty
            // message rather than the no-desk text.
            ApiException exception = new ApiException("");
            return Observable.error(exception);
        }

        //只有一个桌面时继续操作，获取桌面详情
        delegate.selectedDesk = desk.getDesktopList().get(0);
        // The detail request's parameters come from the desk-list business object, built from the
        // chosen desk.
        HashMap<String, String> params = IncubatorManager.getInstance(CloudDeskListActivityBusiness.class)
                .getSelectDeskParams(delegate.selectedDesk);
        return IncubatorManager.getInstance(DeskServiceProvider.class).getDesk(params);
    }
}
