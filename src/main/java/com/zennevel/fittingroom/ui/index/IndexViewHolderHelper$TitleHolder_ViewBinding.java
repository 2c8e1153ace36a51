/*
 * Looks up the title image and text views of a section header row, assigns them to the holder, and
 * nulls them on unbind. The target field is the only state. Once unbind clears it the instance is
 * spent, and further unbind calls throw IllegalStateException.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class IndexViewHolderHelper$TitleHolder_ViewBinding implements Unbinder {
  private IndexViewHolderHelper.TitleHolder target;

  @UiThread
  public IndexViewHolderHelper$TitleHolder_ViewBinding(IndexViewHolderHelper.TitleHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so a layout without these ids fails here.
    target.imageIndexTitle = Utils.findRequiredViewAsType(source, R.id.image_index_title, "field 'imageIndexTitle'", ImageView.class);
    target.textIndexTitle = Utils.findRequiredViewAsType(source, R.id.text_index_title, "field 'textIndexTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexViewHolderHelper.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIndexTitle = null;
    target.textIndexTitle = null;
  }
}
