package com.privevik.itrdc.uimiddle.widget.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privevik.itrdc.uimiddle.R;

/**
 * An ad page laid over root with a seconds countdown; when it runs out (or, if skippable, on a tap
 * of the countdown) onFinished runs once.
 */
public class ADView {
    static final int AD_SECONDS = 3;
    private final View view;
    private final TextView countdown;
    private final Runnable onFinished;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::updateCountdown;
    private int secondsLeft = AD_SECONDS;
    private boolean skippable = true;
    private boolean released;

    public ADView(Activity activity, ViewGroup root, Runnable onFinished) {
        this.onFinished = onFinished;
        view = LayoutInflater.from(activity).inflate(R.layout.base_ad_view, root, false);
        countdown = view.findViewById(R.id.tv_ad_countdown);
        countdown.setOnClickListener(v -> {
            if (skippable) {
                finish();
            }
        });
    }

    public View getView() {
        return view;
    }

    public void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

    /**
     * Shows the seconds left and counts down once a second; at zero the ad ends.
     */
    public void updateCountdown() {
        handler.removeCallbacks(tick);
        if (released) {
            return;
        }
        if (secondsLeft <= 0) {
            finish();
            return;
        }
        countdown.setText(view.getContext().getString(skippable ? R.string.base_ad_skip : R.string.base_ad_countdown, secondsLeft));
        secondsLeft--;
        handler.postDelayed(tick, 1000);
    }

    /**
     * Stops the countdown; onFinished is not run after this.
     */
    public void release() {
        released = true;
        handler.removeCallbacks(tick);
    }

    private void finish() {
        if (!released) {
            release();
            onFinished.run();
        }
    }
}
