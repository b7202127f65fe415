/*
 * Item holder for one login log record. It picks a device icon from the device type and shows the
 * device name, the user name, and formatted login and logout times. fillItem depends on the views
 * that initView found and on the nested LogItemData being present.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import com.privevik.itrdc.clouddesk.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.account.data.LogItemData;
import com.privevik.itrdc.clouddesk.account.data.LogListItemData;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.privevik.itrdc.uimiddle.device.DateUtil;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

public class LogListItemView extends ItemHolder<LogListItemData> {

    private ImageView deviceIcon;

    private TextView loginTimeText;

    private TextView deviceName;

    private TextView logoutTimeText;

    private TextView userNameText;

    public LogListItemView(Context context, ViewGroup group) {
        super(context, group);
    }


    @Override
    public void fillItem(LogListItemData data) {
        super.fillItem(data);

        // This value must be non-null, because every step below dereferences it.
        LogItemData logItemData = mData.getLogItemData();

        // Types are checked in this order: small device, IPTV, PC, then Android or iOS pad. Any
        // other type, including null, falls back to the phone icon, since equals on the constant
        // returns false for null.
        if (DeviceConstants.DEVICE_SO.equals(logItemData.getDeviceType())) {
            deviceIcon.setBackgroundResource(R.drawable.account_ic_log_source_small_d);
        } else if (DeviceConstants.DEVICE_IPTV.equals(logItemData.getDeviceType())) {
            deviceIcon.setBackgroundResource(R.drawable.account_ic_log_source_tv_d);
        } else if (DeviceConstants.DEVICE_PC.equals(logItemData.getDeviceType())) {
            deviceIcon.setBackgroundResource(R.drawable.account_ic_log_source_pc_d);
        } else if (DeviceConstants.DEVICE_ANDROID_PAD.equals(logItemData.getDeviceType())
                || DeviceConstants.DEVICE_IOS_PAD.equals(logItemData.getDeviceType())) {
            deviceIcon.setBackgroundResource(R.drawable.account_ic_log_source_pad_d);
        } else {
            deviceIcon.setBackgroundResource(R.drawable.account_ic_log_source_phone_d);
        }

        deviceName.setText(logItemData.getDeviceName());

        userNameText.setText(logItemData.getUserName());
        // Times arrive as strings holding numeric timestamps. Long.valueOf parses them, so a
        // non-numeric value throws NumberFormatException. An empty or null time is shown as blank
        // text instead.
        if (!TextUtils.isEmpty(logItemData.getLoginTime())) {
            loginTimeText.setText(DateUtil.formatTimestamp(Long.valueOf(logItemData.getLoginTime()), ""));
        } else {
            loginTimeText.setText("");
        }
        if (!TextUtils.isEmpty(logItemData.getLogoutTime())) {
            logoutTimeText.setText(DateUtil.formatTimestamp(Long.valueOf(logItemData.getLogoutTime()), ""));
        } else {
            logoutTimeText.setText("");
        }
    }


    @Override
    protected void initView() {
        // Each view is looked up by id in the inflated item layout. An id that is missing from the
        // layout leaves its field null.
        deviceIcon = mItemView.findViewById(R.id.device_icon);
        deviceName = mItemView.findViewById(R.id.device_name);
        userNameText = mItemView.findViewById(R.id.user_name_text);
        loginTimeText = mItemView.findViewById(R.id.login_time);
        logoutTimeText = mItemView.findViewById(R.id.logout_time);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_user_log_item;
    }
}
