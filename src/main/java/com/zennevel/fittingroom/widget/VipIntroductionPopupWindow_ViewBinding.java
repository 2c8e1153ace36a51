/*
 * Binds a VipIntroductionPopupWindow to its layout with Butter Knife. The constructor finds five
 * benefit containers and two clickable views in source, stores the containers on the target, and
 * routes clicks to onConfirmClick and onMoreClick. unbind releases all of these, and a binding can
 * be unbound only once.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class VipIntroductionPopupWindow_ViewBinding implements Unbinder {
  private VipIntroductionPopupWindow target;

  private View viewTextConfirm;

  private View viewTextMore;

  @UiThread
  public VipIntroductionPopupWindow_ViewBinding(final VipIntroductionPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids fails here rather than later.
    target.layoutVipBenefit1 = Utils.findRequiredViewAsType(source, R.id.layout_vip_benefit_1, "field 'layoutVipBenefit1'", ViewGroup.class);
    target.layoutVipBenefit2 = Utils.findRequiredViewAsType(source, R.id.layout_vip_benefit_2, "field 'layoutVipBenefit2'", ViewGroup.class);
    target.layoutVipBenefit3 = Utils.findRequiredViewAsType(source, R.id.layout_vip_benefit_3, "field 'layoutVipBenefit3'", ViewGroup.class);
    target.layoutVipBenefit4 = Utils.findRequiredViewAsType(source, R.id.layout_vip_benefit_4, "field 'layoutVipBenefit4'", ViewGroup.class);
    target.layoutVipBenefit5 = Utils.findRequiredViewAsType(source, R.id.layout_vip_benefit_5, "field 'layoutVipBenefit5'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.text_btn_confirm, "method 'onConfirmClick'");
    viewTextConfirm = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap does not run the confirm action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_more, "method 'onMoreClick'");
    viewTextMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipIntroductionPopupWindow target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutVipBenefit1 = null;
    target.layoutVipBenefit2 = null;
    target.layoutVipBenefit3 = null;
    target.layoutVipBenefit4 = null;
    target.layoutVipBenefit5 = null;

    // Removing the listeners drops their references to the popup, so the views no longer keep it
    // reachable.
    viewTextConfirm.setOnClickListener(null);
    viewTextConfirm = null;
    viewTextMore.setOnClickListener(null);
    viewTextMore = null;
  }
}
