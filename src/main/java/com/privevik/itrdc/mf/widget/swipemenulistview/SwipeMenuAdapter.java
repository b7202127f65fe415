/*
 * Wraps a plain ListAdapter so every row is shown inside a SwipeMenuLayout pairing the wrapped row
 * view with a swipe menu. Every data, count, id and view-type query passes straight to the wrapped
 * adapter; only getView adds work. A fresh row gets a menu filled by onCreateMenu, a SwipeMenuView
 * built from it and a new layout holding both. A recycled row keeps its menu views, has them
 * rebound through onBindMenu, is closed, and has its content view refilled by the wrapped adapter.
 */
package com.privevik.itrdc.mf.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

public abstract class SwipeMenuAdapter implements WrapperListAdapter, SwipeMenuView.OnSwipeMenuItemClickListener {

	private ListAdapter listAdapter;
	private Context context;

	public SwipeMenuAdapter(Context context, ListAdapter listAdapter) {
		this.listAdapter = listAdapter;
		this.context = context;
	}

	public void onCreateMenu(SwipeMenu menu, int pos) {
		throw null;
	}

	protected void onBindMenu(SwipeMenuView view, int pos) {
		throw null;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return listAdapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return listAdapter.isEnabled(position);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		listAdapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		listAdapter.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return listAdapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return listAdapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return listAdapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return listAdapter.hasStableIds();
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		SwipeMenuLayout layout = null;
		// No recycled view, so the content view, menu and layout are all built here; the menu
		// items are created only on this path.
		if (convertView == null) {
			View contentView = listAdapter.getView(pos, convertView, parent);
			SwipeMenu menu = new SwipeMenu(context);
			menu.setViewType(listAdapter.getItemViewType(pos));
			onCreateMenu(menu, pos);
			// parent must be a SwipeMenuListView, since it is cast here and again below for the
			// interpolators.
			SwipeMenuView menuView = new SwipeMenuView(menu, (SwipeMenuListView) parent);
			menuView.setOnSwipeMenuItemClickListener(this);
			SwipeMenuListView listView = (SwipeMenuListView) parent;
			layout = new SwipeMenuLayout(contentView, menuView, listView.getCloseInterpolator(), listView.getOpenInterpolator());
			layout.setPosition(pos);
		} else {
			// A recycled view is assumed to be a SwipeMenuLayout made by this method; because
			// getItemViewType is delegated, the list recycles it only for rows of the same view
			// type, so its menu items match that type.
			layout = (SwipeMenuLayout) convertView;
			onBindMenu(layout.getMenuView(), pos);
			// Closing here keeps a menu left open at a previous position from showing as open on
			// the new row.
			layout.closeMenu();
			layout.setPosition(pos);
			// The return value is ignored, so the wrapped adapter has to refill the content view
			// it is given rather than return a new one.
			listAdapter.getView(pos, layout.getContentView(), parent);
		}
		return layout;
	}

	@Override
	public int getItemViewType(int position) {
		return listAdapter.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return listAdapter.getViewTypeCount();
	}

	@Override
	public boolean isEmpty() {
		return listAdapter.isEmpty();
	}

	@Override
	public ListAdapter getWrappedAdapter() {
		return listAdapter;
	}

}
