/*
 * Connects a TopHolder to its inflated header view. The constructor finds each required child by
 * id and stores it in the matching holder field, failing if an id is missing. unbind drops every
 * one of those references and nulls target, so a second call throws.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class PopularPersonRecyclerView$TopHolder_ViewBinding implements Unbinder {
  private PopularPersonRecyclerView.TopHolder target;

  @UiThread
  public PopularPersonRecyclerView$TopHolder_ViewBinding(PopularPersonRecyclerView.TopHolder target,
      View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.textBody = Utils.findRequiredViewAsType(source, R.id.text_body, "field 'textBody'", TextView.class);
    target.textFansCount = Utils.findRequiredViewAsType(source, R.id.text_fans_count, "field 'textFansCount'", TextView.class);
    // imageRz is declared as a plain View, so it is looked up without a type cast, unlike the text
    // and image fields around it.
    target.imageRz = Utils.findRequiredView(source, R.id.image_rz, "field 'imageRz'");
    target.textRz = Utils.findRequiredViewAsType(source, R.id.text_rz, "field 'textRz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularPersonRecyclerView.TopHolder target = this.target;
    // Clearing target before the fields makes any later unbind on this binding throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
    target.textDesc = null;
    target.textBody = null;
    target.textFansCount = null;
    target.imageRz = null;
    target.textRz = null;
  }
}
