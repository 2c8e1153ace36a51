/*
 * Binds a topic card built around one collocation to a TopicItem2ViewHolder: a synthesized model
 * image, up to three clothing slots, an optional medal-room tip and a horizontal strip with one
 * cell per spu. updateMedel supplies the model image, either from an in-memory LruCache keyed by
 * collocation id or by fetching the collocation and synthesizing a layered bitmap off the main
 * thread. A bind does its work only when the holder's object id changes. Clicks go through the
 * optional TopicDetailInterface and are reported to analytics.
 */
package com.zennevel.fittingroom.ui.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailSet;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

public class TopicItem2ViewBinder extends BaseInteractorAdapter {

  Context context;
  private boolean showTip = true;
  private LinearLayout.LayoutParams childParams;
  /**
   * Model bitmaps by collocation id, held through soft references so the system can reclaim a
   * bitmap under memory pressure while its entry is still in the cache.
   */
  LruCache<Integer, SoftReference<Bitmap>> medelMap;
  private LayeredImageInteractor synthesizeBitmap;
  private GetCollocationDetail getCollocation;
  /**
   * Config given to each model-image request in updateMedel: aspect ratio 115 to 345, body shadow
   * hidden, quality 1.
   */
  private ImageConfig imageSynthesizerConfig;
  private float x1;
  private float x2;
  private TopicDetailInterface topicDetailInterface;
  private String LABEL2 = "collocation_card";
  private int source_id;
  private int touchSpu;

  @Inject
  public TopicItem2ViewBinder(Context context, LayeredImageInteractor synthesizeBitmap,
      GetCollocationDetail getCollocation) {
    this.context = context;
    this.synthesizeBitmap = synthesizeBitmap;
    this.getCollocation = getCollocation;
    this.synthesizeBitmap.getMakeupOptions()
        .setAspectRatio(101f / 344f)
        .setHideBodyShadow(true);

    childParams = new LinearLayout.LayoutParams(
        AppUtils.dpToPx(context, 80f),
        AppUtils.dpToPx(context, 108f));
    childParams.setMarginEnd(AppUtils.dpToPx(context, 10f));

    imageSynthesizerConfig = new ImageConfig()
        .setAspectRatio(115f / 345f)
        .setHideBodyShadow(true).setQuality(1);

    // Get the Max available memory
    long maxMemory = Runtime.getRuntime().maxMemory();

    // Use 1/8th of the available memory for this memory cache.
    int cacheSize = (int) (maxMemory / 8);
    // The budget is in bytes: with a 256 MB heap limit, maxMemory / 8 gives 33,554,432, and each
    // entry counts the byte count sizeOf reports for its bitmap.
    medelMap = new LruCache<Integer, SoftReference<Bitmap>>(cacheSize) {
      // Byte count recorded when each reference is first measured, so later calls agree.
      private final Map<SoftReference<Bitmap>, Integer> sizes = new WeakHashMap<>();

      @Override
      protected int sizeOf(Integer key, SoftReference<Bitmap> bitmap) {
        // The cache size is measured in bytes rather than
        // number of items.
        Integer size = sizes.get(bitmap);
        // LruCache adds this size on put and subtracts it on removal, so both calls must agree
        // even if the bitmap is reclaimed in between; a 200 by 300 ARGB_8888 bitmap counts 240,000
        // both times. A reference already empty when first measured counts as 0.
        if (size == null) {
          Bitmap b = bitmap.get();
          size = b != null ? b.getByteCount() : 0;
          sizes.put(bitmap, size);
        }
        return size;
      }
    };
  }

  @SuppressLint({"CheckResult", "SetTextI18n", "ClickableViewAccessibility"})
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... object) {
    long start = System.currentTimeMillis();
    TopicItem2ViewHolder holder2 = (TopicItem2ViewHolder) holder;
    TopicDetailSet topicSet = ((TopicDetailSet) object[0]);
    // Binding a holder again to the id it already shows does nothing, so a holder showing id 42
    // that is bound to 42 keeps its views, its listeners and the start time its touch listener
    // logs; a change to showTip takes effect only when a different id arrives.
    if (holder2.id != topicSet.getObj_id()) {
      holder2.id = topicSet.getObj_id();
      holder2.textTitle.setText(topicSet.getTitle());
      holder2.textSubtitle.setText(topicSet.getDescription());
      holder2.textMedalroomTip.setVisibility(showTip ? View.VISIBLE : View.GONE);
      holder2.textMedalroom.setVisibility(showTip ? View.VISIBLE : View.GONE);
      holder2.imgMedelRoom.setVisibility(showTip ? View.VISIBLE : View.GONE);
      // Listeners are set only when the tip is shown; the hidden views keep any listener from an
      // earlier bind, but as GONE views they cannot be tapped.
      if (showTip) {
        holder2.textMedalroomTip.setOnClickListener(v -> {
          if (topicDetailInterface != null)
            topicDetailInterface.toMedelActivity();
        });
        holder2.textMedalroom.setOnClickListener(v -> {
          if (topicDetailInterface != null)
            topicDetailInterface.toMedelActivity();
        });
        holder2.imgMedelRoom.setOnClickListener(v -> {
          if (topicDetailInterface != null)
            topicDetailInterface.toMedelActivity();
        });
      }

      // The tag records which collocation this image view now belongs to; updateMedel checks it
      // when an asynchronous result arrives.
      holder2.imgMedal.setTag(topicSet.getObj_id());
      updateMedel(topicSet.getObj_id(), holder2.imgMedal, synthesizeBitmap);
      for (int i = 0; i < 3; i++) {
        // Slot i is shown only when there are at least i + 1 collocation spus: with two spus,
        // slots 0 and 1 are filled and slot 2 is hidden.
        if (topicSet.getCollocation_spus().size() < i + 1)
          holder2.layoutCloths.get(i).setVisibility(View.GONE);
        else {
          holder2.layoutCloths.get(i).setVisibility(View.VISIBLE);

          final int position = i;
          holder2.layoutCloths.get(i).setOnClickListener(v -> {
            AnalyticsUtil.trackLegacy("app", "view_detail", "source", "solution", "sourceid", source_id, "label",
                topicSet.getCollocation_spus().get(position).id, "label1", "goods", "label2", LABEL2);
            AnalyticsUtil.setSourceContext("solution", "");
            if (topicDetailInterface != null)
              topicDetailInterface.toSkuDetailActivity(topicSet.getCollocation_spus().get(position).id);
          });

          holder2.textAddToBoxs.get(i).setBackgroundResource(R.mipmap.bg_add_to_cart);
          holder2.textAddToBoxs.get(i).setSpuId(topicSet.getCollocation_spus().get(i).id);

          if (topicSet.getCollocation_spus().get(i).detail_image != null) {
            ImageLoader.loadFrescoSized(holder2.imgCloths.get(i),
                topicSet.getCollocation_spus().get(i).detail_image.getImage_url(),
                AppUtils.dpToPx(context, 75f));
          }

          holder2.textClothNames.get(i).setText(topicSet.getCollocation_spus().get(i).title);
          holder2.textClothPrices.get(i).setText(AppUtils.formatPriceSpan(topicSet.getCollocation_spus().get(i).display_price));
        }
      }

      holder2.recommendArea.removeAllViews();
      for (NewSpu spu : topicSet.getSpus()) {
        View item = LayoutInflater.from(context).inflate(R.layout.subitem_topic_2, null);
        item.setOnClickListener(v -> {
          AnalyticsUtil.trackLegacy("solution", "show_goods", "label", spu.id);

          if (topicDetailInterface != null)
            topicDetailInterface.toSkuDetailActivity(spu.id);
        });
        SimpleDraweeView image = item.findViewById(R.id.image_cloth);
        if (spu.images != null) {
          ImageLoader.loadFrescoSized(image, spu.images.get(0).getImage_url(),
              AppUtils.dpToPx(context, 80f)
          );
        }
        ((TextView) item.findViewById(R.id.text_cloth_name)).setText(spu.title);
        ((TextView) item.findViewById(R.id.text_cloth_price)).setText(AppUtils.formatPriceSpan(spu.display_price));
        holder2.recommendArea.addView(item, childParams);
      }
      // A release more than 50 pixels to the right of the press is tracked as a swipe to the next
      // collocation. Every touch event also logs the milliseconds since this bind began, a figure
      // that keeps growing while the card stays on screen. Returning false leaves scrolling to the
      // view.
      holder2.scrollView.setOnTouchListener((v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          x1 = event.getX();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
          x2 = event.getX();
          if (x2 - x1 > 50.0f) {
            AnalyticsUtil.trackLegacy("solution", "collocation_next", "source", "solution", "sourceid", source_id);
          }
        }
        Logger.logYpcJson(System.currentTimeMillis() - start);
        return false;
      });
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View v = LayoutInflater.from(context).inflate(R.layout.item_topic_2, parent, false);
    return new TopicItem2ViewHolder(v);
  }

  public void setSource_id(int source_id) {
    this.source_id = source_id;
  }

  public void setTopicDetailInterface(TopicDetailInterface topicDetailInterface) {
    this.topicDetailInterface = topicDetailInterface;
  }

  @Override
  public void onDetachedFromRecyclerView() {
    super.onDetachedFromRecyclerView();
  }

  public void setShowMedelTip(boolean show) {
    showTip = show;
  }

  private void updateMedel(int collocationId, SimpleDraweeView medalImage,
      LayeredImageInteractor synthesizeBitmap) {
    // Hidden first, so the previous collocation's image does not show while a new one loads or
    // after loading fails.
    medalImage.setVisibility(View.INVISIBLE);
    if (medelMap.get(collocationId) != null && medelMap.get(collocationId).get() != null) {
      medalImage.setImageBitmap(medelMap.get(collocationId).get());
      medalImage.setVisibility(View.VISIBLE);
    } else {
      // On a cache miss the id is set on the object returned by copy(), not on getCollocation
      // itself; a failed synthesis is only printed and leaves the image hidden.
      getCollocation.copy()
          .setCollocationId(collocationId)
          .execute(collocation -> {
            synthesizeBitmap.loadLayerImage(collocation.image)
                .setMakeupOptions(imageSynthesizerConfig)
                .getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                  // the view may have been rebound to another collocation meanwhile
                  if (collocationId == (int) medalImage.getTag()) {
                    medalImage.setImageBitmap(bitmap);
                    medalImage.setVisibility(View.VISIBLE);
                    // Caching happens only after the tag matches, so a result for a view that has
                    // since been rebound is neither shown nor cached, and that id is fetched again
                    // on its next bind.
                    medelMap.put(collocationId, new SoftReference<>(bitmap));
                  }
                }, Throwable::printStackTrace);
          });
    }
  }
}
