/*
 * Looks up the views of an inflated BoxStatusView layout, stores them in the view's fields, and
 * routes clicks on five of them to the view's handler methods. The constructor runs once. It fills
 * the fields in layout order and attaches a listener to each clickable view. It also keeps its own
 * reference to each clickable view, so unbind can later detach the listeners. unbind may run only
 * once: it clears the stored target first, so a second call fails at the null check instead of
 * nulling fields twice.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

import pl.droidsonroids.gif.GifImageView;

public class BoxStatusView_ViewBinding implements Unbinder {
  /**
   * Holds the view being bound until unbind. Null here means the bindings are already cleared.
   */
  private BoxStatusView target;

  /**
   * The five click-view references let unbind remove listeners without reading the target's
   * fields. toSpuClickAreaView is the only one with no matching field on the target.
   */
  private View layoutSelectClickView;
  private View textSelectButtonClickView;
  private View imgClothDeleteClickView;
  private View notificationSubscribeClickView;
  private View toSpuClickAreaView;

  @UiThread
  public BoxStatusView_ViewBinding(BoxStatusView target) {
    // Passing the target as its own source means every id is searched inside the view's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public BoxStatusView_ViewBinding(final BoxStatusView target, View source) {
    this.target = target;

    // Butter Knife's required lookups throw if the id is absent from source or the view has
    // another type, so a layout change breaks binding here rather than later with a null field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image_cloth, "field 'image'", SimpleDraweeView.class);
    target.iv_vip_one = Utils.findRequiredViewAsType(source, R.id.iv_vip_one, "field 'iv_vip_one'", GifImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_spu_price, "field 'textPrice'", TextView.class);
    target.textOriPrice = Utils.findRequiredViewAsType(source, R.id.text_ori_pirce, "field 'textOriPrice'", TextView.class);
    target.textSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'textSize'", TextView.class);
    // layoutSelect is used both as a field and as a click source. It is stored as a plain View, so
    // no cast is needed.
    View view = Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelect' and method 'onClothSelect'");
    target.layoutSelect = view;
    layoutSelectClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled on the main loop, so a double tap calls onClothSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClothSelect();
      }
    });
    // textSelectButton triggers the same onClothSelect handler as layoutSelect, so either area
    // selects the cloth.
    view = Utils.findRequiredView(source, R.id.text_select_button, "field 'textSelectButton' and method 'onClothSelect'");
    target.textSelectButton = Utils.castView(view, R.id.text_select_button, "field 'textSelectButton'", TextView.class);
    textSelectButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClothSelect();
      }
    });
    target.textLowerPrice = Utils.findRequiredViewAsType(source, R.id.text_lower_price, "field 'textLowerPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_cloth_delete, "field 'imgClothDelete' and method 'onClothDelete'");
    target.imgClothDelete = Utils.castView(view, R.id.img_cloth_delete, "field 'imgClothDelete'", ImageView.class);
    imgClothDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClothDelete();
      }
    });
    target.textStockNervous = Utils.findRequiredViewAsType(source, R.id.text_stock_nervous, "field 'textStockNervous'", TextView.class);
    target.textOutOfSale = Utils.findRequiredViewAsType(source, R.id.text_out_of_sale, "field 'textOutOfSale'", TextView.class);
    target.textStockOnPrepare = Utils.findRequiredViewAsType(source, R.id.text_stock_on_prepare, "field 'textStockOnPrepare'", TextView.class);
    target.textStockBoom = Utils.findRequiredViewAsType(source, R.id.text_stock_boom, "field 'textStockBoom'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.textAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.text_already_buy, "field 'textAlreadyBuy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notification_subscribe, "field 'notificationSubscribe' and method 'onNotificationSubscribeClick'");
    target.notificationSubscribe = Utils.castView(view, R.id.notification_subscribe, "field 'notificationSubscribe'", ImageView.class);
    notificationSubscribeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationSubscribeClick();
      }
    });
    // This area has only a handler and no field, so its view lives only in toSpuClickAreaView.
    view = Utils.findRequiredView(source, R.id.to_spu_click_area, "method 'onClothClick'");
    toSpuClickAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClothClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before the work means a repeated unbind throws
    // instead of running again.
    BoxStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.iv_vip_one = null;
    target.textName = null;
    target.textPrice = null;
    target.textOriPrice = null;
    target.textSize = null;
    target.layoutSelect = null;
    target.textSelectButton = null;
    target.textLowerPrice = null;
    target.imgClothDelete = null;
    target.textStockNervous = null;
    target.textOutOfSale = null;
    target.textStockOnPrepare = null;
    target.textStockBoom = null;
    target.divider = null;
    target.textAlreadyBuy = null;
    target.notificationSubscribe = null;

    // Removing the listeners drops the anonymous classes, which hold the target, so the views no
    // longer keep it reachable.
    layoutSelectClickView.setOnClickListener(null);
    layoutSelectClickView = null;
    textSelectButtonClickView.setOnClickListener(null);
    textSelectButtonClickView = null;
    imgClothDeleteClickView.setOnClickListener(null);
    imgClothDeleteClickView = null;
    notificationSubscribeClickView.setOnClickListener(null);
    notificationSubscribeClickView = null;
    toSpuClickAreaView.setOnClickListener(null);
    toSpuClickAreaView = null;
  }
}
