/*
 * Process-wide singleton that tracks and switches the keyboards of the remote canvas: the system
 * soft input plus the meta, hot-key and custom keyboard views. getInstance returns null until init
 * has run, and release unregisters the device listener and drops the view references. Each
 * keyboard has an AtomicBoolean shown flag, so repeated show or hide calls do nothing.
 * keyboardMode records whether the custom board or the system IME was shown last, and
 * toggleCustomKeyBoard and hideKeyboards act on that one. Registered KeyboardListeners hear of
 * hides and of measured keyboard heights so the layout can adjust.
 */
package com.drasano.spice.input;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.input.InputManager;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.drasano.spice.view.widgets.keyboard.CustomKeyBoard;
import com.drasano.spice.view.widgets.keyboard.HotKeyBoard;
import com.drasano.spice.view.widgets.keyboard.MetaKeyBoard;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class KeyboardManager {
    private static KeyboardManager instance;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private ViewTreeObserver.OnGlobalLayoutListener hotKeyLayoutListener;
    /**
     * Ids of plugged-in input devices, filled and pruned by InputDeviceWatcher, which is why the
     * list is package-private.
     */
    ArrayList<Integer> inputDeviceIds = new ArrayList<>();

    public interface KeyboardListener{
        void onCustomKeyBoardHidden();
        void onHidden();
        void onLayoutChanged(int i ,boolean showHint);
        void onHeightChanged(int height);
    }
    private AtomicBoolean imeShown = new AtomicBoolean(false);
    private AtomicBoolean metaKeysShown = new AtomicBoolean(false);
    private AtomicBoolean hotKeysShown = new AtomicBoolean(false);
    private AtomicBoolean customKeysShown = new AtomicBoolean(false);
    /**
     * -1 means no remote size is known yet; setRemoteSize refreshes the toolbar only once both
     * dimensions are set.
     */
    private int remoteWidth = -1;
    private int remoteHeight = -1;
    private AtomicInteger metaState = new AtomicInteger(0);
    /**
     * Heights read in the constructor; 0 means the view was not laid out yet, so the show methods
     * wait for a global layout pass to learn them.
     */
    private int hotKeyBoardHeight = 0;
    private int customKeyBoardHeight = 0;
    /**
     * Passed to listeners with each height; loaded from and saved to the keyBoardSettings
     * preferences under needCustomKeyBoardHint.
     */
    private boolean showHint = true;
    // 0: custom keyboard, 1: system soft input
    private AtomicInteger keyboardMode = new AtomicInteger(0);

    //todo to fix, when listeners is from some activity
    private CopyOnWriteArrayList<KeyboardListener> listeners = new CopyOnWriteArrayList<>();
    private MetaKeyBoard metaKeyBoard;
    private HotKeyBoard hotKeyBoard;
    protected CustomKeyBoard customKeyBoard;
    private InputMethodManager inputMethodManager;

    /**
     * Null before init and after release.
     */
    public static KeyboardManager getInstance() {
        return instance;
    }
    private InputManager.InputDeviceListener inputDeviceListener;

    /**
     * The InputDeviceWatcher is registered with a null handler, so its callbacks run on the
     * calling thread's looper; clearReferences unregisters it.
     */
    private KeyboardManager(MetaKeyBoard metaKeyBoard, HotKeyBoard hotKeyBoard, CustomKeyBoard customKeyBoard) {
        this.metaKeyBoard = metaKeyBoard;
        this.hotKeyBoard = hotKeyBoard;
        this.customKeyBoard = customKeyBoard;
        this.inputMethodManager = (InputMethodManager) IncubatorManager.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        showHint = IncubatorManager.getApplication().getSharedPreferences("keyBoardSettings"
                , Context.MODE_PRIVATE).getBoolean("needCustomKeyBoardHint", true);
        this.hotKeyBoardHeight = this.hotKeyBoard.getContentHeight();
        this.customKeyBoardHeight = this.customKeyBoard.getHeight();
        InputManager manager = (InputManager) IncubatorManager.getApplication()
                .getSystemService(Context.INPUT_SERVICE);
        InputDeviceWatcher inputDeviceWatcher = new InputDeviceWatcher(this);
        inputDeviceListener = inputDeviceWatcher;
        manager.registerInputDeviceListener(inputDeviceListener, null);
    }
    //collect release
    public static void release() {
        // A second call finds instance null and does nothing.
        if (instance != null) {
            instance.clearReferences();
            instance = null;
        }
    }

    /**
     * A reference kept after this must not be used: the keyboard views and the listener list
     * become null, so show, hide and listener calls would throw NullPointerException.
     */
    private void clearReferences() {
        metaKeyBoard = null;
        hotKeyBoard = null;
        customKeyBoard = null;
        listeners.clear();
        listeners = null;
        if (inputDeviceListener != null) {
            InputManager manager = (InputManager) IncubatorManager.getApplication()
                    .getSystemService(Context.INPUT_SERVICE);
            manager.unregisterInputDeviceListener(inputDeviceListener);
        }
    }

    /**
     * Hides all four keyboards, and first the system UI when the current context is the canvas
     * activity; InputDeviceWatcher calls this when a matching device is plugged in.
     */
    public void updateKeyboards() {
        if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity){
            ((RemoteCanvasActivity)ContextHolder.getInstance().getContext()).hideSystemUi();
        }
        hideSoftInput();
        hideMetaKeyBoard();
        hideHotKeyBoard();
        hideCustomKeyBoard();
    }

    /**
     * The layout listener left by showCustomKeyBoard is detached first, so it does not stay
     * registered on the hidden view.
     */
    public void hideCustomKeyBoard() {
        if (customKeysShown.get()) {
            if (layoutListener != null) {
                customKeyBoard.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
            }
            customKeyBoard.hide();
            customKeysShown.set(false);
            for (KeyboardListener listener : listeners) {
                listener.onCustomKeyBoardHidden();
            }
        }
    }

    public void hideKeyboards() {
        // Only the keyboard of the current mode is hidden; the meta and hot-key boards stay as
        // they are.
        if (keyboardMode.get() == 0) {
            hideCustomKeyBoard();
        } else if (keyboardMode.get() == 1) {
            hideSoftInput();
        }
    }

    public void hideHotKeyBoard() {
        if (hotKeysShown.get()) {
            // Detaches the height-measuring listener that showHotKeyBoard attaches while the
            // height is still unknown.
            if(hotKeyLayoutListener != null){
                hotKeyBoard.removeLayoutListener(hotKeyLayoutListener);
            }
            hotKeyBoard.hideRootView();
            hotKeysShown.set(false);
            for (KeyboardListener listener : listeners) {
                listener.onHidden();
            }
        }

    }

    public void hideMetaKeyBoard() {
        if (metaKeysShown.get()) {
            metaKeyBoard.hideMetaKeyBoard();
            metaKeysShown.set(false);
        }
    }

    public void hideSoftInput() {
        if (imeShown.get()) {
            // toggleSoftInput flips the IME rather than setting it, so imeShown must match
            // reality; setImeShown lets other code correct the flag when the IME changes outside
            // this class.
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,0);
            imeShown.set(false);
        }
    }

    public boolean isAnyKeyboardShown() {
        // The non-short-circuit OR reads all four flags; the result is the same as with ||.
        return imeShown.get() | metaKeysShown.get() | hotKeysShown.get() | customKeysShown.get();
    }

    public boolean isMetaKeyBoardShown() {
        return metaKeysShown.get();
    }

    /**
     * Switches to custom mode: hides the IME, shows the board and records mode 0. Listeners get
     * onLayoutChanged with the height right away if it is known, otherwise on the first layout
     * pass that gives the view a non-zero height.
     */
    public void showCustomKeyBoard() {
        hideSoftInput();
        if(!customKeysShown.get()){
            if(customKeyBoardHeight  == 0){
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The zero check makes the notice fire once: a pass at height 0 does
                        // nothing, a later pass at 600 stores 600 and notifies, and every pass
                        // after that is skipped.
                        if(customKeyBoardHeight == 0 && customKeyBoard.getHeight() > 0){
                            customKeyBoardHeight = customKeyBoard.getHeight();
                            for (KeyboardListener listener : listeners) {
                                listener.onLayoutChanged(customKeyBoardHeight,showHint);
                            }
                        }
                    }
                };
                customKeyBoard.getViewTreeObserver()
                        .addOnGlobalLayoutListener(layoutListener);
            }else{
                for (KeyboardListener listener : listeners) {
                    listener.onLayoutChanged(customKeyBoardHeight,showHint);
                }
            }
            customKeyBoard.show();
            customKeysShown.set(true);
            keyboardMode.set(0);
        }

    }

    /**
     * Reopens whichever keyboard was used last: in mode 1 it shows the system IME instead of the
     * custom board.
     */
    public void toggleCustomKeyBoard() {
        if (keyboardMode.get() == 0) {
            showCustomKeyBoard();
        } else if (keyboardMode.get() == 1) {
            showSoftInput();
        }
    }

    /**
     * Same measuring scheme as showCustomKeyBoard, but it uses getContentHeight and
     * onHeightChanged and leaves keyboardMode unchanged.
     */
    public void showHotKeyBoard() {
        if(!hotKeysShown.get()) {
            if(hotKeyBoardHeight  == 0){
                hotKeyLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Log.d("KeyboardDebug", "hotkeyboard onGlobalLayout:" + hotKeyBoardHeight);
                        if(hotKeyBoardHeight == 0 && hotKeyBoard.getContentHeight() > 0){
                            hotKeyBoardHeight = hotKeyBoard.getContentHeight();
                            for (KeyboardListener listener : listeners) {
                                listener.onHeightChanged(hotKeyBoardHeight);
                            }
                        }
                    }
                };
                hotKeyBoard.addLayoutListener(hotKeyLayoutListener);
            }else{
                for (KeyboardListener listener : listeners) {
                    listener.onHeightChanged(hotKeyBoardHeight);
                }
            }
            hotKeyBoard.showRootView();
            hotKeysShown.set(true);
        }
    }

    public void showMetaKeyBoard() {
        if (!metaKeysShown.get()) {
            metaKeyBoard.showMetaKeyBoard();
            metaKeysShown.set(true);
        }
    }

    /**
     * Mirrors showCustomKeyBoard: the custom board is hidden first so only one of the two is
     * visible, then the IME is toggled on and mode 1 recorded.
     */
    public void showSoftInput() {
        hideCustomKeyBoard();
        if (!imeShown.get()) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            imeShown.set(true);
            keyboardMode.set(1);
        }
    }

    public static void init(MetaKeyBoard metaKeyBoard, HotKeyBoard hotKeyBoard, CustomKeyBoard customKeyBoard) {
        instance = new KeyboardManager(metaKeyBoard, hotKeyBoard, customKeyBoard);
    }

    public void setImeShown(boolean isShown) {
        this.imeShown.set(isShown);
    }

    /**
     * The toolbar refresh casts the current context to RemoteCanvasActivity, so a size other than
     * -1 may be set only while that activity is current.
     */
    public void setRemoteSize(int remoteWidth, int remoteHeight) {
        if (remoteWidth != -1 && remoteHeight != -1) {
            ((RemoteCanvasActivity) ContextHolder.getInstance().getContext()).updateToolBar();
        }
        this.remoteWidth = remoteWidth;
        this.remoteHeight = remoteHeight;
    }

    /**
     * The layout offset gets the signed value while the stored state is its absolute value, e.g.
     * -3 is passed on as -3 and stored as 3.
     */
    public void setMetaState(int metaState) {
        if (metaKeyBoard != null) {
            metaKeyBoard.offsetLayout(metaState);
        }
        this.metaState.set(Math.abs(metaState));
    }


    public void sendMetaKey(int metaState) {
        if (metaKeyBoard != null) {
            metaKeyBoard.applyInsetPadding(metaState);
        }
    }
    /**
     * The loop matches by identity before removing, so only the first entry that is the same
     * object is taken out.
     */
    public void removeListener(KeyboardListener listener) {
        for (KeyboardListener i :listeners) {
            if(i == listener){
                listeners.remove(listener);
                break;
            }
        }
    }

    public int getRemoteHeight() {
        return remoteHeight;
    }

    /**
     * Null listeners are ignored, but the same listener added twice is kept twice and notified
     * twice.
     */
    public void addListener(KeyboardListener listener) {
        if(listener != null){
            listeners.add(listener);
        }
    }

    /**
     * commit writes synchronously, so this blocks until the flag is stored; the new value also
     * goes out with the next onLayoutChanged.
     */
    public void setShowHint(boolean show) {
        this.showHint = show;
        SharedPreferences.Editor editor = IncubatorManager.getApplication().getSharedPreferences("keyBoardSettings"
                , Context.MODE_PRIVATE).edit();
        editor.putBoolean("needCustomKeyBoardHint", show);
        editor.commit();
    }
}
