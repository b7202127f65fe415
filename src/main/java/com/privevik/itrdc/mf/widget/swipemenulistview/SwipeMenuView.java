/*
 * Builds a horizontal row of menu buttons from a SwipeMenu's items and reports taps on them. Each
 * item becomes a vertical LinearLayout whose id is the item's index, holding an optional icon and
 * an optional title whose ids come from computeId. Clicks on a button or on this view go through
 * onClick, which acts only when a listener is set and the owning layout reports open; it closes
 * the menu, then passes the tapped view's id as the index. setLayout has to be called before such
 * a click, because onClick reads swipeLayout.
 */
package com.privevik.itrdc.mf.widget.swipemenulistview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

	private SwipeMenuListView listView; //滑动菜单所在的ListView控件
	private SwipeMenuLayout swipeLayout; //滑动菜单的布局
	private SwipeMenu menu; // SwipeMenuView的数据实体
	private OnSwipeMenuItemClickListener clickListener; // 用于响应菜单项点击相应
	/**
	 * Set through setPosition and read back by the click listener through getPosition to learn
	 * which row was tapped.
	 */
	private int position; //记录点击item的位置

	/**
	 * Type codes added as the last digit of an id by computeId.
	 */
	final int ICON_TYPE = 2; //图片类别
	final int TEXT_TYPE = 1; //文字类别

	public SwipeMenuView(SwipeMenu menu, SwipeMenuListView listView) {
		super(menu.getContext());
		this.listView = listView;
		this.menu = menu;
		int id = 0;
		for (SwipeMenuItem item : menu.getItems()) { // 遍历所有菜单项，并添加控件
			addItemView(item, id);
			id++;
		}
		setOnClickListener(this);
	}

	/**
	 * 实现具体的添加控件
	 *
	 * @param item  菜单项数据实体
	 * @param id 菜单项id，控制位置
	 */
	private void addItemView(SwipeMenuItem item, int id) {
		// Width comes from the item; height fills this view.
		LayoutParams params = new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT);
		LinearLayout parent = new LinearLayout(getContext());
		// The button's id is the item's index, and onClick passes exactly this id to the listener
		// as the index.
		parent.setId(id);
		parent.setGravity(Gravity.CENTER);
		parent.setOrientation(LinearLayout.VERTICAL);
		parent.setLayoutParams(params);
		parent.setBackgroundDrawable(item.getBackground());
		parent.setOnClickListener(this);
		addView(parent);

		// Icon and title are both optional; an item with neither gives an empty button with only
		// its background.
		if (item.getIcon() != null) {
			parent.addView(createIconView(item, id));
		}
		if (!TextUtils.isEmpty(item.getTitle())) {
			parent.addView(createTextView(item, id));
		}
	}

	/**
	 * 创建图片控件
	 */
	private ImageView createIconView(SwipeMenuItem item, int id) {
		ImageView iv = new ImageView(getContext());
		iv.setId(computeId(id, ICON_TYPE));
		iv.setImageDrawable(item.getIcon());
		return iv;
	}

	/**
	 * 创建文字控件
	 */
	private TextView createTextView(SwipeMenuItem item, int id) {
		TextView tv = new TextView(getContext());
		tv.setText(item.getTitle());
		tv.setId(computeId(id, TEXT_TYPE));
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(item.getTitleSize());
		tv.setTextColor(item.getTitleColor());
		return tv;
	}

	/**
	 * 计算item和控件的id值
	 */
	int computeId(int id, int type) {
		// Example: item 0 gives 12 for its icon and 11 for its title, item 2 gives 32 and 31, so
		// these ids stay apart from the button ids 0, 1, 2 while fewer than 10 items exist.
		return ((id + 1) * 10) + type;
	}

	public SwipeMenu getMenu() {
		return menu;
	}

	public int getPosition() {
		return position;
	}

	@Override
	public void onClick(View v) {
		if (clickListener != null && swipeLayout.isOpen()) { //点击关闭菜单
			swipeLayout.closeMenu();
			// The menu is closed before the callback, so the listener runs with the row already
			// closing.
			clickListener.onItemClick(this, menu, v.getId());
		}
	}

	/**
	 * 设置滑动菜单的布局
	 */
	public void setLayout(SwipeMenuLayout layout) {
		this.swipeLayout = layout;
	}

	/**
	 * 设置监听接口，点击滑动菜单项
	 */
	public void setOnSwipeMenuItemClickListener(
			OnSwipeMenuItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * 设置当前点击item的位置
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * 菜单项点击监听接口
	 */
	public interface OnSwipeMenuItemClickListener {
		void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
	}

}
