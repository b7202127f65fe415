/*
 * Holds the shared state for one fingerprint session. start resets the counters, stores the
 * listener and calls the subclass startAuth. Callbacks then drive onAuthFailed, onAuthSucceeded or
 * finish. Each ending path goes through release, which marks the session finished, calls
 * cancelAuth and drops the listener. Later callbacks are ignored until start is called again.
 */
package com.privevik.itrdc.mf.finger.base;

import android.content.Context;

import com.privevik.itrdc.mf.logger.LogFacade;

/**
 * 指纹识别抽象类
 */

public abstract class AbstractFingerAuth {

    /**
     * At most one of onSuccess, onLockedOut, onError or onCancelled ends a session; onRetry may
     * come earlier with the attempts left.
     */
    public interface AuthListener{
        void onSuccess();
        void onRetry(int retryCount);
        void onCancelled();
        void onLockedOut();
        void onError();
    }

    // 失败次数，默认最多3次
    private int failCount = 0;
    private int maxFailures = 3;

    // 判断是否有硬件 和 是否录入指纹信息
    private boolean hardwareDetected = false;
    private boolean enrolled = false;

    // 是否已开启
    private boolean started = false;
    // 是否此次指纹进行完成了
    private boolean finished = false;

    // 监听的回调
    private AuthListener listener;

    // 上下文
    protected Context context;

    /**
     * 构造方法
     */
    public AbstractFingerAuth(Context context) {
        this.context = context;
    }

    /**
     * 指纹识别开始方法
     */
    public void start(int maxFail, AuthListener listener) {
        // Resets finished and failCount, so a session ended by release can be started again with a
        // new listener.
        maxFailures = maxFail;
        started = true;
        this.listener = listener;
        finished = false;
        failCount = 0;
        //开始指纹对比
        startAuth();
    }

    /**
     * 设置是否检测硬件设备
     */
    protected void setHardwareDetected(boolean flag) {
        hardwareDetected = flag;
    }

    /**
     * 设置是否录入指纹信息
     */
    protected void setEnrolled(boolean flag) {
        enrolled = flag;
    }

    /**
     * 是否有硬件
     */
    public boolean isHardwareDetected(){
        return hardwareDetected;
    };

    /**
     * 是否有录入指纹信息
     */
    public boolean isEnrolled(){
        return enrolled;
    };

    /**
     * 验证失败
     */
    public void onAuthFailed() {
        //已经完成，则不操作
        if (finished) {
            return;
        }

        // With maxFail 3, failures one and two report onRetry(2) and onRetry(1); the third reaches
        // 3 and finish(false) reports onLockedOut. With maxFail 1 or less, the first failure locks
        // out.
        failCount++;
        //太大则锁定了，否则继续
        if (failCount < maxFailures) {
            if (listener != null){
                listener.onRetry(maxFailures - failCount);
            }
            //是否重新开启识别
            if (shouldRetry()){
                // Subclasses that return false from shouldRetry skip this restart.
                startAuth();
            }
            return;
        }
        //锁住了，关闭监听
        finish(false);
    }

    /**
     * 成功了
     */
    public void onAuthSucceeded() {
        if (finished) {
            return;
        }
        //直接修改为最大错误，避免后续仍然继续
        failCount = maxFailures;
        // The listener runs while still set; release then cancels recognition and clears it.
        if (listener != null){
            listener.onSuccess();
        }
        //释放资源
        release();
    }

    /**
     * 释放资源
     */
    public void release() {
        //已经完成
        finished = true;
        //取消识别
        cancelAuth();
        //移除回调引用
        listener = null;
    }

    /**
     * 失败结束
     */
    public void finish(boolean errorFlag) {
        if (finished) {
            return;
        }
        //是否已达到最大失败次数
        boolean cancelled = failCount >= maxFailures;
        // cancelled was taken before failCount is raised, so only a session that used up its
        // failures reports onLockedOut; otherwise errorFlag picks onError or onCancelled.
        LogFacade.error("指纹失败次数：", failCount);
        //直接修改为最大错误，避免后续仍然继续
        failCount = maxFailures;
        if (listener != null) {
            if (cancelled) {
                listener.onLockedOut();
            }
            else if(errorFlag){
                listener.onError();
            }
            else {
                listener.onCancelled();
            }
        }
        //清理资源
        release();
    }

    /**
     * 开启识别
     */
    protected abstract void startAuth();

    /**
     * 取消识别
     */
    protected abstract void cancelAuth();

    /**
     * 失败后是否重新开启识别
     */
    protected boolean shouldRetry(){
        // The default restarts recognition after each failed attempt below the limit.
        return true;
    }

}
