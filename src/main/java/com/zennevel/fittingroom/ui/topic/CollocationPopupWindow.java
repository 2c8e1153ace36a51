/*
 * Shows a popup window whose ViewPager pages through the sub-collocations of a TopicDetailSet,
 * with one page per id in getSub_ids(). For each page the adapter inflates a layout and hides its
 * eight product tags. It then fetches the collocation detail on an io thread and loads its layered
 * image into the page's ImageView on the main thread. initTagView splits recommended items into
 * top and bottom groups and turns up to four of each into clickable tags that log an analytics
 * event and open the product detail screen. The constructor or setData installs the data, and show
 * then scrolls to the stored position.
 */
package com.zennevel.fittingroom.ui.topic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.RecommendCollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailSet;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搭配概览
 *
 */

public class CollocationPopupWindow extends BasePopupWindow {

    /**
     * Per-page detail fetcher: instantiateItem calls copy() on it and sets a sub id on the result,
     * so it must be injected before the first page is built.
     */
    @Inject
    GetCollocationDetail getCollocation;
    /**
     * Turns a collocation's image field into a bitmap for the page's ImageView.
     */
    @Inject
    LayeredImageInteractor synthesizeBitmap;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Replaced wholesale by setData rather than refreshed in place.
     */
    private ConvertAdapter convertAdapter;
    private Context mContext;
    /**
     * Page index to show; it is read only in show, so a value given to setData takes effect on the
     * next show.
     */
    private int position;
    /**
     * Every tag click listener reads this when the click happens, so a later setSource_id also
     * changes the id logged by listeners that already exist.
     */
    private int source_id;
    /**
     * Same object as the constructor's context; used as the launching activity for the product
     * detail screen.
     */
    private Activity activity;

    /**
     * context must be an Activity because of the cast below; a non-Activity context throws
     * ClassCastException.
     */
    CollocationPopupWindow(Context context, TopicDetailSet topicDetailSet, int position, int source_id) {
        mContext = context;

        init(context, R.layout.topic_collocation_popupwindow);
        // Binds viewPager out of content; the viewPager calls below depend on it.
        ButterKnife.bind(this, content);
        // Fills getCollocation and synthesizeBitmap, which instantiateItem uses when the pager
        // builds pages.
        AppApplication.getInstance().getAppComponent().inject(this);

        setOutsideTouchable(true);
        activity = (Activity) context;

        convertAdapter = new ConvertAdapter(context);
        // Data goes in before the adapter is attached, because getCount reads topicDetailSet and
        // would throw on null.
        convertAdapter.setData(topicDetailSet);

        viewPager.setAdapter(convertAdapter);
        // The limit equals the page count, so with 5 sub ids every page stays built and is not
        // destroyed and reloaded when swiped away.
        viewPager.setOffscreenPageLimit(topicDetailSet.getSub_ids().length);
        this.position = position;
        this.source_id = source_id;
    }

    @Override
    public void show(Activity parent) {
        super.show(parent);
        // Scrolls after super.show, smoothly, to the position saved by the constructor or setData.
        viewPager.setCurrentItem(position, true);
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    @Override
    protected void setWindowSize() {
        // Wraps content in both directions, so the window's size comes from the inflated layout.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }

    @SuppressLint("SetTextI18n")
    public CollocationPopupWindow setData(TopicDetailSet topicDetailSet, int position) {
        // A fresh adapter replaces the old one, so its pages are rebuilt and each one refetches
        // its detail and image.
        convertAdapter = new ConvertAdapter(mContext);
        convertAdapter.setData(topicDetailSet);
        // Only stored here; the pager moves to it on the next show.
        this.position = position;
        viewPager.setAdapter(convertAdapter);
        // Keeps every page alive, as in the constructor.
        viewPager.setOffscreenPageLimit(topicDetailSet.getSub_ids().length);
        return this;
    }

    /**
     * Page adapter whose page objects are the page views themselves.
     */
    public class ConvertAdapter extends PagerAdapter {

        /**
         * Must be set before the adapter is attached or counted.
         */
        TopicDetailSet topicDetailSet;

        private LayoutInflater layoutInflater;

        ConvertAdapter(Context context) {
            layoutInflater = LayoutInflater.from(context);
        }

        public ConvertAdapter setData(TopicDetailSet topicDetailSet) {
            this.topicDetailSet = topicDetailSet;
            // Tells an attached pager that the count may have changed.
            notifyDataSetChanged();
            return this;
        }

        @Override
        public int getCount() {
            // One page per sub id; an empty array gives zero pages.
            return topicDetailSet.getSub_ids().length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The identity check works because instantiateItem returns the same view it added.
            return view == object;
        }

        @SuppressLint({"InflateParams", "SetTextI18n", "CheckResult"})
        @Override
        public @NonNull
        Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent and added to the container below; the same view is
            // returned as the page key.
            View view = layoutInflater.inflate(R.layout.topic_collocation_popupwindow_item, null);
            ViewHolder viewHolder = new ViewHolder(view);

            // All eight tags start hidden; initTagView reveals only those with an item to show.
            for(View view1: viewHolder.topTags){
                view1.setVisibility(View.GONE);
            }
            for(View view1: viewHolder.bottomTags){
                view1.setVisibility(View.GONE);
            }

            // Loads on an io thread and handles results on the main thread. The detail for this
            // page's sub id arrives first. Its image field then feeds a second load whose bitmap
            // is set on this page's ImageView. Errors from either stage are printed and otherwise
            // ignored, leaving the image unset.
            getCollocation.copy().setCollocationId(topicDetailSet.getSub_ids()[position])
                    .getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(collocation -> {


                synthesizeBitmap.loadLayerImage(collocation.image)
                        .getObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewHolder.simpleDraweeView::setImageBitmap, Throwable::printStackTrace);
            }, Throwable::printStackTrace);

            // The tag list comes from the freshly inflated view's tag; initTagView runs only when
            // that tag is non-null.
            List<RecommendCollocationDetail> recommendSpus = (List<RecommendCollocationDetail>) view.getTag();
            if(view.getTag() != null) {
                initTagView(recommendSpus, viewHolder);
            }
            container.addView(view);
            // The returned view is the key that destroyItem later removes.
            return view;
        }

        @SuppressLint("SetTextI18n")
        private void initTagView(List<RecommendCollocationDetail> recommendSpus, ViewHolder viewHolder) {
            List<RecommendCollocationDetail> topRecommendSpus = new ArrayList<>();
            List<RecommendCollocationDetail> bottomRecommendSpus = new ArrayList<>();
            for (RecommendCollocationDetail recommendCollocationDetail : recommendSpus){
                // A value of 50 or more goes to the top group: 50 or 72 is top, and 49 or 0 is
                // bottom.
                if(recommendCollocationDetail.getMedel_position() >= 50){
                    topRecommendSpus.add(recommendCollocationDetail);
                }else {
                    bottomRecommendSpus.add(recommendCollocationDetail);
                }
            }

            // Slot n is filled only when the group has more than n items. For example, three top
            // items fill slots 0 to 2 and leave slot 3 hidden.
            if(topRecommendSpus.size() >= 1) {
                View view = viewHolder.topTags.get(0);
                view.setVisibility(View.VISIBLE);
                TextView textView = view.findViewById(R.id.text_sku_tag_name);
                textView.setText(topRecommendSpus.get(0).getCategory_name()
                        + ", "
                        + AppUtils.formatPriceSpan(topRecommendSpus.get(0).getDisplay_price()));

                // Logs a view_detail event with the item id and the current source_id, sets the
                // source context, then opens the detail screen for that id from activity.
                view.setOnClickListener(v -> {
                    AnalyticsUtil.trackLegacy("app", "view_detail",
                            "label", topRecommendSpus.get(0).getId(), "source", "solution",
                            "sourceid", source_id, "label1", "goods", "label2",
                            "goods_card");
                    AnalyticsUtil.setSourceContext("solution", "");
                    SpudetailActivity.start(activity,
                            topRecommendSpus.get(0).getId());
                });
            }

            // Same steps as slot 0, using the second top item and topTags index 1.
            if(topRecommendSpus.size() >= 2) {
                View view = viewHolder.topTags.get(1);
                view.setVisibility(View.VISIBLE);
                TextView textView = view.findViewById(R.id.text_sku_tag_name);
                textView.setText(topRecommendSpus.get(1).getCategory_name()
                        + ", "
                        + AppUtils.formatPriceSpan(topRecommendSpus.get(1).getDisplay_price()));

                view.setOnClickListener(v -> {
                    AnalyticsUtil.trackLegacy("app", "view_detail",
                            "label", topRecommendSpus.get(1).getId(), "source", "solution",
                            "sourceid", source_id, "label1", "goods", "label2",
                            "goods_card");
                    AnalyticsUtil.setSourceContext("solution", "");
                    SpudetailActivity.start(activity,
                            topRecommendSpus.get(1).getId());
                });
                view.postInvalidate();
            }

            if(topRecommendSpus.size() >= 3) {
                View view = viewHolder.topTags.get(2);
                view.setVisibility(View.VISIBLE);
                TextView textView = view.findViewById(R.id.text_sku_tag_name);
                textView.setText(topRecommendSpus.get(2).getCategory_name()
                        + ", "
                        + AppUtils.formatPriceSpan(topRecommendSpus.get(2).getDisplay_price()));

                view.setOnClickListener(v -> {
                    AnalyticsUtil.trackLegacy("app", "view_detail",
                            "label", topRecommendSpus.get(2).getId(), "source", "solution",
                            "sourceid", source_id, "label1", "goods", "label2",
                            "goods_card");
                    AnalyticsUtil.setSourceContext("solution", "");
                    SpudetailActivity.start(activity,
                            topRecommendSpus.get(2).getId());
                });
                view.postInvalidate();
            }

            if(topRecommendSpus.size() >= 4) {
                View view = viewHolder.topTags.get(3);
                view.setVisibility(View.VISIBLE);
                TextView textView = view.findViewById(R.id.text_sku_tag_name);
                textView.setText(topRecommendSpus.get(3).getCategory_name()
                        + ", "
                        + AppUtils.formatPriceSpan(topRecommendSpus.get(3).getDisplay_price()));

                view.setOnClickListener(v -> {
                    AnalyticsUtil.trackLegacy("app", "view_detail",
                            "label", topRecommendSpus.get(3).getId(), "source", "solution",
                            "sourceid", source_id, "label1", "goods", "label2",
                            "goods_card");
                    AnalyticsUtil.setSourceContext("solution", "");
                    SpudetailActivity.start(activity,
                            topRecommendSpus.get(3).getId());
                });
                view.postInvalidate();
            }

            // Bottom slots follow the top pattern, taking bottomRecommendSpus items into
            // bottomTags by the same index.
            if(bottomRecommendSpus.size() >= 1) {
                View view = viewHolder.bottomTags.get(0);
                view.setVisibility(View.VISIBLE);
                TextView textView = view.findViewById(R.id.text_sku_tag_name);
                textView.setText(bottomRecommendSpus.get(0).getCategory_name()
                        + ", "
                        + AppUtils.formatPriceSpan(bottomRecommendSpus.get(0).getDisplay_price()));

                view.setOnClickListener(v -> {
                    AnalyticsUtil.trackLegacy("app", "view_detail",
                            "label", bottomRecommendSpus.get(0).getId(), "source", "solution",
                            "sourceid", source_id, "label1", "goods", "label2",
                            "goods_card");
                    AnalyticsUtil.setSourceContext("solution", "");
                    SpudetailActivity.start(activity, bottomRecommendSpus.get(0).getId());
                });
                view.postInvalidate();
            }

            if(bottomRecommendSpus.size() >= 2) {
                View view = viewHolder.bottomTags.get(1);
                view.setVisibility(View.VISIBLE);
                TextView textView = view.findViewById(R.id.text_sku_tag_name);
                textView.setText(bottomRecommendSpus.get(1).getCategory_name()
                        + ", "
                        + AppUtils.formatPriceSpan(bottomRecommendSpus.get(1).getDisplay_price()));

                view.setOnClickListener(v -> {
                    AnalyticsUtil.trackLegacy("app", "view_detail",
                            "label", bottomRecommendSpus.get(1).getId(), "source", "solution",
                            "sourceid", source_id, "label1", "goods", "label2",
                            "goods_card");
                    AnalyticsUtil.setSourceContext("solution", "");
                    SpudetailActivity.start(activity,
                            bottomRecommendSpus.get(1).getId());
                });
                view.postInvalidate();
            }

            if(bottomRecommendSpus.size() >= 3) {
                View view = viewHolder.bottomTags.get(2);
                view.setVisibility(View.VISIBLE);
                TextView textView = view.findViewById(R.id.text_sku_tag_name);
                textView.setText(bottomRecommendSpus.get(2).getCategory_name()
                        + ", "
                        + AppUtils.formatPriceSpan(bottomRecommendSpus.get(2).getDisplay_price()));

                view.setOnClickListener(v -> {
                    AnalyticsUtil.trackLegacy("app", "view_detail",
                            "label", bottomRecommendSpus.get(2).getId(), "source", "solution",
                            "sourceid", source_id, "label1", "goods", "label2",
                            "goods_card");
                    AnalyticsUtil.setSourceContext("solution", "");
                    SpudetailActivity.start(activity,
                            bottomRecommendSpus.get(2).getId());
                });
                view.postInvalidate();
            }

            if(bottomRecommendSpus.size() >= 4) {
                View view = viewHolder.bottomTags.get(3);
                view.setVisibility(View.VISIBLE);
                TextView textView = view.findViewById(R.id.text_sku_tag_name);
                textView.setText(bottomRecommendSpus.get(3).getCategory_name()
                        + ", "
                        + AppUtils.formatPriceSpan(bottomRecommendSpus.get(3).getDisplay_price()));

                view.setOnClickListener(v -> {
                    AnalyticsUtil.trackLegacy("app", "view_detail",
                            "label", bottomRecommendSpus.get(3).getId(), "source", "solution",
                            "sourceid", source_id, "label1", "goods", "label2",
                            "goods_card");
                    AnalyticsUtil.setSourceContext("solution", "");
                    SpudetailActivity.start(activity,
                            bottomRecommendSpus.get(3).getId());
                });
                view.postInvalidate();
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added; nothing else is released.
            container.removeView((View) object);
        }

        /**
         * Holds the views of one page, bound from the given view on construction.
         */
        public class ViewHolder {
            public ViewHolder(View view){
                ButterKnife.bind(this, view);
            }

            @BindView(R.id.image_collocation)
            ImageView simpleDraweeView;
            @BindViews({R.id.layout_collocation_sku_tag_top_1, R.id.layout_collocation_sku_tag_top_2, R.id.layout_collocation_sku_tag_top_3, R.id.layout_collocation_sku_tag_top_4})
            List<View> topTags;
            @BindViews({R.id.layout_collocation_sku_tag_bottom_1, R.id.layout_collocation_sku_tag_bottom_2, R.id.layout_collocation_sku_tag_bottom_3, R.id.layout_collocation_sku_tag_bottom_4})
            List<View> bottomTags;
        }
    }
}
