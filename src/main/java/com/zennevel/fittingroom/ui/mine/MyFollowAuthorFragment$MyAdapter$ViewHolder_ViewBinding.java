/*
 * Copies the five views of one followed-author row into its ViewHolder's fields, each looked up by
 * id inside the row's root view, and clears them again on unbind. Every lookup goes through
 * ButterKnife's required-view helpers, which throw when the id is missing from the row layout.
 * unbind nulls the stored target first, so a second call finds nothing and throws.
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
import com.zennevel.fittingroom.view.FollowButton;

public class MyFollowAuthorFragment$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFollowAuthorFragment.MyAdapter.ViewHolder target;

  @UiThread
  public MyFollowAuthorFragment$MyAdapter$ViewHolder_ViewBinding(
      MyFollowAuthorFragment.MyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.buttonFollow = Utils.findRequiredViewAsType(source, R.id.button_follow, "field 'buttonFollow'", FollowButton.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    // The holder declares imageRz as a plain View, so this lookup has no type check.
    target.imageRz = Utils.findRequiredView(source, R.id.image_rz, "field 'imageRz'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowAuthorFragment.MyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
    target.buttonFollow = null;
    target.textDesc = null;
    target.imageRz = null;
  }
}
