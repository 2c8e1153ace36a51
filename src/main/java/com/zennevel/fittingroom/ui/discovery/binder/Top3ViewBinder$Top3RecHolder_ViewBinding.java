/*
 * ButterKnife binding that finds the GridCollocationRecyclerView by id in the source view and
 * stores it on a Top3RecHolder. Construction fails if that view is absent or of another type.
 * unbind nulls the field and the target, so a second unbind throws IllegalStateException.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;

public class Top3ViewBinder$Top3RecHolder_ViewBinding implements Unbinder {
  private Top3ViewBinder.Top3RecHolder target;

  @UiThread
  public Top3ViewBinder$Top3RecHolder_ViewBinding(Top3ViewBinder.Top3RecHolder target,
      View source) {
    this.target = target;

    target.gridCollocationRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_sku_collocation_view, "field 'gridCollocationRecyclerView'", GridCollocationRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top3ViewBinder.Top3RecHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridCollocationRecyclerView = null;
  }
}
