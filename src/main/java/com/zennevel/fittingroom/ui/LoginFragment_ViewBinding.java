/*
 * Connects LoginFragment to its layout when constructed and undoes it in unbind(). Each lookup
 * throws if the layout has no view with that id, putting the quoted description in the message, so
 * a renamed id fails when the page opens rather than on a click. The three clickable views are
 * kept in fields of their own, the WeChat one only for this, so unbind() can remove their
 * listeners after the fragment's fields are cleared.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.LoginPhoneView;

/**
 * The login page's bound views (phone and code entry, login button, skip link) and its three click
 * handlers: login, WeChat and skip.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View loginButtonView;
  private View wechatButtonView;
  private View skipButtonView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;
    View view;
    target.loginPhoneView = Utils.findRequiredViewAsType(source, R.id.login_phone_view, "field 'loginPhoneView'", LoginPhoneView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginClicked'");
    // castView throws if the view at btn_login is not a Button.
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run, so
    // a fast double tap starts a single login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat, "method 'onWechatClicked'");
    wechatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onSkipClicked'");
    target.btnSkip = view;
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // target doubles as the bound flag, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhoneView = null;
    target.btnLogin = null;
    target.btnSkip = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    wechatButtonView.setOnClickListener(null);
    wechatButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
