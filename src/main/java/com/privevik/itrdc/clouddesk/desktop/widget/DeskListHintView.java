/*
 * Row holder that only inflates the hint layout: initView binds no views and fillItem is not
 * overridden, so each row looks the same whatever DeskListItemData it gets.
 */
package com.privevik.itrdc.clouddesk.desktop.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.desktop.data.DeskListItemData;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class DeskListHintView extends ItemHolder<DeskListItemData> {
    public DeskListHintView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_desk_list_hint_item;
    }
}
