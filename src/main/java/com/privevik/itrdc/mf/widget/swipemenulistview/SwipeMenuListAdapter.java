/*
 * Routes SwipeMenuAdapter's hooks to state on the owning SwipeMenuListView: menu creation and
 * binding go to its menuCreator together with the row's item from its adapter, and menu clicks go
 * to its menuItemClickListener. Each hook is skipped when the matching field is null.
 */
package com.privevik.itrdc.mf.widget.swipemenulistview;

import android.content.Context;
import android.widget.ListAdapter;

class SwipeMenuListAdapter extends SwipeMenuAdapter {
	final SwipeMenuListView listView;

	SwipeMenuListAdapter(SwipeMenuListView listView, Context context, ListAdapter listAdapter) {
		super(context, listAdapter);
		this.listView = listView;
	}

	@Override
	public void onCreateMenu(SwipeMenu menu, int pos) {
		if (listView.menuCreator != null) {
			listView.menuCreator.onCreateMenu(menu, listView.adapter.getItem(pos));
		}
	}

	@Override
	protected void onBindMenu(SwipeMenuView menuView, int pos) {
		if (listView.menuCreator != null) {
			listView.menuCreator.onBindMenu(menuView, listView.adapter.getItem(pos));
		}
	}

	@Override
	public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
		boolean flag = false;
		if (listView.menuItemClickListener != null) {
			flag = listView.menuItemClickListener.onMenuItemClick(view.getPosition(), menu, index);
		}
		// The touched row closes smoothly only when the listener returned true; with no listener
		// flag stays false and nothing is closed.
		if (listView.touchedLayout != null && flag) {
			listView.touchedLayout.smoothClose();
		}
	}
}
