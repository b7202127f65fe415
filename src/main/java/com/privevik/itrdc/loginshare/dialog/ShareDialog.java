package com.privevik.itrdc.loginshare.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Holds the callback through which a share bottom dialog hands over its views.
 */
public final class ShareDialog {

    private ShareDialog() {
    }

    public interface OnViewBindListener {
        void onBindView(Dialog dialog, View view);
    }
}
