/*
 * Holds a CustomWebView field that HelpDialog_ViewBinding fills from the web_container view.
 */
package com.privevik.itrdc.clouddesk.help;

import butterknife.BindView;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.uimiddle.widget.android.CustomWebView;

/**
 * Description:   帮助中心(dialog样式)
 */

public class HelpDialog {

    @BindView(R.id.web_container)
    CustomWebView webContainer;

    public void loadHelpPage() {
        throw null;
    }
}
