/*
 * Connects MedelWelcomeAct's views to its fields and click handlers. The constructor finds img,
 * login and go under a root view as required views and assigns the two fields. It routes clicks,
 * through ButterKnife's debouncing listener, to onLoginClicked and onGoClick. The clicked views
 * are kept so unbind can remove their listeners and release the activity.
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

public class MedelWelcomeAct_ViewBinding implements Unbinder {
  private MedelWelcomeAct target;

  private View view2131362916;

  private View view2131362361;

  @UiThread
  public MedelWelcomeAct_ViewBinding(MedelWelcomeAct target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedelWelcomeAct_ViewBinding(final MedelWelcomeAct target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onLoginClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view2131362916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.go, "method 'onGoClick'");
    view2131362361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedelWelcomeAct target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.login = null;

    view2131362916.setOnClickListener(null);
    view2131362916 = null;
    view2131362361.setOnClickListener(null);
    view2131362361 = null;
  }
}
