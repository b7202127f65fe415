/*
 * Result callback for the page's YiMuRefresh check. A value of "1" sets refreshPending, so reload
 * later calls that JS function instead of reloading the WebView.
 */
package com.privevik.itrdc.mf.js;

import com.privevik.itrdc.mf.utils.task.ResultTask;

class RefreshCallback extends ResultTask {
    final JavaScriptWebClientWarper warper;

    RefreshCallback(JavaScriptWebClientWarper warper) {
        this.warper = warper;
    }

    @Override
    public void run() {
        if ("1".equals(value)) {
            warper.refreshPending = true;
        }
    }
}
