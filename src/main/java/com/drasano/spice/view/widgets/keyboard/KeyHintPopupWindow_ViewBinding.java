/*
 * Fills KeyHintPopupWindow's text and image fields from the content view by id and type, throwing
 * IllegalStateException if either is missing; unbind nulls them again and throws if called twice.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasano.aSPICE.R;

public class KeyHintPopupWindow_ViewBinding implements Unbinder {
  private KeyHintPopupWindow target;

  public KeyHintPopupWindow_ViewBinding(KeyHintPopupWindow target, View source) {
    this.target = target;

    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.txt, "field 'hintTextView'", AppCompatTextView.class);
    target.hintImageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'hintImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    KeyHintPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above instead of touching the
    // popup again.
    this.target = null;

    target.hintTextView = null;
    target.hintImageView = null;
  }
}
