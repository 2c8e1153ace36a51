/*
 * ButterKnife binding for OrderConfirmFragment. The constructor looks up each view by id inside
 * the source layout, casts it and stores it in a fragment field, then attaches click or check
 * listeners that call back into the fragment. References to the four views that carry listeners
 * are kept here so that unbind can detach them. unbind must run once, and afterwards the
 * fragment's bound fields are null; a second call throws.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderconfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.boxvip.view.Deposit2View;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.AddressDisplayView;

public class OrderConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the already-cleared flag.
   */
  private OrderConfirmFragment target;

  /**
   * This and the next three fields hold views with listeners attached; they are kept only so
   * unbind can clear those listeners.
   */
  private View addressViewClickTarget;

  private View textConfirmNoAddressClickTarget;

  private View rbAliCheckTarget;

  private View rbWechatCheckTarget;

  @UiThread
  public OrderConfirmFragment_ViewBinding(final OrderConfirmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.address_view, "field 'addressDisplayView' and method 'onAddressClick'");
    // castView checks the type, so if the layout uses another class for address_view, binding
    // fails here rather than later.
    target.addressDisplayView = Utils.castView(view, R.id.address_view, "field 'addressDisplayView'", AddressDisplayView.class);
    addressViewClickTarget = view;
    // DebouncingOnClickListener ignores a click that follows an accepted one too closely, so a
    // quick double tap calls onAddressClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    // Views without handlers use findRequiredViewAsType, which does the lookup and the cast in one
    // call.
    target.depositView = Utils.findRequiredViewAsType(source, R.id.deposit_view, "field 'depositView'", Deposit2View.class);
    target.depositTitle = Utils.findRequiredViewAsType(source, R.id.deposit_title, "field 'depositTitle'", TextView.class);
    target.containerBox = Utils.findRequiredViewAsType(source, R.id.container_box, "field 'containerBox'", LinearLayout.class);
    target.textConfirm = Utils.findRequiredViewAsType(source, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    // containerConfirmTip and dividerToShop are bound as plain View, so no type check is applied
    // to them.
    target.containerConfirmTip = Utils.findRequiredView(source, R.id.container_confirm_tip, "field 'containerConfirmTip'");
    target.textConfirmTip = Utils.findRequiredViewAsType(source, R.id.text_confirm_tip, "field 'textConfirmTip'", TextView.class);
    target.textToShop = Utils.findRequiredViewAsType(source, R.id.text_to_shop, "field 'textToShop'", TextView.class);
    target.imgConfirmTip = Utils.findRequiredViewAsType(source, R.id.img_confirm_tip, "field 'imgConfirmTip'", ImageView.class);
    target.groupConfirm = Utils.findRequiredViewAsType(source, R.id.grou_confirm, "field 'groupConfirm'", Group.class);
    target.dividerToShop = Utils.findRequiredView(source, R.id.divider_to_shop, "field 'dividerToShop'");
    view = Utils.findRequiredView(source, R.id.text_confirm_no_address, "field 'textConfirmNoAddress' and method 'onNoAddressClick'");
    target.textConfirmNoAddress = Utils.castView(view, R.id.text_confirm_no_address, "field 'textConfirmNoAddress'", TextView.class);
    textConfirmNoAddressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoAddressClick();
      }
    });
    target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    target.cl_coupons_1 = Utils.findRequiredViewAsType(source, R.id.cl_coupons_1, "field 'cl_coupons_1'", ConstraintLayout.class);
    target.tv_coupons_value = Utils.findRequiredViewAsType(source, R.id.tv_coupons_value, "field 'tv_coupons_value'", TextView.class);
    target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tv_origin_price'", TextView.class);
    target.tv_coupons_desc = Utils.findRequiredViewAsType(source, R.id.tv_coupons_desc, "field 'tv_coupons_desc'", TextView.class);
    target.tv_coupons_time = Utils.findRequiredViewAsType(source, R.id.tv_coupons_time, "field 'tv_coupons_time'", TextView.class);
    target.iv_coupons_recommend = Utils.findRequiredViewAsType(source, R.id.iv_coupons_recommend, "field 'iv_coupons_recommend'", ImageView.class);
    target.cl_coupons_2 = Utils.findRequiredViewAsType(source, R.id.cl_coupons_2, "field 'cl_coupons_2'", ConstraintLayout.class);
    target.tv_coupons_2_value = Utils.findRequiredViewAsType(source, R.id.tv_coupons_2_value, "field 'tv_coupons_2_value'", TextView.class);
    target.tv_origin_2_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_2_price, "field 'tv_origin_2_price'", TextView.class);
    target.tv_coupons_2_desc = Utils.findRequiredViewAsType(source, R.id.tv_coupons_2_desc, "field 'tv_coupons_2_desc'", TextView.class);
    target.tv_coupons_2_time = Utils.findRequiredViewAsType(source, R.id.tv_coupons_2_time, "field 'tv_coupons_2_time'", TextView.class);
    target.iv_coupons2_recommend = Utils.findRequiredViewAsType(source, R.id.iv_coupons2_recommend, "field 'iv_coupons2_recommend'", ImageView.class);
    target.rg_pay_way = Utils.findRequiredViewAsType(source, R.id.rg_pay_way, "field 'rg_pay_way'", RadioGroup.class);
    // The raw View is cast to CompoundButton to attach a check listener, so rb_ali must be a
    // CompoundButton subclass or binding throws ClassCastException.
    view = Utils.findRequiredView(source, R.id.rb_ali, "method 'onRadioCheck'");
    rbAliCheckTarget = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // A change in either direction calls onRadioCheck with the button and its new checked
        // state, so the handler has to look at both arguments.
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wechat, "method 'onRadioCheck'");
    rbWechatCheckTarget = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // This is the same handler as for rb_ali, so onRadioCheck has to tell the two buttons
        // apart by p0.
        target.onRadioCheck(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmFragment target = this.target;
    // Guards against a second unbind; target is nulled before any clearing, so a repeat call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's references to the views; any later access
    // through them yields null.
    target.addressDisplayView = null;
    target.depositView = null;
    target.depositTitle = null;
    target.containerBox = null;
    target.textConfirm = null;
    target.containerConfirmTip = null;
    target.textConfirmTip = null;
    target.textToShop = null;
    target.imgConfirmTip = null;
    target.groupConfirm = null;
    target.dividerToShop = null;
    target.textConfirmNoAddress = null;
    target.ll_vip = null;
    target.cl_coupons_1 = null;
    target.tv_coupons_value = null;
    target.tv_origin_price = null;
    target.tv_coupons_desc = null;
    target.tv_coupons_time = null;
    target.iv_coupons_recommend = null;
    target.cl_coupons_2 = null;
    target.tv_coupons_2_value = null;
    target.tv_origin_2_price = null;
    target.tv_coupons_2_desc = null;
    target.tv_coupons_2_time = null;
    target.iv_coupons2_recommend = null;
    target.rg_pay_way = null;

    // Each anonymous listener captures target, so the listeners are removed to stop the views from
    // keeping the fragment reachable.
    addressViewClickTarget.setOnClickListener(null);
    addressViewClickTarget = null;
    textConfirmNoAddressClickTarget.setOnClickListener(null);
    textConfirmNoAddressClickTarget = null;
    ((CompoundButton) rbAliCheckTarget).setOnCheckedChangeListener(null);
    rbAliCheckTarget = null;
    ((CompoundButton) rbWechatCheckTarget).setOnCheckedChangeListener(null);
    rbWechatCheckTarget = null;
  }
}
