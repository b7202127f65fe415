package com.privevik.itrdc.uimiddle.state;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.privevik.itrdc.uimiddle.widget.EmptyOrErrorWidget;

/**
 * Shows one of its states: 0 content (the first child added from outside), 1 error, 2 empty,
 * 3 loading; -1, the state before any is chosen, shows the content. A switch fades the shown view
 * out and the new one in.
 */
public class MultiStateView extends FrameLayout {
    int viewState = -1;
    private View contentView;
    private final EmptyOrErrorWidget errorView;
    private final EmptyOrErrorWidget emptyView;
    private final ProgressBar loadingView;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        errorView = new EmptyOrErrorWidget(context);
        emptyView = new EmptyOrErrorWidget(context);
        emptyView.setIsEmptyMode(true);
        loadingView = new ProgressBar(context);
        addStateView(errorView, LayoutParams.MATCH_PARENT);
        addStateView(emptyView, LayoutParams.MATCH_PARENT);
        addStateView(loadingView, LayoutParams.WRAP_CONTENT);
    }

    private void addStateView(View view, int size) {
        view.setVisibility(View.GONE);
        super.addView(view, -1, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (contentView == null) {
            contentView = child;
        }
        super.addView(child, index, params);
    }

    /**
     * The view of a state; -1 and 0 give the content view, which is null until content is added.
     */
    public View getView(int state) {
        switch (state) {
            case -1:
            case 0:
                return contentView;
            case 1:
                return errorView;
            case 2:
                return emptyView;
            case 3:
                return loadingView;
            default:
                return null;
        }
    }

    public void setViewState(int state) {
        View shown = getView(viewState);
        View next = getView(state);
        viewState = state;
        for (int s = 0; s <= 3; s++) {
            View v = getView(s);
            if (v != null && v != shown) {
                v.setVisibility(View.GONE);
            }
        }
        if (next == null || shown == next || shown == null || shown.getVisibility() != View.VISIBLE) {
            if (shown != null && shown != next) {
                shown.setVisibility(View.GONE);
            }
            if (next != null) {
                next.setAlpha(1f);
                next.setVisibility(View.VISIBLE);
            }
            return;
        }
        // StateSwitchAnimatorListener hides the old view when it has faded out and fades in the
        // view of the then current state.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(shown, "alpha", 1.0F, 0.0F);
        fadeOut.setDuration(250);
        fadeOut.addListener(new StateSwitchAnimatorListener(this, shown));
        fadeOut.start();
    }

    public void setEmptyHint(String hint) {
        emptyView.setContentText(hint);
    }

    public void setEmptyImage(int resId) {
        emptyView.setImageResource(resId);
    }

    /**
     * The error text, and the retry action of the error view's button.
     */
    public void setErrorHint(String hint, View.OnClickListener retry) {
        errorView.setContentText(hint);
        errorView.setErrorRetryListener(() -> retry.onClick(errorView));
    }

    public void setErrorTip(String tip) {
        errorView.setContentText(tip);
    }
}
