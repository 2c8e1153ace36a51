/*
 * Binds the popup's annotated fields to views under the inflated source view. It wires the close
 * button, the confirm text and the bottom bar image to the popup's click methods through
 * debouncing listeners. Those three views are kept so unbind can detach their listeners after
 * clearing every field on the target.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.TagGroup;

import pl.droidsonroids.gif.GifImageView;

public class SpuStockSubscribeNotificationPopupwindow_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it so that a second call throws.
   */
  private SpuStockSubscribeNotificationPopupwindow target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View imageCloseView;
  private View textConfirmView;
  private View bottomBarView;

  /**
   * source is the content view the popup inflated and passed to ButterKnife.bind. All ids below
   * must exist in it.
   */
  @UiThread
  public SpuStockSubscribeNotificationPopupwindow_ViewBinding(
      final SpuStockSubscribeNotificationPopupwindow target, View source) {
    this.target = target;

    target.collocationImage = Utils.findRequiredViewAsType(source, R.id.image_cloth, "field 'collocationImage'", ImageView.class);
    View view;
    // A view that has both a field and a click method is found once and cast for the field. The
    // same instance then receives the listener. The description names both uses, so an error for a
    // missing id mentions each.
    view = Utils.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onCloseClick'");
    target.imageClose = Utils.castView(view, R.id.image_close, "field 'imageClose'", ImageView.class);
    imageCloseView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's dispatch is
    // released, so a fast double tap calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.textColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'textColor'", TextView.class);
    target.tagGroupColor = Utils.findRequiredViewAsType(source, R.id.tag_group_color, "field 'tagGroupColor'", TagGroup.class);
    target.textSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'textSize'", TextView.class);
    target.textSpuName = Utils.findRequiredViewAsType(source, R.id.text_spu_name, "field 'textSpuName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_spu_price, "field 'textPrice'", TextView.class);
    target.textOriPirce = Utils.findRequiredViewAsType(source, R.id.text_ori_pirce, "field 'textOriPirce'", TextView.class);
    target.tagGroupSize = Utils.findRequiredViewAsType(source, R.id.tag_group_size, "field 'tagGroupSize'", TagGroup.class);
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onConfirmClick'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    textConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.sizeTableIcon = Utils.findRequiredViewAsType(source, R.id.size_table_icon, "field 'sizeTableIcon'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    // The bottomBar field is this img_sku_box_info view, and its clicks go to onVipBarClicked.
    view = Utils.findRequiredView(source, R.id.img_sku_box_info, "field 'bottomBar' and method 'onVipBarClicked'");
    target.bottomBar = Utils.castView(view, R.id.img_sku_box_info, "field 'bottomBar'", ImageView.class);
    bottomBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipBarClicked();
      }
    });
    target.vipTriangle = Utils.findRequiredViewAsType(source, R.id.vip_triangle, "field 'vipTriangle'", GifImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuStockSubscribeNotificationPopupwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind throws before it touches the fields or views.
    this.target = null;

    target.collocationImage = null;
    target.imageClose = null;
    target.textColor = null;
    target.tagGroupColor = null;
    target.textSize = null;
    target.textSpuName = null;
    target.textPrice = null;
    target.textOriPirce = null;
    target.tagGroupSize = null;
    target.textConfirm = null;
    target.sizeTableIcon = null;
    target.container = null;
    target.bottomBar = null;
    target.vipTriangle = null;
    target.textTitle = null;

    // Removing the listeners drops the anonymous objects, which capture target. After this the
    // views no longer reach the popup.
    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
    textConfirmView.setOnClickListener(null);
    textConfirmView = null;
    bottomBarView.setOnClickListener(null);
    bottomBarView = null;
  }
}
