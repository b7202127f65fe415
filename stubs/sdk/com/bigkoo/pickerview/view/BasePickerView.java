// Stand-in for Android-PickerView, which no Maven registry serves: a picker shown in a dialog, or over the
// decor view when it is not a dialog. The content container sits in a FrameLayout, so callers may give it
// FrameLayout layout params.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class BasePickerView {
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    private final ViewGroup decorView;
    private Dialog dialog;

    protected BasePickerView(Context context, boolean isDialog, boolean outSideCancelable, ViewGroup decorView) {
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        this.decorView = decorView;
        if (isDialog || decorView == null) {
            dialog = new Dialog(context);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            dialog.setContentView(rootView);
        } else if (outSideCancelable) {
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (!isShowing()) {
            decorView.addView(rootView);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (isShowing()) {
            decorView.removeView(rootView);
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
