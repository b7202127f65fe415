package com.drasano.spice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.drasano.aSPICE.R;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

/**
 * The hot-key grid: each key sends its whole combination at once.
 */
public class HotKeyAdapter extends RecyclerView.Adapter<HotKeyAdapter.KeyHolder> {
    private static final int CTRL = KeyEvent.KEYCODE_CTRL_LEFT;
    private static final int ALT = KeyEvent.KEYCODE_ALT_LEFT;
    private static final int SHIFT = KeyEvent.KEYCODE_SHIFT_LEFT;
    private static final int WIN = KeyEvent.KEYCODE_META_LEFT;
    private static final String[] LABELS = {"Ctrl+Alt+Del", "Ctrl+Shift+Esc", "Alt+Tab", "Alt+F4", "Win", "Win+D", "Win+E",
            "Win+R", "Ctrl+A", "Ctrl+C", "Ctrl+V", "Ctrl+X", "Ctrl+Z", "Ctrl+S"};
    private static final int[][] KEYS = {{CTRL, ALT, KeyEvent.KEYCODE_FORWARD_DEL}, {CTRL, SHIFT, KeyEvent.KEYCODE_ESCAPE},
            {ALT, KeyEvent.KEYCODE_TAB}, {ALT, KeyEvent.KEYCODE_F4}, {WIN}, {WIN, KeyEvent.KEYCODE_D}, {WIN, KeyEvent.KEYCODE_E},
            {WIN, KeyEvent.KEYCODE_R}, {CTRL, KeyEvent.KEYCODE_A}, {CTRL, KeyEvent.KEYCODE_C}, {CTRL, KeyEvent.KEYCODE_V},
            {CTRL, KeyEvent.KEYCODE_X}, {CTRL, KeyEvent.KEYCODE_Z}, {CTRL, KeyEvent.KEYCODE_S}};

    @Override
    public int getItemCount() {
        return KEYS.length;
    }

    @NonNull
    @Override
    public KeyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView view = new TextView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(context, 40));
        params.setMargins(2, 2, 2, 2);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(11);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.selector_custom_keyboard_normal_key));
        return new KeyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyHolder holder, int position) {
        ((TextView) holder.itemView).setText(LABELS[position]);
        holder.itemView.setOnClickListener(v -> {
            if (v.getContext() instanceof RemoteCanvasActivity) {
                ((RemoteCanvasActivity) v.getContext()).sendKeys(KEYS[holder.getAdapterPosition()]);
            }
        });
    }

    static class KeyHolder extends RecyclerView.ViewHolder {
        KeyHolder(TextView itemView) {
            super(itemView);
        }
    }
}
