/*
 * Lists desk items of two layouts, letting each item create the holder for its own layout and
 * refilling that holder on every call.
 */
package com.privevik.itrdc.clouddesk.desktop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.privevik.itrdc.clouddesk.desktop.data.DeskListItemData;
import com.privevik.itrdc.uimiddle.adapter.DataAdapter;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class CloudDeskAdapter extends DataAdapter<DeskListItemData> {
    public CloudDeskAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        // Android requires getItemViewType to stay in 0..count-1, so each item's getType must
        // return 0 or 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeskListItemData deskListItemData= getItem(position);
        // A holder is built only for a new row; recycled rows come from the same view type, so the
        // cast below matches the item's layout.
        if (convertView==null){
            ItemHolder<DeskListItemData> viewHolder=deskListItemData.getView(mContext,parent);
            convertView=viewHolder.getItemView();
            convertView.setTag(viewHolder);
        }
        ItemHolder<DeskListItemData> deskListItemDataItemHolder=(ItemHolder<DeskListItemData>)convertView.getTag();
        // Runs on new and recycled rows alike, so a reused row never shows the previous item's
        // data.
        deskListItemDataItemHolder.fillItem(deskListItemData);
        return convertView;
    }
}
