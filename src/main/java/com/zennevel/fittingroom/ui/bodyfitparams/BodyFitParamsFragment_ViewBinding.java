/*
 * Binds BodyFitParamsFragment's btnTest field to the btn_save view and its layoutTop field to
 * layout_top after the superclass binding. Debounced clicks on the button are routed to
 * onClickbtn. unbind nulls the fields and the listener before the superclass unbinds, and throws
 * IllegalStateException if called again.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.BodyFitParamsTabHostFragment_ViewBinding;

public class BodyFitParamsFragment_ViewBinding extends BodyFitParamsTabHostFragment_ViewBinding {
  private BodyFitParamsFragment target;

  /**
   * Holds the clicked view so the listener can be detached in unbind.
   */
  private View viewBtnSave;

  @UiThread
  public BodyFitParamsFragment_ViewBinding(final BodyFitParamsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The btn_save view backs both the btnTest field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnTest' and method 'onClickbtn'");
    target.btnTest = Utils.castView(view, R.id.btn_save, "field 'btnTest'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickbtn();
      }
    });
    target.layoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
  }

  @Override
  public void unbind() {
    BodyFitParamsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTest = null;
    target.layoutTop = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    super.unbind();
  }
}
