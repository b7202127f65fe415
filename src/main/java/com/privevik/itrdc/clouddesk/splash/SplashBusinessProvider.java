package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

/**
 * Lets callers open SplashActivity without referencing the activity class.
 */
public interface  SplashBusinessProvider extends IBaseBusinessProvider {
    /**
     * 打开启动界面
     *
     * @param needGoNext 作为 DATA_NEED_GO_NEXT 传给启动界面
     */
    void openSplash(boolean needGoNext);
}
