/*
 * Binds the fragment's annotated fields to views in the inflated layout and routes clicks to its
 * handler methods. The constructor looks up each view by id and fails if a required one is
 * missing, while unbind undoes every binding and may run only once. Clicks go through
 * DebouncingOnClickListener, so a burst of quick taps on a control calls its handler once.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class CollocationArticleDetailFragment_ViewBinding implements Unbinder {
  private CollocationArticleDetailFragment target;

  /**
   * Clickable views are kept here so that unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View buttonSendView;

  private View imageLikeView;

  private View textLikeCountView;

  @UiThread
  public CollocationArticleDetailFragment_ViewBinding(CollocationArticleDetailFragment target,
      View source) {
    this.target = target;

    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EmojiconEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onSendReply'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", Button.class);
    buttonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReply();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_like, "field 'imageLike' and method 'onSendLike'");
    target.imageLike = Utils.castView(view, R.id.image_like, "field 'imageLike'", ImageView.class);
    imageLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendLike();
      }
    });
    // Both the like icon and the count text trigger onSendLike.
    view = Utils.findRequiredView(source, R.id.text_like_count, "field 'textLikeCount' and method 'onSendLike'");
    target.textLikeCount = Utils.castView(view, R.id.text_like_count, "field 'textLikeCount'", TextView.class);
    textLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendLike();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationArticleDetailFragment target = this.target;
    // The target is nulled on the first call, so any second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittext = null;
    target.buttonSend = null;
    target.imageLike = null;
    target.textLikeCount = null;
    target.recyclerView = null;
    target.layoutMain = null;

    // Removing the listeners drops the anonymous classes' references back to the fragment.
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
    imageLikeView.setOnClickListener(null);
    imageLikeView = null;
    textLikeCountView.setOnClickListener(null);
    textLikeCountView = null;
  }
}
