/*
 * Connects WechatGroupDialogActivity's three buttons to its @OnClick methods. The constructor
 * finds each required view in the source, keeps it in a field and sets a debouncing listener that
 * calls the matching method. The one-argument constructor uses the activity's decor view as the
 * source. unbind clears the target and every listener, and it can run only once.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class WechatGroupDialogActivity_ViewBinding implements Unbinder {
  private WechatGroupDialogActivity target;

  private View view2131361974;

  private View view2131361982;

  private View view2131362033;

  @UiThread
  public WechatGroupDialogActivity_ViewBinding(WechatGroupDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatGroupDialogActivity_ViewBinding(final WechatGroupDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted method, if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBtnCloseClick'");
    view2131361974 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap runs
    // the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_wechat, "method 'onBtnCopyClick'");
    view2131361982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCopyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot, "method 'onBtnScreenShotClick'");
    view2131362033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which onBtnScreenShotClick disables while the screenshot is
        // saved.
        target.onBtnScreenShotClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361974.setOnClickListener(null);
    view2131361974 = null;
    view2131361982.setOnClickListener(null);
    view2131361982 = null;
    view2131362033.setOnClickListener(null);
    view2131362033 = null;
  }
}
