/*
 * Binds HelpDialog's webContainer to the web_container view of a given root and clears it again on
 * unbind.
 */
package com.privevik.itrdc.clouddesk.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.uimiddle.widget.android.CustomWebView;

public class HelpDialog_ViewBinding implements Unbinder {
    private HelpDialog target;

    public HelpDialog_ViewBinding(HelpDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or of another type.
        target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", CustomWebView.class);
    }

    @Override
    public void unbind() {
        HelpDialog target = this.target;
        // A second unbind fails because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webContainer = null;
    }
}
