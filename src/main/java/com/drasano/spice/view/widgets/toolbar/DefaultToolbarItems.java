/*
 * Builds the default lookup table of toolbar entries, one per item type. Each entry carries its
 * own type, a string resource, an icon resource and an enabled flag of false. ToolbarItems keeps
 * one instance as its shared table and hands out clones of these entries, so the values set here
 * are the starting state of every toolbar list. Item types with no put call here
 * (TOOL_BAR_KEYBOARD, TOOL_BAR_ABOUT) have no entry, and lookups for them find nothing.
 */
package com.drasano.spice.view.widgets.toolbar;

import com.drasano.aSPICE.R;

import java.util.HashMap;

/**
 * Extends HashMap so the table is filled in the constructor and can be used directly as the map; a
 * second put with the same key would replace the earlier entry.
 */
final class DefaultToolbarItems extends HashMap<ToolbarItems.ToolbarItemType, ToolbarItems.ToolbarItem> {
    /**
     * The type is passed both as the key and inside the item, so code holding only the item, such
     * as the adapter, can still read its type.
     */
    DefaultToolbarItems(){
        ToolbarItems.ToolbarItemType type = ToolbarItems.ToolbarItemType.TOOL_BAR_DELAY;
        put(type, new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_DELAY,
                R.string.spice_toolbar_net_nice,
                R.mipmap.toolbar_ping_good,
                false));

        type = ToolbarItems.ToolbarItemType.TOOL_BAR_TOOLS;
        put(type, new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_TOOLS,
                R.string.spice_toolbar_tools,
                R.mipmap.toolbar_tools,
                false));
        type = ToolbarItems.ToolbarItemType.TOOL_BAR_EXIT;
        put(type, new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_EXIT,
                R.string.spice_toolbar_exit,
                R.mipmap.toolbar_iptv_logout,
                false));

        type = ToolbarItems.ToolbarItemType.TOOL_BAR_SECURITY;
        put(type, new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_SECURITY,
                R.string.spice_toolbar_security,
                R.mipmap.toolbar_iptv_security,
                false));
        type = ToolbarItems.ToolbarItemType.TOOL_BAR_RESTART;
        // An icon resource of -1 marks entries without an icon; the adapter shows RESTART,
        // RECOVERY_SYSTEM, MY_ACCOUNT, CLOSE_DESKTOP and POWER_OFF with text-only holders, which
        // never read iconRes.
        put(type, new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_RESTART,
                R.string.spice_toolbar_restart,
                -1,
                false));

        type = ToolbarItems.ToolbarItemType.TOOL_BAR_REPORT;
        put(type, new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_REPORT,
                R.string.spice_toolbar_report,
                R.mipmap.toolbar_iptv_report,
                false));

        type = ToolbarItems.ToolbarItemType.TOOL_BAR_RECOVERY_SYSTEM;
        put(type, new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_RECOVERY_SYSTEM,
                R.string.spice_toolbar_recovery,
                -1,
                false));

        type = ToolbarItems.ToolbarItemType.TOOL_BAR_DISMISS;
        put(type, new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_DISMISS,
                R.string.spice_toolbar_dismiss,
                R.mipmap.toolbar_iptv_dismiss,
                false));

        type = ToolbarItems.ToolbarItemType.TOOL_BAR_HELP;
        put(type, new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_HELP,
                R.string.spice_toolbar_help,
                R.mipmap.toolbar_and_help,
                false));

        type = ToolbarItems.ToolbarItemType.TOOL_BAR_ANNOUNCEMENT;
        put(type, new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_ANNOUNCEMENT,
                R.string.spice_toolbar_announcement,
                R.mipmap.toolbar_announcement,
                false));
        type = ToolbarItems.ToolbarItemType.TOOL_BAR_MY_ACCOUNT;
        put(type,new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_MY_ACCOUNT,
                R.string.spice_toolbar_my_account,
                -1,
                false));
        type = ToolbarItems.ToolbarItemType.TOOL_BAR_CLOSE_DESKTOP;
        put(type,new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_CLOSE_DESKTOP,
                R.string.spice_toolbar_close_destop,
                -1,
                false));
        type = ToolbarItems.ToolbarItemType.TOOL_BAR_POWER_OFF;
        put(type,new ToolbarItems.ToolbarItem(
                ToolbarItems.ToolbarItemType.TOOL_BAR_POWER_OFF,
                R.string.spice_toolbar_poweroff,
                -1,
                false));
    }
}
