/*
 * Connects SpuBoxInfoPopupWindow to the views of its inflated layout and later undoes that
 * connection. The constructor finds each view by id, casts it to the field's type and stores it in
 * the popup, so every listed id must exist in the layout. Four views also get click listeners that
 * forward to the popup's close, confirm, VIP-bar and subscribe handlers. Those views are kept in
 * fields so that unbind can remove the listeners. unbind may run only once, and it clears the
 * popup's view fields and the stored views.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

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

public class SpuBoxInfoPopupWindow_ViewBinding implements Unbinder {
  private SpuBoxInfoPopupWindow target;

  /**
   * Views that carry click listeners, held only so unbind can detach them.
   */
  private View imageCloseView;

  private View textConfirmView;

  private View bottomBarView;

  private View notificationSubscribeView;

  @UiThread
  public SpuBoxInfoPopupWindow_ViewBinding(final SpuBoxInfoPopupWindow target, View source) {
    this.target = target;

    View view;
    target.collocationImage = Utils.findRequiredViewAsType(source, R.id.image_cloth, "field 'collocationImage'", ImageView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_spu_price, "field 'textPrice'", TextView.class);
    target.textOriPirce = Utils.findRequiredViewAsType(source, R.id.text_ori_pirce, "field 'textOriPirce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onCloseClick'");
    target.imageClose = Utils.castView(view, R.id.image_close, "field 'imageClose'", ImageView.class);
    imageCloseView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    target.textColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'textColor'", TextView.class);
    target.tagGroupColor = Utils.findRequiredViewAsType(source, R.id.tag_group_color, "field 'tagGroupColor'", TagGroup.class);
    target.textSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'textSize'", TextView.class);
    target.tagGroupSize = Utils.findRequiredViewAsType(source, R.id.tag_group_size, "field 'tagGroupSize'", TagGroup.class);
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onConfirmClick'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    textConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    target.sizeTableIcon = Utils.findRequiredViewAsType(source, R.id.size_table_icon, "field 'sizeTableIcon'", TextView.class);
    target.textSpuName = Utils.findRequiredViewAsType(source, R.id.text_spu_name, "field 'textSpuName'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_sku_box_info, "field 'bottomBar' and method 'onVipBarClicked'");
    target.bottomBar = Utils.castView(view, R.id.img_sku_box_info, "field 'bottomBar'", ImageView.class);
    bottomBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVipBarClicked();
      }
    });
    target.vipTriangle = Utils.findRequiredViewAsType(source, R.id.vip_triangle, "field 'vipTriangle'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.notification_subscribe, "field 'notificationSubscribe' and method 'onNotificationSubscribeClick'");
    target.notificationSubscribe = Utils.castView(view, R.id.notification_subscribe, "field 'notificationSubscribe'", ImageView.class);
    notificationSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationSubscribeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuBoxInfoPopupWindow target = this.target;
    // A second call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the popup no longer holds the views of the layout.
    target.collocationImage = null;
    target.textPrice = null;
    target.textOriPirce = null;
    target.imageClose = null;
    target.textColor = null;
    target.tagGroupColor = null;
    target.textSize = null;
    target.tagGroupSize = null;
    target.textConfirm = null;
    target.sizeTableIcon = null;
    target.textSpuName = null;
    target.container = null;
    target.bottomBar = null;
    target.vipTriangle = null;
    target.notificationSubscribe = null;

    // Removing the listeners breaks the link from each view back to the popup.
    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
    textConfirmView.setOnClickListener(null);
    textConfirmView = null;
    bottomBarView.setOnClickListener(null);
    bottomBarView = null;
    notificationSubscribeView.setOnClickListener(null);
    notificationSubscribeView = null;
  }
}
