/*
 * Binds SettingFragment's views by id using ButterKnife. Click listeners go on the clear-cache
 * row, the notification row and the logout button, and each forwards to the matching fragment
 * handler. unbind reverses this: it nulls the bound fields and detaches the three listeners, and
 * it may run only once per binding.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View view2131363228;

  private View view2131363229;

  private View view2131362014;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and uses the description in its message.
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "field 'layoutClearCache' and method 'onClearCacheClick'");
    target.layoutClearCache = view;
    view2131363228 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCacheClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_notification, "field 'layoutNotification' and method 'gotoSet'");
    target.layoutNotification = view;
    view2131363229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSet();
      }
    });
    // No listener is attached here; the fragment sets this row's listener itself in onResume.
    target.layoutVersionCheck = Utils.findRequiredView(source, R.id.setting_version_check, "field 'layoutVersionCheck'");
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onLogoutClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    view2131362014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView because onLogoutClick reads its text.
        target.onLogoutClick(Utils.castParam(p0, "doClick", 0, "onLogoutClick", 0, TextView.class));
      }
    });
    target.layoutContainer = Utils.findRequiredView(source, R.id.ll_logout_container, "field 'layoutContainer'");
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.layoutClearCache = null;
    target.layoutNotification = null;
    target.layoutVersionCheck = null;
    target.btnLogout = null;
    target.layoutContainer = null;
    target.version = null;

    view2131363228.setOnClickListener(null);
    view2131363228 = null;
    view2131363229.setOnClickListener(null);
    view2131363229 = null;
    view2131362014.setOnClickListener(null);
    view2131362014 = null;
  }
}
