/*
 * Shows BusiAddressData rows with AddressItemView holders: a new row creates a holder and stores
 * it as its view's tag, and every call then fills the tagged holder with the row's data.
 */
package com.privevik.itrdc.uimiddle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.privevik.itrdc.uimiddle.data.BusiAddressData;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;
import com.privevik.itrdc.uimiddle.widget.AddressItemView;

/**
 * 地址适配器
 */
public class BusiAddressAdapter extends DataAdapter<BusiAddressData> {

	public BusiAddressAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final BusiAddressData itemData = getItem(position);
		if (convertView == null) {
			ItemHolder<BusiAddressData> aView = new AddressItemView(mContext, parent);
			convertView = aView.getItemView();
			convertView.setTag(aView);
		}
		// convertView must have come from this method, since its tag is cast to AddressItemView.
		AddressItemView aView = (AddressItemView) convertView.getTag();
		aView.fillItem(itemData);
		return convertView;
	}

}
