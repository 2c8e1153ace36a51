/*
 * Binds SpuTryReportDimensionView's two text fields and its five-element star list by id under a
 * source view. unbind clears them and the stored target, so a second unbind throws.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SpuTryReportDimensionView_ViewBinding implements Unbinder {
  private SpuTryReportDimensionView target;

  /**
   * Uses the target as its own source, which matches the layout being inflated into the view
   * itself.
   */
  @UiThread
  public SpuTryReportDimensionView_ViewBinding(SpuTryReportDimensionView target) {
    this(target, target);
  }

  @UiThread
  public SpuTryReportDimensionView_ViewBinding(SpuTryReportDimensionView target, View source) {
    this.target = target;

    target.textDimension = Utils.findRequiredViewAsType(source, R.id.text_dimension, "field 'textDimension'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    // The list follows argument order: index 0 is star_1 and index 4 is star_5. The star-emptying
    // loop in setEvaluationDetail depends on that order when it counts back from index 4.
    target.stars = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.star_1, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star_2, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star_3, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star_4, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.star_5, "field 'stars'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuTryReportDimensionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat unbind fails at the check above.
    this.target = null;

    target.textDimension = null;
    target.textDesc = null;
    target.stars = null;
  }
}
