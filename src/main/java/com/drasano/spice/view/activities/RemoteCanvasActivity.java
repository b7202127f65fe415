/*
 * Hosts a remote desktop session. onCreate sets up a fullscreen landscape window, binds the views,
 * shows an ad overlay and starts a connection. connect reads ConnectionParams from the intent,
 * then setupCanvas wires the canvas, keyboards, gesture input and a global-layout listener that
 * infers the soft keyboard from the visible window frame. The lifecycle methods pause and resume
 * rendering, and a 60-second timer disconnects the communicator while the activity stays paused,
 * with a reconnect if it comes back later. Menu actions and confirmation dialogs delegate to the
 * desk actions from SpiceBusinessProvider and usually end with logout, which finishes the
 * activity.
 */
package com.drasano.spice.view.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.itrdc.deskreport.activity.FeedBackIndexActivity;
import com.privevik.itrdc.deskreport.activity.ReportIptvIndexPopup;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.privevik.itrdc.uimiddle.widget.android.ADView;
import com.drasano.aSPICE.R;
import com.drasano.bVNC.SpiceCommunicator;
import com.drasano.spice.SpiceBusinessProvider;
import com.drasano.spice.config.SpiceConfig;
import com.drasano.spice.connection.ConnectionListener;
import com.drasano.spice.connection.ConnectionParams;
import com.drasano.spice.input.fling.FlingAnimator;
import com.drasano.spice.control.keys.RemoteKeyInjector;
import com.drasano.spice.input.touch.InputEventHandler;
import com.drasano.spice.input.touch.RemoteCanvasGestureListener;
import com.drasano.spice.input.InputMarker;
import com.drasano.spice.input.KeyboardManager;
import com.drasano.spice.input.TouchListener;
import com.drasano.spice.menu.ActionPopup;
import com.drasano.spice.render.CursorRenderer;
import com.drasano.spice.settings.SettingsStore;
import com.drasano.spice.view.widgets.CursorBgImageView;
import com.drasano.spice.view.widgets.CursorImageView;
import com.drasano.spice.view.widgets.CustomTextureView;
import com.drasano.spice.view.widgets.RemoteCanvas;
import com.drasano.spice.view.widgets.keyboard.CustomKeyBoard;
import com.drasano.spice.view.widgets.keyboard.HotKeyBoard;
import com.drasano.spice.view.widgets.keyboard.MetaKeyBoard;
import com.drasano.spice.view.widgets.toolbar.ToolBarMouseView;
import com.drasano.spice.view.widgets.toolbar.ToolBarView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RemoteCanvasActivity extends AppCompatActivity implements View.OnKeyListener, InputMarker, TouchListener, KeyboardManager.KeyboardListener {


    /**
     * 延时断开：1分钟
     */
    private final long disconnectDelayMs = 60 * 1000L;

    /**
     * Obtained in connect only when the connection parameters are valid, and handed to the gesture
     * listener built in setupCanvas.
     */
    private Vibrator vibrator;
    /**
     * Created by the ad-finished callback only when the canvas has no progress dialog of its own;
     * onNewIntent dismisses it if it is showing.
     */
    public ProgressDialog loadingDialog;


    /**
     * 连接参数
     */
    private ConnectionParams connectionParams;
    /**
     * Null until setupCanvas runs, so the touch, key and trackball handlers catch
     * NullPointerException and fall back to the superclass until then.
     */
    public InputEventHandler inputHandler;
    /**
     * Built at the end of setupCanvas from the canvas handler, and cleared in onDestroy.
     */
    FlingAnimator flingAnimator;

    // 上次添加布局监听的时间
    private long lastToggleTime;

    @BindView(R.id.vnc_canvas)
    RemoteCanvas canvas;

    @BindView(R.id.tool_bar)
    ToolBarView mToolBar;

    @BindView(R.id.custom_keyboard)
    CustomKeyBoard customKeyBoard;

    @BindView(R.id.iv_cursor)
    CursorImageView mCursorImageView;

    @BindView(R.id.ll_mouse)
    ToolBarMouseView mToolBarMouseView;

    @BindView(R.id.iv_cursor_bg)
    CursorBgImageView mCursorBgImageView;

    @BindView(R.id.keyboard_background)
    View keyboardBackground;

    @BindView(R.id.fl_remote_canvas_activity_root_view)
    FrameLayout rootView;

    @BindView(R.id.textureView)
    CustomTextureView textureView;

    @BindView(R.id.tv_visitor_time)
    TextView tvVisitorTime;

    SurfaceTexture surfaceTexture;
    Surface surface;
    /**
     * While this is non-null, showRecoveryDialog only shows a waiting toast and opens no dialog.
     */
    PopupWindow popupWindow;

    /**
     * Built lazily by report on IPTV devices and then reused for later calls.
     */
    private ReportIptvIndexPopup reportPopup;

    /**
     * Created on first use by showDisconnectDialog and reused afterwards; the other dialog fields
     * below follow the same build-once pattern.
     */
    private AlertDialog disconnectDialog;
    private AlertDialog powerDownDialog;
    AlertDialog recoveryDialog;
    private AlertDialog recoveringDialog;
    private AlertDialog restartDialog;

    /**
     * Non-null from showAd until the ad-finished callback clears it; setupCanvas reads it to
     * choose the isTouch flag it passes to canvas.initialize.
     */
    private ADView adView;

    /**
     * Set only by onTouchDown. While it is 0, the graphics-update listener may hide textureView; a
     * change to 1 makes textureView visible but fully transparent.
     */
    private int recoveryState = 0;
    /**
     * 退出登录消息订阅
     */
    private Subscription logoutSubscription;


    /**
     * Set in loadConnectionParams from the IPTV device check. While true, the layout listener
     * leaves the KeyboardManager state untouched.
     */
    private boolean keyboardLocked = false;
    /**
     * Set in setupCanvas from a case-insensitive comparison of the device brand, and selects the
     * fixed-height keyboard branch of the layout listener.
     */
    private boolean isRoyole = false;


    private boolean pendingRefresh;

    /**
     * Posted 300 ms after each configuration change.
     */
    private Runnable resizeRunnable = new DeferredCanvasTask(this);

    /**
     * Posted three minutes after onCreate and removed from ThreadUtils in onDestroy, so it cannot
     * run against a destroyed activity.
     */
    Runnable canvasTask = new VdagentCheckTask(this);


    /**
     * 关闭连接并结束界面
     */
    void closeCanvas() {
        // Closes the connection before finishing, so the session does not outlive the activity
        // even if onDestroy is delayed.
        if (canvas != null) canvas.closeConnection();
        RemoteCanvasActivity.this.finish();
    }


    public RemoteCanvasActivity() {
    }

    /**
     * Keeps the user's zoom across a size change. It resets the scaling for the new size, then
     * adjusts by the ratio of the old scale to the reset scale, with a 0,0 focus point. For
     * example, an old scale of 2.0 and a reset scale of 0.5 give a scaleBy of 4.0. The saved pan
     * position is put back only when the final scale is not larger than the old one.
     */
    final void restoreCanvasScale() throws Exception {
        canvas.refreshSize();
        float oldScale = canvas.scaling.getScale();
        int oldX = canvas.x;
        int oldY = canvas.y;
        canvas.scaling.resetScaling(this);
        float newScale = canvas.scaling.getScale();
        float scaleBy = oldScale / newScale;
        canvas.scaling.adjustScale(this, scaleBy, 0f, 0f);
        if (canvas.scaling.getScale() <= oldScale) {
            canvas.x = oldX;
            canvas.y = oldY;
            canvas.applyPosition();
        }
    }


    /**
     * Posted by scheduleRefresh, which runs after a configuration change, after a panel closes and
     * when the window gains focus.
     */
    private Runnable refreshRunnable = new ImmersiveModeTask(this);
    int tokenCount;


    private void scheduleRefresh() {
        // The 200 ms delay lets the window settle before the refresh task runs.
        ThreadUtils.postDelayed(2, refreshRunnable, 200L);
    }


    /**
     * 开始连接
     */
    private void startConnection() {
        Intent intent = getIntent();
        // With DATA_AD set, connect is not called here; onNewIntent calls it when an intent with
        // a non-empty deskName arrives.
        if (intent != null && intent.getBooleanExtra("DATA_AD", false)) {
            showAd();
        } else {
            // 直接连接
            showAd();
            LogFacade.info("devlog", "　直接连接");
            // showAd runs first on this path too, so adView is non-null when setupCanvas reads it
            // and canvas.initialize receives isTouch false.
            connect();
        }
    }

    /**
     * Added by onLayoutChanged, and removed either by its cancel button or by
     * onCustomKeyBoardHidden.
     */
    private View hintView = null;

    /**
     * Adds a non-skippable ADView to the root layout. When it ends, the callback removes the view
     * and clears adView, then shows some progress indication: a new "logging in" dialog if the
     * canvas has none, or the canvas's own progress dialog if a connect task exists.
     */
    private void showAd() {
        LogFacade.info("devlog", " 加载广告");
        adView = new ADView(this, rootView, () -> {
            LogFacade.info("devlog", " 广告结束");
            View view = adView.getView();
            ((ViewGroup) view.getParent()).removeView(view);
            // Clearing this makes any later setupCanvas call pass isTouch true, and stops
            // onDestroy from releasing an ad that is already gone.
            adView = null;
            ProgressDialog p = canvas.progressDialog;
            if (p == null) {
                // 显示正在登录
                loadingDialog = new ProgressDialog(RemoteCanvasActivity.this, ProgressDialog.THEME_HOLO_LIGHT);
                loadingDialog.setCancelable(false);
                loadingDialog.setMessage(getString(R.string.account_logging));
                loadingDialog.show();
            } else {
                // The canvas dialog is shown again only while a connect task exists; otherwise
                // nothing is shown once the ad ends.
                if (canvas.connectTask != null)
                    p.show();
            }
        });
        rootView.addView(adView.getView());
        adView.setSkippable(false);
        adView.updateCountdown();
    }

    public void showSettings() {
        // This and the other show* helpers do no local work; each forwards to the desk actions
        // from the SpiceBusinessProvider instance.
        IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().openSettings();
    }


    public void openMenu() {
        // Builds a new ActionPopup on every call. setupCanvas also calls it from the
        // canvas-initialized callback.
        ActionPopup actionItem = new ActionPopup();
        actionItem.show(this);
    }

    /**
     * 更新toolbar显示或隐藏
     */
    public void updateToolBar() {

        // Hops to the main thread so that callers on any thread can toggle the toolbar.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<Integer>) integer -> {
                    mToolBar.clickToggle();
                });
    }

    /**
     * 切换展示自定义键盘
     */
    public void toggleKeyboard() {
        // If any keyboard is showing, KeyboardManager is asked to update the shown keyboards; only
        // when none is showing does it toggle the custom keyboard.
        if (KeyboardManager.getInstance().isAnyKeyboardShown()) {
            KeyboardManager.getInstance().updateKeyboards();
        } else {
            KeyboardManager.getInstance().toggleCustomKeyBoard();
        }
    }

    public void help() {
        IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().showHelp(rootView, 0);
    }


    public void logout() {
        // Asks the desk actions to log out first, then finishes this activity; the disconnect,
        // power-down, restart and recovering dialogs all end here.
        IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().logout();
        RemoteCanvasActivity.this.finish();
    }

    private Runnable retryRunnable = new LowProfileUiTask(this);
    /**
     * Minimum gap, in milliseconds, between two registrations of layoutListener in
     * addLayoutListener.
     */
    private final long DELAY_TIME = 500L;

    /**
     * Registers layoutListener only once a communicator exists and at least DELAY_TIME has passed
     * since the last registration. With calls at 1000, 1300 and 1500 ms, the call at 1300 is
     * skipped (300 < 500) and the call at 1500 registers (500 ≥ 500).
     */
    public void addLayoutListener() {
        if (canvas != null && canvas.communicator != null) {
            if ((System.currentTimeMillis() - lastToggleTime) >= DELAY_TIME) {
                lastToggleTime = System.currentTimeMillis();
                canvas.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    boolean ready = false;
    int counter = 0;


    /**
     * 布局监听
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new CanvasLayoutListener(this);
    /**
     * 内边距是否已适配
     */
    private boolean paddingApplied = false;

    /**
     * 初始化 RemoteCanvas
     */
    void setupCanvas() {

        // The device brand must be non-null here, since equalsIgnoreCase is called on it.
        isRoyole = IncubatorManager.getInstance(DeviceBusinessProvider.class).getDeviceInfo().brand.equalsIgnoreCase("Royole");

        MetaKeyBoard metaKeyBoard = (MetaKeyBoard) getSupportFragmentManager().findFragmentById(R.id.fragment_meta_keyboard);
        HotKeyBoard hotKeyBoard = (HotKeyBoard) getSupportFragmentManager().findFragmentById(R.id.fragment_hot_keyboard);

        // 初始化键盘管理
        KeyboardManager.init(metaKeyBoard, hotKeyBoard, customKeyBoard);

        // The gesture listener gets this activity, the canvas and the vibrator; the event listener
        // it registers is a CanvasBindListener bound to this activity.
        inputHandler = new RemoteCanvasGestureListener(this, canvas, vibrator);
        ((RemoteCanvasGestureListener) inputHandler).setOnEventListener(7, new CanvasBindListener(this));

        // True only when the ad has already ended; on the direct-connect path the ad is still up
        // and this is false.
        boolean isTouch = adView == null;
        // The callback runs once the canvas is initialized. It opens the action menu, sets up the
        // toolbar, shows the mouse toolbar on non-IPTV devices and hands both cursor image views
        // to the renderer when it is a CursorRenderer. Any NullPointerException inside it is
        // caught, so a missing view stops the remaining steps silently.
        canvas.initialize(connectionParams, textureView, mCursorImageView, isTouch, () -> {

            try {
                openMenu();
                mToolBar.setupViews();
                if (!DeviceUtils.isIptvDevice(this)) {
                    mToolBarMouseView.show();
                }

                // 设置图标给opengl
                if (canvas.renderer != null) {
                    if (canvas.renderer instanceof CursorRenderer) {
                        CursorRenderer cursor = (CursorRenderer) canvas.renderer;
                        cursor.attachViews(mCursorImageView, mCursorBgImageView);
                    }
                }

            } catch (NullPointerException e) {
            }

        });

        // A back press on the canvas re-hides the system bars.
        canvas.setOnBackPressListener(this::hideSystemUi);

        // opengl渲染完毕，则代表内容已经出来，不再需显示动画
        canvas.setOnGraphicsUpdateListener((framebufferWidth, framebufferHeight, width, height) -> Observable.just(0).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<Integer>) integer -> {
                    if (recoveryState == 0 && textureView.isShown()) {
                        textureView.setVisibility(View.GONE);
                    }
                }));

        // Registers this activity as the surface listener of SpiceCommunicator; the onTouchMove,
        // onTouchDown and onTouchUp callbacks further down store what it reports.
        SpiceCommunicator.setSurfaceListener(this);
        // Key events on the focused canvas are routed to onKey below; setFocusableInTouchMode lets
        // the canvas keep focus in touch mode so it receives them.
        canvas.setOnKeyListener(this);
        canvas.setFocusableInTouchMode(true);
        canvas.setDrawingCacheEnabled(false);
        // 监听SurfaceTexture变化
        textureView.setSurfaceTextureListener(new CanvasSurfaceTextureListener(this));

        // 适配顶部距离
        final View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Runs on every global layout pass. It applies the edge padding once, resizes the render
        // viewport when the frame starts at the top, and infers the soft keyboard's state from the
        // visible frame's bottom edge.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (canvas == null) {
                return;
            }
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            // 处理顶部距离
            if (!paddingApplied) {
                // 刘海屏处理
                int curwicth = ScreenUtil.getStatusBarHeight();
                int screenW = ScreenUtil.getScreenWidth();
                int screenH = ScreenUtil.getScreenHeight();
                // A non-zero left inset is added to the right padding. Otherwise, notched screens
                // and screens with an aspect ratio of at least 2.01 get the status bar height
                // added on both sides. For example, 2340×1080 gives 2.17 and is padded, while
                // 1920×1080 gives 1.78 and is not.
                if (r.left != 0) {
                    contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight() + r.left, contentView.getPaddingBottom());
                } else if (ScreenUtil.hasNotch()) {
                    contentView.setPadding(contentView.getPaddingLeft() + curwicth, contentView.getPaddingTop(), contentView.getPaddingRight() + curwicth, contentView.getPaddingBottom());
                } else if ((double) screenW / (double) screenH >= 2.01) {
                    contentView.setPadding(contentView.getPaddingLeft() + curwicth, contentView.getPaddingTop(), contentView.getPaddingRight() + curwicth, contentView.getPaddingBottom());
                }
                // Set even when no branch matched, so the padding is evaluated only on the first
                // layout pass.
                paddingApplied = true;
            }

            // 处理opengl渲染范围变化
            if (r.top == 0) {
                if (canvas.renderer != null) {
                    canvas.setVisibleHeight(r.bottom);
                    canvas.updateViewport(0, 0);
                }
            }

            int screenHeight = contentView.getHeight();//full size height
            int screenWidth = contentView.getWidth();//full size width
            int top = r.bottom;//content bottom

            // This branch applies only when isRoyole is set, the content height differs from the
            // screen height and the visible bottom matches none of the four listed values.
            if (isRoyole && screenHeight != ScreenUtil.getScreenHeight()
                    && top != 720 && top != 269 && top != 810 && top != 348) {
                // Royole 设备
                int heightDifference = top - 1920;
                if (heightDifference < 0) { // 如果 <0 ,显示键盘
                    if (!keyboardLocked && KeyboardManager.getInstance() != null) {
                        KeyboardManager.getInstance().setMetaState(heightDifference);
                        KeyboardManager.getInstance().sendMetaKey(0);
                        KeyboardManager.getInstance().showMetaKeyBoard();
                        KeyboardManager.getInstance().setImeShown(true);
                        canvas.adjustForKeyboard(contentView.getWidth(), contentView.getHeight(), 0, heightDifference);
                        if (keyboardBackground != null) {
                            keyboardBackground.getLayoutParams().height = Math.abs(heightDifference);
                            keyboardBackground.setVisibility(View.VISIBLE);
                        }
                    }
                    // In touch mode the canvas is resized but not panned.
                    if (DeviceConstants.isTouchMode()) return;
                    canvas.panForKeyboard(contentView.getWidth(), contentView.getHeight(), 0, heightDifference);
                } else if (heightDifference == 0) { // 隐藏
                    if (!keyboardLocked && KeyboardManager.getInstance() != null) {
                        KeyboardManager.getInstance().setMetaState(heightDifference);
                        KeyboardManager.getInstance().sendMetaKey(0);
                        if (KeyboardManager.getInstance().isMetaKeyBoardShown()) hideSystemUi();
                        KeyboardManager.getInstance().hideMetaKeyBoard();
                        KeyboardManager.getInstance().setImeShown(false);
                        if (keyboardBackground != null) {
                            keyboardBackground.setVisibility(View.GONE);
                        }
                    }
                }

            } else if (top > screenHeight * 0.81) { // 键盘隐藏
                int heightDifference = screenHeight - top;
                int widthDifference = screenWidth - r.right;
                if (!keyboardLocked && KeyboardManager.getInstance() != null) {
                    KeyboardManager.getInstance().setMetaState(heightDifference);
                    KeyboardManager.getInstance().sendMetaKey(widthDifference);
                    // System UI is re-hidden only if the meta keyboard was showing, and this check
                    // must come before hideMetaKeyBoard clears that state.
                    if (KeyboardManager.getInstance().isMetaKeyBoardShown()) hideSystemUi();
                    KeyboardManager.getInstance().hideMetaKeyBoard();
                    KeyboardManager.getInstance().setImeShown(false);
                }

                if (isRoyole) {
                    // ROYOLE物理键盘适配
                    if (keyboardBackground != null) {
                        keyboardBackground.setVisibility(View.GONE);
                    }
                }

            } else {
                // keyboard probably just became visible
                int heightDifference = top - screenHeight;
                int widthDifference = r.right - screenWidth;
                if (!keyboardLocked && KeyboardManager.getInstance() != null) {
                    KeyboardManager.getInstance().setMetaState(heightDifference);
                    KeyboardManager.getInstance().sendMetaKey(widthDifference);
                    KeyboardManager.getInstance().showMetaKeyBoard();
                    KeyboardManager.getInstance().setImeShown(true);
                    canvas.adjustForKeyboard(contentView.getWidth(), contentView.getHeight(), widthDifference, heightDifference);
                }

                if (isRoyole) {
                    // ROYOLE物理键盘适配
                    if (keyboardBackground != null) {
                        // The keyboard background is sized to the keyboard's apparent height, for
                        // example 480 for a difference of -480.
                        keyboardBackground.getLayoutParams().height = (Math.abs(heightDifference));
                        keyboardBackground.setVisibility(View.VISIBLE);
                    }
                }

                if (DeviceConstants.isTouchMode()) return;
                canvas.panForKeyboard(contentView.getWidth(), contentView.getHeight(), widthDifference, heightDifference);
            }

        });

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (SettingsStore.getBoolean(this, "leftHandedModeTag")) {
            // 是否左手模式
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        } else {
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        }
        // Needs canvas.handler, so it must come after canvas.initialize.
        flingAnimator = new FlingAnimator(this, canvas.handler);
    }

    /**
     * On API levels 12 to 18, this hides the navigation and status bars. From 19 on, it adds
     * sticky immersive mode so the bars auto-hide again after a swipe. On level 11 and below it
     * does nothing.
     */
    public void hideSystemUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public RemoteCanvas getCanvas() {
        return canvas;
    }

    public ToolBarView getToolBar() {
        return mToolBar;
    }

    /**
     * 加载connectionParams
     */
    void loadConnectionParams() {
        // IPTV devices lock the keyboard state, so the layout listener's keyboard handling is
        // skipped on them.
        keyboardLocked = DeviceUtils.isIptvDevice(IncubatorManager.getApplication());
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // 获取连接参数
        Intent intent = getIntent();
        // The parameters are first built from the intent and then overlaid with the ContentValues
        // stored in the extras under the connection key.
        connectionParams = new ConnectionParams(RemoteCanvasActivity.this, intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing key passes null to loadFromValues.
            connectionParams.loadFromValues((ContentValues) extras.getParcelable(SettingsStore.getConnectionKey(this)));
        }
        String address = connectionParams.getAddress();
        // 地址中带端口时拆分出端口
        if (!SettingsStore.isEmpty(address) && address.indexOf(':') > -1) {
            String portstr = address.substring(address.indexOf(':') + 1);
            try {
                int port = Integer.parseInt(portstr);
                connectionParams.setPort(port);
                connectionParams.setAddress(address.substring(0, address.indexOf(':')));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // The refresh is scheduled before the try block, so it still runs if a later step throws a
        // NullPointerException.
        scheduleRefresh();
        try {
            logKeyboardConfig(8, false);
            // The delayed resize task and the keyboard hide run on every configuration change; the
            // layout listener is added only when the new orientation is landscape.
            ThreadUtils.postDelayed(2, resizeRunnable, 300L);
            DeviceUtils.hideKeyboard(this);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                addLayoutListener();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 必须在创建前生效
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remotecanvas);


        // Binding must come before startConnection, because showAd adds its view to rootView and
        // setupCanvas uses the bound views.
        ButterKnife.bind(this);
        startConnection();
        // the desk agent's silence check, every 3 minutes from here
        ThreadUtils.postDelayed(0, canvasTask, 1000 * 60 * 3);

        // 消息订阅
        this.logoutSubscription =

                Messages.observeTag("MESSAGE_LOGOUT").observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActivityRefreshCallback(this));
    }


    @Override
    protected void onDestroy() {
        // The desk actions are told the session closed before keyboards are released and the
        // delayed task is removed.
        IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().onDeskClosed();
        KeyboardManager.release();
        ThreadUtils.remove(canvasTask);
        super.onDestroy();
        // Closes the connection after super.onDestroy, then drops the references that setupCanvas
        // created.
        if (canvas != null) canvas.closeConnection();
        canvas = null;
        connectionParams = null;
        flingAnimator = null;
        inputHandler = null;
        // Resets the shared touch-mode flag, which the keyboard layout logic reads, back to true
        // for the next session.
        DeviceConstants.setTouchMode(true);
        if (mToolBar != null) mToolBar.releaseSubscriptions();
        if (mToolBarMouseView != null) {
            mToolBarMouseView.unregisterPingListener();
            mToolBarMouseView.releaseAdapter();
        }

        SpiceConfig.debugEnabled = false;

        if (KeyboardManager.getInstance() != null)
            KeyboardManager.getInstance().removeListener(this);

        DeviceUtils.hideKeyboard(this);
        if (adView != null)
            adView.release();

        if (this.logoutSubscription != null && !this.logoutSubscription.isUnsubscribed()) {
            this.logoutSubscription.unsubscribe();
        }
        // Cancels a pending pause timer so it cannot fire after destruction.
        if (disconnectTimer != null) {
            disconnectTimer.unsubscribe();
            disconnectTimer = null;
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {

        boolean isFinger = false;
        // getToolType is only checked from SDK 14 on; below that, isFinger stays false and hover
        // events always reach the input handler.
        if (SpiceConfig.sdkVersion >= 14 && event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER)
            isFinger = true;

        // Hover events from a finger on the touchscreen are left to the system.
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_HOVER_MOVE) && (event.getSource() == InputDevice.SOURCE_TOUCHSCREEN) && isFinger)
            return super.onGenericMotionEvent(event);

        try {

            // Before connect sets inputHandler, the caught NullPointerException hands the event
            // to super.
            return inputHandler.onTouchEvent(event);
        } catch (NullPointerException e) {
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent evt) {

        // Menu key events from one particular source are consumed here; all other menu events go
        // to the activity's default key handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            int metaSource = 1793;
            if (evt.getSource() == metaSource) {
                return true;
            }
            if (evt.getAction() == KeyEvent.ACTION_UP) {
                return super.onKeyUp(keyCode, evt);
            }
            return super.onKeyDown(keyCode, evt);
        }

        // Returning false leaves volume keys to the system.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)
            return false;

        boolean result = false;
        try {
            // ACTION_MULTIPLE is treated as a key down. A NullPointerException before connect
            // leaves result false.
            if (evt.getAction() == KeyEvent.ACTION_DOWN || evt.getAction() == KeyEvent.ACTION_MULTIPLE) {
                result = inputHandler.onKeyDown(keyCode, evt);

            } else if (evt.getAction() == KeyEvent.ACTION_UP) {
                result = inputHandler.onKeyUp(keyCode, evt);

            }
            onKeyPressed(keyCode);
        } catch (NullPointerException e) {
        }
        return result;
    }

    private void onKeyPressed(int keyCode) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent in loadConnectionParams reads the new
        // extras when connect runs below.
        setIntent(intent);
        LogFacade.info("devlog", "　自动登录连接");

        // 关闭加载框
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        // A new intent starts a connection only when it carries a non-empty deskName.
        String deskName = intent.getStringExtra("deskName");
        if (!TextUtils.isEmpty(deskName)) {
            connect();
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
        // Re-hides the UI after an options panel closes.
        scheduleRefresh();
    }

    public void onTick(long millisUntilFinished) {
        // Puts the raw value as a string into the visitor-time text and makes the label visible.
        tvVisitorTime.setText(getString(R.string.spice_visitor_time, String.valueOf(millisUntilFinished)));
        tvVisitorTime.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the pending delayed disconnect. It is set in onPause and cleared by onResume,
     * onDestroy or the timer itself.
     */
    Subscription disconnectTimer;
    // 暂停界面的时间，0 表示未暂停
    private long pauseTime;

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停界面计时
        pauseTime = System.currentTimeMillis();
        // 延时断开
        disconnectTimer = Observable.timer(disconnectDelayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<Long>) aLong -> {
                    // If onResume has already cleared the field, the timer callback returns
                    // without disconnecting.
                    if (disconnectTimer != null) {
                        disconnectTimer.unsubscribe();
                        disconnectTimer = null;
                    } else {
                        return;
                    }
                    if (canvas != null && canvas.communicator != null) {
                        LogFacade.info("devlog", "断开登录");
                        canvas.communicator.disconnect();
                    }
                });
        try {
            // Hides any soft keyboard attached to the canvas window; a missing canvas is caught as
            // NullPointerException.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(canvas.getWindowToken(), 0);
        } catch (NullPointerException e) {
        }
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        // Dialogs that implement ConnectionListener receive the current connection parameters
        // before they are shown.
        if (dialog instanceof ConnectionListener) {
            ((ConnectionListener) dialog).onConnect(connectionParams);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            // Forces a redraw one second after restart; onStart and onResume schedule their own
            // redraws at 800 and 600 ms.
            canvas.postInvalidateDelayed(1000);
        } catch (NullPointerException e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 暂停超过1分钟后回到界面，重新连接
        if (pauseTime != 0 && Math.abs(System.currentTimeMillis() - pauseTime) > disconnectDelayMs) {
            if (canvas != null && canvas.communicator != null) {
                LogFacade.info("devlog", "连接");
                canvas.communicator.connect();
            }
        }

        // 取消定时
        if (disconnectTimer != null) {
            disconnectTimer.unsubscribe();
            disconnectTimer = null;
        }

        // 重置暂停时间
        pauseTime = 0;

        if (canvas != null) {
            // Rendering resumes here and is paused again in onStop.
            canvas.resumeRendering();
        }
        try {
            canvas.postInvalidateDelayed(600);
        } catch (NullPointerException e) {
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        String MY_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
        String MY_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";
        outState.putString(MY_KEY, MY_VALUE);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            canvas.postInvalidateDelayed(800);
        } catch (NullPointerException e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops rendering while the activity is not visible, and asks KeyboardManager to update
        // its keyboards.
        if (canvas != null) canvas.pauseRendering();
        if (KeyboardManager.getInstance() != null)
            KeyboardManager.getInstance().updateKeyboards();
    }


    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        try {
            // Before connect, inputHandler is null; the caught exception sends the event to the
            // superclass.
            return inputHandler.onTouchEvent(evt);
        } catch (NullPointerException e) {
        }
        return super.onTouchEvent(evt);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent evt) {
        try {
            // Returns false when the parameters say to ignore the trackball. A null
            // connectionParams or inputHandler falls through to the superclass.
            if (connectionParams.ignoresTrackball())
                return false;
            // Otherwise we handle it ourselves.
            else
                return inputHandler.onTouchEvent(evt);
        } catch (NullPointerException e) {
        }
        return super.onTrackballEvent(evt);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Focus gain re-applies the hidden system UI after a short delay.
            scheduleRefresh();
        }
    }

    /**
     * The empty body means the back key never reaches the default handler that would finish the
     * activity.
     */
    @Override
    public void onBackPressed() {

    }

    public void report() {
        if (DeviceUtils.isIptvDevice(this)) { // 如果是iptv设备，显示互动窗口
            // The popup is built once, with the desktopId at the time of the first call, and reused
            // afterwards.
            if (reportPopup == null) {
                // The popup is created once, and the desktopId is bound at that first call.
                reportPopup = new ReportIptvIndexPopup(this, true, connectionParams.desktopId);
            }
            reportPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } else {
            // Non-IPTV devices open the feedback activity for the current desktop instead.
            FeedBackIndexActivity.start(this, connectionParams.desktopId);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // No managed dialog is created for any id.
        return null;
    }

    public void showDisconnectDialog() {
        if (disconnectDialog == null) {
            // The confirm button dismisses the dialog and logs out; cancel only dismisses.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                    .setTitle(R.string.spice_disconnect_hint)
                    .setPositiveButton(R.string.base_sure,
                            (dialog, which) -> {
                                dialog.dismiss();
                                LogFacade.debug("RemoteCanvasActivity", "onLogoutClick");
                                logout();
                            })
                    .setNegativeButton(R.string.base_cancel, (dialog, which) -> dialog.dismiss());
            disconnectDialog = builder.create();
        }
        disconnectDialog.show();
    }

    public void showAbout() {
        IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().openAbout();
    }

    /**
     * 开始连接
     */
    public void connect() {
        // Settings must be prepared before loadConnectionParams reads them. The canvas is set up
        // only for valid parameters, while the keyboard listener is added whenever a
        // KeyboardManager instance exists.
        SettingsStore.prepare(this);
        loadConnectionParams();
        if (connectionParams != null && connectionParams.isValid()) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            setupCanvas();
        }

        if (KeyboardManager.getInstance() != null) {
            KeyboardManager.getInstance().addListener(this);
        }
    }

    public void showMyAccount() {
        IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().openMyAccount();
    }

    public void showTools() {
        IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().openTools();
    }

    public void showPowerDownDialog() {
        if (powerDownDialog == null) {
            // The confirm button powers the desk down, closes the connection and logs out.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                    .setTitle(R.string.spice_power_down_hint)
                    .setPositiveButton(R.string.spice_power_down_sure,
                            (dialog, which) -> {
                                IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().powerDown();
                                if (canvas != null) {
                                    canvas.closeConnection();
                                }
                                logout();
                            })
                    .setNegativeButton(R.string.base_cancel, (dialog, which) -> dialog.dismiss());
            powerDownDialog = builder.create();
        }
        powerDownDialog.show();
    }

    public void showRecoveryDialog() {
        // Recovery cannot be requested while popupWindow is set.
        if (popupWindow != null) {
            ToastUtils.show(R.string.spice_waiting_recovery);
            return;
        }
        if (recoveryDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_recovery_system, null);
            view.findViewById(R.id.iv_close).setOnClickListener(v -> recoveryDialog.dismiss());
            view.findViewById(R.id.btn_cancel).setOnClickListener(v -> recoveryDialog.dismiss());
            // The confirm button shows a non-dismissable "submitting" progress dialog. It runs the
            // recovery request on the ThreadUtils executor and delivers the result on the main
            // thread to a RecoveryResponseObserver, which receives that progress dialog.
            view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                recoveryDialog.dismiss();

                ProgressDialog progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage("正在提交");
                progressDialog.show();
                IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().recoverySystem()
                        .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RecoveryResponseObserver(this, progressDialog));
            });
            recoveryDialog = builder.create();
            // The custom layout is set on the dialog window after show, replacing the builder's
            // content.
            recoveryDialog.show();
            recoveryDialog.getWindow().setContentView(view);
        } else {
            recoveryDialog.show();
        }


    }

    public void showRestartDialog() {
        if (restartDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                    .setTitle(R.string.spice_restart_hint)
                    .setPositiveButton(R.string.spice_restart_sure,
                            (dialog, which) -> {
                                // The confirm button asks for a desk restart, then logs out.
                                IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().restartDesk();
                                logout();
                            })
                    .setNegativeButton(R.string.base_cancel, (dialog, which) -> dialog.dismiss());
            restartDialog = builder.create();
        }
        restartDialog.show();
    }

    public void sendKeyCombo() {
        if (canvas != null) {
            // 释放 Shift、Alt、Ctrl、Win 修饰键
            canvas.getKeyboard().clearShift();
            ((SpiceCommunicator) canvas.getConn()).sendKeyEvent(false, 42);
            canvas.getKeyboard().clearAlt();
            ((SpiceCommunicator) canvas.getConn()).sendKeyEvent(false, 56);
            canvas.getKeyboard().clearCtrl();
            ((SpiceCommunicator) canvas.getConn()).sendKeyEvent(false, 29);
            canvas.getKeyboard().clearMeta();
            ((SpiceCommunicator) canvas.getConn()).sendKeyEvent(false, 347);
        }
    }

    private void logKeyboardConfig(int keyboard, boolean init) {

        int keyboardHidden = getResources().getConfiguration().hardKeyboardHidden;
    }

    /**
     * 自定义键盘隐藏回调
     */
    @Override
    public void onHidden() {
        // Tells the mouse toolbar that no keyboard is showing, with a height of 0.
        mToolBarMouseView.setKeyboardState(false, 0);
    }

    /**
     * 自定义键盘显示高度回调
     */
    @Override
    public void onHeightChanged(int height) {
        // Passes the new keyboard height to the mouse toolbar so it can lay itself out around it.
        mToolBarMouseView.setKeyboardState(true, height);
    }

    /**
     * 震动触觉反馈
     */

    public boolean performHaptic(View v) {
        // The flags make the long-press vibration ignore both the system and view haptic settings.
        // A null view gives false.
        if (v != null)
            return v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING | HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
        return false;
    }

    public void showRecoveringDialog(String msg) {
        // The title message is applied only when the dialog is first built; later calls show the
        // same dialog with its earlier title.
        if (recoveringDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_system_recovering, null);
            // The dialog cannot be cancelled, so the exit button, which closes the connection and
            // logs out, is the only way out of it.
            view.findViewById(R.id.btn_exit).setOnClickListener(v -> {
                if (canvas != null) {
                    LogFacade.debug("RemoteCanvasActivity", "recoveringSystem onLogoutClick");
                    canvas.closeConnection();
                }
                logout();
            });
            if (!TextUtils.isEmpty(msg)) {
                ((TextView) view.findViewById(R.id.tv_title)).setText(getResources().getString(R.string.dialog_system_recovering_title_time, msg));
            } else {
                ((TextView) view.findViewById(R.id.tv_title)).setText(getResources().getString(R.string.dialog_system_recovering_title));
            }

            recoveringDialog = builder.create();
            recoveringDialog.setCancelable(false);
            recoveringDialog.show();
            recoveringDialog.getWindow().setContentView(view);
        } else {
            recoveringDialog.show();
        }
    }


    public boolean isModifierKey(int keycode) {
        // Only the left-side Ctrl, Alt, Shift and Meta codes count as modifiers; right-side
        // variants go through as ordinary keys.
        return keycode == KeyEvent.KEYCODE_CTRL_LEFT
                || keycode == KeyEvent.KEYCODE_ALT_LEFT
                || keycode == KeyEvent.KEYCODE_SHIFT_LEFT
                || keycode == KeyEvent.KEYCODE_META_LEFT;
    }

    /**
     * Toggles the matching modifier on the canvas keyboard and returns what the toggle reports;
     * any other key code gives false.
     */
    public boolean handleFunctionKey(int keyCode) {
        if (KeyEvent.KEYCODE_SHIFT_LEFT == keyCode) {
            return canvas.getKeyboard().toggleShift();
        } else if (KeyEvent.KEYCODE_CTRL_LEFT == keyCode) {
            return canvas.getKeyboard().toggleCtrl();
        } else if (KeyEvent.KEYCODE_ALT_LEFT == keyCode) {
            return canvas.getKeyboard().toggleAlt();
        } else if (KeyEvent.KEYCODE_META_LEFT == keyCode) {
            return canvas.getKeyboard().toggleMeta();
        } else {
            return false;
        }
    }

    @Override public void onCustomKeyBoardHidden() {
        mToolBarMouseView.setKeyboardState(false, 0);
        // Also removes the usage hint, if any, together with the keyboard.
        if (hintView != null) {
            rootView.removeView(hintView);
            hintView = null;
        }
    }

    /**
     * Presses keys in order and releases them in reverse. sendKeys(CTRL_LEFT, ALT_LEFT, X) toggles
     * Ctrl and Alt on and sends X down, then sends X up and toggles Alt and then Ctrl back.
     * inputHandler must already be set.
     */
    public void sendKeys(int... keys) {
        int i = 0;
        for (i = 0; i < keys.length; i++) {
            if (isModifierKey(keys[i])) {
                handleFunctionKey(keys[i]);
            } else {
                KeyEvent kEvt = new KeyEvent(KeyEvent.ACTION_DOWN, keys[i]);
                inputHandler.onKeyDown(keys[i], kEvt);
            }
        }
        for (i = keys.length - 1; i >= 0; i--) {
            if (isModifierKey(keys[i])) {
                handleFunctionKey(keys[i]);
            } else {
                KeyEvent kEvt = new KeyEvent(KeyEvent.ACTION_UP, keys[i]);
                inputHandler.onKeyUp(keys[i], kEvt);
            }
        }

    }

    /**
     * On key down it vibrates and sends the key to the canvas keyboard; key up calls keyUp without
     * a key code. Either case returns true, and any other action returns false.
     */
    public boolean handleKeyboardEvent(int keyCode, int action) {
        RemoteKeyInjector keyboard = canvas.getKeyboard();
        if (action == KeyEvent.ACTION_DOWN) {

            performHaptic(canvas);

            keyboard.keyDown(keyCode, new KeyEvent(action, keyCode));

            return true;
        } else if (action == KeyEvent.ACTION_UP) {

            keyboard.keyUp();
            return true;
        }

        return false;
    }

    int displayWidth;

    @Override public void onTouchMove(int w, int mx, int my, int i1, int i2) {
        // Only the width argument is kept; the other values are ignored.
        this.displayWidth = w;
    }

    @Override public void onTouchDown(int percent) {
        // Only a change of state is acted on. Moving to 1 shows the texture view transparently on
        // the main thread; moving back to 0 lets the next graphics update hide it.
        if (percent == this.recoveryState) return;
        this.recoveryState = percent;

        Observable.just(0).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<Integer>) integer -> {
                    if (recoveryState == 1) {
                        textureView.setAlpha(0f);
                        textureView.setVisibility(View.VISIBLE);
                    }
                });
    }


    @Override public void onTouchUp(int percent) {
    }


    @Override
    public void onLayoutChanged(int height, boolean canShowHint) {
        // The mouse toolbar always gets the new height. The usage hint is added only when
        // canShowHint is true.
        mToolBarMouseView.setKeyboardState(true, height);

        if (canShowHint) {
            // The hint is inflated at the keyboard's height and docked to the bottom of rootView.
            // Its cancel button turns the hint off in KeyboardManager and removes the view.
            hintView = getLayoutInflater().inflate(R.layout.view_custom_keyboard_using_hint, rootView, false);
            TextView cancel = hintView.findViewById(R.id.cancel);
            cancel.setOnClickListener(v -> {
                KeyboardManager.getInstance().setShowHint(false);
                if (hintView != null) {
                    rootView.removeView(hintView);
                    hintView = null;
                }
            });
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            lp.gravity = Gravity.BOTTOM;
            rootView.addView(hintView, lp);
        }
    }

}
