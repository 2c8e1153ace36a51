/*
 * Finds five views in the profile detail layout and stores them in the fragment. It then gives
 * four of them debounced click listeners that call the fragment's matching handlers for the
 * avatar, name, WeChat and phone. The phone row's layout is only stored and never gets a listener;
 * the phone text inside it is what takes taps. Each clickable view is also kept in a field of this
 * binding.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fills MyProfileDetailFragment's avatar, name, phone and WeChat views and binds their clicks.
 * unbind() clears them and throws if called twice.
 */
public class MyProfileDetailFragment_ViewBinding implements Unbinder {
  private MyProfileDetailFragment target;

  private View imageAvatarViewOnAvatarClick;

  private View textNameViewOnNameClick;

  private View textWechatViewOnWechatClick;

  private View textPhoneViewOnTextPhoneClick;

  @UiThread
  public MyProfileDetailFragment_ViewBinding(final MyProfileDetailFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, so the layout must hold all five ids. A throw
    // part-way leaves the fields already assigned above it written.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'mLayoutPhone'", LinearLayout.class);
    target.textWechat = Utils.findRequiredViewAsType(source, R.id.text_wechat, "field 'textWechat'", TextView.class);
    View view;
    // The four clickable views are looked up a second time for their clicks. Each one is kept in
    // this binding, so unbind() can reach it after the fragment's fields and the target reference
    // are cleared.
    view = Utils.findRequiredView(source, R.id.image_avatar, "method 'onAvatarClick'");
    imageAvatarViewOnAvatarClick = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind()
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_name, "method 'onNameClick'");
    textNameViewOnNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_wechat, "method 'onWechatClick'");
    textWechatViewOnWechatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_phone, "method 'onTextPhoneClick'");
    textPhoneViewOnTextPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextPhoneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
    target.textPhone = null;
    target.mLayoutPhone = null;
    target.textWechat = null;
    // The listeners come off after the fields are nulled. This order is free, because the binding
    // uses its own references and not the fragment's.
    imageAvatarViewOnAvatarClick.setOnClickListener(null);
    imageAvatarViewOnAvatarClick = null;
    textNameViewOnNameClick.setOnClickListener(null);
    textNameViewOnNameClick = null;
    textWechatViewOnWechatClick.setOnClickListener(null);
    textWechatViewOnWechatClick = null;
    textPhoneViewOnTextPhoneClick.setOnClickListener(null);
    textPhoneViewOnTextPhoneClick = null;
  }
}
