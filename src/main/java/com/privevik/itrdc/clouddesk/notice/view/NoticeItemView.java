/*
 * Row holder for the notice list. initView finds the row's text views and badge. fillItem writes
 * the notice's title, content and a friendly time, and shows the new badge only when the valid
 * time, shifted by the offset from SpiceBusinessProvider, falls today. Row clicks and content
 * clicks both go to openDetail, which launches the detail screen for the bound notice only inside
 * NoticeListActivity.
 */
package com.privevik.itrdc.clouddesk.notice.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.clouddesk.notice.ui.NoticeDetailActivity;
import com.privevik.itrdc.clouddesk.notice.ui.NoticeListActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.uimiddle.device.DateUtil;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;
import com.drasano.spice.SpiceBusinessProvider;

public class NoticeItemView extends ItemHolder<NoticeData> {

    private TextView titleView;
    private TextView validTimeView;
    private TextView contentView;
    private View newBadgeView;

    public NoticeItemView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected void initView() {

        titleView = (TextView) mItemView.findViewById(R.id.notice_list_item_title);
        validTimeView = (TextView) mItemView.findViewById(R.id.notice_list_item_timestamp);
        contentView = (TextView) mItemView.findViewById(R.id.notice_list_item_content);
        newBadgeView = mItemView.findViewById(R.id.notice_list_item_new);

    }

    @Override
    public void fillItem(NoticeData data) {
        super.fillItem(data);
        titleView.setText(mData.getTitle());
        contentView.setText(mData.getContent());
        validTimeView.setText(DateUtil.friendlyTime(mData.getValidTime()));
        // New listeners are made on every fill. They call back into this holder, so after a row is
        // recycled a click opens whichever notice was bound to it last.
        mItemView.setOnClickListener(new ItemClickListener(NoticeItemView.this));
        contentView.setOnClickListener(new ContentClickListener(NoticeItemView.this));
        long timeOffset = IncubatorManager.getInstance(SpiceBusinessProvider.class).
                getTimeOffset();
        // The offset is added to the valid time before the today check, so a time just before
        // midnight plus an offset that carries it past midnight counts as the next day.
        if (DateUtil.isToday(mData.getValidTime() + timeOffset)) {
            newBadgeView.setVisibility(View.VISIBLE);
        } else {
            newBadgeView.setVisibility(View.GONE);
        }
    }

    // 打开公告详情页面。
    final void openDetail() {
        // In any other context the click does nothing.
        if (mContext instanceof NoticeListActivity) {
            NoticeDetailActivity.launch(mContext, mData);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.notice_item_layout;
    }

    @Override
    public boolean needOnClick() {
        return false;
    }


}
