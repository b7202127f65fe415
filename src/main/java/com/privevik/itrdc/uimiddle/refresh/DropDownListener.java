/*
 * Adapts SmartRefreshLayout's pull-down refresh callback to RefreshListener.dropDownRefresh,
 * ignoring the layout argument.
 */
package com.privevik.itrdc.uimiddle.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

final class DropDownListener implements OnRefreshListener {
    final RefreshListener listener;

    DropDownListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        listener.dropDownRefresh();
    }
}
