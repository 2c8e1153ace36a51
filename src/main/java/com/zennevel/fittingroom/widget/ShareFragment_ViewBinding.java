/*
 * Connects a ShareFragment to the views of its inflated layout and later undoes that link. The
 * constructor looks up five views by id and stores them in the fragment's fields. It then looks up
 * seven clickable views and gives each one a listener that calls one of the fragment's handlers.
 * Those seven views are also kept in this object's own fields so that unbind can remove their
 * listeners. unbind must run after the constructor, and only once.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.MyImageView;

public class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private ShareFragment target;

  /**
   * The seven views below are held only so that unbind can detach their click listeners.
   */
  private View viewBtnBack;
  private View viewTextBack;
  private View viewImageSave;
  private View viewTextSave;
  private View viewShareWechatFriend;
  private View viewShareWechatCircle;
  private View viewShareWeibo;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    // Utils.findRequiredView and its typed variant throw an exception naming the quoted field when
    // the id is absent from source, so a layout missing any of these ids cannot be bound.
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageview'", MyImageView.class);
    target.layoutChangeBg = Utils.findRequiredView(source, R.id.layout_change_bg, "field 'layoutChangeBg'");
    target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutWechatFriendContainer = Utils.findRequiredView(source, R.id.layout_wechat_friend_container, "field 'layoutWechatFriendContainer'");
    target.layoutWechatCircleContainer = Utils.findRequiredView(source, R.id.layout_wechat_circle_container, "field 'layoutWechatCircleContainer'");
    View view;
    // The back button and the back text both call onBackClick, giving two tap targets for one
    // action; the save image and save text below pair up on onSave the same way.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    viewBtnBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to doClick, and the
    // anonymous class captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'onBackClick'");
    viewTextBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_save, "method 'onSave'");
    viewImageSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_save, "method 'onSave'");
    viewTextSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_wechat_friend, "method 'onShareWechatFriend'");
    viewShareWechatFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWechatFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_wechat_circle, "method 'onShareWechatCircle'");
    viewShareWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWechatCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_weibo, "method 'onShareWeibo'");
    viewShareWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWeibo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    // A second unbind reaches this check with target already null and fails here instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the views be released while the fragment itself
    // lives on.
    target.mImageview = null;
    target.layoutChangeBg = null;
    target.layoutContent = null;
    target.layoutWechatFriendContainer = null;
    target.layoutWechatCircleContainer = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTextBack.setOnClickListener(null);
    viewTextBack = null;
    viewImageSave.setOnClickListener(null);
    viewImageSave = null;
    viewTextSave.setOnClickListener(null);
    viewTextSave = null;
    viewShareWechatFriend.setOnClickListener(null);
    viewShareWechatFriend = null;
    viewShareWechatCircle.setOnClickListener(null);
    viewShareWechatCircle = null;
    viewShareWeibo.setOnClickListener(null);
    viewShareWeibo = null;
  }
}
