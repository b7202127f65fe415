/*
 * Holds one row's swipe menu: its context, a mutable list of items and a view type. Callers fill
 * the list returned by getItems before a SwipeMenuView is built from it.
 */
package com.privevik.itrdc.mf.widget.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

	private Context context;
	private List<SwipeMenuItem> items;
	private int viewType;

	SwipeMenu(Context context) {
		this.context = context;
		items = new ArrayList<SwipeMenuItem>();
	}

	/**
	 * 获取context
	 */
	Context getContext() {
		return context;
	}

	/**
	 * 获取菜单项
	 */
	public List<SwipeMenuItem> getItems() {
		// The list itself is returned, so items added to it become part of this menu.
		return items;
	}

	/**
	 * 设置ViewType
	 */
	public void setViewType(int viewType) {
		this.viewType = viewType;
	}
}
