/*
 * Item holder that inflates the day-item layout and shows a log list entry's data string in a
 * single text view.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import com.privevik.itrdc.clouddesk.R;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.account.data.LogListItemData;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class LogDataItemView extends ItemHolder<LogListItemData> {


    /**
     * Set in initView, which must run before fillItem uses it.
     */
    private TextView dataText;

    public LogDataItemView(Context context, ViewGroup group) {
        super(context, group);
    }


    @Override
    public void fillItem(LogListItemData data) {
        super.fillItem(data);
        // mData is read only after the superclass fillItem call, so that call has to come first.
        dataText.setText(mData.getData());
    }

    @Override
    protected void initView() {
        dataText = mItemView.findViewById(R.id.data_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_user_info_day_item;
    }
}
