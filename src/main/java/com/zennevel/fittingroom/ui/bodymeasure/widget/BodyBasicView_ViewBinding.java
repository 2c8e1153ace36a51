/*
 * Connects BodyBasicView's annotated fields and click methods to the views in its layout, and
 * undoes that on unbind. The constructor looks up each required view by id and assigns it to the
 * target. For clickable views, it also installs a DebouncingOnClickListener that calls the
 * matching method. The four clickable views are kept here as well, so unbind can remove their
 * listeners. unbind clears the target's fields and may run only once per instance.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class BodyBasicView_ViewBinding implements Unbinder {
  private BodyBasicView target;

  /**
   * These hold the height button, weight button, age button and girth group, in that order, and
   * exist only so unbind can remove their click listeners.
   */
  private View view2131362006;

  private View view2131362054;

  private View view2131361955;

  private View view2131362389;

  @UiThread
  public BodyBasicView_ViewBinding(BodyBasicView target) {
    // Searches inside the target itself, which works because BodyBasicView inflates its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public BodyBasicView_ViewBinding(final BodyBasicView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change that drops one of these ids fails at bind time.
    target.mTxtHeight = Utils.findRequiredViewAsType(source, R.id.txt_height, "field 'mTxtHeight'", TextView.class);
    target.mTxtWeight = Utils.findRequiredViewAsType(source, R.id.txt_weight, "field 'mTxtWeight'", TextView.class);
    target.mTxtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'mTxtAge'", TextView.class);
    target.mTxtUnderBustGirth = Utils.findRequiredViewAsType(source, R.id.txt_under_bust_girth, "field 'mTxtUnderBustGirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_height, "field 'mBtnHeight' and method 'onButtonHeightClicked'");
    target.mBtnHeight = view;
    view2131362006 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // been handled, so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonHeightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weight, "field 'mBtnWeight' and method 'onButtonWeightClicked'");
    target.mBtnWeight = view;
    view2131362054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonWeightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_age, "field 'mBtnAge' and method 'onButtonAgeClicked'");
    target.mBtnAge = view;
    view2131361955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonAgeClicked();
      }
    });
    target.tglBraSize = Utils.findRequiredViewAsType(source, R.id.tgl_standard, "field 'tglBraSize'", ToggleButton.class);
    // This group has a click method but no field, so unbind clears nothing on the target for it.
    view = Utils.findRequiredView(source, R.id.grp_under_bust_girth, "method 'onButtonUnderBustGirthClicked'");
    view2131362389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonUnderBustGirthClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyBasicView target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtHeight = null;
    target.mTxtWeight = null;
    target.mTxtAge = null;
    target.mTxtUnderBustGirth = null;
    target.mBtnHeight = null;
    target.mBtnWeight = null;
    target.mBtnAge = null;
    target.tglBraSize = null;

    // Removing the listeners stops clicks from reaching the view after it has been unbound.
    view2131362006.setOnClickListener(null);
    view2131362006 = null;
    view2131362054.setOnClickListener(null);
    view2131362054 = null;
    view2131361955.setOnClickListener(null);
    view2131361955 = null;
    view2131362389.setOnClickListener(null);
    view2131362389 = null;
  }
}
