/*
 * Fills TitleHolder's four view fields by id from a source view and clears them again on unbind.
 * It keeps a reference to the holder between those two calls.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class TitleHolder_ViewBinding implements Unbinder {
  private TitleHolder target;

  @UiThread
  public TitleHolder_ViewBinding(TitleHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type; the quoted field name
    // identifies the field in that error.
    target.imageIndexTitle = Utils.findRequiredViewAsType(source, R.id.image_index_title, "field 'imageIndexTitle'", ImageView.class);
    target.textIndexTitle = Utils.findRequiredViewAsType(source, R.id.text_index_title, "field 'textIndexTitle'", TextView.class);
    target.layoutMore = Utils.findRequiredView(source, R.id.layout_more, "field 'layoutMore'");
    target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleHolder target = this.target;
    // Unbinding works only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the holder's references to the views.
    target.imageIndexTitle = null;
    target.textIndexTitle = null;
    target.layoutMore = null;
    target.textMore = null;
  }
}
