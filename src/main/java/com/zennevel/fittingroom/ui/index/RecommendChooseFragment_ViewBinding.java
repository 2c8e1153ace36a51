/*
 * Connects RecommendChooseFragment to its layout. The constructor finds each required view in
 * source, stores it in the fragment's fields, and attaches click listeners to the like, animated
 * like, dislike and parent-layout views that call the matching fragment methods. It keeps its own
 * references to those four clickable views, so unbind can still detach their listeners after the
 * fragment fields are nulled. unbind may run only once; a second call throws because target is
 * already null.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

public class RecommendChooseFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes it the already-unbound flag.
   */
  private RecommendChooseFragment target;

  /**
   * These four references are kept only so unbind can remove the click listeners.
   */
  private View gifLikeButtonView;
  private View likeButtonView;
  private View dislikeButtonView;
  private View rootView;

  @UiThread
  public RecommendChooseFragment_ViewBinding(final RecommendChooseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecommendChooseRecyclerView.class);
    target.imageDislike = Utils.findRequiredViewAsType(source, R.id.image_dislike, "field 'imageDislike'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btn_gif_like, "field 'btnGifLike' and method 'onGifLikeClick'");
    target.btnGifLike = Utils.castView(view, R.id.btn_gif_like, "field 'btnGifLike'", GifImageButton.class);
    gifLikeButtonView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has finished handling
    // this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGifLikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onLikeClick'");
    target.btnLike = view;
    likeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dislike, "field 'btnDislike' and method 'onDislikeClick'");
    target.btnDislike = view;
    dislikeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDislikeClick();
      }
    });
    target.imageBox = Utils.findRequiredView(source, R.id.image_box, "field 'imageBox'");
    target.gifBoom = Utils.findRequiredViewAsType(source, R.id.gif_boom, "field 'gifBoom'", GifImageView.class);
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    target.imageCardBg = Utils.findRequiredView(source, R.id.image_card_bg, "field 'imageCardBg'");
    target.layoutGuide = Utils.findRequiredView(source, R.id.layout_guide, "field 'layoutGuide'");
    // The parent layout is bound only for its click handler and has no field.
    view = Utils.findRequiredView(source, R.id.layout_choose_parent, "method 'onRootClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRootClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call fails at the check above.
    this.target = null;

    target.imageAvatar = null;
    target.recyclerView = null;
    target.imageDislike = null;
    target.btnGifLike = null;
    target.btnLike = null;
    target.btnDislike = null;
    target.imageBox = null;
    target.gifBoom = null;
    target.layoutBottom = null;
    target.layoutTop = null;
    target.imageCardBg = null;
    target.layoutGuide = null;

    // Removing the listeners stops these views from calling into the fragment after unbind.
    gifLikeButtonView.setOnClickListener(null);
    gifLikeButtonView = null;
    likeButtonView.setOnClickListener(null);
    likeButtonView = null;
    dislikeButtonView.setOnClickListener(null);
    dislikeButtonView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
