/*
 * Binds the preference info view of BrandRecommendationFragment on top of the parent
 * RecommendFragment binding, and clears it again on unbind.
 */
package com.zennevel.fittingroom.ui.recommend;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.recommend.CollocationPreferenceInfoView;

public class BrandRecommendationFragment_ViewBinding extends RecommendFragment_ViewBinding {
  private BrandRecommendationFragment target;

  @UiThread
  public BrandRecommendationFragment_ViewBinding(BrandRecommendationFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not a
    // CollocationPreferenceInfoView.
    target.collocationPreferenceInfoView = Utils.findRequiredViewAsType(source, R.id.collocation_preference_info, "field 'collocationPreferenceInfoView'", CollocationPreferenceInfoView.class);
  }

  @Override
  public void unbind() {
    BrandRecommendationFragment target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's own field is cleared before the parent unbinds its fields.
    target.collocationPreferenceInfoView = null;

    super.unbind();
  }
}
