/*
 * Binds SpuDetailBoxPopupWindow's views from its inflated content and wires its two click
 * handlers. The constructor looks up each required view by id and fails if one is missing or has
 * the wrong type. It attaches debouncing listeners to the confirm and close views and keeps those
 * two views so unbind can detach them.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SpuDetailBoxPopupWindow_ViewBinding implements Unbinder {
  private SpuDetailBoxPopupWindow target;

  private View view2131363436;

  private View view2131361974;

  @UiThread
  public SpuDetailBoxPopupWindow_ViewBinding(final SpuDetailBoxPopupWindow target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
    // The confirm view both fills textConfirm and triggers onConfirmClick, so it is looked up once
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onConfirmClick'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    view2131363436 = view;
    // A debouncing listener drops rapid repeat taps, so onConfirmClick is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    view2131361974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuDetailBoxPopupWindow target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textDescription = null;
    target.textConfirm = null;
    target.container = null;

    // Removing the listeners drops their hold on target once the popup is unbound.
    view2131363436.setOnClickListener(null);
    view2131363436 = null;
    view2131361974.setOnClickListener(null);
    view2131361974 = null;
  }
}
