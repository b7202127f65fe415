/*
 * Base activity that wires an activity to tag messages and to a shared progress dialog. onCreate
 * subscribes to the tag made of the class name plus "finish"; a message on it leads to
 * finishSelfDelay. onStart subscribes to the class name plus "refresh"; a message on it, and every
 * onResume, calls refresh. block and unblock post ShowProgressTask and DismissProgressTask to the
 * UI thread, and both tasks work on the shared progressDialog field. isShowing turns true in
 * onCreate and onResume and false in onStop, and ShowProgressTask reads it. onStop ends the
 * refresh subscription and onDestroy ends the finish subscription.
 */
package com.privevik.itrdc.mf.framework;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseActivity
        extends AppCompatActivity
{
    /**
     * Holds only the dialog made by the four-argument confirm; isAlertDialogShowing and
     * cancelAlertDialog read only this field.
     */
    private AlertDialog mAlertDialog;

    private Subscription mFinishSubcripter;

    /**
     * Package-visible so the show and dismiss tasks can create, reuse and close it; onStop and
     * onDestroy clear it, so the next block builds a new dialog.
     */
    ProgressDialog progressDialog;

    private Subscription mRefreshSubcripter;

    /**
     * ShowProgressTask returns without showing anything while this is false, that is, after onStop
     * until the next onResume.
     */
    protected boolean isShowing = false;

    /**
     * Back-key hook. Returning true consumes the key; the default false passes it on to the
     * superclass handling in onKeyDown.
     */
    public boolean onBack()
    {
        return false;
    }

    protected abstract void refresh();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        isShowing = true;

        // The tag has no separator: for a class a.b.Main it is "a.b.Mainfinish". Values are
        // delivered on the main thread.
        mFinishSubcripter = Messages.observeTag(this.getClass()
                .getName() + "finish")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateFinishSubscriber(this));
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        progressDialog = null;
        // The finish subscription lives until destroy, while the refresh one ends in onStop.
        if (mFinishSubcripter != null && !mFinishSubcripter.isUnsubscribed())
        {
            mFinishSubcripter.unsubscribe();
            mFinishSubcripter = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean onBackHandled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            onBackHandled = onBack();
        }
        // If onBack returns true, the short-circuit skips super.onKeyDown, so the default back
        // handling does not run.
        return onBackHandled || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume()
    {
        isShowing = true;
        super.onResume();
        // Runs on every resume, in addition to any refresh-tag messages received while started.
        refresh();
    }

    @Override
    protected void onStart()
    {
        // Drops an earlier refresh subscription, so repeated starts leave only one subscriber on
        // this field.
        if (mRefreshSubcripter != null)
        {
            mRefreshSubcripter.unsubscribe();
        }
        mRefreshSubcripter = Messages.observeTag(this.getClass()
                .getName() + "refresh")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartRefreshSubscriber(this));
        super.onStart();
    }
    @Override
    protected void onStop()
    {
        super.onStop();
        // onStop runs on the main thread, so runOnUiThread runs the dismiss at once, before the
        // dialog reference is cleared two lines below.
        unblock();
        isShowing = false;
        progressDialog = null;
        if (mRefreshSubcripter != null && !mRefreshSubcripter.isUnsubscribed())
        {
            mRefreshSubcripter.unsubscribe();
            mRefreshSubcripter = null;
        }
    }

    /**
     * 去除进度条
     */
    public synchronized void unblock()
    {
        runOnUiThread(new DismissProgressTask(this));
    }

    /**
     * 阻塞，默认允许用户按返回键停止阻塞
     * @param bMsg 阻塞显示指示信息
     * @param bCancelable 用户点击屏幕上其他位置时是否允许停止阻塞
     */
    public synchronized void block(String bMsg, boolean bCancelable)
   {
       block(bMsg, bCancelable, true);
   }

   /**
    * 阻塞
    * @param bMsg 阻塞显示指示信息
    * @param bCancelable 用户点击屏幕上其他位置时是否允许停止阻塞
    * @param allowBack 用户按返回键时是否允许停止阻塞
    */
    public synchronized void block(String bMsg, boolean bCancelable, boolean allowBack)
    {
        runOnUiThread(new ShowProgressTask(this, bCancelable, allowBack, bMsg));
    }

    /**
     * Confirm
     */
    protected void confirm(String title, String message, final Runnable callback)
    {
        // This dialog is not kept in mAlertDialog, so isAlertDialogShowing and cancelAlertDialog
        // do not see it. Cancel only closes it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new CallbackPositiveListener(this, callback))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }

    /**
     * Confirm
     */
    protected void confirm(String title, String message, Runnable posibtive, Runnable negative)
    {
        // This dialog is not cancelable, so back presses and outside taps leave it open and only
        // its two buttons close it. It overwrites any earlier reference.
        mAlertDialog = new AlertDialog.Builder(this).setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogPositiveListener(this, posibtive))
                .setNegativeButton(android.R.string.cancel, new CallbackNegativeListener(this, negative))
                .create();
        mAlertDialog.show();
    }

    protected boolean isAlertDialogShowing()
    {
        return mAlertDialog != null && mAlertDialog.isShowing();
    }

    protected void cancelAlertDialog()
    {
        if (mAlertDialog != null && mAlertDialog.isShowing())
        {
            mAlertDialog.dismiss();
        }
    }

    public boolean isShowing()
    {
        return isShowing;
    }

    /**
     * 延迟500ms结束自己
     */
    public void finishSelfDelay()
    {
        // The task calls finish. The finish-tag subscribers reach this method when a finish
        // message arrives.
        ThreadUtils.runDelayed(2, new FinishSelfDelayTask(this), 500L);
    }

    /**
     * 快速结束自己
     */
    protected void finishSelfDelayFast()
    {
        ThreadUtils.runDelayed(2, new FinishSelfFastTask(this), 100L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState)
    {
        super.onCreate(savedInstanceState, persistentState);
        // Each existing subscription is unsubscribed before it is replaced, so each tag keeps one
        // subscriber held by these fields.
        if (mRefreshSubcripter != null)
        {
            mRefreshSubcripter.unsubscribe();
        }
        mRefreshSubcripter = Messages.observeTag(this.getClass()
                .getName() + "refresh")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersistRefreshSubscriber(this));
        if (mFinishSubcripter != null)
        {
            mFinishSubcripter.unsubscribe();
        }
        mFinishSubcripter = Messages.observeTag(this.getClass()
                .getName() + "finish")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersistFinishSubscriber(this));
    }
}
