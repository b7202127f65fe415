/*
 * Base screen that builds a shared layout of title bar, optional pull-to-refresh wrapper and
 * multi-state content area, then gives subclasses hooks for layout, theme, data and view setup.
 * onCreate inflates base_ui and sets up the title, then the refresh wrapper, then the content
 * area, and only after that calls initIntentData and initView. Loading starts in setLoadingView,
 * which disables refresh and calls getData. The outcome is then reported through setConentView,
 * setEmptyView or setErrorView, which finish the refresh and turn it back on. A retry click on the
 * error view returns to setLoadingView through onErrorRetry.
 */
package com.privevik.itrdc.uimiddle.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.privevik.itrdc.mf.framework.BaseActivity;
import com.privevik.itrdc.uimiddle.R;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.refresh.RefreshListener;
import com.privevik.itrdc.uimiddle.refresh.RefreshSetup;
import com.privevik.itrdc.uimiddle.state.MultiStateView;
import com.privevik.itrdc.uimiddle.widget.BaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseUIActivity extends BaseActivity implements RefreshListener {
    /**
     * 标题栏
     */
    public BaseTitleBar mTitleBar;
    /**
     * 总布局,线性布局
     */
    protected LinearLayout mRoot;
    /**
     * 全局 frame
     */
    protected FrameLayout mFLRoot;
    /**
     * 多状态布局
     */
    protected MultiStateView mContent;
    /**
     * 刷新控件
     */
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Runs after initBaseRefresh, so the fl_content lookup finds the view wherever the refresh
     * step left it. The hints come from the overridable getEmptyHint and getErrorHint, and retry
     * clicks are routed to onErrorRetry.
     */
    private void initBaseContent() {
        mContent = findViewById(R.id.fl_content);
        mContent.setEmptyHint(getEmptyHint());
        mContent.setErrorHint(getErrorHint(), new RetryClickListener(this));

        if (mContent != null) {
            View view = mContent.getView(0);
            // The subclass layout is inflated as children of mContent only when getView(0) returns
            // null; otherwise the existing view is kept.
            if (view == null) {
                LayoutInflater.from(this).inflate(getContentLayout(), mContent);
            }
        }
        // State codes used in this class: -1 at startup, 0 from setConentView, 1 from
        // setErrorView, 2 from setEmptyView and 3 from setLoadingView.
        mContent.setViewState(-1);
    }

    /**
     * 初始化刷新控件
     */
    private void initBaseRefresh() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // For GONE, the wrapper is detached and its children are appended to mRoot in their
        // original order, and mRefreshLayout keeps pointing at the detached wrapper. Any other
        // value, INVISIBLE included, keeps the wrapper and runs RefreshSetup.
        if (View.GONE == getRefreshVisibility()) {
            mRoot.removeView(mRefreshLayout);
            // Removing index 0 on each pass shifts the next child down, so the loop ends once the
            // wrapper is empty.
            while (mRefreshLayout.getChildCount() > 0) {
                View itemView = mRefreshLayout.getChildAt(0);
                mRefreshLayout.removeView(itemView);
                mRoot.addView(itemView);
            }
        } else {
            RefreshSetup.setup(this, mRefreshLayout, this);
        }
    }

    /**
     * 初始化标题
     */
    private void initBaseTitle() {
        mTitleBar = findViewById(R.id.title_bar);
        if (View.GONE == getTitleVisibility()) {
            mTitleBar.setVisibility(View.GONE);
        } else {
            // A positive layout id replaces the default bar: the default bar is removed and the
            // inflated one is inserted at index 0. mTitleBar still references the removed default
            // bar.
            if (getTitleRes() > 0) {
                mRoot.removeView(mTitleBar);
                View titleBarView = LayoutInflater.from(this).inflate(getTitleRes(), mRoot, false);
                mRoot.addView(titleBarView, 0);
            }

        }
    }

    /**
     * 设置刷新监听是否可用
     *
     * @param enabled 是否可用
     */
    protected void enableRefresh(boolean enabled) {
        // Only VISIBLE counts here. With INVISIBLE the wrapper stays in place, but the refresh and
        // load-more flags are never touched.
        if (getRefreshVisibility() == View.VISIBLE) {
            mRefreshLayout.setEnableRefresh(enabled);
            mRefreshLayout.setEnableLoadMore(enabled);
        }
    }

    /**
     * 返回为空时的提示
     *
     * @return String
     */
    protected String getEmptyHint() {
        return getString(R.string.base_empty_hint);
    }

    /**
     * 返回加载错误时的提示
     *
     * @return String
     */
    protected String getErrorHint() {
        return getString(R.string.base_error_hint);
    }

    /**
     * 获取自定义标题栏布局，大于 0 时替换默认标题栏
     *
     * @return int
     */
    protected int getTitleRes() {
        return -1;
    }

    /**
     * 标题栏的可见性，子类需要根据情况实现
     *
     * @return int
     */
    protected int getTitleVisibility() {
        return View.VISIBLE;
    }

    /**
     * 是否启用下拉刷新
     *
     * @return int
     */
    protected int getRefreshVisibility() {
        return View.VISIBLE;
    }

    /**
     * 子类实现，获取当前界面的主要内容布局
     *
     * @return id
     */
    protected abstract int getContentLayout();

    /**
     * 子类实现，获取数据的操作
     */
    protected abstract void getData();

    /**
     * 大于 0 时替换 Activity 的 Theme
     *
     * @return 返回当前UI Activity 的 Theme id
     */
    protected int getUITheme() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On IPTV devices the soft keyboard is kept hidden; the mode is set on the window before
        // super.onCreate and setContentView run.
        if (DeviceUtils.isIptvDevice(this)) {
            // 隐藏软键盘
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_ui);
        mRoot = findViewById(R.id.ll_root);
        mFLRoot = findViewById(R.id.fl_root);
        // Order matters: the title step may replace the view at index 0 of mRoot, the refresh step
        // may move views into mRoot, and only then is fl_content looked up. The subclass hooks run
        // last so they see every base view.
        initBaseTitle();
        initBaseRefresh();
        initBaseContent();
        initIntentData();
        initView();
    }

    @Override
    public void setTheme(int resId) {
        // The framework can call this before onCreate, so getUITheme must not depend on fields set
        // there. A value above 0 takes the place of the requested resId.
        int uiTheme = getUITheme();
        if (uiTheme > 0) {
            super.setTheme(uiTheme);
        } else {
            super.setTheme(resId);
        }
    }

    /**
     * 重试
     */
    protected void onErrorRetry() {
        setLoadingView();
    }


    /**
     * 页面初始化
     */
    protected abstract void initView();


    /**
     * 获取Intent传递过来的数据
     */
    protected abstract void initIntentData();

    /**
     * Does nothing here; subclasses override it to act on the refresh callback.
     */
    @Override
    protected void refresh() {

    }

    /**
     * Finishes any running refresh, turns both refresh and load-more back on, and shows state 0.
     */
    public void setConentView() {
        if (getRefreshVisibility() == View.VISIBLE) {
            mRefreshLayout.finishRefresh();
        }
        enableRefresh(true);
        mContent.setViewState(0);
    }

    public void setEmptyView() {
        // Pull-to-refresh is allowed again, but load-more stays off while the empty state is
        // shown.
        if (getRefreshVisibility() == View.VISIBLE) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(false);
        }
        mContent.setViewState(2);
    }

    /**
     * 设置错误文案
     *
     * @param errorTip 错误文案
     */
    public void setErrorTip(String errorTip) {
        mContent.setErrorTip(errorTip);
    }

    public void setErrorView() {
        // Same refresh handling as setEmptyView, then state 1. The retry listener on the error
        // view leads back to onErrorRetry.
        if (getRefreshVisibility() == View.VISIBLE) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(false);
        }
        mContent.setViewState(1);
    }

    /**
     * Refresh and load-more are disabled before getData runs. Nothing here leaves the loading
     * state; it changes only when setConentView, setEmptyView or setErrorView is called.
     */
    protected void setLoadingView() {
        enableRefresh(false);
        mContent.setViewState(3);
        getData();
    }

}
