package com.privevik.itrdc.uimiddle.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privevik.itrdc.uimiddle.R;

/**
 * A stand-alone empty/error view for a list (e.g. as ListView's empty view), laid out for parent.
 */
public class StateView {
    private final EmptyOrErrorWidget view;

    public StateView(Context context, ViewGroup parent) {
        view = (EmptyOrErrorWidget) LayoutInflater.from(context).inflate(R.layout.base_state_view, parent, false);
    }

    /**
     * State 1 shows the load error, every other state the empty hint.
     */
    public void setState(int state) {
        boolean error = state == 1;
        view.setIsEmptyMode(!error);
        view.setContentText(view.getContext().getString(error ? R.string.base_error_hint : R.string.base_empty_hint));
    }

    public View getView() {
        return view;
    }
}
