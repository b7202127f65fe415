/*
 * Adapts SmartRefreshLayout's load-more callback to RefreshListener.pullRefresh, ignoring the
 * layout argument.
 */
package com.privevik.itrdc.uimiddle.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

final class PullUpListener implements OnLoadMoreListener {
    final RefreshListener listener;

    PullUpListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        listener.pullRefresh();
    }
}
