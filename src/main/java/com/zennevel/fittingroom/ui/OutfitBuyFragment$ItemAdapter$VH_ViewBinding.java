/*
 * Binds an OutfitBuyFragment item holder. Only the name text is required; the image, prices and
 * both buttons are optional and stay null when the inflated layout lacks them. Click listeners for
 * showDetail and addShopCart are attached only to buttons that exist. unbind mirrors this by
 * checking each stored view before clearing its listener.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OutfitBuyFragment$ItemAdapter$VH_ViewBinding implements Unbinder {
  private OutfitBuyFragment.ItemAdapter.VH target;

  private View detailView;

  private View cartView;

  @UiThread
  public OutfitBuyFragment$ItemAdapter$VH_ViewBinding(final OutfitBuyFragment.ItemAdapter.VH target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'name'", TextView.class);
    target.goodsImage = Utils.findOptionalViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.promotionPrice = Utils.findOptionalViewAsType(source, R.id.goods_promotion_price, "field 'promotionPrice'", TextView.class);
    target.price = Utils.findOptionalViewAsType(source, R.id.goods_price, "field 'price'", TextView.class);
    // Plain findViewById is used instead of a required lookup, so a missing button yields null,
    // and castView passes that null through to the field.
    view = source.findViewById(R.id.show_detail);
    target.showDetail = Utils.castView(view, R.id.show_detail, "field 'showDetail'", Button.class);
    if (view != null) {
      detailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showDetail();
        }
      });
    }
    view = source.findViewById(R.id.add_shop_cart);
    target.addShopCart = Utils.castView(view, R.id.add_shop_cart, "field 'addShopCart'", Button.class);
    if (view != null) {
      cartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addShopCart();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    OutfitBuyFragment.ItemAdapter.VH target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.goodsImage = null;
    target.promotionPrice = null;
    target.price = null;
    target.showDetail = null;
    target.addShopCart = null;

    // These null checks match the optional binding above; a row without these buttons stored
    // nothing here.
    if (detailView != null) {
      detailView.setOnClickListener(null);
      detailView = null;
    }
    if (cartView != null) {
      cartView.setOnClickListener(null);
      cartView = null;
    }
  }
}
