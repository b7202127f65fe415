package com.privevik.itrdc.uimiddle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevik.itrdc.uimiddle.R;

/**
 * An image and a text for an empty or a failed page; in error mode a retry button calls the
 * retry listener.
 */
public class EmptyOrErrorWidget extends LinearLayout {
    private final ImageView image;
    private final TextView content;
    private final TextView retry;
    private OnRetryListener retryListener;

    public interface OnRetryListener {
        void onRetry();
    }

    public EmptyOrErrorWidget(Context context) {
        this(context, null);
    }

    public EmptyOrErrorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.base_widget_empty_error, this, true);
        image = findViewById(R.id.widget_state_image);
        content = findViewById(R.id.widget_state_text);
        retry = findViewById(R.id.widget_state_retry);
        retry.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onRetry();
            }
        });
        setIsEmptyMode(false);
    }

    public void setContentText(String text) {
        content.setText(text);
    }

    public void setImageResource(int resId) {
        image.setImageResource(resId);
    }

    /**
     * Empty mode shows the empty image and no retry button; error mode the error image and the
     * button.
     */
    public void setIsEmptyMode(boolean emptyMode) {
        image.setImageResource(emptyMode ? R.drawable.base_state_empty : R.drawable.base_state_error);
        retry.setVisibility(emptyMode ? View.GONE : View.VISIBLE);
    }

    public void setErrorRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }
}
