package com.privevik.itrdc.loginshare.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Bottom dialog with a layout, dim amount and tag set by the caller; the listener binds the views.
 */
public class BottomDialog extends BottomDialogFragment {
    private FragmentManager fragmentManager;
    private ShareDialog.OnViewBindListener listener;
    private int layoutRes;
    private float dimAmount = super.getDimAmount();
    private String tag = super.getDialogTag();

    public static BottomDialog newInstance(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.fragmentManager = manager;
        return dialog;
    }

    public BottomDialog setDialogListener(ShareDialog.OnViewBindListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BottomDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void show() {
        show(fragmentManager);
    }

    /**
     * Re-created by the system (a turn of the screen, a restored process), the dialog gets its layout back from
     * the saved state, but not the listener that binds its views, so it closes.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            layoutRes = bundle.getInt("layoutRes");
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layoutRes", layoutRes);
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public void initView(View view) {
        if (listener != null) {
            listener.onBindView(getDialog(), view);
        }
    }

    @Override
    public float getDimAmount() {
        return dimAmount;
    }

    @Override
    public String getDialogTag() {
        return tag;
    }
}
