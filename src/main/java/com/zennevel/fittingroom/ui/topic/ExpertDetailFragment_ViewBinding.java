/*
 * Connects ExpertDetailFragment's view fields and click handlers to a layout with Butter Knife.
 * The constructor looks up each view by resource id under the source view, casts it and stores it
 * in the fragment. For five views it also installs a debouncing click listener that calls a
 * fragment method, and keeps those views in its own fields. unbind nulls the fragment's view
 * fields and detaches those listeners. A second unbind throws.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.FollowButton;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class ExpertDetailFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also makes this field the marker that bindings were already cleared.
   */
  private ExpertDetailFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners without relying on the
   * fragment's fields, which it nulls first.
   */
  private View view2131362074;

  private View view2131362517;

  private View view2131363490;

  private View view2131362484;

  private View view2131362809;

  /**
   * Runs on the UI thread. Every lookup is required: a missing id throws IllegalStateException
   * whose message uses the description string, and castView or findRequiredViewAsType throws when
   * the view has a different class.
   */
  @UiThread
  public ExpertDetailFragment_ViewBinding(final ExpertDetailFragment target, View source) {
    this.target = target;

    View view;
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EmojiconEditText.class);
    // findRequiredView followed by castView is used when one view needs both a fragment field and
    // a click listener.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onSendReply'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", Button.class);
    view2131362074 = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread's next pass,
    // so a fast double tap sends one reply.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendReply();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_like, "field 'imageLike' and method 'onSendLike'");
    target.imageLike = Utils.castView(view, R.id.image_like, "field 'imageLike'", ImageView.class);
    view2131362517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendLike();
      }
    });
    // The like count text also calls onSendLike, so tapping either the icon or the number triggers
    // it.
    view = Utils.findRequiredView(source, R.id.text_like_count, "field 'textLikeCount' and method 'onSendLike'");
    target.textLikeCount = Utils.castView(view, R.id.text_like_count, "field 'textLikeCount'", TextView.class);
    view2131363490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendLike();
      }
    });
    // Stored as a plain View with no cast, like layoutMain and imageTitleRz below.
    target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onBack'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    view2131362484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    target.imageTitleAvatar = Utils.findRequiredViewAsType(source, R.id.image_title_avatar, "field 'imageTitleAvatar'", SimpleDraweeView.class);
    target.textTitleName = Utils.findRequiredViewAsType(source, R.id.text_title_name, "field 'textTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user, "field 'layoutUser' and method 'onTopAuthorClick'");
    target.layoutUser = Utils.castView(view, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
    view2131362809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopAuthorClick();
      }
    });
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageShare'", ImageView.class);
    // The layout must declare this id as ExpertDetailRecyclerView, or the typed lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ExpertDetailRecyclerView.class);
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.followButton = Utils.findRequiredViewAsType(source, R.id.btn_concern_head, "field 'followButton'", FollowButton.class);
    target.imageTitleRz = Utils.findRequiredView(source, R.id.image_title_rz, "field 'imageTitleRz'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertDetailFragment target = this.target;
    // The early check makes a repeated unbind fail instead of calling setOnClickListener on views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext = null;
    target.buttonSend = null;
    target.imageLike = null;
    target.textLikeCount = null;
    target.viewTopBg = null;
    target.imageBack = null;
    target.imageTitleAvatar = null;
    target.textTitleName = null;
    target.layoutUser = null;
    target.imageShare = null;
    target.recyclerView = null;
    target.layoutMain = null;
    target.followButton = null;
    target.imageTitleRz = null;

    // Each listener is removed from the view it was set on, so the views no longer reference the
    // fragment through the anonymous listeners.
    view2131362074.setOnClickListener(null);
    view2131362074 = null;
    view2131362517.setOnClickListener(null);
    view2131362517 = null;
    view2131363490.setOnClickListener(null);
    view2131363490 = null;
    view2131362484.setOnClickListener(null);
    view2131362484 = null;
    view2131362809.setOnClickListener(null);
    view2131362809 = null;
  }
}
