/*
 * Supplies the list rows for notices. getView reuses the row the list hands back; otherwise it
 * builds a NoticeItemView and stores it in the new view's tag. Either way, it takes the holder
 * from the tag and fills it with the item at that position.
 */
package com.privevik.itrdc.clouddesk.notice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.clouddesk.notice.view.NoticeItemView;
import com.privevik.itrdc.uimiddle.adapter.DataAdapter;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class NoticeListAdapter extends DataAdapter<NoticeData> {


    public NoticeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeData data = getItem(position);
        View view;
        if (convertView == null) {
            ItemHolder<NoticeData> holder = new NoticeItemView(mContext, parent);
            view = holder.getItemView();
            view.setTag(holder);
        } else {
            view = convertView;
        }
        // This works for recycled rows only because every row this adapter creates carries its
        // NoticeItemView in its tag; any other tag would fail the cast.
        NoticeItemView holder = (NoticeItemView) view.getTag();
        holder.fillItem(data);
        return view;
    }
}
