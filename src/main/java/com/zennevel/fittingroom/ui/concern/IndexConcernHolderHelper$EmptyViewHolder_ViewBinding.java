/*
 * Binds and unbinds the single view field of EmptyViewHolder.
 */
package com.zennevel.fittingroom.ui.concern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class IndexConcernHolderHelper$EmptyViewHolder_ViewBinding implements Unbinder {
  private IndexConcernHolderHelper.EmptyViewHolder target;

  /**
   * Here btn_concern only has to be a TextView, while the other holders need a FollowButton under
   * the same id; a missing view throws.
   */
  @UiThread
  public IndexConcernHolderHelper$EmptyViewHolder_ViewBinding(IndexConcernHolderHelper.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.btnConcern = Utils.findRequiredViewAsType(source, R.id.btn_concern, "field 'btnConcern'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexConcernHolderHelper.EmptyViewHolder target = this.target;
    // A second unbind throws because the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConcern = null;
  }
}
