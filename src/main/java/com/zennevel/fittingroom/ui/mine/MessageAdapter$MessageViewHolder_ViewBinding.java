/*
 * Stores the three text views of a MessageAdapter.MessageViewHolder into its fields, found by id
 * under the source view, and clears them again in unbind. The constructor fills the fields at
 * once, and each lookup fails if the id is missing or the view has another type.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageViewHolder target;

  @UiThread
  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sys_msg_time, "field 'tvTime'", TextView.class);
    target.tvUnreadIndicator = Utils.findRequiredViewAsType(source, R.id.tv_unread_indicator, "field 'tvUnreadIndicator'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_sys_msg_title, "field 'tvMessageTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind call throw instead of
    // running again.
    this.target = null;

    target.tvTime = null;
    target.tvUnreadIndicator = null;
    target.tvMessageTitle = null;
  }
}
