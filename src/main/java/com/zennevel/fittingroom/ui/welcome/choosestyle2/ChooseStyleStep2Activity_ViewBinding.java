/*
 * Binds views from ChooseStyleStep2Activity's layout into the activity's fields and routes clicks
 * on the back button and the go row to its handlers. The constructor looks up each id once,
 * assigns the typed views and attaches debouncing listeners. unbind undoes this by nulling the
 * fields and detaching the listeners. A binding serves one bind and unbind cycle: after unbind the
 * target reference is gone, and a second unbind throws.
 */
package com.zennevel.fittingroom.ui.welcome.choosestyle2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ChooseStyleStep2Activity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also makes it the marker that the bindings were already cleared.
   */
  private ChooseStyleStep2Activity target;

  /**
   * Kept so unbind can still detach the listener after the activity's mBackButton has been nulled;
   * the go row has no activity field, so llGoView is its only reference.
   */
  private View backButtonView;
  private View llGoView;

  @UiThread
  public ChooseStyleStep2Activity_ViewBinding(ChooseStyleStep2Activity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStyleStep2Activity_ViewBinding(final ChooseStyleStep2Activity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_choose_style, "field 'viewPager'", ViewPager.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
    target.iv_heart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'iv_heart'", ImageView.class);
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    View view;
    // This is the one view that is both stored in a field and given a click handler, so the
    // description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackButton' and method 'onBackClicked'");
    target.mBackButton = view;
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go, "method 'llGo'");
    llGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llGo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStyleStep2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.progress_bar = null;
    target.tv_select_count = null;
    target.tv_go = null;
    target.iv_go = null;
    target.iv_heart = null;
    target.pb_loading = null;
    target.mBackButton = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    llGoView.setOnClickListener(null);
    llGoView = null;
  }
}
