/*
 * Connects a NewAboutActivity to its views. The constructor fills its two version TextViews and
 * wires three rows to the activity's update, version-log and user-agreement handlers. unbind
 * clears those fields, removes the listeners and releases the activity, and it can run only once.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;

public class NewAboutActivity_ViewBinding implements Unbinder {
  private NewAboutActivity target;

  private View view2131296592;

  private View view2131296596;

  private View view2131296593;

  public NewAboutActivity_ViewBinding(NewAboutActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public NewAboutActivity_ViewBinding(final NewAboutActivity target, View source) {
    this.target = target;

    View view;
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mTvNewVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'clickUpdate'");
    view2131296592 = view;
    // Each row gets a debouncing listener, so a quick double tap triggers its handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_log, "method 'clickVersionLog'");
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVersionLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'clickUserAgreement'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUserAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    NewAboutActivity target = this.target;
    // Throws on a second call instead of dereferencing the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.mTvNewVersion = null;

    // Removing each listener drops the anonymous class's reference to the activity; the view
    // fields are then nulled.
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
