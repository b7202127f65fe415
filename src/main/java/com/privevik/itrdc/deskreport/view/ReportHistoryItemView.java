/*
 * Binds one report history entry to a list row: title, description, formatted code, creation time
 * and a status label. Views are looked up once in initView and filled in fillItem from the
 * WheetInfo of the bound data. Status 400 alone also shows an icon and uses a distinct colour.
 */
package com.privevik.itrdc.deskreport.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.deskreport.bean.ReportHistoryItemData;
import com.privevik.itrdc.deskreport.bean.WheetInfo;
import com.privevik.itrdc.uimiddle.device.DateUtil;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class ReportHistoryItemView extends ItemHolder<ReportHistoryItemData> {

    private TextView titleView;
    private ImageView statusIcon;
    private TextView statusView;
    private TextView contentView;
    private TextView numView;
    private TextView timeView;

    public ReportHistoryItemView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public void fillItem(ReportHistoryItemData data) {
        super.fillItem(data);
        WheetInfo wheetInfo = mData.getWheetInfo();
        // With no WheetInfo, the row's views keep whatever they held before.
        if(wheetInfo == null){
            return;
        }

        titleView.setText(TextUtils.isEmpty(wheetInfo.getWsheetTitle()) ? "" : wheetInfo.getWsheetTitle());
        contentView.setText(TextUtils.isEmpty(wheetInfo.getWsheetDesc()) ? "" : wheetInfo.getWsheetDesc());
        // The code is substituted into the report_num format string; an empty or null code gives
        // an empty substitution.
        numView.setText(String.format(mContext.getString(R.string.report_num),
                (!TextUtils.isEmpty(wheetInfo.getWsheetCode())) ? wheetInfo.getWsheetCode() : ""));
        // The creation time is formatted with a pattern that puts the character 日 after the day
        // and uses a 24-hour clock.
        timeView.setText(DateUtil.formatTimestamp(wheetInfo.getCreatedTime(), "yyyy-MM-dd日 HH:mm"));

        // Only status 400 shows the status icon and uses the report_status_solved colour; every
        // other status hides the icon and uses report_status.
        if(wheetInfo.getStatus() == 400){
            statusIcon.setVisibility(View.VISIBLE);
            statusView.setTextColor(mContext.getResources().getColor(R.color.report_status_solved));
        }else{
            statusIcon.setVisibility(View.GONE);
            statusView.setTextColor(mContext.getResources().getColor(R.color.report_status));
        }
        // Each listed status maps to its own string resource; any other value leaves the status
        // text unchanged.
        switch (wheetInfo.getStatus()){
            case 200:
                statusView.setText(mContext.getString(R.string.report_status_200));
                break;
            case 300:
                statusView.setText(mContext.getString(R.string.report_status_300));
                break;
            case 400:
                statusView.setText(mContext.getString(R.string.report_status_400));
                break;
            case 401:
                statusView.setText(mContext.getString(R.string.report_status_401));
                break;
            case 500:
                statusView.setText(mContext.getString(R.string.report_status_500));
                break;
            case 501:
                statusView.setText(mContext.getString(R.string.report_status_501));
                break;
            case 600:
                statusView.setText(mContext.getString(R.string.report_status_600));
                break;
            case 601:
                statusView.setText(mContext.getString(R.string.report_status_601));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_item_history_iptv;
    }

    @Override
    protected void initView() {
        titleView = (TextView) mItemView.findViewById(R.id.tv_title);
        statusIcon = (ImageView) mItemView.findViewById(R.id.iv_status);
        statusView = (TextView) mItemView.findViewById(R.id.tv_status);
        contentView = (TextView) mItemView.findViewById(R.id.tv_content);
        numView = (TextView) mItemView.findViewById(R.id.tv_num);
        timeView = (TextView) mItemView.findViewById(R.id.tv_time);
    }

    @Override
    public boolean needOnClick() {
        return false;
    }
}
