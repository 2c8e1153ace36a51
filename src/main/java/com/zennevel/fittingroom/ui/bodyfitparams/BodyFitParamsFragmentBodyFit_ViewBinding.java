/*
 * Binds the save button and top layout of BodyFitParamsFragmentBodyFit to its fields after the
 * superclass binding, and routes debounced clicks on the button to onClickbtn. unbind clears these
 * fields and the click listener, then lets the superclass release its own bindings. A second
 * unbind throws IllegalStateException, because the first call nulls target.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.BodyFitParamsTabHostFragment_ViewBinding;

public class BodyFitParamsFragmentBodyFit_ViewBinding extends BodyFitParamsTabHostFragment_ViewBinding {
  private BodyFitParamsFragmentBodyFit target;

  /**
   * Kept apart from the target field so unbind can still detach the listener after that field is
   * cleared.
   */
  private View viewBtnSave;

  @UiThread
  public BodyFitParamsFragmentBodyFit_ViewBinding(final BodyFitParamsFragmentBodyFit target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with this description if the layout lacks btn_save.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickbtn'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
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
    BodyFitParamsFragmentBodyFit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.layoutTop = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    super.unbind();
  }
}
