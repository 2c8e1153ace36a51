/*
 * Finds the five views of a popular person row (avatar, name, topic count, like count and
 * description) in the item view and assigns them to the holder, throwing if any id is missing or
 * has the wrong type. unbind clears them again and may run only once, throwing on a second call.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class PopularPersonListRecyclerView$ItemHolder_ViewBinding implements Unbinder {
  private PopularPersonListRecyclerView.ItemHolder target;

  @UiThread
  public PopularPersonListRecyclerView$ItemHolder_ViewBinding(
      PopularPersonListRecyclerView.ItemHolder target, View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTopicCount = Utils.findRequiredViewAsType(source, R.id.text_topic_count, "field 'textTopicCount'", TextView.class);
    target.textLikeCount = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'textLikeCount'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularPersonListRecyclerView.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
    target.textTopicCount = null;
    target.textLikeCount = null;
    target.textDesc = null;
  }
}
