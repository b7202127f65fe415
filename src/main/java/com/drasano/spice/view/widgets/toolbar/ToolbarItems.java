/*
 * Holds the toolbar item model, the enum of item types and the shared default table, and builds
 * the item lists shown in the toolbar menus. Every getter returns clones of table entries, so
 * callers such as the adapter can change an item's name, icon or enabled flag without touching the
 * defaults. The power list depends on the business provider's desk actions: restart and power-off
 * are included only when power actions are not hidden.
 */
package com.drasano.spice.view.widgets.toolbar;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.spice.SpiceBusinessProvider;

import java.util.ArrayList;
import java.util.HashMap;

public class  ToolbarItems {
    /**
     * Mutable item. The type identifies it, nameRes and iconRes are resource ids, and iconRes is
     * -1 for entries without an icon.
     */
    public static class ToolbarItem implements Cloneable{
        public ToolbarItemType type;
        public int nameRes;
        public int iconRes;
        public boolean enabled;
        public void setIconRes(int icon){
            iconRes = icon;
        }
        public void setNameRes(int nameRes){
            this.nameRes = nameRes;
        }
        ToolbarItem( ToolbarItemType type, int nameRes, int iconRes, boolean enabled) {
            this.type = type;
            this.nameRes = nameRes;
            this.iconRes = iconRes;
            this.enabled = enabled;
        }
        /**
         * Overwrites all four fields, including the type; the adapter calls it only with an item
         * of the same type.
         */
        public void copyFrom(ToolbarItem toolbarItem) {
            type = toolbarItem.type;
            nameRes = toolbarItem.nameRes;
            iconRes = toolbarItem.iconRes;
            enabled = toolbarItem.enabled;
        }

        @Override
        public ToolbarItem clone() {
            return new ToolbarItem(type, nameRes, iconRes, enabled);
        }
    }

    /**
     * Built once when the class loads; lookups by type for TOOL_BAR_KEYBOARD or TOOL_BAR_ABOUT
     * find no entry here.
     */
    public static final HashMap<ToolbarItems.ToolbarItemType, ToolbarItems.ToolbarItem> items = new DefaultToolbarItems();

    public enum ToolbarItemType {
        TOOL_BAR_DELAY,
        TOOL_BAR_KEYBOARD,
        TOOL_BAR_TOOLS,
        TOOL_BAR_EXIT,
        TOOL_BAR_SECURITY,
        TOOL_BAR_RESTART,
        TOOL_BAR_REPORT,
        TOOL_BAR_RECOVERY_SYSTEM,
        TOOL_BAR_DISMISS,
        TOOL_BAR_HELP,
        TOOL_BAR_ANNOUNCEMENT,
        TOOL_BAR_ABOUT,
        TOOL_BAR_MY_ACCOUNT,
        TOOL_BAR_CLOSE_DESKTOP,
        TOOL_BAR_POWER_OFF
    }

    /**
     * Returns a fresh copy of the default entry, or null for a type with no entry.
     */
    public static ToolbarItem getItem(ToolbarItemType type) {
        if (items.containsKey(type)) {
            return items.get(type).clone();
        } else return null;
    }

    public static ArrayList<ToolbarItem> getPowerItems() {
        ArrayList<ToolbarItem> toolbarItems = new ArrayList<>();
        // 关闭桌面
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_CLOSE_DESKTOP).clone());
        // The list has one entry when power actions are hidden; otherwise it has close desktop,
        // restart and power off, in that order.
        SpiceBusinessProvider businessProvider = IncubatorManager.getInstance(SpiceBusinessProvider.class);
        if (!businessProvider.getDeskActions().isPowerActionsHidden()) {
            toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_RESTART).clone());
            toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_POWER_OFF).clone());
        }
        return toolbarItems;
    }

    /**
     * Five entries in a fixed order, independent of any runtime state.
     */
    public static ArrayList<ToolbarItem> getAccountItems() {
        ArrayList<ToolbarItem> toolbarItems = new ArrayList<>();
        // 我的账户
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_MY_ACCOUNT).clone());
        // 安全性
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_SECURITY).clone());
        // 系统报告
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_REPORT).clone());
        // 系统还原
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_RECOVERY_SYSTEM).clone());
        // 帮助
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_HELP).clone());
        return toolbarItems;
    }

    public static ArrayList<ToolbarItems.ToolbarItem> getMainItems() {
        ArrayList<ToolbarItem> toolbarItems = new ArrayList<>();
        // 01、网络延迟
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_DELAY).clone());
        // 02、系统公告
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_ANNOUNCEMENT).clone());
        // 03、工具集合
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_TOOLS).clone());
        // 04、退出登录
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_EXIT).clone());
        // 05、隐藏工具条
        toolbarItems.add(items.get(ToolbarItemType.TOOL_BAR_DISMISS).clone());
        return toolbarItems;
    }
}
