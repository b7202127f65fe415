/*
 * Full-screen form of the speed popup that also shows delay figures, gap figures and attempt
 * counts from the NetStatusManager for one channel. It swaps in its own layout through
 * createContentView. It subscribes to both the traffic monitor and the channel's stats in show,
 * and unsubscribes from both in onDismiss. A click on the fl_rool view closes it.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.drasano.aSPICE.R;

import java.text.DecimalFormat;

public class ToolBarIptvNetStatusPopup extends ToolBarAndNetStatusPopup implements NetStatusManager.NetStatsListener {
    private NetStatusManager iptvStatus;
    private String channel;
    @BindView(R.id.tv_delay)
    TextView mTvDelay;
    @BindView(R.id.tv_shake)
    TextView mTvShake;
    @BindView(R.id.tv_data)
    TextView mTvData;

    public ToolBarIptvNetStatusPopup(Context context, String channel) {
        super(context);
        this.channel = channel;
        // iptvStatus is set only after super(context) returns, so it cannot be used inside
        // createContentView.
        iptvStatus = NetStatusManager.getInstance(this.context, this.channel);
    }

    @Override
    public void show(View view, int gravity, int x, int y) {
        super.show(view, gravity, x, y);
        // The base show runs first; it places the popup and subscribes it to traffic speeds.
        iptvStatus.addListener(this);
    }

    @OnClick(R.id.fl_rool)
    public void clickOutSide() {
        close();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        iptvStatus.removeListener(this);
    }

    @Override
    protected View createContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_toolbar_iptv_netstaus, null, false);
        // Sized to the whole screen, unlike the base popup's 300 by 290 dp.
        this.setWidth((ScreenUtil.getScreenWidth()));
        this.setHeight((ScreenUtil.getScreenHeight()));
        return contentView;
    }

    @Override
    public void onStatsUpdated(SpeedStats stats) {
        // Keeps two decimals, so a minimum of 12.3456 prints as 12.35.
        DecimalFormat df = new DecimalFormat("0.00");
        mTvDelay.setText(String.format(context.getString(R.string.spice_toolbar_net_delay),  df.format(stats.getMinSpeed()), df.format(stats.getMaxSpeed()),df.format(stats.getAverageSpeed())));
        mTvShake.setText(String.format(context.getString(R.string.spice_toolbar_net_shake), df.format(stats.getMinGap()), df.format(stats.getPeakGap())));
        // Successes are attempts minus errors, so 20 attempts with 3 errors show 20, 17 and 3.
        mTvData.setText(String.format(context.getString(R.string.spice_toolbar_net_data), String.valueOf(stats.getAttemptCount()), String.valueOf(stats.getAttemptCount() - stats.getErrorCount()), String.valueOf(stats.getErrorCount())));
    }
}
