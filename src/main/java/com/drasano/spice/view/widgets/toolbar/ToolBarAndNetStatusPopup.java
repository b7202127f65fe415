/*
 * Popup window that shows the app's upload and download speeds from the shared TrafficMonitor,
 * with a close button and a button that starts the network check dialog. The constructor builds
 * the content through the overridable createContentView, binds the views with ButterKnife and
 * writes placeholder speeds. show places the popup and subscribes it to the monitor, and every
 * dismissal unsubscribes it. This class subscribes to the monitor but never calls its start or
 * stop.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.drasano.aSPICE.R;

/**
 * 工具条与网络状态提示
 */
public class ToolBarAndNetStatusPopup extends PopupWindow implements TrafficMonitor.SpeedListener, PopupWindow.OnDismissListener {
    protected Context context;
    private TrafficMonitor monitor;
    private NetCheckDialog netCheckPopup;

    @BindView(R.id.tv_net_down)
    TextView mTvNetDown;

    @BindView(R.id.tv_net_up)
    TextView mTvNetUp;

    public ToolBarAndNetStatusPopup(Context context) {
        super();
        this.context = context;
        // createContentView runs inside the constructor before any subclass field is set, so
        // overrides can rely only on context, which is assigned just above.
        View contentView = this.createContentView();
        this.setFocusable(true);
        this.setContentView(contentView);
        this.setOutsideTouchable(false);
        // Binding must come before the showNetUp and showNetDown calls below, because they write
        // into the bound text views.
        ButterKnife.bind(this,contentView);
        monitor = TrafficMonitor.getInstance(context);
        showNetUp(this.context.getString(R.string.spice_toolbar_net_speed_init));
        showNetDown(this.context.getString(R.string.spice_toolbar_net_speed_init));
        setOnDismissListener(this);

    }

    private void showNetDown(String speed) {
        // The format string gets the speed text as its argument, for example a value such as
        // 1.50KB from TrafficMonitor.formatSpeed.
        mTvNetDown.setText(String.format(context.getString(R.string.spice_toolbar_net_speed_down), speed));
    }

    private void showNetUp(String speed) {
        mTvNetUp.setText(String.format(context.getString(R.string.spice_toolbar_net_speed_up), speed));
    }

    protected View createContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_toolbar_and_netstaus, null, false);
        this.setWidth((ScreenUtil.dpToPx(context, 300)));
        this.setHeight((ScreenUtil.dpToPx(context, 290)));
        return contentView;
    }


    @Override
    public void onDownSpeed(String speed) {
        showNetDown(speed);
    }

    @OnClick(R.id.tv_checknet)
    public void checkNet() {
        // The dialog returned by createDialog begins its connection check only if it is not
        // already showing.
        netCheckPopup = NetCheckDialog.createDialog(context);
        if (!netCheckPopup.isShowing()) {
            netCheckPopup.startConnection();
        }
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }


    @Override
    public void onDismiss() {
        // Runs on every dismissal, including the one from close(), so the monitor stops calling
        // back into a hidden popup.
        monitor.removeListener(this);
    }

    public void show(View view, int gravity, int x, int y) {
        this.showAtLocation(view, gravity, x, y);
        // The listener is added after the popup is shown; addListener skips duplicates, so showing
        // the popup again registers it only once.
        monitor.addListener(this);
    }

    @Override
    public void onUpSpeed(String speed) {
        showNetUp(speed);
    }
}
