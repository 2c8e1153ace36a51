/*
 * Builds the related-topics block of a topic page in code, with no layout file. onCreateViewHolder
 * makes one empty vertical LinearLayout. Each bind clears it, then adds a heading and one
 * cover-and-title row for every related topic set in the TopicMoreData passed as the first
 * argument. Taps reach the screen through the TopicDetailInterface given to
 * setTopicDetailInterface.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.model.collocation.TopicMoreData;
import com.zennevel.fittingroom.domain.model.collocation.TopicSet;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import javax.inject.Inject;

/**
 * Binds the "more topics" block under a topic: a heading and one row per related topic, each
 * showing its cover and title and opening that topic when tapped.
 */
public class TopicItemBottomViewBinder extends BaseInteractorAdapter {

  private Context context;
  private TopicDetailInterface topicDetailInterface;

  @Inject
  public TopicItemBottomViewBinder(Context context) {
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // The container is built from the injected context and given RecyclerView layout params, so
    // the list sizes it to full width and to the height of its rows.
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setLayoutParams(new RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return new EmptyViewHolder(layout);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
    TopicMoreData topicMoreData = (TopicMoreData) args[0];
    LinearLayout layout = (LinearLayout) holder.itemView;
    // A recycled holder still holds the previous block's rows, so they are removed before new ones
    // are added.
    layout.removeAllViews();
    // One 15 dp padding, in pixels, spaces everything. If dpToPx scales by a density of 3, that is
    // 45 px, and a title gets 45 / 3 = 15 px above it.
    int padding = AppUtils.dpToPx(context, 15);

    TextView heading = new TextView(context);
    heading.setText(R.string.zhuanti_more);
    heading.setPadding(padding, padding, padding, 0);
    layout.addView(heading);

    // An empty related list leaves only the heading; a null list throws at the for-each.
    for (TopicSet topicSet : topicMoreData.getRelated_spu_sets()) {
      SimpleDraweeView cover = new SimpleDraweeView(context);
      cover.setLayoutParams(new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context, 160)));
      ImageLoader.loadFresco(cover, topicSet.getCover_image_url());
      TextView title = new TextView(context);
      title.setText(topicSet.getTitle());
      title.setPadding(padding, padding / 3, padding, padding);

      LinearLayout row = new LinearLayout(context);
      row.setOrientation(LinearLayout.VERTICAL);
      row.setPadding(padding, padding, padding, 0);
      row.addView(cover);
      row.addView(title);
      row.setOnClickListener(v -> {
        // The interface is read when the row is tapped, not when it is bound, so one set after
        // binding still takes effect. With none set, a tap does nothing.
        if (topicDetailInterface != null) {
          topicDetailInterface.toTopicDetailActivity(topicSet.getId());
        }
      });
      layout.addView(row);
    }
  }

  public void setTopicDetailInterface(TopicDetailInterface topicDetailInterface) {
    this.topicDetailInterface = topicDetailInterface;
  }
}
