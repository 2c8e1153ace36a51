/*
 * Holds the views of one single-product topic card, found by ButterKnife in the constructor, so
 * every field is set before any bind call.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.spudetail.ToSpuDetailTextView;

import java.util.List;

public class TopicItem1ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.title)
  TextView text_title;
  @BindView(R.id.subtitle)
  TextView text_subtitle;
  /**
   * The list keeps the order img_1, img_2, img_3, so index i in the binder addresses the i-th
   * photo slot.
   */
  @BindViews({R.id.img_1, R.id.img_2, R.id.img_3})
  List<SimpleDraweeView> imgs;
  @BindView(R.id.product_name)
  TextView text_productname;
  @BindView(R.id.price)
  TextView text_productprice;
  @BindView(R.id.text_add_to_box)
  ToSpuDetailTextView addToBoxView;
  @BindView(R.id.set_list)
  LinearLayout recommendArea;
  @BindView(R.id.scroll_view)
  HorizontalScrollView scrollView;
  /**
   * This is a constraint Group, so one visibility call shows or hides all the recommendation views
   * it references.
   */
  @BindView(R.id.more_recommend_area)
  Group group_recommend;

  TopicItem1ViewHolder(View v) {
    super(v);
    ButterKnife.bind(this, v);
  }
}
