/*
 * Extends the base list binding with the three optional title bar views of
 * FilterCollocationsFragment. The constructor lets the base bind its views first, then looks up
 * these three, leaving any that the layout lacks as null. unbind clears them before handing over
 * to the base unbind.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class FilterCollocationsFragment_ViewBinding extends CollocationSkusFragment_ViewBinding {
  private FilterCollocationsFragment target;

  @UiThread
  public FilterCollocationsFragment_ViewBinding(FilterCollocationsFragment target, View source) {
    super(target, source);

    // Kept apart from the base binding's own reference so this class can null its three fields;
    // the base clears the rest.
    this.target = target;

    target.title = Utils.findOptionalViewAsType(source, R.id.txt_title_, "field 'title'", TextView.class);
    target.backButton = Utils.findOptionalViewAsType(source, R.id.btn_back_, "field 'backButton'", ImageButton.class);
    target.titleBarLayout = Utils.findOptionalViewAsType(source, R.id.title_bar2, "field 'titleBarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterCollocationsFragment target = this.target;
    // Checked before super.unbind, so a repeated call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backButton = null;
    target.titleBarLayout = null;

    super.unbind();
  }
}
