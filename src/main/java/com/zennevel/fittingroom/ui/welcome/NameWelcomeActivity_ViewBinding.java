/*
 * Connects NameWelcomeActivity's views to its fields and click handlers. The constructor finds
 * login, login_underline, front_surface and next under a root view as required views, and assigns
 * the three fields. Clicks on login and next go through ButterKnife's debouncing listener to
 * onLoginClicked and onNextClicked. Those two views are kept so unbind can clear their listeners.
 */
package com.zennevel.fittingroom.ui.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class NameWelcomeActivity_ViewBinding implements Unbinder {
  private NameWelcomeActivity target;

  private View view2131362916;

  private View view2131362991;

  @UiThread
  public NameWelcomeActivity_ViewBinding(NameWelcomeActivity target) {
    // Without an explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameWelcomeActivity_ViewBinding(final NameWelcomeActivity target, View source) {
    this.target = target;

    View view;
    // The login view is both a field and a click target, so it is looked up once and reused for
    // both.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onLoginClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view2131362916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    target.loginUnderLine = Utils.findRequiredView(source, R.id.login_underline, "field 'loginUnderLine'");
    target.frontSurface = Utils.findRequiredViewAsType(source, R.id.front_surface, "field 'frontSurface'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onNextClicked'");
    view2131362991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameWelcomeActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target. After that, the binding
    // holds no fields, listeners or activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.loginUnderLine = null;
    target.frontSurface = null;

    view2131362916.setOnClickListener(null);
    view2131362916 = null;
    view2131362991.setOnClickListener(null);
    view2131362991 = null;
  }
}
