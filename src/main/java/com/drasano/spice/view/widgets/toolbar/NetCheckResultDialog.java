/*
 * Shows the outcome of a network check in a modal dialog. createResultDialog inflates and sizes
 * the dialog, and bindView stores the result and fills every field in one pass. A null result
 * renders the failure state with placeholder dashes. Otherwise the down speed picks one of four
 * quality labels, and the speeds, average latency and latency range are printed with two decimals.
 * Tapping the cancel view dismisses it.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.ScreenUtils;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.drasano.aSPICE.R;

import java.text.DecimalFormat;

public class NetCheckResultDialog extends Dialog implements View.OnClickListener {
    private View rootView;
    private LinearLayout netStateLayout;
    private TextView netStateText;
    private TextView netStateHint;
    private TextView downSpeedText;
    private TextView upSpeedText;
    private TextView delayText;
    private TextView shakeText;
    private SpeedTestResult result;

    public NetCheckResultDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Non-cancelable, so the cancel view is how it closes. The width is 65% of the screen, or 30%
     * on IPTV devices.
     */
    public static NetCheckResultDialog createResultDialog(Context context, SpeedTestResult result) {
        NetCheckResultDialog dialog = new NetCheckResultDialog(context, R.style.base_dialog);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService("layout_inflater");
        View contentView = inflater.inflate(R.layout.dialog_toolbar_and_checknet_result, null);

        dialog.setCancelable(false);
        dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                -1, -2));
        dialog.setContentView(contentView);
        dialog.bindView(contentView, result);

        int width = ScreenUtils.getScreenWidth(context);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置显示宽度
        if (!DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
            params.width = (int) (width * 0.65);
        } else {
            params.width = (int) (width * 0.3);
        }

        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            this.dismiss();
        }
    }

    /**
     * Must run after setContentView, since updateViews finds the cancel view through the dialog
     * itself.
     */
    public void bindView(View contentView, SpeedTestResult result) {
        this.rootView = contentView;
        this.result = result;
        updateViews();
    }

    private void updateViews() {
        netStateLayout = rootView.findViewById(R.id.ll_net_state);
        netStateText = rootView.findViewById(R.id.tv_net_state);
        netStateHint = rootView.findViewById(R.id.tv_net_state_hint);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        downSpeedText = rootView.findViewById(R.id.tv_down_speed);
        upSpeedText = rootView.findViewById(R.id.tv_up_speed);
        delayText = rootView.findViewById(R.id.tv_delay);
        shakeText = rootView.findViewById(R.id.tv_shake);

        // ShowNetErrorTask passes null here to show the failure state.
        if (result == null) {
            netStateLayout.setBackgroundResource(R.color.spice_tool_net_fail);
            netStateText.setText("--");
            netStateHint.setText(R.string.spice_toolbar_net_fail);
            netStateHint.setTextColor(this.getContext().getResources().getColor(R.color.spice_tool_red));

            downSpeedText.setText("--");
            upSpeedText.setText("--");
            delayText.setText("--");
            shakeText.setText("");
        } else {
            // Thresholds on the down speed: 12.5 reads as nice, 8 as good, 6.0 as just (it is not
            // above 6) and 1.0 as fata.
            if (this.result.getDownSpeed() > 10) {
                netStateText.setText(R.string.network_nice);
                netStateHint.setText(R.string.network_nice_hint);
            } else if (this.result.getDownSpeed() > 6) {
                netStateText.setText(R.string.network_good);
                netStateHint.setText(R.string.network_good_hint);
            } else if (this.result.getDownSpeed() > 1) {
                netStateText.setText(R.string.network_just);
                netStateHint.setText(R.string.network_just_hint);
            } else {
                netStateText.setText(R.string.network_fata);
                netStateHint.setText(R.string.network_fata_hint);
            }

            // "0.00" prints two decimals, so 3.14159 shows as 3.14 and 2 as 2.00.
            DecimalFormat format = new DecimalFormat("0.00");
            downSpeedText.setText(format.format(this.result.getDownSpeed()) + "");
            upSpeedText.setText(format.format(this.result.getUpSpeed()) + "");
            // Delay shows the average latency sample. Shake fills its format string with the
            // smallest and largest samples ever accepted.
            delayText.setText(format.format(this.result.getStats().getAverageSpeed()) + "");
            shakeText.setText(String.format(this.getContext().getString(R.string.spice_toolbar_shake), format.format(this.result.getStats().getMinSpeed()),
                    format.format(this.result.getStats().getMaxSpeed())));
        }
    }
}
