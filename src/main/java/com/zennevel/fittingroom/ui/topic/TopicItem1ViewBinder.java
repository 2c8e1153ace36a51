/*
 * Binds a topic card for a single product to a TopicItem1ViewHolder: title, description, up to
 * three photos, name, price and an add-to-box button keyed by the product id. A horizontal strip
 * below gets one cell per sub id. Each cell shows a composite image fetched in two steps, first
 * the collocation detail and then its layered bitmap, both on an io thread and delivered on the
 * main thread. Taps and rightward swipes are reported to analytics, and navigation goes through
 * the TopicDetailInterface, which may be null.
 */
package com.zennevel.fittingroom.ui.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailSet;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TopicItem1ViewBinder extends BaseInteractorAdapter {

  @Inject
  public TopicItem1ViewBinder(Context context, GetCollocationDetail getCollocation, final LayeredImageInteractor synthesizer) {
    this.context = context;
    this.getCollocation = getCollocation;
    this.synthesizeBitmap = synthesizer;
    // These options are set once on the injected synthesizer and apply to every thumbnail this
    // binder loads. The aspect ratio is the model's width as a fraction of the picture's height,
    // that of the child cell set below (145 dp to 245 dp).
    synthesizeBitmap.getMakeupOptions()
        .setAspectRatio(145f / 245f)
        .setHideBodyShadow(false).setQuality(1);
    // Every strip cell shares this one params object: 145 by 245 dp with 7 dp on each side, so
    // each cell takes 159 dp of scroll width.
    childParams = new LinearLayout.LayoutParams(
        AppUtils.dpToPx(context, 145),
        AppUtils.dpToPx(context, 245));
    childParams.setMarginEnd(AppUtils.dpToPx(context, 7f));
    childParams.setMarginStart(AppUtils.dpToPx(context, 7f));
  }

  Context context;
  private LinearLayout.LayoutParams childParams;
  private GetCollocationDetail getCollocation;
  private LayeredImageInteractor synthesizeBitmap;
  private float x1;
  private float x2;
  private TopicDetailInterface topicDetailInterface;
  private String LABEL1 = "goods_card";
  private int source_id;

  @SuppressLint({"CheckResult", "SetTextI18n", "ClickableViewAccessibility"})
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... object) {
    TopicDetailSet topicSet = ((TopicDetailSet) object[0]);
    TopicItem1ViewHolder holder1 = (TopicItem1ViewHolder) holder;
    holder1.text_title.setText(topicSet.getTitle());
    holder1.text_subtitle.setText(topicSet.getDescription());

    // All three photo slots are cleared first, so a recycled holder never keeps the previous
    // card's photos or click handlers; for a product with two images the third slot stays empty
    // and does nothing when tapped.
    for (int i = 0; i < holder1.imgs.size(); i++) {
      holder1.imgs.get(i).setImageURI((Uri) null);
      holder1.imgs.get(i).setOnClickListener(null);
    }
    if (topicSet.getSpu().images != null) {
      for (int i = 0; i < Math.min(3, topicSet.getSpu().images.size()); i++) {
        ImageLoader.loadFrescoSized(holder1.imgs.get(i),
            topicSet.getSpu().images.get(i).image_url,
            AppUtils.dpToPx(context, 200));
        holder1.imgs.get(i).setOnClickListener(v -> {
          AnalyticsUtil.trackLegacy("app", "view_detail", "label", topicSet.getSpu().id, "source", "solution", "sourceid", source_id, "label1", "goods", "label2", LABEL1);
          if (topicDetailInterface != null)
            topicDetailInterface.toSkuDetailActivity(topicSet.getSpu().id);
        });
      }
    }
    holder1.text_productname.setText(topicSet.getSpu().title);
    holder1.text_productprice.setText(AppUtils.formatPriceSpan(topicSet.getSpu().display_price));

    // Cells from the previous bind are removed before new ones are added, otherwise a recycled
    // holder would pile them up.
    holder1.recommendArea.removeAllViews();
    holder1.addToBoxView.setBackgroundResource(R.mipmap.bg_add_to_cart);
    holder1.addToBoxView.setSpuId(topicSet.getSpu().id);
    holder1.group_recommend.setVisibility(
        topicSet.getSub_ids() != null && topicSet.getSub_ids().length > 0 ? View.VISIBLE : View.GONE);
    // A null sub-id array yields no cells and a hidden group; the null check sits in the loop
    // condition, so it is tested on every pass.
    for (int i = 0; topicSet.getSub_ids() != null && i < topicSet.getSub_ids().length; i++) {
      View item = LayoutInflater.from(context).inflate(R.layout.subitem_topic_1, null);
      // The click handler needs the index this cell was made for, so it gets a final copy; the
      // popup receives it to know which sub id was tapped.
      final int position = i;
      item.setOnClickListener(view -> {
        if (topicDetailInterface != null)
          topicDetailInterface.showCollocationPopupwindow(topicSet, position);
      });
      SimpleDraweeView image = item.findViewById(R.id.img);

      // The synthesized bitmap goes into this cell's own image view, captured when the cell was
      // inflated; errors in either step are only printed.
      getCollocation.setCollocationId(topicSet.getSub_ids()[i])
          .getObservable()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(collocation -> synthesizeBitmap.loadLayerImage(collocation.image)
              .getObservable()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(image::setImageBitmap, Throwable::printStackTrace), Throwable::printStackTrace);
      holder1.recommendArea.addView(item, childParams);
    }
    // A release more than 50 pixels to the right of the press counts as a swipe: a press at 100
    // and a release at 180 give 80 and are tracked, while a leftward move is not. Returning false
    // lets the scroll view still handle the touch.
    holder1.scrollView.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        x1 = event.getX();
      }
      if (event.getAction() == MotionEvent.ACTION_UP) {
        x2 = event.getX();
        if (x2 - x1 > 50.0f) {
          AnalyticsUtil.trackLegacy("solution", "spu_next", "source", "solution", "sourceid", source_id, "label", topicSet.getSpu().id);
        }
      }
      return false;
    });
  }

  public void setSource_id(int source_id) {
    this.source_id = source_id;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View v = LayoutInflater.from(context).inflate(R.layout.item_topic_1, parent, false);
    return new TopicItem1ViewHolder(v);
  }

  public void setTopicDetailInterface(TopicDetailInterface topicDetailInterface) {
    this.topicDetailInterface = topicDetailInterface;
  }
}
