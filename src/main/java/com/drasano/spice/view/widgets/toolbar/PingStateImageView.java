/*
 * Image view that holds the latest ping from NetStatusManager while it is attached to a window. On
 * each hover move it shows a toast that rates that ping in one of four bands. Registration in
 * onAttachedToWindow is undone in onDetachedFromWindow, so updates stop once the view leaves the
 * window.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.privevik.itrdc.mf.widget.ToastUtils;
import com.drasano.aSPICE.R;

/**
 * 网络状态
 */
public class PingStateImageView extends AppCompatImageView implements NetStatusManager.NetStatsListener {
    /**
     * Set only by onStatsUpdated; it stays 0 until the first update, and getTips rates 0 in the
     * best band.
     */
    private float pingValue;
    private Context context;

    public PingStateImageView(Context context) {
        super(context);
        this.context = context;
    }

    public String getTips() {
        if (context == null) {
            return "";
        }
        // Each band includes its upper edge: 30 rates as network_nice, 50 as network_good, 100 as
        // network_just and 100.1 as network_fata.
        if (pingValue <= 30) {
            return context.getString(R.string.network_nice);
        } else if (pingValue <= 50) {
            return context.getString(R.string.network_good);
        } else if (pingValue <= 100) {
            return context.getString(R.string.network_just);
        } else {
            return context.getString(R.string.network_fata);
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
            // A toast is shown for every hover move event, so moving the pointer over the view
            // shows it again and again.
            ToastUtils.showToast(getTips());
        }
        return super.onHoverEvent(event);
    }

    /**
     * While attached, the view takes the latest ping of the network check, as the toolbar's ping button does.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NetStatusManager.getInstance(getContext(), "").addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NetStatusManager.getInstance(getContext(), "").removeListener(this);
    }

    @Override
    public void onStatsUpdated(SpeedStats stats) {
        // Only the newest value is kept; the rating text is worked out from it only when a hover
        // happens.
        pingValue = stats.getLatestSpeed();
    }

    public PingStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }



    public PingStateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


}
