/*
 * Reacts to hover events on toolbar items of the remote canvas screen. First-level items open or
 * close popups on hover enter, and second-level items highlight themselves and mark their submenu
 * focusable while hovered. It acts only when ContextHolder's context is a RemoteCanvasActivity,
 * returning false otherwise and true in every other case. One focusEnabled flag is shared by all
 * item types, so a pressed-button exit from one item suppresses the action of whichever item is
 * entered next.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

public class ToolBarTouchListener {

    // Cleared when the pointer leaves an item with a button pressed, so the next hover enter is ignored
    private boolean focusEnabled = true;

    /**
     * Set at the start of each call and cleared on both return paths, so no Activity reference
     * outlives a call.
     */
    Context context;

    public boolean handleToolBarTouch(View v, MotionEvent event, ToolbarItems.ToolbarItemType type) {
        context = ContextHolder.getInstance().getContext();
        if (!(context instanceof RemoteCanvasActivity)) {
            context = null;
            return false;
        }
        switch (type) {
            // Entering any of these items closes every toolbar popup.
            case TOOL_BAR_DELAY:
            case TOOL_BAR_ANNOUNCEMENT:
            case TOOL_BAR_KEYBOARD:
            case TOOL_BAR_DISMISS:
                if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
                    ((RemoteCanvasActivity) ContextHolder.getInstance().getContext()).getToolBar().hideAllPopups();
                }
                break;
            // For example, dragging off Tools with a button held clears the flag; the next hover
            // enter only re-arms it and opens no popup.
            case TOOL_BAR_TOOLS:
                if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {

                    if (focusEnabled) {

                        ((RemoteCanvasActivity) ContextHolder.getInstance().getContext()).getToolBar().showToolsPopup(v, false);
                    } else {
                        focusEnabled = true;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
                    if (event.getButtonState() != 0) {
                        focusEnabled = false;

                    }
                }
                break;
            // Same pattern as the tools item, but opens the exit popup.
            case TOOL_BAR_EXIT:
                if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {

                    if (focusEnabled) {

                        ((RemoteCanvasActivity) ContextHolder.getInstance().getContext()).getToolBar().showExitPopup(v, false);
                    } else {
                        focusEnabled = true;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
                    if (event.getButtonState() != 0) {
                        focusEnabled = false;
                    }
                }
                break;
            // Hover enter marks the tools submenu focusable and paints the item opaque blue (alpha
            // 255, RGB 0, 172, 235).
            case TOOL_BAR_ABOUT:
            case TOOL_BAR_MY_ACCOUNT:
            case TOOL_BAR_SECURITY:
            case TOOL_BAR_REPORT:
            case TOOL_BAR_RECOVERY_SYSTEM:
            case TOOL_BAR_HELP:
                if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
                    if (focusEnabled) {


                        ((RemoteCanvasActivity) ContextHolder.getInstance().getContext()).getToolBar().setSecondLevelToolBarToolsFocusalbe(true);
                        v.setBackgroundColor(Color.argb(255, 00, 172, 235));
                    } else {
                        focusEnabled = true;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
                    // Leaving with a button held keeps the highlight and only clears focusEnabled.
                    // A plain exit makes the item fully transparent and drops the submenu focus.
                    if (event.getButtonState() != 0) {
                        focusEnabled = false;
                    } else {
                        ((RemoteCanvasActivity) ContextHolder.getInstance().getContext()).getToolBar().setSecondLevelToolBarToolsFocusalbe(false);
                        v.setBackgroundColor(Color.argb(00, 00, 00, 00));
                    }
                }
                break;
            // Follows the same highlight rules but toggles the exit submenu's focus.
            case TOOL_BAR_CLOSE_DESKTOP:
            case TOOL_BAR_RESTART:
            case TOOL_BAR_POWER_OFF:
                if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
                    if (focusEnabled) {
                        ((RemoteCanvasActivity) ContextHolder.getInstance().getContext()).getToolBar().setSecondLevelToolBarExitFocusalbe(true);
                        v.setBackgroundColor(Color.argb(255, 00, 172, 235));
                    } else {
                        focusEnabled = true;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
                    if (event.getButtonState() != 0) {
                        focusEnabled = false;
                    } else {
                        ((RemoteCanvasActivity) ContextHolder.getInstance().getContext()).getToolBar().setSecondLevelToolBarExitFocusalbe(false);
                        v.setBackgroundColor(Color.argb(00, 00, 00, 00));
                    }
                }
                break;
            // Other item types are accepted without any action, and the method still returns true.
            default:
                break;
        }
        context = null;
        return true;
    }
}
