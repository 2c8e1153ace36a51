/*
 * Connects ChooseClothSelectPopupWindow's container, reset and keep-choice views from a source
 * view by id and gives the clickable views debounced click listeners. These listeners call
 * onResetClick, onKeepChoiceClick and onDismissClick. Each clickable view is also held in a field
 * of its own, so unbind can detach its listener and drop the view after clearing the popup's
 * fields.
 */
package com.zennevel.fittingroom.ui.chooseclothes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ChooseClothSelectPopupWindow_ViewBinding implements Unbinder {
  private ChooseClothSelectPopupWindow target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view2131363556;

  private View view2131363488;

  private View view2131363136;

  @UiThread
  public ChooseClothSelectPopupWindow_ViewBinding(ChooseClothSelectPopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // Reset is stored as a plain View, so it needs no cast before the listener is set.
    view = Utils.findRequiredView(source, R.id.text_reset, "field 'textReset' and method 'onResetClick'");
    target.textReset = view;
    view2131363556 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onResetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_keep_choice, "field 'textKeepChoice' and method 'onKeepChoiceClick'");
    // castView checks that the keep-choice view really is a TextView before it is assigned.
    target.textKeepChoice = Utils.castView(view, R.id.text_keep_choice, "field 'textKeepChoice'", TextView.class);
    view2131363488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKeepChoiceClick();
      }
    });
    // The root view is never stored on the popup and is used here only for its click.
    view = Utils.findRequiredView(source, R.id.rootview, "method 'onDismissClick'");
    view2131363136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClothSelectPopupWindow target = this.target;
    // Unbind may run once, and the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.textReset = null;
    target.textKeepChoice = null;

    // Listeners are detached here, so the views no longer call back into the popup after
    // unbinding.
    view2131363556.setOnClickListener(null);
    view2131363556 = null;
    view2131363488.setOnClickListener(null);
    view2131363488 = null;
    view2131363136.setOnClickListener(null);
    view2131363136 = null;
  }
}
