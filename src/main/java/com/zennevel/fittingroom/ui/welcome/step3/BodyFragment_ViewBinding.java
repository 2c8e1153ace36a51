/*
 * Binds BodyFragment's annotated fields to views in the inflated layout and wires three click
 * handlers; two of them, btn_right_top_next and save, both call onGoNextClicked. unbind reverses
 * this: it nulls the fragment's view fields, removes the listeners and drops its own references.
 * It may be called only once.
 */
package com.zennevel.fittingroom.ui.welcome.step3;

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

public class BodyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null value marks the bindings as cleared.
   */
  private BodyFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View viewBtnRightTopNext;

  private View viewButtonLeftBack;

  private View viewSave;

  @UiThread
  public BodyFragment_ViewBinding(final BodyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
    // type; the quoted text names the field or method in that error message.
    target.bodyBasicView = Utils.findRequiredViewAsType(source, R.id.body_basic_view, "field 'bodyBasicView'", BodyBasicView.class);
    target.medelView = Utils.findRequiredViewAsType(source, R.id.medel_view, "field 'medelView'", MedelView.class);
    // btn_right_top_next is both a field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_right_top_next, "field 'btnRightTopNext' and method 'onGoNextClicked'");
    target.btnRightTopNext = Utils.castView(view, R.id.btn_right_top_next, "field 'btnRightTopNext'", TextView.class);
    viewBtnRightTopNext = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its pending re-enable, so a double tap runs onGoNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // button_left_back is bound only as a click target, with no field.
    view = Utils.findRequiredView(source, R.id.button_left_back, "method 'onBackClicked'");
    viewButtonLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onGoNextClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyFragment target = this.target;
    // A second unbind throws; target is cleared first so that this check holds.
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

    viewBtnRightTopNext.setOnClickListener(null);
    viewBtnRightTopNext = null;
    viewButtonLeftBack.setOnClickListener(null);
    viewButtonLeftBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
