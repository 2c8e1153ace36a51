/*
 * Binds SpuReplaceItemPopupWindow's confirm text, close button, five status views and two colours
 * from its layout. Confirm and close get debounced listeners that call onConfirmClick and
 * onCloseClick. The item views go into statusViews in id order item_1 to item_5, so list position
 * i holds item_(i+1). Colours are resolved from the source view's context. unbind works once,
 * nulling the fields and removing both listeners; a second call throws.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SpuReplaceItemPopupWindow_ViewBinding implements Unbinder {
  private SpuReplaceItemPopupWindow target;

  private View viewTextConfirm;

  private View viewBtnClose;

  @UiThread
  public SpuReplaceItemPopupWindow_ViewBinding(SpuReplaceItemPopupWindow target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error description names both.
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onConfirmClick'");
    // castView checks that the found view is a TextView before assigning it.
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    viewTextConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    // The order matters because setCartInfo indexes this list by cart position.
    target.statusViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_1, "field 'statusViews'", SpuReplaceItemStatusView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_2, "field 'statusViews'", SpuReplaceItemStatusView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_3, "field 'statusViews'", SpuReplaceItemStatusView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_4, "field 'statusViews'", SpuReplaceItemStatusView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_5, "field 'statusViews'", SpuReplaceItemStatusView.class));

    Context context = source.getContext();
    // ContextCompat resolves the colour resources in a way that works across API levels.
    target.ffff4b6d = ContextCompat.getColor(context, R.color.color_fff03324);
    target.ffb6b6b6 = ContextCompat.getColor(context, R.color.color_b6b6b6);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuReplaceItemPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textConfirm = null;
    target.statusViews = null;

    // Removing the listeners drops their references to the target, which was nulled above.
    viewTextConfirm.setOnClickListener(null);
    viewTextConfirm = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
