/*
 * List item model for the report history screen: it extends AbsItemData, keeps a WheetInfo and
 * builds its own row view from its type.
 */
package com.privevik.itrdc.deskreport.bean;

import android.content.Context;
import android.view.ViewGroup;

import com.privevik.itrdc.deskreport.view.ReportHistoryItemView;
import com.privevik.itrdc.uimiddle.data.AbsItemData;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class ReportHistoryItemData extends AbsItemData {

    public static final int REPORT_HISTORY_TYPE_IPTV = 1;
    public static final int REPORT_HISTORY_LIST_TYPE_COUNT = 2;



    private WheetInfo wheetInfo;

    public ReportHistoryItemData(String label, String content, int type) {
        super(label, content, type);
    }

    public ReportHistoryItemData(int type) {
        super(type);
    }

    /**
     * Only REPORT_HISTORY_TYPE_IPTV yields a view. Any other type, for example 0 or 2, falls out
     * of the switch and returns null, which callers must handle.
     */
    public ItemHolder<ReportHistoryItemData> getView(Context context, ViewGroup parent) {
        switch (getType()) {
            case REPORT_HISTORY_TYPE_IPTV:
                return new ReportHistoryItemView(context, parent);
        }
        return null;
    }

    public WheetInfo getWheetInfo() {
        return wheetInfo;
    }

    public void setWheetInfo(WheetInfo wheetInfo) {
        this.wheetInfo = wheetInfo;
    }
}
