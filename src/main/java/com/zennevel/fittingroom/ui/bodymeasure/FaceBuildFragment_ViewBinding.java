/*
 * Binds FaceBuildFragment's views and click handlers to a layout root. The constructor looks up
 * six fields and five clickable views by resource id and fails at once if any is missing or has
 * the wrong type. It keeps the clickable views so that unbind can detach their listeners. unbind
 * clears the target's fields and those listeners, and may run only once.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class FaceBuildFragment_ViewBinding implements Unbinder {
  private FaceBuildFragment target;

  private View view2131362031;

  private View view2131363475;

  private View view2131362044;

  private View view2131361995;

  private View view2131362065;

  @UiThread
  public FaceBuildFragment_ViewBinding(final FaceBuildFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // source. A layout change therefore fails at bind time rather than as a later
    // NullPointerException.
    target.layoutStep = Utils.findRequiredView(source, R.id.layout_step, "field 'layoutStep'");
    target.layoutTopBar = Utils.findRequiredView(source, R.id.layout_top_bar, "field 'layoutTopBar'");
    target.textStep1 = Utils.findRequiredViewAsType(source, R.id.text_step_1, "field 'textStep1'", TextView.class);
    target.textStep2 = Utils.findRequiredViewAsType(source, R.id.text_step_2, "field 'textStep2'", TextView.class);
    target.textStep3 = Utils.findRequiredViewAsType(source, R.id.text_step_3, "field 'textStep3'", TextView.class);
    // One lookup serves both the field and the click listener, and castView checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_right_top_next, "field 'btnRightTopNext' and method 'onRightTextClick'");
    target.btnRightTopNext = Utils.castView(view, R.id.btn_right_top_next, "field 'btnRightTopNext'", TextView.class);
    view2131362031 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap calls onRightTextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightTextClick();
      }
    });
    // The remaining views are bound for clicks only and get no field on the target.
    view = Utils.findRequiredView(source, R.id.text_guide, "method 'onButtonGuideClicked'");
    view2131363475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonGuideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_picture, "method 'onButtonBeginClicked'");
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonBeginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face_material, "method 'onFaceMaterialClicked'");
    view2131361995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceMaterialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_left_back, "method 'onBack'");
    view2131362065 = view;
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
    FaceBuildFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStep = null;
    target.layoutTopBar = null;
    target.textStep1 = null;
    target.textStep2 = null;
    target.textStep3 = null;
    target.btnRightTopNext = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the stored views
    // no longer reference the fragment.
    view2131362031.setOnClickListener(null);
    view2131362031 = null;
    view2131363475.setOnClickListener(null);
    view2131363475 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
    view2131361995.setOnClickListener(null);
    view2131361995 = null;
    view2131362065.setOnClickListener(null);
    view2131362065 = null;
  }
}
