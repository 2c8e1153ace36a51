/*
 * Butter Knife binding for HomeActivity. It finds the fragment container and the tab host by id in
 * the decor view, or in a given source view, and assigns them to the activity's fields. If either
 * view is missing or has the wrong type, it fails. unbind clears both fields and the target.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.base.ui.HomeTabHostView;
import com.zennevel.fittingroom.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view has the wrong type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'frameLayout'", FrameLayout.class);
    target.homeTabHostView = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'homeTabHostView'", HomeTabHostView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.homeTabHostView = null;
  }
}
