/*
 * Links the fragment's mViewFlow field to the view with id view_flow inside the given root view,
 * and sets the field back to null on unbind.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fittingroom.library.viewflow.ViewFlow;
import com.zennevel.fittingroom.R;

public class FaceRebuildGuideFragment_ViewBinding implements Unbinder {
  private FaceRebuildGuideFragment target;

  @UiThread
  public FaceRebuildGuideFragment_ViewBinding(FaceRebuildGuideFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a ViewFlow; the quoted field name goes
    // into that error message.
    target.mViewFlow = Utils.findRequiredViewAsType(source, R.id.view_flow, "field 'mViewFlow'", ViewFlow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRebuildGuideFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewFlow = null;
  }
}
