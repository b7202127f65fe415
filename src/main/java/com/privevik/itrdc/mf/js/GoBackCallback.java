/*
 * Result callback for the page's YiMuGoBack check. A value of "1" sets goBackPending, so
 * handleBackPressed later sends the back key to that JS function.
 */
package com.privevik.itrdc.mf.js;

import com.privevik.itrdc.mf.utils.task.ResultTask;

class GoBackCallback extends ResultTask {
    final JavaScriptWebClientWarper warper;

    GoBackCallback(JavaScriptWebClientWarper warper) {
        this.warper = warper;
    }

    @Override
    public void run() {
        if ("1".equals(value)) {
            warper.goBackPending = true;
        }
    }
}
