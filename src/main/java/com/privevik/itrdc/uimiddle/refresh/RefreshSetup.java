/*
 * Configures a SmartRefreshLayout with theme colors, a MaterialHeader, a scaling BallPulseFooter
 * and two adapter listeners that both forward to one RefreshListener.
 */
package com.privevik.itrdc.uimiddle.refresh;

import android.content.Context;

import com.privevik.itrdc.uimiddle.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class RefreshSetup {

    public static void setup(Context context , SmartRefreshLayout refreshLayout, RefreshListener listener) {
        // Any null argument leaves the layout untouched rather than partly configured.
        if (context == null || refreshLayout == null || listener == null) {
            return;
        }
        refreshLayout.setPrimaryColorsId(R.color.top_title_bg, android.R.color.white);//全局设置主题颜色
        BallPulseFooter ballPulseFooter = new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale);
        // The footer's ball color comes from the same top_title_bg color used as the primary theme
        // color above.
        ballPulseFooter.setAnimatingColor(context.getResources().getColor(R.color.top_title_bg));
        refreshLayout.setRefreshHeader(new MaterialHeader(context));
        refreshLayout.setRefreshFooter(ballPulseFooter);
        refreshLayout.setOnRefreshListener(new DropDownListener(listener));
        refreshLayout.setOnLoadMoreListener(new PullUpListener(listener));
    }
}
