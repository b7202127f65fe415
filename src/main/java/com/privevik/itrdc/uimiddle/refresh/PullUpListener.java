package com.privevik.itrdc.uimiddle.refresh;

import com.scwang.smartrefresh.layout.a.j;

final class PullUpListener implements com.scwang.smartrefresh.layout.e.a_2 {
    final RefreshListener listener;

    PullUpListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(j refreshLayout) {
        listener.pullRefresh();
    }
}
