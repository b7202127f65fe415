package com.privevik.itrdc.uimiddle.refresh;

import com.scwang.smartrefresh.layout.a.j;

final class DropDownListener implements com.scwang.smartrefresh.layout.e.c_2 {
    final RefreshListener listener;

    DropDownListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void b(j refreshLayout) {
        listener.dropDownRefresh();
    }
}
