/*
 * Binds the fragment's ViewPager field to the inflated layout for ButterKnife and clears it again
 * on unbind.
 */
package com.zennevel.fittingroom.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class MedelRecommandFragment_ViewBinding implements Unbinder {
  private MedelRecommandFragment target;

  @UiThread
  public MedelRecommandFragment_ViewBinding(MedelRecommandFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or does not refer to a ViewPager, and names the field in the
    // message.
    target.vp_tuijiandapei = Utils.findRequiredViewAsType(source, R.id.vp_tuijiandapei, "field 'vp_tuijiandapei'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedelRecommandFragment target = this.target;
    // unbind works only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_tuijiandapei = null;
  }
}
