/*
 * Connects a NameWelcomeStep2Activity to its layout. It looks up the greeting text view and wires
 * the back and create_medel views to onBackClicked and onNext. Each view that gets a listener is
 * kept in a field so unbind can detach it later.
 */
package com.zennevel.fittingroom.ui.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class NameWelcomeStep2Activity_ViewBinding implements Unbinder {
  private NameWelcomeStep2Activity target;

  private View view2131361876;

  private View view2131362186;

  @UiThread
  public NameWelcomeStep2Activity_ViewBinding(NameWelcomeStep2Activity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameWelcomeStep2Activity_ViewBinding(final NameWelcomeStep2Activity target, View source) {
    this.target = target;

    View view;
    target.greeting = Utils.findRequiredViewAsType(source, R.id.greeting, "field 'greeting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    view2131361876 = view;
    // DebouncingOnClickListener runs doClick for a tap and filters repeat taps that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_medel, "method 'onNext'");
    view2131362186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameWelcomeStep2Activity target = this.target;
    // unbind works once. After the target is cleared, a second call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greeting = null;

    view2131361876.setOnClickListener(null);
    view2131361876 = null;
    view2131362186.setOnClickListener(null);
    view2131362186 = null;
  }
}
