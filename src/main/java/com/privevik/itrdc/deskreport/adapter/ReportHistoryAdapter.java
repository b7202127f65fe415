/*
 * ListView adapter for report history rows. Each item supplies its own view type and creates its
 * own holder, so a row's look is decided by the item rather than by the adapter.
 */
package com.privevik.itrdc.deskreport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.privevik.itrdc.deskreport.bean.ReportHistoryItemData;
import com.privevik.itrdc.uimiddle.adapter.DataAdapter;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

/**
 * 反馈历史列表适配器
 */
public class ReportHistoryAdapter extends DataAdapter<ReportHistoryItemData> {

    public ReportHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        ReportHistoryItemData data = getItem(position);
        // ListView requires this to be 0 or 1 here, below getViewTypeCount, or recycling breaks.
        return data.getType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportHistoryItemData itemData = getItem(position);
        if (convertView == null) {
            // New views get their holder from the item and keep it as a tag. A recycled view
            // reuses that tag and is refilled with the current item.
            ItemHolder<ReportHistoryItemData> itemHolder = itemData.getView(mContext, parent);
            convertView = itemHolder.getItemView();
            convertView.setTag(itemHolder);
        }

        ItemHolder<ReportHistoryItemData> itemHolder = (ItemHolder<ReportHistoryItemData>) convertView.getTag();
        itemHolder.fillItem(itemData);

        return convertView;
    }
}
