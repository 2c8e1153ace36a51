/*
 * Copies the avatar, name and follow-button views of one followed-brand row into its ViewHolder by
 * id. Each goes through a required typed lookup that throws when the view is missing or of another
 * type. unbind nulls the target before the fields, so it may run only once; a repeat throws.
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

public class MyFollowBrandFragment$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFollowBrandFragment.MyAdapter.ViewHolder target;

  @UiThread
  public MyFollowBrandFragment$MyAdapter$ViewHolder_ViewBinding(
      MyFollowBrandFragment.MyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.buttonFollow = Utils.findRequiredViewAsType(source, R.id.button_follow, "field 'buttonFollow'", FollowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBrandFragment.MyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what turns a repeated unbind into an exception.
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
    target.buttonFollow = null;
  }
}
