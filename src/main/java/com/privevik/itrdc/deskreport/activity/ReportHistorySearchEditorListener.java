/*
 * Starts a history search from the keyboard.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ReportHistorySearchEditorListener implements TextView.OnEditorActionListener {
  final ReportHistoryListAndActivity activity;

  ReportHistorySearchEditorListener(ReportHistoryListAndActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Triggers on the IME send action or on an Enter key event. event can be null for IME actions,
    // hence the check. Returning true consumes the action, while other actions return false so the
    // default handling proceeds.
    if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
      activity.toSearch();
      return true;
    }
    return false;
  }
}
