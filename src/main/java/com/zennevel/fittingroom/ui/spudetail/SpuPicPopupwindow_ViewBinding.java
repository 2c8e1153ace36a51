/*
 * Binds SpuPicPopupwindow's pager and page label by id from the inflated layout, and clears them
 * on unbind. unbind works only once: after target is nulled, a repeat call throws
 * IllegalStateException.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SpuPicPopupwindow_ViewBinding implements Unbinder {
  private SpuPicPopupwindow target;

  @UiThread
  public SpuPicPopupwindow_ViewBinding(SpuPicPopupwindow target, View source) {
    this.target = target;

    // The lookup reports the named field if the id is missing or the view has another type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.textPage = Utils.findRequiredViewAsType(source, R.id.page, "field 'textPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuPicPopupwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.textPage = null;
  }
}
