/*
 * Sets VipPaySuccessFragment's textTitle and routes debounced clicks on the home and back buttons
 * to the fragment's handlers. unbind clears the title field, detaches both listeners, and throws
 * if it is called twice.
 */
package com.zennevel.boxvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class VipPaySuccessFragment_ViewBinding implements Unbinder {
  private VipPaySuccessFragment target;

  /**
   * Home button, kept so unbind can remove its listener.
   */
  private View view2131362064;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131362059;

  @UiThread
  public VipPaySuccessFragment_ViewBinding(final VipPaySuccessFragment target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_goto_good_product, "method 'onGotoMainFragment'");
    view2131362064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoMainFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onGoToVipIntroduce'");
    view2131362059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToVipIntroduce();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPaySuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the guard above.
    this.target = null;

    target.textTitle = null;

    view2131362064.setOnClickListener(null);
    view2131362064 = null;
    view2131362059.setOnClickListener(null);
    view2131362059 = null;
  }
}
