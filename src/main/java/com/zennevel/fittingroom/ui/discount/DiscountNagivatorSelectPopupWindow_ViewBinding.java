/*
 * Binds the popup's views and click handlers for ButterKnife. The constructor looks up the
 * container, reset and keep-choice views and the root view inside source, stores them on the
 * target and wires their clicks to onResetClick, onKeepChoiceClick and onDismissClick. unbind
 * undoes all of this and may run only once.
 */
package com.zennevel.fittingroom.ui.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class DiscountNagivatorSelectPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DiscountNagivatorSelectPopupWindow target;

  /**
   * The reset view, kept so unbind can remove its listener; the next two fields do the same for
   * the keep-choice and root views.
   */
  private View view2131363556;

  private View view2131363488;

  private View view2131363136;

  @UiThread
  public DiscountNagivatorSelectPopupWindow_ViewBinding(final DiscountNagivatorSelectPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails here at bind time if the layout lacks the id, instead of failing
    // later in the popup.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_reset, "field 'textReset' and method 'onResetClick'");
    target.textReset = view;
    view2131363556 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_keep_choice, "field 'textKeepChoice' and method 'onKeepChoiceClick'");
    target.textKeepChoice = Utils.castView(view, R.id.text_keep_choice, "field 'textKeepChoice'", TextView.class);
    view2131363488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeepChoiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rootview, "method 'onDismissClick'");
    view2131363136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountNagivatorSelectPopupWindow target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.textReset = null;
    target.textKeepChoice = null;

    // Removing the listeners stops the views from keeping the popup reachable.
    view2131363556.setOnClickListener(null);
    view2131363556 = null;
    view2131363488.setOnClickListener(null);
    view2131363488 = null;
    view2131363136.setOnClickListener(null);
    view2131363136 = null;
  }
}
