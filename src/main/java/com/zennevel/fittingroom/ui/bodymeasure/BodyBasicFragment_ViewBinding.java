/*
 * Binds BodyBasicFragment to its inflated layout: the constructor looks up each annotated view by
 * id, casting where the field type needs it, and attaches click listeners that call
 * onGoNextClicked and onBack. unbind reverses this, clearing every field and removing both
 * listeners, and may run only once. The two clickable views are kept only so unbind can detach
 * them.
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
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyBasicView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;

public class BodyBasicFragment_ViewBinding implements Unbinder {
  private BodyBasicFragment target;

  private View goNextButtonView;
  private View backButtonView;

  @UiThread
  public BodyBasicFragment_ViewBinding(final BodyBasicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field or method in that error.
    target.bodyBasicView = Utils.findRequiredViewAsType(source, R.id.body_basic_view, "field 'bodyBasicView'", BodyBasicView.class);
    target.medelView = Utils.findRequiredViewAsType(source, R.id.medel_view, "field 'medelView'", MedelView.class);
    view = Utils.findRequiredView(source, R.id.btn_right_top_next, "field 'btnRightTopNext' and method 'onGoNextClicked'");
    target.btnRightTopNext = Utils.castView(view, R.id.btn_right_top_next, "field 'btnRightTopNext'", TextView.class);
    goNextButtonView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into a single onGoNextClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoNextClicked();
      }
    });
    target.layoutTopBar = Utils.findRequiredView(source, R.id.layout_top_bar, "field 'layoutTopBar'");
    target.layoutStep = Utils.findRequiredView(source, R.id.layout_step, "field 'layoutStep'");
    target.textStep1 = Utils.findRequiredViewAsType(source, R.id.text_step_1, "field 'textStep1'", TextView.class);
    target.textStep2 = Utils.findRequiredViewAsType(source, R.id.text_step_2, "field 'textStep2'", TextView.class);
    target.textStep3 = Utils.findRequiredViewAsType(source, R.id.text_step_3, "field 'textStep3'", TextView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.textReload = Utils.findRequiredView(source, R.id.text_reload, "field 'textReload'");
    // The back button has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.button_left_back, "method 'onBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyBasicFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyBasicView = null;
    target.medelView = null;
    target.btnRightTopNext = null;
    target.layoutTopBar = null;
    target.layoutStep = null;
    target.textStep1 = null;
    target.textStep2 = null;
    target.textStep3 = null;
    target.errorView = null;
    target.textReload = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // listener classes.
    goNextButtonView.setOnClickListener(null);
    goNextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
