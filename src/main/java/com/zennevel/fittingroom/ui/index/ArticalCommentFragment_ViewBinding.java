/*
 * Connects an ArticalCommentFragment to the views of its inflated layout. The constructor looks up
 * four required views by id, stores them in the fragment's fields and routes send-button clicks to
 * onSendReply. unbind undoes all of this.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class ArticalCommentFragment_ViewBinding implements Unbinder {
  private ArticalCommentFragment target;

  private View buttonSendView;

  @UiThread
  public ArticalCommentFragment_ViewBinding(final ArticalCommentFragment target, View source) {
    this.target = target;

    View view;
    // The description string is what the error names if the id is missing from source; castView
    // then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onSendReply'");
    target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", Button.class);
    // The view is kept here as well because unbind clears the fragment's field first and still
    // needs the view to remove its listener.
    buttonSendView = view;
    // Clicks that arrive in quick succession are dropped, so a fast double tap calls onSendReply
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReply();
      }
    });
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EmojiconEditText.class);
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycler_view, "field 'recyclerView'", ArticleCommentRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticalCommentFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSend = null;
    target.edittext = null;
    target.layoutMain = null;
    target.recyclerView = null;

    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
  }
}
