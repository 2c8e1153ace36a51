/*
 * Connects BodyDataFragment to its inflated layout with ButterKnife. The constructor finds the
 * body data view and the reset and done buttons in the source view, and routes clicks on the two
 * buttons to the fragment's handlers. unbind undoes all of this. The button views are kept in
 * fields only so that unbind can detach their listeners.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyDataView;

public class BodyDataFragment_ViewBinding implements Unbinder {
  private BodyDataFragment target;

  private View viewBtnReset;

  private View viewBtnDone;

  @UiThread
  public BodyDataFragment_ViewBinding(final BodyDataFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout, and the description string
    // names the field or method in the error.
    target.bodyDataView = Utils.findRequiredViewAsType(source, R.id.body_data_view, "field 'bodyDataView'", BodyDataView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onResetClicked'");
    viewBtnReset = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has finished dispatching, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDoneClicked'");
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyDataFragment target = this.target;
    // The first unbind clears target, so a second unbind call fails here instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyDataView = null;

    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
