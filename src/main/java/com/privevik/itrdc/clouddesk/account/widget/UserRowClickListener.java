/*
 * Row click handler that passes the holder's bound user data to the hosting LoginActivity. If the
 * holder's context is any other kind, the click does nothing.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;

import com.privevik.itrdc.clouddesk.account.data.AccountUserData;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;

class UserRowClickListener implements View.OnClickListener {


    final UserItemView holder;

    UserRowClickListener(UserItemView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.mContext instanceof LoginActivity) {
            ((LoginActivity) holder.mContext).setAccountData(this.holder.mData);
        }
    }
}
