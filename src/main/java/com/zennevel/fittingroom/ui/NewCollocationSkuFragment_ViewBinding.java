/*
 * Extends the parent fragment's binding: super binds the inherited views first, then the history
 * label is bound. unbind clears that label before delegating, and a second call throws because
 * target is already null.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class NewCollocationSkuFragment_ViewBinding extends FilterCollocationsFragment_ViewBinding {
  private NewCollocationSkuFragment target;

  @UiThread
  public NewCollocationSkuFragment_ViewBinding(NewCollocationSkuFragment target, View source) {
    super(target, source);

    this.target = target;

    target.historyNumber = Utils.findRequiredViewAsType(source, R.id.history_number, "field 'historyNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCollocationSkuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyNumber = null;

    super.unbind();
  }
}
