package com.privevik.itrdc.uimiddle.refresh;

import android.content.Context;

import com.privevik.itrdc.uimiddle.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class RefreshSetup {

    public static void setup(Context context , SmartRefreshLayout refreshLayout, RefreshListener listener) {
        if (context == null || refreshLayout == null || listener == null) {
            return;
        }
        refreshLayout.b(R.color.top_title_bg, android.R.color.white);//全局设置主题颜色
        BallPulseFooter ballPulseFooter = new BallPulseFooter(context).a(com.scwang.smartrefresh.layout.b.c_2.Scale);
        ballPulseFooter.a(context.getResources().getColor(R.color.top_title_bg));
        refreshLayout.a(new MaterialHeader(context));
        refreshLayout.a(ballPulseFooter);
        refreshLayout.a(new DropDownListener(listener));
        refreshLayout.a(new PullUpListener(listener));
    }
}
