/*
 * Connects a HotKeyBoard to its inflated layout: the constructor looks up the root view and the
 * grid by id, checking their types, and sets debounced listeners on the back and cancel views that
 * call the fragment's click methods. unbind reverses this and may run only once.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasano.aSPICE.R;

public class HotKeyBoard_ViewBinding implements Unbinder {
  private HotKeyBoard target;

  private View backView;

  private View cancelView;

  public HotKeyBoard_ViewBinding(HotKeyBoard target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, so a layout missing one of these ids fails at bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.rvHotKeyContainer = Utils.findRequiredViewAsType(source, R.id.rv_hot_key_container, "field 'rvHotKeyContainer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onButtonBackClick'");
    // Kept so unbind can detach the listener from this view.
    backView = view;
    view.setOnClickListener(new HotKeyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onButtonCancelClick'");
    cancelView = view;
    view.setOnClickListener(new HotKeyCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    HotKeyBoard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rvHotKeyContainer = null;

    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
