/*
 * Fills and clears the IntroductionView fields that ButterKnife.bind targets, looking each one up
 * by id in the inflated view. The constructor does the lookups, and unbind nulls the fields once
 * and refuses a second call.
 */
package com.privevik.itrdc.clouddesk.splash;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.uimiddle.widget.introduction.BGABanner;

public class IntroductionView_ViewBinding implements Unbinder {
  private IntroductionView target;

  public IntroductionView_ViewBinding(IntroductionView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.bannerGuideBackground = Utils.findRequiredViewAsType(source, R.id.banner_guide_background, "field 'bannerGuideBackground'", BGABanner.class);
    target.bannerGuideForeground = Utils.findRequiredViewAsType(source, R.id.banner_guide_foreground, "field 'bannerGuideForeground'", BGABanner.class);
    target.tvGuideSkip = Utils.findRequiredViewAsType(source, R.id.tv_guide_skip, "field 'tvGuideSkip'", TextView.class);
    target.btnGuideEnter = Utils.findRequiredViewAsType(source, R.id.btn_guide_enter, "field 'btnGuideEnter'", Button.class);
  }

  @Override
  public void unbind() {
    IntroductionView target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of nulling
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGuideBackground = null;
    target.bannerGuideForeground = null;
    target.tvGuideSkip = null;
    target.btnGuideEnter = null;
  }
}
