/*
 * Binds one BusiAddressData to a row inflated from base_item_address: initView finds the two text
 * views, and fillItem fills them.
 */
package com.privevik.itrdc.uimiddle.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privevik.itrdc.uimiddle.R;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

/**
 * One business address row: the platform name, and its description when there is one.
 */
public class AddressItemView extends ItemHolder<BusiAddressData> {
    private TextView name;
    private TextView desc;

    public AddressItemView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected void initView() {
        // The fields stay null until this runs, so fillItem relies on initView having been called
        // before it.
        name = mItemView.findViewById(R.id.tv_address_name);
        desc = mItemView.findViewById(R.id.tv_address_desc);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_item_address;
    }

    @Override
    public void fillItem(BusiAddressData data) {
        super.fillItem(data);
        name.setText(data.getPlatformName());
        desc.setText(data.getDesc());
        // TextUtils.isEmpty treats null and "" alike, so a missing description hides the second
        // line instead of leaving a blank gap.
        desc.setVisibility(TextUtils.isEmpty(data.getDesc()) ? View.GONE : View.VISIBLE);
    }
}
