package com.drasano.spice.menu;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasano.spice.view.activities.RemoteCanvasActivity;

/**
 * A short hint shown when the canvas is ready: where the toolbar opens. It closes itself after
 * three seconds.
 */
public class ActionPopup {

    public void show(RemoteCanvasActivity activity) {
        TextView hint = new TextView(activity);
        hint.setText("点击顶部按钮打开工具条");
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(0xCC263238);
        hint.setPadding(24, 12, 24, 12);
        PopupWindow popup = new PopupWindow(hint, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View anchor = activity.getWindow().getDecorView();
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
        anchor.postDelayed(() -> {
            if (popup.isShowing() && !activity.isDestroyed()) {
                popup.dismiss();
            }
        }, 3000);
    }
}
