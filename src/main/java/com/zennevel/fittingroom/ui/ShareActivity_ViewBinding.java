/*
 * Wires ShareActivity's views for ButterKnife. The constructor finds five views and stores them in
 * the activity's fields, then attaches debouncing click listeners to eight further ids that
 * forward to the activity's handlers. Pairs of ids share a handler: btn_back and text_back both
 * call onBackClick, and image_save and text_save both call onSave. Each clicked view is kept here
 * so unbind can detach its listener; unbind may run only once.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.MyImageView;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View btnBackView;

  private View textBackView;

  private View imageSaveView;

  private View textSaveView;

  private View layoutShareWechatFriendView;

  private View layoutShareWechatCircleView;

  private View layoutShareWeiboView;

  private View layoutMainView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.image is missing or is not a MyImageView; the quoted text names the field in
    // that error.
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageview'", MyImageView.class);
    // Plain View fields need no cast, so findRequiredView alone suffices.
    target.layoutChangeBg = Utils.findRequiredView(source, R.id.layout_change_bg, "field 'layoutChangeBg'");
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutWechatFriendContainer = Utils.findRequiredView(source, R.id.layout_wechat_friend_container, "field 'layoutWechatFriendContainer'");
    target.layoutWechatCircleContainer = Utils.findRequiredView(source, R.id.layout_wechat_circle_container, "field 'layoutWechatCircleContainer'");
    // Click-only ids are not stored on the activity; these private fields are unbind's only
    // reference to them.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    btnBackView = view;
    // The listener captures the final target parameter, not this.target, so nulling the field
    // alone would not stop clicks; unbind also removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'onBackClick'");
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_save, "method 'onSave'");
    imageSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_save, "method 'onSave'");
    textSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_wechat_friend, "method 'onShareWechatFriend'");
    layoutShareWechatFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareWechatFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_wechat_circle, "method 'onShareWechatCircle'");
    layoutShareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareWechatCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_weibo, "method 'onShareWeibo'");
    layoutShareWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareWeibo();
      }
    });
    // A click anywhere on layout_main closes the activity through onMainClick.
    view = Utils.findRequiredView(source, R.id.layout_main, "method 'onMainClick'");
    layoutMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A repeated unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
    target.layoutChangeBg = null;
    target.layoutContent = null;
    target.layoutWechatFriendContainer = null;
    target.layoutWechatCircleContainer = null;

    // Removing each listener drops the activity reference that the view held through it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    imageSaveView.setOnClickListener(null);
    imageSaveView = null;
    textSaveView.setOnClickListener(null);
    textSaveView = null;
    layoutShareWechatFriendView.setOnClickListener(null);
    layoutShareWechatFriendView = null;
    layoutShareWechatCircleView.setOnClickListener(null);
    layoutShareWechatCircleView = null;
    layoutShareWeiboView.setOnClickListener(null);
    layoutShareWeiboView = null;
    layoutMainView.setOnClickListener(null);
    layoutMainView = null;
  }
}
