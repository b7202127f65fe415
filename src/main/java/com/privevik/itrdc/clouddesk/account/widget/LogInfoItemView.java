/*
 * Item holder that inflates the time-item layout and shows a log list entry's data string in a
 * single text view.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import com.privevik.itrdc.clouddesk.R;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.account.data.LogListItemData;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class LogInfoItemView extends ItemHolder<LogListItemData> {

    /**
     * Set in initView, which must run before fillItem uses it.
     */
    private TextView infoText;

    public LogInfoItemView(Context context, ViewGroup group) {
        super(context, group);
    }


    @Override
    public void fillItem(LogListItemData data) {
        super.fillItem(data);
        // mData is read only after the superclass fillItem call, so that call has to come first.
        infoText.setText(mData.getData());
    }

    @Override
    protected void initView() {
        infoText = mItemView.findViewById(R.id.info_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_user_info_time_item;
    }
}
