/*
 * ButterKnife binding for InviteFriendWindow, built from the window and its inflated share layout.
 * Five buttons are stored in the window's fields and given click listeners that call the matching
 * handler. btnCancel is only stored, with no click wiring. unbind nulls the fields, removes the
 * five listeners and drops the saved views, and it fails if run twice.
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

public class InviteFriendWindow_ViewBinding implements Unbinder {
  private InviteFriendWindow target;

  /**
   * Saved copies of the clickable views, kept only so unbind can remove their listeners after the
   * window's fields are nulled.
   */
  private View view2131362053;

  private View view2131362025;

  private View view2131362024;

  private View view2131362051;

  private View view2131362052;

  @UiThread
  public InviteFriendWindow_ViewBinding(final InviteFriendWindow target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because one view serves both a field and a
    // method; the message names both members for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_weibo, "field 'btnWeibo' and method 'onWeiBoClick'");
    // castView throws if the found view is not a LinearLayout.
    target.btnWeibo = Utils.castView(view, R.id.btn_weibo, "field 'btnWeibo'", LinearLayout.class);
    view2131362053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeiBoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq_zone, "field 'btnQqZone' and method 'onQQZoneClick'");
    target.btnQqZone = Utils.castView(view, R.id.btn_qq_zone, "field 'btnQqZone'", LinearLayout.class);
    view2131362025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQZoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq_friend, "field 'btnQqFriend' and method 'onQQFriendClick'");
    target.btnQqFriend = Utils.castView(view, R.id.btn_qq_friend, "field 'btnQqFriend'", LinearLayout.class);
    view2131362024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onWechatClick'");
    target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", LinearLayout.class);
    view2131362051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat_timeline, "field 'btnWechatTimeline' and method 'onTimelineClick'");
    target.btnWechatTimeline = Utils.castView(view, R.id.btn_wechat_timeline, "field 'btnWechatTimeline'", LinearLayout.class);
    view2131362052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimelineClick();
      }
    });
    // This is a field binding only. No listener is set, so tapping btnCancel does nothing through
    // this class.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendWindow target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWeibo = null;
    target.btnQqZone = null;
    target.btnQqFriend = null;
    target.btnWechat = null;
    target.btnWechatTimeline = null;
    target.btnCancel = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the window.
    view2131362053.setOnClickListener(null);
    view2131362053 = null;
    view2131362025.setOnClickListener(null);
    view2131362025 = null;
    view2131362024.setOnClickListener(null);
    view2131362024 = null;
    view2131362051.setOnClickListener(null);
    view2131362051 = null;
    view2131362052.setOnClickListener(null);
    view2131362052 = null;
  }
}
