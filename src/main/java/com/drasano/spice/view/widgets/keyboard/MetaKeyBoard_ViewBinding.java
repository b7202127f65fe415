/*
 * Connects a MetaKeyBoard to its inflated layout: the constructor assigns each view field by id,
 * throwing IllegalStateException when an id is missing or has the wrong type, and sets debounced
 * listeners on the hot-key, custom-keyboard and hide views. Those three views are kept so unbind
 * can detach their listeners after nulling the fragment's fields; unbind works once and throws on
 * a second call.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasano.aSPICE.R;

public class MetaKeyBoard_ViewBinding implements Unbinder {
  private MetaKeyBoard target;

  private View hotKeyBoardView;

  private View customKeyBoardView;

  private View hideView;

  public MetaKeyBoard_ViewBinding(MetaKeyBoard target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'rootView'", ViewGroup.class);
    // For views that are both a field and a click target, one lookup serves both: the raw view
    // gets the listener, and castView checks its type before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.bt_hot_key_board, "field 'hotKeyBoardButton' and method 'onHotKeyBoardClick'");
    target.hotKeyBoardButton = Utils.castView(view, R.id.bt_hot_key_board, "field 'hotKeyBoardButton'", AppCompatTextView.class);
    hotKeyBoardView = view;
    view.setOnClickListener(new HotKeyButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_custom_key_board, "field 'customKeyBoardButton' and method 'onCustomKeyBoardClick'");
    target.customKeyBoardButton = Utils.castView(view, R.id.bt_custom_key_board, "field 'customKeyBoardButton'", AppCompatTextView.class);
    customKeyBoardView = view;
    view.setOnClickListener(new CustomKeyButtonClickListener(this, target));
    target.rvMetaKeyBoard = Utils.findRequiredViewAsType(source, R.id.rv_meta_key_container, "field 'rvMetaKeyBoard'", RecyclerView.class);
    // The dividers are taken as plain View, so any view type with these ids is accepted.
    target.divider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider_2, "field 'divider2'");
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'hideMetaKeyBoardButton' and method 'onHideClick'");
    target.hideMetaKeyBoardButton = Utils.castView(view, R.id.iv_hide, "field 'hideMetaKeyBoardButton'", ImageView.class);
    hideView = view;
    view.setOnClickListener(new MetaKeyBoardHideClickListener(this, target));
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MetaKeyBoard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.rootView = null;
    target.hotKeyBoardButton = null;
    target.customKeyBoardButton = null;
    target.rvMetaKeyBoard = null;
    target.divider1 = null;
    target.divider2 = null;
    target.hideMetaKeyBoardButton = null;
    target.llMain = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // into it.
    hotKeyBoardView.setOnClickListener(null);
    hotKeyBoardView = null;
    customKeyBoardView.setOnClickListener(null);
    customKeyBoardView = null;
    hideView.setOnClickListener(null);
    hideView = null;
  }
}
