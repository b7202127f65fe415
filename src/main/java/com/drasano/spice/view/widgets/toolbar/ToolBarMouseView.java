/*
 * Provides a floating, draggable mouse toolbar over the remote canvas. show() builds the
 * RecyclerView, creates the button entries with their click handlers, groups them into lists and
 * places the view. The adapter then switches between a collapsed list holding only the ping
 * button, an expanded list and a cursor-movement list, each in a top/left or side order chosen by
 * the view's position. Touches held longer than 200 ms are intercepted and drag the view, and
 * release or keyboard changes call updateLayout to reorient the list and choose gravity and
 * margins. NetStatusManager quality updates change the ping icon and may send a delay report.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevik.itrdc.deskreport.ReportCollector;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.drasano.aSPICE.R;
import com.drasano.spice.data.ToolBarMouseData;
import com.drasano.spice.ui.adapter.MouseAdapter;
import com.drasano.spice.input.touch.CanvasEventHub;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *  鼠标浮窗
 */
public class ToolBarMouseView extends LinearLayout implements NetStatusManager.NetStatsListener {

    /**
     * Kept so the click handlers can cast it to RemoteCanvasActivity to reach the canvas and its
     * input handler.
     */
    private Context context;
    /**
     * Start from ScreenUtil and are replaced by the canvas size each time refreshScreenSize runs,
     * which updateLayout calls first.
     */
    private int screenWidth, screenHeight;

    /**
     * Created once in createButtons. The same instances are shared by several lists, so a change
     * to one entry, such as the ping icon, shows in every list that holds it.
     */
    private ToolBarMouseData rightButton, moveButton, mouseButton, moveUpButton, moveDownButton, helpButton,pingButton, keyboardButton;

    /**
     * Holds only the ping button and is the collapsed state that updateLayout and setKeyboardState
     * return to.
     */
    private List<ToolBarMouseData> mainButtons = new ArrayList<>();
    /**
     * Top order puts the ping button first and the side order puts it last. Each list is the other
     * reversed, so the ping button keeps its place nearest the edge the view sits on.
     */
    private List<ToolBarMouseData> topButtons = new ArrayList<>();
    private List<ToolBarMouseData> sideButtons = new ArrayList<>();
    /**
     * Cursor-movement lists shown by the move button. The help button in them switches back to the
     * main buttons.
     */
    private List<ToolBarMouseData> helpButtonsTop = new ArrayList<>();
    private List<ToolBarMouseData> helpButtonsSide = new ArrayList<>();

    private RecyclerView recyclerView;
    private ToolbarDividerDecoration horizontalDecoration, verticalDecoration;
    private MouseAdapter adapter;
    
    /**
     * Zero means no press is being timed. checkLongPress sets it on the first event it sees.
     */
    private long touchDownTime;
    /**
     * Raw screen coordinates of the last processed event. Drag offsets are measured from these and
     * they are refreshed after every move.
     */
    private float touchStartX, touchStartY;
    /**
     * Zero means unset. The first move of a drag seeds each bound from the current layout
     * position.
     */
    private int boundLeft, boundTop, boundRight, boundBottom;
    /**
     * Toolbar height captured once, the first time it is needed. updateLayout uses it to place the
     * toolbar directly above the keyboard.
     */
    private int fullHeight;

    private int keyboardHeight;
    private boolean keyboardShown;

    /**
     * Time of the last network delay report, used to space reports at least five minutes apart. It
     * starts at 0, so the first qualifying sample is reported at once.
     */
    private long lastReportTime;

    private int pingLevel = SpeedStats.LEVEL_GOOD;
    

    public ToolBarMouseView(Context context) {
        super(context);
        initialize(context);
    }

    private void initialize(Context context) {
        this.context = context;
        this.screenWidth = ScreenUtil.getScreenWidth();
        this.screenHeight = ScreenUtil.getScreenHeight();
    }

    private void createButtons() {
        // The ping button toggles the list. With more than one item shown it collapses to
        // mainButtons. Otherwise it records the current height once and expands to the list that
        // fits the view's position.
        pingButton = new ToolBarMouseData();
        pingButton.setType(1);
        pingButton.setIconResoure(R.mipmap.toolbar_ping_good);
        pingButton.setClickListener(view -> {
            if (adapter.getItemCount() > 1) {
                adapter.setItems(mainButtons);
            } else {
                if(fullHeight == 0){
                    fullHeight = getHeight();
                }
                showMainButtons();
            }
        });

        helpButton = new ToolBarMouseData();
        helpButton.setType(0);
        helpButton.setIconResoure(R.mipmap.selector_button_mouse_help_back);
        helpButton.setClickListener(view -> {
            showMainButtons();
        });

        rightButton = new ToolBarMouseData();
        rightButton.setType(0);
        rightButton.setIconResoure(R.mipmap.selector_button_mouse_right);
        rightButton.setClickListener(view -> {
            // Gets the activity's input handler as a CanvasEventHub and asks it to send a right
            // click.
            CanvasEventHub canvasEventHub = (CanvasEventHub)(((RemoteCanvasActivity)context).inputHandler);
            canvasEventHub.sendRightClick();
        });

        moveButton = new ToolBarMouseData();
        moveButton.setType(0);
        moveButton.setIconResoure(R.mipmap.selector_button_mouse_move);
        moveButton.setClickListener(view -> {
            showHelpButtons();
        });

        mouseButton = new ToolBarMouseData();
        mouseButton.setType(0);
        mouseButton.setIconResoure(R.mipmap.selector_button_mouse);
        // Flips DeviceConstants touch mode. Leaving touch mode swaps in the touch icon and resets
        // the canvas cursor and scale, and entering it restores the mouse icon. adapter.refresh()
        // redraws the changed icon, and the canvas is invalidated so it repaints in the new mode.
        mouseButton.setClickListener(view -> {
            if (context instanceof RemoteCanvasActivity) {
                RemoteCanvasActivity remoteCanvasActivity = ((RemoteCanvasActivity)context);
                if (DeviceConstants.isTouchMode()) {
                    DeviceConstants.setTouchMode(false);
                    mouseButton.setIconResoure(R.mipmap.selector_button_touch);
                    remoteCanvasActivity.getCanvas().resetCursor();
                    remoteCanvasActivity.getCanvas().resetScale();
                } else {
                    DeviceConstants.setTouchMode(true);
                    mouseButton.setIconResoure(R.mipmap.selector_button_mouse);
                }
                adapter.refresh();
                remoteCanvasActivity.getCanvas().invalidate();
            }
        });

        moveUpButton = new ToolBarMouseData();
        moveUpButton.setType(0);
        moveUpButton.setIconResoure(R.mipmap.selector_button_mouse_move_up);
        moveUpButton.setClickListener(view -> {
            CanvasEventHub canvasEventHub = (CanvasEventHub)(((RemoteCanvasActivity)context).inputHandler);
            // Passes true for the up button and false for the down button.
            canvasEventHub.moveCursor(true);
        });

        moveDownButton = new ToolBarMouseData();
        moveDownButton.setType(0);
        moveDownButton.setIconResoure(R.mipmap.selector_button_mouse_move_down);
        moveDownButton.setClickListener(view -> {
            CanvasEventHub canvasEventHub = (CanvasEventHub)(((RemoteCanvasActivity)context).inputHandler);
            canvasEventHub.moveCursor(false);
        });

        keyboardButton = new ToolBarMouseData();
        keyboardButton.setType(0);
        keyboardButton.setIconResoure(R.mipmap.selector_button_mouse_keyboard);
        keyboardButton.setClickListener(view -> {
            // Takes the activity from ContextHolder, not from this view's context, before toggling
            // the soft keyboard.
            RemoteCanvasActivity activity = (RemoteCanvasActivity)ContextHolder.getInstance().getContext();
            activity.toggleKeyboard();
        });
    }

    /**
     * Must run after createButtons, or the lists would hold nulls.
     */
    private void fillButtonLists() {
        mainButtons.add(pingButton);

        topButtons.add(pingButton);
        topButtons.add(rightButton);
        topButtons.add(moveButton);
        topButtons.add(keyboardButton);
        topButtons.add(mouseButton);

        sideButtons.add(mouseButton);
        sideButtons.add(keyboardButton);
        sideButtons.add(moveButton);
        sideButtons.add(rightButton);
        sideButtons.add(pingButton);

        helpButtonsTop.add(helpButton);
        helpButtonsTop.add(moveUpButton);
        helpButtonsTop.add(moveDownButton);

        helpButtonsSide.add(moveUpButton);
        helpButtonsSide.add(moveDownButton);
        helpButtonsSide.add(helpButton);
    }

    private void setupRecyclerView() {
        // The RecyclerView must be a child with id rv_mouse already inside this view. The adapter
        // created here is what updateLayout and setKeyboardState check before doing anything.
        recyclerView = findViewById(R.id.rv_mouse);
        adapter = new MouseAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Both dividers are built up front. updateLayout attaches only the one that matches the
        // current list orientation.
        horizontalDecoration = new ToolbarDividerDecoration(IncubatorManager.getApplication(), DividerItemDecoration.HORIZONTAL);
        horizontalDecoration.setDivider(ContextCompat.getDrawable(IncubatorManager.getApplication(), R.drawable.toolbar_mouse_divider_hor));
        verticalDecoration = new ToolbarDividerDecoration(IncubatorManager.getApplication(), DividerItemDecoration.VERTICAL);
        verticalDecoration.setDivider(ContextCompat.getDrawable(IncubatorManager.getApplication(), R.drawable.toolbar_mouse_divider));
    }

    private void resetTouchState() {
        touchDownTime = 0;
        longPressed = false;
    }

    private void showMainButtons() {
        // Picks the top order when the view touches the top edge in vertical layout, or the left
        // edge in horizontal layout, and the side order otherwise.
        if (((getTop() == 0) && !isHorizontal()) || ((isHorizontal()) && getLeft() == 0)) {
            adapter.setItems(topButtons);
        } else {
            adapter.setItems(sideButtons);
        }
    }
    private void showHelpButtons() {
        if (((getTop() == 0) && !isHorizontal()) || ((isHorizontal()) && getLeft() == 0)) {
            adapter.setItems(helpButtonsTop);
        } else {
            adapter.setItems(helpButtonsSide);
        }
    }

    boolean longPressed = false;

    /**
     * Times a press across events. The first call stores the time and returns false, and later
     * calls return true once more than 200 ms have passed. Example: first event at t=1000 gives
     * false, t=1150 gives false and t=1250 gives true. It stays true until resetTouchState clears
     * both fields.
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

    /**
     * After this, updateLayout and setKeyboardState return at once because adapter is null.
     */
    public void releaseAdapter() {
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asks the parent not to intercept, so it cannot take over the gestures meant for dragging
        // this toolbar.
        ViewParent viewParent = getParent();
        viewParent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public void show() {
        // Returns early when already visible, so setup runs only when the view is not visible.
        if (getVisibility() == VISIBLE) {
            return;
        }

        setVisibility(VISIBLE);
        // The order matters: adapter and RecyclerView first, then the entries, then the lists,
        // then layout. updateLayout does nothing without an adapter, and the lists need the
        // created entries. The default mode anchors the view bottom-right.
        setupRecyclerView();
        createButtons();
        fillButtonLists();
        updateLayout(modeDefault);
        // Registers this view for network quality updates under an empty key.
        NetStatusManager.getInstance(getContext(), "").addListener(this);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Until the press counts as long, events go on to the buttons, and the start point follows
        // the finger so a drag begins from the latest position. ACTION_UP clears the timing, so a
        // quick tap never turns into a drag. Once true, the following events go to onTouchEvent.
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
            // Consumes DOWN so the later events of the gesture keep arriving here.
            case MotionEvent.ACTION_DOWN:
                return true;

            case MotionEvent.ACTION_MOVE:
                // Offset since the previous processed event, not since the press began.
                float offsetX = event.getRawX() - touchStartX;
                float offsetY = event.getRawY() - touchStartY;
                // Example: getLeft()=100 and offsetX=15 give boundLeft=115 on the first move, and
                // a next offset of 5 gives 120. A bound that is exactly 0 is seeded again from the
                // current layout.
                if(boundLeft == 0){
                    boundLeft = getLeft() + (int)offsetX;
                } else {
                    boundLeft += (int)offsetX;
                }
                if(boundRight == 0){
                    boundRight = getRight()+ (int)offsetX;
                } else {
                    boundRight += (int)offsetX;
                }
                if(boundTop == 0){
                    boundTop = getTop() + (int)offsetY;
                } else {
                    boundTop += (int)offsetY;
                }
                if(boundBottom == 0){
                    boundBottom = getBottom()+ (int)offsetY;
                } else {
                    boundBottom += (int)offsetY;
                }

                // layout() moves the view directly without touching its layout params, so the
                // position holds only until the parent lays it out again. ACTION_UP makes it stick
                // through updateLayout.
                layout(boundLeft, boundTop, boundRight, boundBottom);
                invalidate();
                // Resetting the start point keeps each offset incremental.
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                return true;

            case MotionEvent.ACTION_UP:
                // Clears the bounds so the next drag seeds them from the final position.
                boundLeft = 0;
                boundRight = 0;
                boundTop = 0;
                boundBottom = 0;
                resetTouchState();
                // Restore mode chooses gravity from where the drag ended.
                updateLayout(modeRestore);
                return true;
        }
        // Any other action, such as CANCEL, clears the press timing and is not consumed.
        resetTouchState();
        return false;
    }

    /**
     * The list is laid out horizontally exactly when the keyboard is shown.
     */
    public boolean isHorizontal(){
        return keyboardShown;
    }

    @Override
    public void onStatsUpdated(SpeedStats stats) {
        if (stats == null) {
            return;
        }
        // Maps the quality level to a ping icon. Any other level leaves the icon unchanged,
        // although pingLevel is still updated.
        int qualityLevel = stats.getQualityLevel();
        if (qualityLevel == SpeedStats.LEVEL_GOOD) {
            pingButton.setIconResoure(R.mipmap.toolbar_ping_good_new);
        } else if (qualityLevel == SpeedStats.LEVEL_NORMAL) {
            pingButton.setIconResoure(R.mipmap.toolbar_ping_just_new);
        } else if (qualityLevel == SpeedStats.LEVEL_POOR) {
            pingButton.setIconResoure(R.mipmap.toolbar_ping_fatal_new);
        }
        pingLevel = qualityLevel;
        adapter.updateItem(pingButton,0);
        LogFacade.info("ToolBarMouseView showPingInfo delay: " + stats.getAverageSpeed() + ", " + stats.getMinSpeed() + ", " + stats.getMaxSpeed());
        // Stores the latest delay on the entry, and the second updateItem call pushes that value
        // to the adapter.
        pingButton.setAveTimeToken(stats.getLatestSpeed());
        adapter.updateItem(pingButton,1);

        long time = System.currentTimeMillis();
        // Reports only when the latest delay is 100 or more and over 300000 ms (five minutes) have
        // passed since the last report. Example: samples of 120 at t=0 and t=200000 send only the
        // first report.
        if (stats.getLatestSpeed() >= 100 && (time - lastReportTime > 300000)) {
            lastReportTime = time;
            // "###.0" keeps one decimal, so 123.456 becomes "123.5".
            DecimalFormat df = new DecimalFormat("###.0");
            ReportCollector.getInstance().reportNetworkDelay(df.format(stats.getLatestSpeed()), "" + stats.getLatestSpeed(), "" + stats.getLatestSpeed(), "0");
        }
    }

    public ToolBarMouseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ToolBarMouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public void unregisterPingListener() {
        NetStatusManager.getInstance(getContext(), "").removeListener(this);
    }

    public void refreshScreenSize(){
        // Uses the canvas image width and the canvas view height only when the held context is a
        // RemoteCanvasActivity. Otherwise the earlier values stay.
        if(ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
            RemoteCanvasActivity activity = (RemoteCanvasActivity) ContextHolder.getInstance().getContext();
            screenWidth = activity.getCanvas().getImageWidth();
            screenHeight = activity.getCanvas().getHeight();
        }
    }

    /**
     * Default and top pin the view to the right corner at the bottom or top. Restore and keyboard
     * work out gravity and margin from the view's current centre.
     */
    private final int modeDefault = 1, modeTop = 2, modeRestore = 3, modeKeyboard = 4;

    public void updateLayout(int mode) {
        // Nothing happens before show() builds the adapter or after releaseAdapter.
        if (adapter == null) {
            return;
        }
        refreshScreenSize();
        if (isHorizontal()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Removing both dividers before adding one keeps exactly one divider attached, however
            // often the orientation switches.
            recyclerView.removeItemDecoration(horizontalDecoration);
            recyclerView.removeItemDecoration(verticalDecoration);
            recyclerView.addItemDecoration(horizontalDecoration);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.removeItemDecoration(horizontalDecoration);
            recyclerView.removeItemDecoration(verticalDecoration);
            recyclerView.addItemDecoration(verticalDecoration);
        }
        // Each relayout collapses the list back to the ping button alone.
        adapter.setItems(mainButtons);
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // Both centres come from the current frame, so after a drag they reflect where the finger
        // left the view.
        int centerY = getTop() + getHeight() / 2;
        int centerX = getLeft() + getWidth() / 2;
        if (mode == modeDefault) {
            layoutParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else if (mode == modeTop) {
            layoutParam.gravity = Gravity.TOP | Gravity.RIGHT;
        } else {
            // With the keyboard up, only the area above it counts. Example: screenHeight 1080 and
            // keyboardHeight 400 give computedHeight 680, and the view goes to the bottom only in
            // vertical layout with its centre below half that height.
            int computedHeight = isHorizontal() ? (screenHeight - keyboardHeight) : screenHeight;
            if (centerY > (computedHeight / 2) && !isHorizontal()) {
                layoutParam.gravity = Gravity.BOTTOM;
            } else {
                layoutParam.gravity = Gravity.TOP;
            }
            // The horizontal side follows which half of the screen width holds the centre.
            if (centerX <= screenWidth / 2) {
                layoutParam.gravity |= Gravity.LEFT;
            } else {
                layoutParam.gravity |= Gravity.RIGHT;
            }
            if (isHorizontal()) {
                // In horizontal layout the gravity stays TOP, and the top margin moves the view
                // just above the keyboard. Example: computedHeight 680 and fullHeight 120 give
                // topMargin 560. Restore mode does this only when the centre is in the lower half,
                // and otherwise pins the view to the top.
                if (mode == modeKeyboard) {
                    layoutParam.topMargin = computedHeight - fullHeight;
                } else if (centerY > (computedHeight / 2)) {
                    layoutParam.topMargin = computedHeight- fullHeight;
                } else {
                    layoutParam.topMargin = 0;
                }
            }

        }

        // New FrameLayout params are applied each time, which also undoes any offset left by
        // layout() during a drag.
        setLayoutParams(layoutParam);
    }

    /**
     * Records keyboard visibility and height, collapses the list and relayouts. The keyboard state
     * decides both list orientation and placement.
     */
    public void setKeyboardState(boolean show, int keyboardHeight) {
        LogFacade.debug("setSHowKeyBoard", ":" + show + ", keyBoardHeight:" + keyboardHeight);
        LogFacade.debug("setSHowKeyBoard", " screenWith\u3000:" + screenWidth + ", screenheigth:" + screenHeight);
        if (adapter == null) {
            return;
        }
        // Captures the height before the list changes, so fullHeight is recorded while the current
        // items are laid out.
        if(fullHeight == 0){
            fullHeight = getHeight();
        }
        adapter.setItems(mainButtons);
        this.keyboardHeight = keyboardHeight;
        this.keyboardShown = show;
        // Posted so updateLayout runs after the item change has been processed and reads the
        // current frame. Keyboard up uses keyboard mode, and keyboard down returns to the default
        // bottom-right.
        this.post(() -> {
            if(keyboardShown) {
                updateLayout(ToolBarMouseView.this.modeKeyboard);
            }else{
                updateLayout(ToolBarMouseView.this.modeDefault);
            }
        });
    }
}
