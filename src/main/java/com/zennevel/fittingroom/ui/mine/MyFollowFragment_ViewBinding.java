/*
 * Butter Knife view binding for MyFollowFragment. It fills the indicator, pager and tab-container
 * fields from the inflated view. It also wires both tab labels to onTabClick and the back button
 * to onBack. The three clickable views are kept in fields so that unbind can detach their
 * listeners along with clearing the fragment's fields.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.viewpagerindicator.UnderlinePageIndicator;

public class MyFollowFragment_ViewBinding implements Unbinder {
  private MyFollowFragment target;

  /**
   * This field and the two below hold the views that got click listeners; unbind needs them to
   * remove those listeners.
   */
  private View view2131361957;

  private View view2131363393;

  private View view2131363408;

  @UiThread
  public MyFollowFragment_ViewBinding(final MyFollowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UnderlinePageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.text_author, "method 'onTabClick'");
    view2131363393 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, which keeps a rapid double tap from switching pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so onTabClick can look up its index in layoutTab.
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_brand, "method 'onTabClick'");
    view2131363408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBack'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowFragment target = this.target;
    // The same once-only rule applies as in the other bindings: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.layoutTab = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    view2131363393.setOnClickListener(null);
    view2131363393 = null;
    view2131363408.setOnClickListener(null);
    view2131363408 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
  }
}
