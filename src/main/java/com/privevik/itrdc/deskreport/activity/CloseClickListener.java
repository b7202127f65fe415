/*
 * Same shape as the close-button listener: a DebouncingOnClickListener whose accepted clicks call
 * clickClose on the held popup; this class stores the binding but does not read it.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final ReportIptvIndexPopup_ViewBinding binding;

  final ReportIptvIndexPopup target;

  CloseClickListener(ReportIptvIndexPopup_ViewBinding binding, ReportIptvIndexPopup target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickClose();
  }
}
