/*
 * TextWatcher bound to a FeedBackInputActivity; of its three callbacks only afterTextChanged does
 * anything.
 */
package com.privevik.itrdc.deskreport.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.privevik.itrdc.deskreport.R;

/**
 * Keeps the character count under the description field current.
 */
class DescTextWatcher implements TextWatcher {
  final FeedBackInputActivity activity;

  DescTextWatcher(FeedBackInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Runs after each edit, so s.length() is the new total, for example 0 right after the field is
    // cleared; that count fills the num_tips format in the activity's numberTips view.
    activity.numberTips.setText(activity.getString(R.string.num_tips, s.length()));
  }
}
