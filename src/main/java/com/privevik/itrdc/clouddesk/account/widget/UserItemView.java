/*
 * View holder for one row of the remembered-user list. It shows the user name, and initView
 * attaches one click listener to the row container.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import com.privevik.itrdc.clouddesk.R;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.account.data.AccountUserData;
import com.privevik.itrdc.uimiddle.holder.ItemHolder;

/**
 * 用户项的view holder
 *
 */
public class UserItemView extends ItemHolder<AccountUserData> {

    private TextView userName;

    private LinearLayout container;

    public UserItemView(Context context, ViewGroup group) {
        super(context, group);
    }


    @Override
    public int getLayoutId() {
        return R.layout.account_account_menu_item;
    }

    @Override
    protected void initView() {
        userName = mItemView.findViewById(R.id.account_select_btn);
        container = mItemView.findViewById(R.id.container);
        // The listener keeps this holder rather than any data. A click therefore uses whichever
        // user fillItem bound most recently.
        container.setOnClickListener(new UserRowClickListener(this));
    }


    @Override
    public void fillItem(AccountUserData data) {
        super.fillItem(data);
        userName.setText(mData.getUser());
    }

}
