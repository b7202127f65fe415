/*
 * Binds one release-notes row: the version code, a relative publish time and expandable content.
 * The installed version is read from the device info on every bind and compared by exact string
 * equality. If appVersion equals the row's version code, the current_version string is appended to
 * the title; any other row gets nothing appended. Taps on the row or its content open the detail
 * screen, but only inside the version list activity. needOnClick returns false while fillItem
 * installs its own click listeners.
 */
package com.privevik.itrdc.clouddesk.desktop.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.desktop.data.VersionData;
import com.privevik.itrdc.clouddesk.desktop.ui.VersionDetailActivity;
import com.privevik.itrdc.clouddesk.desktop.ui.VersionListActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.uimiddle.device.DateUtil;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;
import com.privevik.itrdc.uimiddle.widget.ExpandableTextView;

public class VersionView extends ItemHolder<VersionData> {

    private TextView mTvTitle;
    private TextView mTvCreateTime;
    private ExpandableTextView mTvContent;

    public VersionView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected void initView() {
        mTvTitle = mItemView.findViewById(R.id.tv_title);
        mTvCreateTime = mItemView.findViewById(R.id.tv_create_time);
        mTvContent = mItemView.findViewById(R.id.tv_content);

    }

    @Override
    public void fillItem(VersionData data) {
        super.fillItem(data);
        String currentVerionCode = IncubatorManager.getInstance(DeviceBusinessProvider.class).getDeviceInfo().appVersion;
        mTvContent.setText(mData.getContent());
        mTvTitle.setText(mData.getVersionCode() + (currentVerionCode.equals(mData.getVersionCode()) ? mContext.getString(R.string.current_version) : ""));
        mTvCreateTime.setText(DateUtil.friendlyTime(mData.getPublishDate()));
        // The same action is set on the content and on the whole row, so a tap on either opens the
        // detail. setOnClickListener replaces the previous listener, so rebinding a reused holder
        // does not stack handlers.
        mTvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toVersionDetail();
            }
        });
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toVersionDetail();
            }
        });
    }

    private void toVersionDetail() {
        // In any other host context a tap does nothing, even though the listeners are still set.
        if (mContext instanceof VersionListActivity)
            VersionDetailActivity.startActivity(mContext, mData);
    }

    @Override
    public boolean needOnClick() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_version_item;
    }
}
