/*
 * Routes a toolbar click to one action, chosen by the item type, but only when the clicked view
 * belongs to the canvas activity. Popup and hide items act on that activity's toolbar view, the
 * notice item goes to the desk actions of the SpiceBusinessProvider module, and the other items
 * call the activity. ToolbarEventHandler subclasses this and hides all popups before delegating,
 * so both popup levels share one mapping.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.View;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.spice.SpiceBusinessProvider;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

/**
 * Sends each toolbar item to the action its name gives: the network popup, the tools and exit
 * popups, hiding the toolbar, the keyboard, the notice list, and the canvas activity's account,
 * settings, report, recovery, help, about, close-desktop, restart and power-off actions.
 */
class ToolbarItemClickListener implements OnToolbarClickListener {

    @Override
    public void onToolbarItemClick(View view, ToolbarItems.ToolbarItemType type) {
        // Any other context returns at once, which also keeps the cast below from failing.
        if (!(view.getContext() instanceof RemoteCanvasActivity)) {
            return;
        }
        RemoteCanvasActivity activity = (RemoteCanvasActivity) view.getContext();
        // Read once per click; only the delay, tools, exit and dismiss cases use it.
        ToolBarView toolBar = activity.getToolBar();
        // A type with no case here does nothing.
        switch (type) {
            case TOOL_BAR_DELAY:
                toolBar.showNetStatusPopup();
                break;
            case TOOL_BAR_ANNOUNCEMENT:
                // The module is looked up through IncubatorManager on each click, not held.
                IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().showNotice();
                break;
            case TOOL_BAR_TOOLS:
                toolBar.toggleToolsPopup(view, true);
                break;
            case TOOL_BAR_EXIT:
                toolBar.toggleExitPopup(view, true);
                break;
            case TOOL_BAR_DISMISS:
                toolBar.resetAfterHide();
                break;
            case TOOL_BAR_KEYBOARD:
                activity.toggleKeyboard();
                break;
            case TOOL_BAR_MY_ACCOUNT:
                activity.showMyAccount();
                break;
            case TOOL_BAR_SECURITY:
                activity.showSettings();
                break;
            case TOOL_BAR_REPORT:
                activity.report();
                break;
            case TOOL_BAR_RECOVERY_SYSTEM:
                activity.showRecoveryDialog();
                break;
            case TOOL_BAR_HELP:
                activity.help();
                break;
            case TOOL_BAR_ABOUT:
                activity.showAbout();
                break;
            case TOOL_BAR_CLOSE_DESKTOP:
                activity.showDisconnectDialog();
                break;
            case TOOL_BAR_RESTART:
                activity.showRestartDialog();
                break;
            case TOOL_BAR_POWER_OFF:
                activity.showPowerDownDialog();
                break;
        }
    }
}
