/*
 * Binds ScreenShotShareActivity's views and click handlers with ButterKnife. The constructor finds
 * each id under a root view and stores the typed views in the activity's fields. It attaches
 * debouncing listeners that forward clicks to the activity's handler methods, and keeps its own
 * reference to each clicked view. unbind may run once; it nulls the activity fields and detaches
 * every listener so the activity and its views are no longer linked.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ScreenShotShareActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ScreenShotShareActivity target;

  private View btnWeiboView;

  private View btnQqZoneView;

  private View btnQqFriendView;

  private View btnWechatView;

  private View btnWechatTimelineView;

  private View btnCancelView;

  @UiThread
  public ScreenShotShareActivity_ViewBinding(ScreenShotShareActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenShotShareActivity_ViewBinding(final ScreenShotShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
    // quoted text names the field in that error.
    target.imageScreenshot = Utils.findRequiredViewAsType(source, R.id.image_screenshot, "field 'imageScreenshot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_weibo, "field 'btnWeibo' and method 'onWeiBoClick'");
    // One lookup serves both the activity field and the click target, so the view is found once
    // and then cast.
    target.btnWeibo = Utils.castView(view, R.id.btn_weibo, "field 'btnWeibo'", LinearLayout.class);
    // Kept here as well as on the activity so unbind can still reach the view after the activity
    // field is nulled.
    btnWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeiBoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq_zone, "field 'btnQqZone' and method 'onQQZoneClick'");
    target.btnQqZone = Utils.castView(view, R.id.btn_qq_zone, "field 'btnQqZone'", LinearLayout.class);
    btnQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQQZoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq_friend, "field 'btnQqFriend' and method 'onQQFriendClick'");
    target.btnQqFriend = Utils.castView(view, R.id.btn_qq_friend, "field 'btnQqFriend'", LinearLayout.class);
    btnQqFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQQFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onWechatClick'");
    target.btnWechat = Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", LinearLayout.class);
    btnWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat_timeline, "field 'btnWechatTimeline' and method 'onTimelineClick'");
    target.btnWechatTimeline = Utils.castView(view, R.id.btn_wechat_timeline, "field 'btnWechatTimeline'", LinearLayout.class);
    btnWechatTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimelineClick();
      }
    });
    // The cancel button has no activity field, so this private field is the only reference unbind
    // has to it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenShotShareActivity target = this.target;
    // A second unbind fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageScreenshot = null;
    target.btnWeibo = null;
    target.btnQqZone = null;
    target.btnQqFriend = null;
    target.btnWechat = null;
    target.btnWechatTimeline = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // it reachable.
    btnWeiboView.setOnClickListener(null);
    btnWeiboView = null;
    btnQqZoneView.setOnClickListener(null);
    btnQqZoneView = null;
    btnQqFriendView.setOnClickListener(null);
    btnQqFriendView = null;
    btnWechatView.setOnClickListener(null);
    btnWechatView = null;
    btnWechatTimelineView.setOnClickListener(null);
    btnWechatTimelineView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
