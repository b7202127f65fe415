/*
 * Update contract: ask the server for a newer version, optionally prompting the user, and start,
 * stop or query an APK download that reports through a progress callback. UpdateController
 * implements it.
 */
package com.privevik.itrdc.clouddesk.update;

import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import com.privevik.itrdc.mf.utils.thread.ProgressListener;

import rx.Observable;

public interface UpdateBusinessProvider extends IBaseInjectInterface {

    void stopDownload();

    boolean isDownloading();

    /**
     * Progress, failure and success for the download arrive on the given callback.
     */
    void startDownload(int softwareVersionId, ProgressListener.ProgressCallback progressCallback);

    Observable<CheckUpdateData> checkUpdate();

    /**
     * 检查升级，检查到新版本无论如何都会弹窗提示。检查不到新版本，会根据type参数提示用户。
     *
     * @param i 1-启动云桌面时检查更新，若发现新版本，则弹窗提示。若无新版本，则不做任何提示。
     * 2-手动检查是否有新版本，若发现新版本，则弹窗提示，若无新版本则Toast提示。
     */
    Observable checkUpdateWithPrompt(int i);
}
