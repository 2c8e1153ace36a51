/*
 * Connects SpuDetailBoxItemView's annotated fields and click methods to the views in its layout,
 * and undoes this on unbind. The constructor finds each id in the source view and fails if a view
 * is missing or of the wrong type. It assigns each view to the target and sets debounced listeners
 * that call onClothClick, onDescriptionClick and onDeleteClick. The three clickable views are kept
 * in fields so that unbind can remove their listeners. unbind works once per binding; a second
 * call throws.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SpuDetailBoxItemView_ViewBinding implements Unbinder {
  private SpuDetailBoxItemView target;

  private View view2131362568;

  private View view2131363452;

  private View view2131361983;

  @UiThread
  public SpuDetailBoxItemView_ViewBinding(SpuDetailBoxItemView target) {
    // Uses the target itself as the root to search, which fits a view whose layout was inflated
    // into itself.
    this(target, target);
  }

  @UiThread
  public SpuDetailBoxItemView_ViewBinding(final SpuDetailBoxItemView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_cloth, "field 'imgCloth' and method 'onClothClick'");
    target.imgCloth = Utils.castView(view, R.id.img_cloth, "field 'imgCloth'", ImageView.class);
    view2131362568 = view;
    // A debouncing listener keeps a quick double tap from calling onClothClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClothClick();
      }
    });
    target.textQuehuo = Utils.findRequiredViewAsType(source, R.id.text_quehuo, "field 'textQuehuo'", TextView.class);
    target.textBuhuozhong = Utils.findRequiredViewAsType(source, R.id.text_buhuozhong, "field 'textBuhuozhong'", TextView.class);
    target.textShouqing = Utils.findRequiredViewAsType(source, R.id.text_shouqing, "field 'textShouqing'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_description, "field 'textDescription' and method 'onDescriptionClick'");
    target.textDescription = Utils.castView(view, R.id.text_description, "field 'textDescription'", TextView.class);
    view2131363452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClick();
      }
    });
    target.textFinalPrice = Utils.findRequiredViewAsType(source, R.id.text_final_pirce, "field 'textFinalPrice'", TextView.class);
    target.textOriginPrice = Utils.findRequiredViewAsType(source, R.id.text_origin_price, "field 'textOriginPrice'", TextView.class);
    target.textVipGoods = Utils.findRequiredViewAsType(source, R.id.text_vip_goods, "field 'textVipGoods'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // btn_delete has no field in the view; only its listener is bound, and the view is kept here
    // so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuDetailBoxItemView target = this.target;
    // target also serves as the bound flag: once it is null, a repeat call throws instead of
    // reaching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null is what lets the view tell, through textName, that it must bind
    // again.
    target.imgCloth = null;
    target.textQuehuo = null;
    target.textBuhuozhong = null;
    target.textShouqing = null;
    target.textName = null;
    target.textDescription = null;
    target.textFinalPrice = null;
    target.textOriginPrice = null;
    target.textVipGoods = null;
    target.divider = null;

    // Removing the listeners stops the views from calling back into the target after unbind.
    view2131362568.setOnClickListener(null);
    view2131362568 = null;
    view2131363452.setOnClickListener(null);
    view2131363452 = null;
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
  }
}
