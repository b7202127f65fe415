/*
 * A list entry for the log screen that picks its row view from the type given to its constructor,
 * with a separate holder class for detail, hint and number rows. It can also carry one
 * LogItemData, which neither constructor sets, so it is null until setLogItemData is called.
 */
package com.privevik.itrdc.clouddesk.account.data;

import android.content.Context;
import android.view.ViewGroup;

import com.privevik.itrdc.clouddesk.account.widget.LogDataItemView;
import com.privevik.itrdc.clouddesk.account.widget.LogInfoItemView;
import com.privevik.itrdc.clouddesk.account.widget.LogListItemView;
import com.privevik.itrdc.uimiddle.data.AbsItemData;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class LogListItemData extends AbsItemData {

    public static final int LOG_LIST_TYPE_DETAIL = 0;
    public static final int LOG_LIST_TYPE_HINT = 1;
    public static final int LOG_LIST_TYPE_NUM = 2;
    /**
     * The three types run from 0 to 2, so the count is the highest type plus one, giving 3.
     */
    public static final int LOG_LIST_TYPE_COUNT = LOG_LIST_TYPE_NUM + 1;
    private LogItemData logItemData;

    public LogListItemData(int type) {
        super(type);
    }

    public LogListItemData(String titleText, String contentText, int type) {
        super(titleText, contentText, type);
    }

    public LogItemData getLogItemData() {
        return logItemData;
    }

    @Override
    public ItemHolder<LogListItemData> getView(Context context, ViewGroup parent) {
        ItemHolder<LogListItemData> view = null;
        switch (getType()) {
            case LOG_LIST_TYPE_DETAIL:
                view = new LogListItemView(context, parent);
                break;
            case LOG_LIST_TYPE_HINT:
                view = new LogInfoItemView(context, parent);
                break;
            case LOG_LIST_TYPE_NUM:
                view = new LogDataItemView(context, parent);
                break;
            // Any other type leaves view null, so the caller gets null instead of a row.
            default:
                break;
        }
        return view;
    }

    public void setLogItemData(LogItemData logItemData) {
        this.logItemData = logItemData;
    }

}
