/*
 * List adapter that shows AccountUserData rows, reusing each row view and the UserItemView holder
 * stored in its tag, so scrolling refills views rather than inflating new ones.
 */
package com.privevik.itrdc.clouddesk.account.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.privevik.itrdc.clouddesk.account.data.AccountUserData;
import com.privevik.itrdc.clouddesk.account.widget.UserItemView;
import com.privevik.itrdc.uimiddle.adapter.DataAdapter;

public class AccountUserAdapter extends DataAdapter<AccountUserData> {
    public AccountUserAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountUserData resItem = getItem(position);
        UserItemView holder = null;
        // A new view gets its holder saved as the tag; a recycled one must be a view this adapter
        // created, or the cast below fails.
        if (convertView == null) {
            holder = new UserItemView(this.mContext, parent);
            convertView = holder.getItemView();
            convertView.setTag(holder);
        }
        ((UserItemView) convertView.getTag()).fillItem(resItem);

        return convertView;
    }
}
