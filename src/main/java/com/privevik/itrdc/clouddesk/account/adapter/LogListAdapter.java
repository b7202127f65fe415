/*
 * List adapter for log rows of several kinds: each LogListItemData reports its own view type and
 * builds its own ItemHolder, and a recycled row is refilled through the holder stored in its tag.
 */
package com.privevik.itrdc.clouddesk.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.privevik.itrdc.clouddesk.account.data.LogListItemData;
import com.privevik.itrdc.uimiddle.adapter.DataAdapter;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class LogListAdapter extends DataAdapter<LogListItemData> {
    public LogListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        // Android requires every value returned by getItemViewType to be between 0 and this count
        // minus one, so item types must be 0, 1 or 2.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The list recycles views only within one type, so an item of type 2 is only handed a
        // convertView first built for a type-2 item.
        return getItem(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogListItemData logListItemData = getItem(position);
        ItemHolder<LogListItemData> holder = null;
        if (convertView == null) {
            // The item chooses its holder, so each type supplies a layout matching its own
            // fillItem.
            holder = logListItemData.getView(this.mContext, parent);
            convertView = holder.getItemView();
            convertView.setTag(holder);
        }
        ((ItemHolder) convertView.getTag()).fillItem(logListItemData);
        return convertView;
    }
}
