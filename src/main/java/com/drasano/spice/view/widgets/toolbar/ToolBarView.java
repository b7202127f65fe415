/*
 * Implements a draggable floating toolbar that is either collapsed to a toggle child or expanded
 * into a horizontal RecyclerView of ToolbarItems entries. setupViews must run first. It finds the
 * RecyclerView at child 0 and the toggle at child 1 (child 2 on IPTV devices), starts ping polling
 * and traffic monitoring once, and builds the adapter. The toolbar hosts two popups, tools and
 * exit, shown under a tapped item, where opening one closes the other, plus a network-status popup
 * centred in the parent. Touches held beyond 200 ms drag the view, and release clamps it onto the
 * screen through layout margins.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.privevik.itrdc.deskreport.ReportCollector;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.drasano.aSPICE.R;
import com.drasano.spice.config.SpiceConfig;
import com.drasano.spice.input.KeyboardManager;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;

public class ToolBarView extends LinearLayout implements NetStatusManager.NetStatsListener {

    /**
     * 60 dp in pixels. It is the extra width given to each second-level popup, and half of it is
     * the leftward shift that centres a popup on its anchor.
     */
    private static final int defaultSize = ScreenUtil.dpToPx(IncubatorManager.getApplication(), 60.0F);
    private Context context;
    /**
     * Package-private so ToggleClickListener can switch the list and toggle visibility directly.
     */
    RecyclerView recyclerView;
    ToolbarDividerDecoration itemDecoration;
    View toggleView;
    private ToolBarPopup toolsPopup, exitPopup;
    private ToolbarAdapter adapter;
    /**
     * Set by loadData. Stays null if no ping host was given, and releaseSubscriptions checks for
     * that.
     */
    private NetStatusManager pingSubscription;
    private TrafficMonitor netStatusManager;
    private ToolBarAndNetStatusPopup netStatusPopup;
    private ToolBarIptvNetStatusPopup iptvNetStatusPopup;
    /**
     * Created in every constructor and released only by releaseSubscriptions.
     */
    private Subscription loadSubscription;
    /**
     * Remembered so a state set before the adapter exists is applied when setupRecyclerView builds
     * it.
     */
    private boolean announcementNew;
    private int screenWidth, screenHeight;
    private float touchStartX, touchStartY;
    private int boundLeft, boundTop, boundRight, boundBottom;
    private long touchDownTime;
    private int pingLevel = SpeedStats.LEVEL_GOOD;

    public ToolBarView(Context context) {
        super(context);
        initialize(context);
    }

    public ToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ToolBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        this.context = context;
        screenWidth = ScreenUtil.getScreenWidth();
        screenHeight = ScreenUtil.getScreenHeight();
        // Listens for the NOTICE_HAS_RESULT message and delivers it on the Android main thread.
        loadSubscription = Messages.observeMessage(Messages.newMessage("NOTICE_HAS_RESULT"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoticeResultSubscriber(this));
    }

    private void setupRecyclerView() {
        LinearLayoutManager mgr = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mgr);
        // A new adapter is created on every call. Applying the stored announcement state right
        // after creation puts the dot icon on the new adapter.
        adapter = new ToolbarAdapter(ToolbarItems.getMainItems(), new ToolbarItemClickListener());
        setAnnouncementState(announcementNew);
        recyclerView.setAdapter(adapter);
        if (DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
            toggleView.setBackgroundResource(R.mipmap.toolbar_iptv_show);
        } else {
            toggleView.setBackgroundResource(R.mipmap.toolbar_and_show);
        }
        recyclerView.setBackgroundResource(R.drawable.toolbar_bg);
        ((SimpleItemAnimator) (recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // Added only once, because setupViews and so this method can run repeatedly on the same
        // RecyclerView.
        if (itemDecoration == null) {
            itemDecoration = new ToolbarDividerDecoration(IncubatorManager.getApplication(), DividerItemDecoration.HORIZONTAL);
            itemDecoration.setDivider(ContextCompat.getDrawable(IncubatorManager.getApplication(), R.drawable.toolbar_divider));
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    private void resetTouchState() {
        touchDownTime = 0;
        longPressed = false;
    }

    boolean longPressed = false;

    /**
     * Times a press across events. The first call stores the time and returns false, and later
     * calls return true once more than 200 ms have passed. Example: first event at t=1000 gives
     * false, t=1150 gives false and t=1250 gives true, until resetTouchState clears it.
     */
    private boolean checkLongPress() {
        if (touchDownTime == 0) {
            touchDownTime = System.currentTimeMillis();
            return longPressed;
        }

        if (System.currentTimeMillis() - touchDownTime > 200) {
            longPressed = true;
            return longPressed;
        }
        return longPressed;
    }

    public void toggleExitPopup(View anchor, boolean isDown) {
        if (exitPopup != null && exitPopup.isShowing()) {
            dismissExitPopup();
        } else {
            showExitPopup(anchor, isDown);
        }
    }

    public void toggleToolsPopup(View anchor, boolean isDown) {
        if (toolsPopup != null && toolsPopup.isShowing()) {
            dismissToolsPopup();
        } else {
            showToolsPopup(anchor, isDown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keeps the parent from intercepting, so drags reach this toolbar.
        ViewParent viewParent = getParent();
        viewParent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public void dismissToolsPopup() {
        if (toolsPopup != null && toolsPopup.isShowing()) {
            toolsPopup.dismiss();
        }
    }

    public void centerAtTop() {
        // The FrameLayout params assume the parent is a FrameLayout. The toolbar is pinned at top
        // centre with no margins.
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        setLayoutParams(layoutParam);
    }

    public void clickToggle() {
        if (toggleView != null && toggleView.getVisibility() == View.VISIBLE) {
            toggleView.performClick();
        }
    }

    /**
     * Clamps the current left into [0, screenWidth - width] and the current bottom into [0,
     * screenHeight - height], then applies them as margins. Example: screenWidth 1920, width 400
     * and left 1700 give leftMargin 1520.
     */
    public void snapToEdge() {
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        int left = (getLeft() < 0) ? 0 : getLeft();
        int bottom = (getBottom() < 0) ? 0 : getBottom();
        left = left >= (screenWidth - getWidth()) ? (screenWidth - getWidth()) : left;
        bottom = bottom > screenHeight - getHeight() ? screenHeight - getHeight() : bottom;
        layoutParam.leftMargin = left;
        layoutParam.bottomMargin = bottom;
        setLayoutParams(layoutParam);
    }

    public void showNetStatusPopup() {
        // Creates the popup for the device type on first use and reuses it after that. It is
        // centred in the parent, which must be a FrameLayout.
        if (DeviceUtils.isIptvDevice(context)) {
            if (iptvNetStatusPopup == null) {
                iptvNetStatusPopup = new ToolBarIptvNetStatusPopup(context, "");
            }
            iptvNetStatusPopup.show(((FrameLayout) getParent()), Gravity.CENTER, 0, 0);
        } else {
            if (netStatusPopup == null) {
                netStatusPopup = new ToolBarAndNetStatusPopup(context);
            }
            netStatusPopup.show(((FrameLayout) getParent()), Gravity.CENTER, 0, 0);
        }
    }

    public void setupViews() {
        // Can be called repeatedly. Visibility is restored, but loading and finding the toggle
        // happen only while toggleView is still null.
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
        if (toggleView == null) {
            // An empty ping host skips polling, but the views are still wired up.
            loadData(SpiceConfig.pingHost);
            if (DeviceUtils.isIptvDevice(context)) {
                toggleView = getChildAt(2);
            } else {
                toggleView = getChildAt(1);
            }
            toggleView.setVisibility(VISIBLE);
        }
        if (recyclerView == null) {
            recyclerView = (RecyclerView) getChildAt(0);
        }
        // The listener and adapter are rebuilt on every call.
        toggleView.setOnClickListener(new ToggleClickListener(this));
        setupRecyclerView();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Until the press counts as long, events go on to the item views, and the start point
        // follows the finger. ACTION_UP clears the timing, so quick taps stay clicks. Once true,
        // the events go to onTouchEvent for dragging.
        if (!checkLongPress()) {
            touchStartX = ev.getRawX();
            touchStartY = ev.getRawY();
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                resetTouchState();
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Consumes DOWN so the later events of the gesture are delivered here.
            case MotionEvent.ACTION_DOWN:
                return true;

            case MotionEvent.ACTION_MOVE:
                // Offset since the previous processed event. Each bound is seeded from the layout
                // on the first move and then accumulated. Example: getTop()=50 and offsetY=-10
                // give boundTop=40, and a bound that is exactly 0 is seeded again.
                float offsetX = event.getRawX() - touchStartX;
                float offsetY = event.getRawY() - touchStartY;
                if (boundLeft == 0) {
                    boundLeft = getLeft() + (int) offsetX;
                } else {
                    boundLeft += (int) offsetX;
                }
                if (boundRight == 0) {
                    boundRight = getRight() + (int) offsetX;
                } else {
                    boundRight += (int) offsetX;
                }
                if (boundTop == 0) {
                    boundTop = getTop() + (int) offsetY;
                } else {
                    boundTop += (int) offsetY;
                }
                if (boundBottom == 0) {
                    boundBottom = getBottom() + (int) offsetY;
                } else {
                    boundBottom += (int) offsetY;
                }

                // layout() moves the view without changing its params. snapToEdge on release makes
                // the position stick.
                layout(boundLeft, boundTop, boundRight, boundBottom);
                invalidate();
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                return true;

            case MotionEvent.ACTION_UP:
                // Clears the bounds so the next drag seeds them again, then clamps the dropped
                // toolbar onto the screen.
                boundLeft = 0;
                boundRight = 0;
                boundTop = 0;
                boundBottom = 0;
                resetTouchState();
                snapToEdge();
                return true;
        }
        // Any other action, such as CANCEL, clears the timing and is not consumed.
        resetTouchState();
        return false;
    }

    public void setSecondLevelToolBarExitFocusalbe(boolean focusable) {
        if (exitPopup != null) {
            exitPopup.setFocusable(focusable);
        }
    }

    public void setSecondLevelToolBarToolsFocusalbe(boolean focusable) {
        if (toolsPopup != null) {
            toolsPopup.setFocusable(focusable);
        }
    }

    public void showToolsPopup(View anchor, boolean isDown) {
        // Hides the soft keyboard except on IPTV devices, and closes the exit popup so only one
        // second-level popup is open.
        if (!DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
            KeyboardManager.getInstance().hideSoftInput();
        }
        dismissExitPopup();
        if (toolsPopup == null) {
            // Created once, so its width is anchor width plus defaultSize at the first call and
            // later anchors reuse that width.
            toolsPopup = new ToolBarPopup(context, this, ToolbarItems.getAccountItems(), anchor.getWidth() + defaultSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!toolsPopup.isShowing()) {
            toolsPopup.setFocusable(isDown);
            // Centres the wider popup on the anchor. Example: getX 300, anchor x 120 and
            // defaultSize 180 px give x = 300 + 120 - 90 = 330. The top sits at the anchor's
            // bottom edge.
            int x = (int) (getX() + anchor.getX()) - (defaultSize / 2);
            int y = anchor.getBottom() + 0;
            toolsPopup.showAtLocation(this, Gravity.TOP | Gravity.LEFT, x, y);
        }

    }

    public void hideAllPopups() {
        dismissToolsPopup();
        dismissExitPopup();
    }

    public void dismissExitPopup() {
        if (exitPopup != null && exitPopup.isShowing()) {
            exitPopup.dismiss();
        }
    }

    /**
     * true switches the announcement item to the new-notice icon, and false only stores the state
     * and refreshes the item. Nothing changes on screen until an adapter exists.
     */
    public void setAnnouncementState(boolean dot) {
        this.announcementNew = dot;
        ToolbarItems.ToolbarItem item = ToolbarItems.getItem(ToolbarItems.ToolbarItemType.TOOL_BAR_ANNOUNCEMENT);
        if (item != null && adapter != null) {
            if (dot) {
                item.setIconRes(R.mipmap.toolbar_announcement_new);
            }
            adapter.updateItem(item);
        }
    }

    /**
     * Collapses back to the toggle at top centre after closing both popups. It requires setupViews
     * to have set recyclerView and toggleView.
     */
    public void resetAfterHide() {
        hideAllPopups();
        setVisibility(GONE);
        recyclerView.setVisibility(GONE);
        toggleView.setVisibility(VISIBLE);
        centerAtTop();
        setVisibility(VISIBLE);
    }

    public void showExitPopup(View anchor, boolean isDown) {
        // Mirrors showToolsPopup for the power items: hides the soft keyboard off IPTV, closes the
        // tools popup, creates the popup once and centres it under the anchor.
        if (!DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
            KeyboardManager.getInstance().hideSoftInput();
        }
        dismissToolsPopup();
        if (exitPopup == null) {
            exitPopup = new ToolBarPopup(context, this, ToolbarItems.getPowerItems(), anchor.getWidth() + defaultSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (!exitPopup.isShowing()) {
            exitPopup.setFocusable(isDown);
            int x = (int) (getX() + anchor.getX()) - (defaultSize / 2);
            int y = anchor.getBottom() + 0;
            exitPopup.showAtLocation(this, Gravity.TOP | Gravity.LEFT, x, y);
        }
    }

    @Override
    public void onStatsUpdated(SpeedStats stats) {
        if (stats == null) {
            return;
        }
        // Maps the quality level to the delay item's icon and label. Any other level leaves both
        // unchanged but is still stored in pingLevel.
        int qualityLevel = stats.getQualityLevel();
        ToolbarItems.ToolbarItem item = ToolbarItems.getItem(ToolbarItems.ToolbarItemType.TOOL_BAR_DELAY);
        if (qualityLevel == SpeedStats.LEVEL_GOOD) {
            item.setIconRes(R.mipmap.toolbar_ping_good);
            item.setNameRes(R.string.network_good);
        } else if (qualityLevel == SpeedStats.LEVEL_NORMAL) {
            item.setIconRes(R.mipmap.toolbar_ping_just);
            item.setNameRes(R.string.network_just);
        } else if (qualityLevel == SpeedStats.LEVEL_POOR) {
            item.setIconRes(R.mipmap.toolbar_ping_fatal);
            item.setNameRes(R.string.network_fata);
        }

        adapter.updateItem(item);
        pingLevel = qualityLevel;
    }

    /**
     * Does nothing for an empty or null host. Otherwise it registers for ping updates and starts
     * polling, starts the traffic monitor and asks ReportCollector to upload logs.
     */
    public void loadData(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        pingSubscription = NetStatusManager.getInstance(context, url);
        pingSubscription.addListener(this);
        pingSubscription.startPolling();

        netStatusManager = TrafficMonitor.getInstance(context);
        netStatusManager.start();

        ReportCollector.getInstance().uploadLogs();
    }

    /**
     * Each release is skipped when its source was never created or is already unsubscribed, so
     * this can run even if loadData returned early.
     */
    public void releaseSubscriptions() {
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        if (pingSubscription != null) {
            pingSubscription.removeListener(this);
            pingSubscription.stopPolling();
        }
        if (netStatusManager != null) {
            netStatusManager.stop();
        }
    }
}
