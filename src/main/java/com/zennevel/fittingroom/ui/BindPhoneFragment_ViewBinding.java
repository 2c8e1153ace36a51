/*
 * Connects BindPhoneFragment to its layout. The constructor finds each required view under the
 * given root and stores it in the fragment's fields. It also attaches debounced click listeners
 * that call onButtonLoginClicked and onBackClicked. unbind undoes all of this, nulling the
 * fragment's view fields and detaching both listeners, and it may run only once.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.LoginPhoneView;

import pl.droidsonroids.gif.GifImageView;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  private BindPhoneFragment target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View loginButtonView;
  private View backButtonView;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onButtonLoginClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", RelativeLayout.class);
    loginButtonView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not start two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonLoginClicked();
      }
    });
    target.loginPhoneView = Utils.findRequiredViewAsType(source, R.id.login_phone_view, "field 'loginPhoneView'", LoginPhoneView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.bg_load, "field 'loadView'", GifImageView.class);
    target.completeView = Utils.findRequiredViewAsType(source, R.id.bg_complete, "field 'completeView'", ImageView.class);
    target.medel = Utils.findRequiredViewAsType(source, R.id.medel, "field 'medel'", SimpleDraweeView.class);
    target.mBgOldUser = Utils.findRequiredViewAsType(source, R.id.bg_old_user, "field 'mBgOldUser'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // btn_back has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFragment target = this.target;
    // A second unbind throws here instead of acting on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnLogin = null;
    target.loginPhoneView = null;
    target.loadView = null;
    target.completeView = null;
    target.medel = null;
    target.mBgOldUser = null;
    target.desc = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
