/*
 * Adds position lookup, bounds-checked insertion and removal, and direct list access to
 * BaseDataAdapter's mData list; each change that passes its checks calls notifyDataSetChanged so
 * attached lists refresh.
 */
package com.privevik.itrdc.uimiddle.adapter;

import android.content.Context;

import com.privevik.itrdc.mf.widget.BaseDataAdapter;

import java.util.List;

/**
 * 数据适配器
 */
public abstract class DataAdapter<T> extends BaseDataAdapter<T> {

	public DataAdapter(Context context) {
		super(context);
	}

	/**
	 * 判断位置
	 */
	public int getItemPosition(T data) {
		int position = -1;
		for (int i = 0; i < getCount(); i++) {
			// Compares by identity, not equals, and returns the first match, or -1 when the object
			// is absent.
			if (data == getItem(i)) {
				position = i;
				break;
			}
		}
		return position;
	}

	/**
	 * 插入数据项
	 */
	public void insert(int position, T data) {
		// position may equal the size, which appends; null data or an out-of-range position is
		// ignored without notice.
		if (data == null || position > mData.size() || position < 0)
			return;
		mData.add(position, data);
		notifyDataSetChanged();
	}

	/**
	 * 删除数据项
	 */
	public void remove(int position) {
		// Only 0 to size-1 is accepted; anything else is ignored.
		if (position >= mData.size() || position < 0)
			return;
		mData.remove(position);
		notifyDataSetChanged();
	}

	public List<T> getData() {
		// Returns the backing list, so changes made through it do not notify the adapter.
		return mData;
	}
}
