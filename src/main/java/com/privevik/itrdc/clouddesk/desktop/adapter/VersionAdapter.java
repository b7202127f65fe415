/*
 * Shows version entries in a list, each row a VersionView holder that is created once per row and
 * refilled with each item.
 */
package com.privevik.itrdc.clouddesk.desktop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.privevik.itrdc.clouddesk.desktop.data.VersionData;
import com.privevik.itrdc.clouddesk.desktop.widget.VersionView;
import com.privevik.itrdc.uimiddle.adapter.DataAdapter;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class VersionAdapter extends DataAdapter<VersionData> {
    public VersionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VersionData deskListItemData= getItem(position);
        if (convertView==null){
            // Every row uses a VersionView, so the cast of the tag below always matches.
            ItemHolder<VersionData> viewHolder=new VersionView(mContext,parent);
            convertView=viewHolder.getItemView();
            convertView.setTag(viewHolder);
        }
        VersionView deskListViewItemHolder=(VersionView)convertView.getTag();
        // Refilled on every call, so recycled rows show the item at this position.
        deskListViewItemHolder.fillItem(deskListItemData);
        return convertView;
    }
}
