/*
 * Looks up each view field of a TopicItem1ViewHolder inside a given root view and assigns it, and
 * clears the same fields again in unbind. The constructor does every lookup at once, so a layout
 * lacking any of the ids fails at construction rather than later during a bind.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.spudetail.ToSpuDetailTextView;

public class TopicItem1ViewHolder_ViewBinding implements Unbinder {
  private TopicItem1ViewHolder target;

  @UiThread
  public TopicItem1ViewHolder_ViewBinding(TopicItem1ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the named class;
    // the quoted field name goes into that error message.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'text_title'", TextView.class);
    target.text_subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'text_subtitle'", TextView.class);
    target.text_productname = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'text_productname'", TextView.class);
    target.text_productprice = Utils.findRequiredViewAsType(source, R.id.price, "field 'text_productprice'", TextView.class);
    target.addToBoxView = Utils.findRequiredViewAsType(source, R.id.text_add_to_box, "field 'addToBoxView'", ToSpuDetailTextView.class);
    target.recommendArea = Utils.findRequiredViewAsType(source, R.id.set_list, "field 'recommendArea'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
    target.group_recommend = Utils.findRequiredViewAsType(source, R.id.more_recommend_area, "field 'group_recommend'", Group.class);
    // The three photo views become one list in fixed id order, matching the order declared on the
    // holder.
    target.imgs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img_1, "field 'imgs'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.img_2, "field 'imgs'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.img_3, "field 'imgs'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicItem1ViewHolder target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the holder itself is still
    // referenced.
    target.text_title = null;
    target.text_subtitle = null;
    target.text_productname = null;
    target.text_productprice = null;
    target.addToBoxView = null;
    target.recommendArea = null;
    target.scrollView = null;
    target.group_recommend = null;
    target.imgs = null;
  }
}
