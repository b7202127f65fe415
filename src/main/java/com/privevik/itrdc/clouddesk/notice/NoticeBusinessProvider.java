/*
 * Declares the two actions other modules may ask of the notice feature: opening the notice list
 * screen and asking whether unread notices exist.
 */
package com.privevik.itrdc.clouddesk.notice;

import android.content.Context;

import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import rx.Observable;

public interface NoticeBusinessProvider extends IBaseInjectInterface {

    public void openNoticeList(Context context);

    Observable<Boolean> hasUnreadNotice();

}
