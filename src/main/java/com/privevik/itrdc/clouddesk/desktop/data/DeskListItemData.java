/*
 * Row model for the desktop list. Its type selects the view holder: either a desktop row backed by
 * a DeskTopData or a hint row for the empty or error state.
 */
package com.privevik.itrdc.clouddesk.desktop.data;

import android.content.Context;
import android.view.ViewGroup;

import com.privevik.itrdc.clouddesk.desktop.widget.DeskListHintView;
import com.privevik.itrdc.clouddesk.desktop.widget.DeskListItemView;
import com.privevik.itrdc.uimiddle.data.AbsItemData;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class DeskListItemData extends AbsItemData {

    /**
     * Number of row types, matching the two cases that getView handles.
     */
    public static final int DESK_LIST_TYPE_COUNT = 2;
    //桌面item
    public static final int DESK_LIST_TYPE_DETAIL = 0;
    //nodata和异常item
    public static final int DESK_LIST_TYPE_HINT = 1;

    /**
     * Null until setDeskTopData is called.
     */
    private  DeskTopData deskTopData;


    public DeskListItemData(String name,  String label, int type) {
        super(name, label, type);
    }

    public DeskListItemData(int type) {
        super(type);
    }

    public DeskTopData getDeskTopData() {
        return deskTopData;
    }

    /**
     * Builds a new holder on every call. Any type other than DETAIL or HINT falls through the
     * switch and returns null.
     */
    @Override
    public  ItemHolder<DeskListItemData> getView( Context context,  ViewGroup parentViewGroup) {

        ItemHolder<DeskListItemData> holder = null;
        switch (getType()) {
            case DESK_LIST_TYPE_DETAIL:
                holder = new DeskListItemView(context, parentViewGroup);
                break;
            case DESK_LIST_TYPE_HINT:
                holder = new DeskListHintView(context, parentViewGroup);
                break;
        }
        return holder;
    }

    public void setDeskTopData(DeskTopData deskTopData) {
        this.deskTopData = deskTopData;
    }
}
