/*
 * ButterKnife binding that runs when it is constructed. It looks up the five views of a
 * RecommendHolder in the source view by id and stores them on the holder's fields. unbind later
 * nulls those fields and drops its own reference to the holder.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class RecommendViewBinder$RecommendHolder_ViewBinding implements Unbinder {
  private RecommendViewBinder.RecommendHolder target;

  @UiThread
  public RecommendViewBinder$RecommendHolder_ViewBinding(RecommendViewBinder.RecommendHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source, and the typed lookups also
    // throw if the view is not a TextView. The string names the field in that error.
    target.textTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'textTips'", TextView.class);
    target.textMonth = Utils.findRequiredViewAsType(source, R.id.text_month, "field 'textMonth'", TextView.class);
    target.textDay = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'textDay'", TextView.class);
    target.layoutDate = Utils.findRequiredView(source, R.id.layout_date, "field 'layoutDate'");
    target.imgMedel = Utils.findRequiredView(source, R.id.img_medel, "field 'imgMedel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendViewBinder.RecommendHolder target = this.target;
    // Because the first unbind clears target, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTips = null;
    target.textMonth = null;
    target.textDay = null;
    target.layoutDate = null;
    target.imgMedel = null;
  }
}
