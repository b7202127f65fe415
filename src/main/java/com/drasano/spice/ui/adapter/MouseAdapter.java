package com.drasano.spice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.drasano.spice.data.ToolBarMouseData;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of the floating mouse bar: an icon each, and for the ping button (TYPE_TEXT) the
 * latest latency in ms under it. A click runs the button's own listener.
 */
public class MouseAdapter extends RecyclerView.Adapter<MouseAdapter.ButtonHolder> {
    private final Context context;
    private final List<ToolBarMouseData> items = new ArrayList<>();

    public MouseAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ToolBarMouseData> buttons) {
        items.clear();
        items.addAll(buttons);
        notifyDataSetChanged();
    }

    /** Redraws a button after its icon (part 0) or latency (part 1) changed. */
    public void updateItem(ToolBarMouseData button, int part) {
        int position = items.indexOf(button);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void release() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ButtonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int size = ScreenUtil.dpToPx(context, 44);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMinHeight(size);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(10);
        return new ButtonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonHolder holder, int position) {
        ToolBarMouseData button = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, button.getIconResoure()), null, null);
        view.setText(button.getType() == ToolBarMouseData.TYPE_TEXT ? Math.round(button.getAveTimeToken()) + "ms" : "");
        view.setOnClickListener(button.getClickListener());
    }

    static class ButtonHolder extends RecyclerView.ViewHolder {
        ButtonHolder(TextView itemView) {
            super(itemView);
        }
    }
}
