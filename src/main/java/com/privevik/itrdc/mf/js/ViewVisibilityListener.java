/*
 * Callback pair that receives the affected view when it becomes shown or becomes hidden.
 */
package com.privevik.itrdc.mf.js;

import android.view.View;

public interface ViewVisibilityListener {
    void onViewShown(View view);

    void onViewHidden(View view);
}
