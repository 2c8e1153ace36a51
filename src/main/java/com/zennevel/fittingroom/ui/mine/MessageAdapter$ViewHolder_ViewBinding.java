/*
 * Stores the views of one message row into a MessageAdapter.ViewHolder, found by id under the row
 * view, and nulls them again in unbind. The fields are filled once in the constructor, so the
 * holder can use them straight after creation; unbind works once, since it clears the target and a
 * second call throws.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // layoutTop and viewHasReply are looked up as plain View, so only their presence is checked;
    // every other field is also cast to its declared type, and a wrong type fails here instead of
    // at first use.
    target.layoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    target.textCommentAvatar = Utils.findRequiredViewAsType(source, R.id.text_comment_avatar, "field 'textCommentAvatar'", RoundedImageView.class);
    target.textCommentName = Utils.findRequiredViewAsType(source, R.id.text_comment_name, "field 'textCommentName'", TextView.class);
    target.textReply = Utils.findRequiredViewAsType(source, R.id.text_reply, "field 'textReply'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.layoutMyReply = Utils.findRequiredViewAsType(source, R.id.layout_my_reply, "field 'layoutMyReply'", LinearLayout.class);
    target.viewHasReply = Utils.findRequiredView(source, R.id.view_has_reply, "field 'viewHasReply'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind throw rather than null the fields
    // twice.
    this.target = null;

    target.layoutTop = null;
    target.textCommentAvatar = null;
    target.textCommentName = null;
    target.textReply = null;
    target.textComment = null;
    target.textTime = null;
    target.layoutMyReply = null;
    target.viewHasReply = null;
  }
}
