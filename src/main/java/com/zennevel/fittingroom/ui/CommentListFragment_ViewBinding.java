/*
 * Connects CommentListFragment's view fields to views in its layout and routes send-button clicks
 * to onSendReply. The constructor looks up and casts each required view. unbind nulls the fields
 * and detaches the click listener, and it may run only once per binding.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class CommentListFragment_ViewBinding implements Unbinder {
  private CommentListFragment target;

  /**
   * The send button is kept so that unbind can remove its click listener.
   */
  private View view2131362074;

  @UiThread
  public CommentListFragment_ViewBinding(final CommentListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, using the description string in the error message.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onSendReply'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", Button.class);
    view2131362074 = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps sends at most one
    // reply.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReply();
      }
    });
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EmojiconEditText.class);
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycler_view, "field 'recyclerView'", CommentListRecyclerView.class);
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSend = null;
    target.edittext = null;
    target.layoutMain = null;
    target.recyclerView = null;
    target.layoutBottom = null;

    view2131362074.setOnClickListener(null);
    view2131362074 = null;
  }
}
