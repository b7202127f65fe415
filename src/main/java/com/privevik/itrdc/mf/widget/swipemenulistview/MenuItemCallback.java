package com.privevik.itrdc.mf.widget.swipemenulistview;

/**
 * 滑动菜单项控制
 */
public interface MenuItemCallback<T> {

	/**
	 * 绑定菜单项
	 */
	void onBindMenu(SwipeMenuView menuView, T data);

    /**
     * 创建菜单项
     */
	void onCreateMenu(SwipeMenu menu, T data);

}
