/*
 * Shows one outfit collocation on the home screen as a composite image plus up to four product
 * cards, each of which opens the product detail screen when tapped. onCreate injects the three use
 * cases and registers with EventBus. onCreateView reads the collocation id from the arguments,
 * inflates the layout and calls initData, which every later BooleanHolder event calls again.
 * initData starts two independent requests: one fetches the collocation and renders its layered
 * image into sdv_set_medel, and the other fetches a JSON object whose array, found under the id's
 * string, decides which card layout is filled. The card binders look up their views from root on
 * each call, so they rely on onCreateView having run, and they share the same click, analytics and
 * price-display steps.
 */
package com.zennevel.fittingroom.ui.home;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetJsonDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRecommendMatchFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the collocation id and onCreateView reads it back.
     */
    public static final String COLLECTION_ID = "HomeRecommendMatchFragment.COLLECTION_ID";
    private Context mContext;
    /**
     * Receives the composite bitmap built by the layered-image interactor in initData.
     */
    private SimpleDraweeView sdv_set_medel;
    /**
     * Read from the arguments in onCreateView and left at 0 when there are none. It serves as the
     * collocation id, as the JSON key in string form and as the source context value sent with
     * every card tap.
     */
    private int collectionId;
    /**
     * Kept so the card binders, which run inside asynchronous callbacks, can find their views
     * after onCreateView has returned.
     */
    private View root;

    /**
     * Fetches the collocation whose image field is the input to the layered-image render.
     */
    @Inject
    GetCollocationDetail getCollocation;
    /**
     * Its options object is configured in initData before every render.
     */
    @Inject
    LayeredImageInteractor holderSynthesizeBitmap;
    /**
     * Fetches the JSON object that holds the collocation's item list under the id's string key.
     */
    @Inject
    GetJsonDetail getByCollocationIds;

    /**
     * The id travels in the arguments bundle rather than a constructor, because Android recreates
     * fragments through the no-argument constructor and restores only their arguments.
     */
    public static HomeRecommendMatchFragment newInstance(int collectionId) {
        Bundle bundle = new Bundle();
        bundle.putInt(COLLECTION_ID, collectionId);
        HomeRecommendMatchFragment fragment = new HomeRecommendMatchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both components inject before super.onCreate, so the use case fields are set before any
        // later lifecycle step reaches initData.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The check stops the same instance from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            collectionId = args.getInt(COLLECTION_ID);
        }
        mContext = getActivity();
        root = inflater.inflate(R.layout.fragment_home_recommend_match, container, false);
        sdv_set_medel = root.findViewById(R.id.sdv_set_medel);
        initData();
        return root;
    }

    /**
     * The holder's value is ignored, so any BooleanHolder post re-runs both requests. MAIN
     * delivery means the views are updated on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder h) {
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate. Until this runs, events can still reach the
        // fragment and re-run initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initData() {
        // The options belong to the shared interactor, so they are set again before every render.
        // The 300 by 100 dp size is converted to pixels for the current screen through
        // DensityUtil2.
        holderSynthesizeBitmap.getMakeupOptions()
                .setEnabled(true)
                .setWidth(DensityUtil2.dpToPx(mContext, 300.0F))
                .setHeight(DensityUtil2.dpToPx(mContext, 100.0F));
        // The image request starts only after the collocation arrives, because its image field is
        // the layer input. Render failures are printed rather than shown.
        getCollocation.setCollocationId(collectionId).execute(collocation -> {
            holderSynthesizeBitmap.setLayerImage(collocation.image).execute(bitmap -> {
                sdv_set_medel.setImageBitmap(bitmap);
            }, Throwable::printStackTrace);

        });

        // Runs alongside the collocation request, so neither result waits for the other. The
        // response is read under the same key it was requested with: id 42 becomes "42" in both
        // places. An empty array matches no branch and leaves every card as the layout declares
        // it.
        getByCollocationIds.setJsonKey(String.valueOf(collectionId)).execute(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject s) throws Exception {
                JsonArray jsonArray = s.getAsJsonArray(String.valueOf(collectionId));
                // The layout used depends on how many items the collocation holds
                if (jsonArray.size() == 2) {
                    // The two-item binder receives the whole array and reads indices 0 and 1
                    // itself.
                    initTwo(jsonArray);
                } else if (jsonArray.size() == 1) {
                    JsonObject jsonObject0 = jsonArray.get(0).getAsJsonObject();
                    initOne(jsonObject0);
                } else if (jsonArray.size() == 3) {
                    // Three items fill the first three of the four "other" slots, and the fourth
                    // slot is not touched.
                    JsonObject jsonObject0 = jsonArray.get(0).getAsJsonObject();
                    JsonObject jsonObject1 = jsonArray.get(1).getAsJsonObject();
                    JsonObject jsonObject2 = jsonArray.get(2).getAsJsonObject();
                    initOtherFirst(jsonObject0);
                    initOtherSecond(jsonObject1);
                    initOtherThird(jsonObject2);
                } else if (jsonArray.size() >= 4) {
                    // Four or more entries land here and read indices 0 to 3. Any entries past the
                    // fourth are not shown.
                    JsonObject jsonObject0 = jsonArray.get(0).getAsJsonObject();
                    JsonObject jsonObject1 = jsonArray.get(1).getAsJsonObject();
                    JsonObject jsonObject2 = jsonArray.get(2).getAsJsonObject();
                    JsonObject jsonObject3 = jsonArray.get(3).getAsJsonObject();
                    initOtherFirst(jsonObject0);
                    initOtherSecond(jsonObject1);
                    initOtherThird(jsonObject2);
                    initOtherFourth(jsonObject3);
                }
            }
        });
    }

    /**
     * Fills the single-item card. The JSON object must carry id, detail_image.smart_image_url,
     * title and display_price, while sale_price is optional.
     */
    private void initOne(JsonObject jsonObject) {

        ConstraintLayout ll_one = root.findViewById(R.id.ll_one);
        SimpleDraweeView iv_one_image = root.findViewById(R.id.iv_one_image);
        ImageView iv_vip_one = root.findViewById(R.id.iv_vip_one);
        TextView tv_one_title = root.findViewById(R.id.tv_one_title);
        TextView tv_one_display_price = root.findViewById(R.id.tv_one_display_price);
        TextView tv_one_sale_price = root.findViewById(R.id.tv_one_sale_price);
        TextView tv_one_haoda_status = root.findViewById(R.id.tv_one_haoda_status);

        // The status label and, further down, the vip badge are hidden on every card this fragment
        // fills.
        tv_one_haoda_status.setVisibility(View.GONE);
        // The listener captures this jsonObject, so a refresh through initData replaces it with
        // one bound to the new data. On tap it logs a goods-detail view with the spu id as text,
        // records the collocation id as source context, then opens the detail screen with the same
        // id read as an int.
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "",
                        new Object[]{"spu", jsonObject.get("id").getAsString(),
                        "source", "index","label","index_collocation"});
                AnalyticsUtil.setSourceContext("index_collocation", String.valueOf(collectionId));
                SpudetailActivity.start(getActivity(), jsonObject.get("id").getAsInt());
            }
        });

        ll_one.setVisibility(View.VISIBLE);
        // The image loads from the nested detail_image.smart_image_url string.
        iv_one_image.setImageURI(jsonObject.get("detail_image").getAsJsonObject().get("smart_image_url").getAsString());
        iv_vip_one.setVisibility(View.GONE);
        tv_one_title.setText(jsonObject.get("title").getAsString());
        tv_one_display_price.setText(AppUtils.formatFloatPriceSpan(jsonObject.get("display_price").getAsFloat()));

        // Without sale_price the label keeps whatever the layout gives it. With it, the label
        // shows the struck-through price and turns INVISIBLE rather than GONE when
        // AppUtils.isEqualPrice reports the two prices equal, so the card keeps its spacing. For
        // example, display 79 with sale 99 shows 99 crossed out, while display 99 with sale 99
        // hides the label.
        if (jsonObject.get("sale_price") != null) {
            tv_one_sale_price.setText(AppUtils.formatFloatPriceSpan(jsonObject.get("sale_price").getAsFloat()));
            tv_one_sale_price.setVisibility(AppUtils.isEqualPrice(jsonObject.get("display_price").getAsFloat(), jsonObject.get("sale_price").getAsFloat()) ? View.INVISIBLE : View.VISIBLE);
            // setFlags replaces the paint's whole flag set with the strike-through flag alone.
            tv_one_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Fills the two-item layout from array indices 0 and 1. Each entry needs the same fields as in
     * initOne.
     */
    private void initTwo(JsonArray jsonArray) {

        ConstraintLayout ll_two_first = root.findViewById(R.id.ll_two_first);
        SimpleDraweeView iv_two_first_image = root.findViewById(R.id.iv_two_first_image);
        ImageView iv_vip_two_first = root.findViewById(R.id.iv_vip_two_first);
        TextView tv_two_first_title = root.findViewById(R.id.tv_two_first_title);
        TextView tv_two_first_display_price = root.findViewById(R.id.tv_two_first_display_price);
        TextView tv_two_first_sale_price = root.findViewById(R.id.tv_two_first_sale_price);
        TextView tv_two_first_haoda_status = root.findViewById(R.id.tv_two_first_haoda_status);

        tv_two_first_haoda_status.setVisibility(View.GONE);

        ConstraintLayout ll_two_second = root.findViewById(R.id.ll_two_second);
        SimpleDraweeView iv_two_second_image = root.findViewById(R.id.iv_two_second_image);
        ImageView iv_vip_two_second = root.findViewById(R.id.iv_vip_two_second);
        TextView tv_two_second_title = root.findViewById(R.id.tv_two_second_title);
        TextView tv_two_second_display_price = root.findViewById(R.id.tv_two_second_display_price);
        TextView tv_two_second_sale_price = root.findViewById(R.id.tv_two_second_sale_price);
        TextView tv_two_second_haoda_status = root.findViewById(R.id.tv_two_second_haoda_status);
        tv_two_second_haoda_status.setVisibility(View.GONE);
        // Both halves are made visible before any data is bound, so they show even if a later
        // field read throws.
        ll_two_first.setVisibility(View.VISIBLE);
        ll_two_second.setVisibility(View.VISIBLE);


        // The listeners capture the array and re-read entry 0 or 1 when tapped, not when bound.
        ll_two_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "",
                        new Object[]{"spu", jsonArray.get(0).getAsJsonObject().get("id").getAsString(),
                        "source", "index","label","index_collocation"});
                AnalyticsUtil.setSourceContext("index_collocation", String.valueOf(collectionId));
                SpudetailActivity.start(getActivity(), jsonArray.get(0).getAsJsonObject().get("id").getAsInt());
            }
        });

        ll_two_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "",
                        new Object[]{"spu", jsonArray.get(1).getAsJsonObject().get("id").getAsString(),
                        "source", "index","label","index_collocation"});
                AnalyticsUtil.setSourceContext("index_collocation", String.valueOf(collectionId));
                SpudetailActivity.start(getActivity(), jsonArray.get(1).getAsJsonObject().get("id").getAsInt());
            }
        });


        // The first half reads entry 0 for its image, title and display price.
        iv_two_first_image.setImageURI(jsonArray.get(0).getAsJsonObject().get("detail_image").getAsJsonObject().get("smart_image_url").getAsString());
        iv_vip_two_first.setVisibility(View.GONE);
        tv_two_first_title.setText(jsonArray.get(0).getAsJsonObject().get("title").getAsString());
        tv_two_first_display_price.setText(AppUtils.formatFloatPriceSpan(jsonArray.get(0).getAsJsonObject().get("display_price").getAsFloat()));

        // Same sale-price rule as initOne: shown struck through, and INVISIBLE when equal to the
        // display price.
        if (jsonArray.get(0).getAsJsonObject().get("sale_price") != null) {
            tv_two_first_sale_price.setText(AppUtils.formatFloatPriceSpan(jsonArray.get(0).getAsJsonObject().get("sale_price").getAsFloat()));
            tv_two_first_sale_price.setVisibility(AppUtils.isEqualPrice(jsonArray.get(0).getAsJsonObject().get("display_price").getAsFloat(), jsonArray.get(0).getAsJsonObject().get("sale_price").getAsFloat()) ? View.INVISIBLE : View.VISIBLE);
            tv_two_first_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }


        // The second half repeats the first half's steps for entry 1.
        iv_two_second_image.setImageURI(jsonArray.get(1).getAsJsonObject().get("detail_image").getAsJsonObject().get("smart_image_url").getAsString());
        iv_vip_two_second.setVisibility(View.GONE);
        tv_two_second_title.setText(jsonArray.get(1).getAsJsonObject().get("title").getAsString());
        tv_two_second_display_price.setText(AppUtils.formatFloatPriceSpan(jsonArray.get(1).getAsJsonObject().get("display_price").getAsFloat()));

        if (jsonArray.get(1).getAsJsonObject().get("sale_price") != null) {
            tv_two_second_sale_price.setText(AppUtils.formatFloatPriceSpan(jsonArray.get(1).getAsJsonObject().get("sale_price").getAsFloat()));
            tv_two_second_sale_price.setVisibility(AppUtils.isEqualPrice(jsonArray.get(1).getAsJsonObject().get("display_price").getAsFloat(), jsonArray.get(1).getAsJsonObject().get("sale_price").getAsFloat()) ? View.INVISIBLE : View.VISIBLE);
            tv_two_second_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Fills the first "other" slot, which both the three-item and the four-or-more branches use.
     * It mirrors initOne field for field with its own view ids.
     */
    private void initOtherFirst(JsonObject jsonObject) {
        ConstraintLayout ll_other_first = root.findViewById(R.id.ll_other_first);
        SimpleDraweeView iv_other_first_image = root.findViewById(R.id.iv_other_first_image);
        ImageView iv_vip_other_first = root.findViewById(R.id.iv_vip_other_first);
        TextView tv_other_first_title = root.findViewById(R.id.tv_other_first_title);
        TextView tv_other_first_display_price = root.findViewById(R.id.tv_other_first_display_price);
        TextView tv_other_first_sale_price = root.findViewById(R.id.tv_other_first_sale_price);
        TextView tv_other_first_status = root.findViewById(R.id.tv_other_first_status);
        tv_other_first_status.setVisibility(View.GONE);
        // Same tap sequence as initOne: track, set the source context to the collocation id, then
        // open the detail screen.
        ll_other_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "",
                        new Object[]{"spu", jsonObject.get("id").getAsString(),
                        "source", "index","label","index_collocation"});
                AnalyticsUtil.setSourceContext("index_collocation", String.valueOf(collectionId));
                SpudetailActivity.start(getActivity(), jsonObject.get("id").getAsInt());
            }
        });

        ll_other_first.setVisibility(View.VISIBLE);
        iv_other_first_image.setImageURI(jsonObject.get("detail_image").getAsJsonObject().get("smart_image_url").getAsString());
        iv_vip_other_first.setVisibility(View.GONE);
        tv_other_first_title.setText(jsonObject.get("title").getAsString());
        tv_other_first_display_price.setText(AppUtils.formatFloatPriceSpan(jsonObject.get("display_price").getAsFloat()));

        // Sale price appears only when present and differs from the display price.
        if (jsonObject.get("sale_price") !=null) {
            tv_other_first_sale_price.setText(AppUtils.formatFloatPriceSpan(jsonObject.get("sale_price").getAsFloat()));
            tv_other_first_sale_price.setVisibility(AppUtils.isEqualPrice(jsonObject.get("display_price").getAsFloat(), jsonObject.get("sale_price").getAsFloat()) ? View.INVISIBLE : View.VISIBLE);
            tv_other_first_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Fills the second "other" slot from array index 1, following the same steps as
     * initOtherFirst.
     */
    private void initOtherSecond(JsonObject jsonObject) {
        ConstraintLayout ll_other_second = root.findViewById(R.id.ll_other_second);
        SimpleDraweeView iv_other_second_image = root.findViewById(R.id.iv_other_second_image);
        ImageView iv_vip_other_second = root.findViewById(R.id.iv_vip_other_second);
        TextView tv_other_second_title = root.findViewById(R.id.tv_other_second_title);
        TextView tv_other_second_display_price = root.findViewById(R.id.tv_other_second_display_price);
        TextView tv_other_second_sale_price = root.findViewById(R.id.tv_other_second_sale_price);
        TextView tv_other_second_status = root.findViewById(R.id.tv_other_second_status);

        tv_other_second_status.setVisibility(View.GONE);
        ll_other_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "",
                        new Object[]{"spu", jsonObject.get("id").getAsString(),
                        "source", "index","label","index_collocation"});
                AnalyticsUtil.setSourceContext("index_collocation", String.valueOf(collectionId));
                SpudetailActivity.start(getActivity(), jsonObject.get("id").getAsInt());
            }
        });

        ll_other_second.setVisibility(View.VISIBLE);
        iv_other_second_image.setImageURI(jsonObject.get("detail_image").getAsJsonObject().get("smart_image_url").getAsString());
        iv_vip_other_second.setVisibility(View.GONE);
        tv_other_second_title.setText(jsonObject.get("title").getAsString());
        tv_other_second_display_price.setText(AppUtils.formatFloatPriceSpan(jsonObject.get("display_price").getAsFloat()));

        if (jsonObject.get("sale_price") != null) {
            tv_other_second_sale_price.setText(AppUtils.formatFloatPriceSpan(jsonObject.get("sale_price").getAsFloat()));
            tv_other_second_sale_price.setVisibility(AppUtils.isEqualPrice(jsonObject.get("display_price").getAsFloat(), jsonObject.get("sale_price").getAsFloat()) ? View.INVISIBLE : View.VISIBLE);
            tv_other_second_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Fills the third "other" slot from array index 2, used by both the three-item and the
     * four-or-more branches.
     */
    private void initOtherThird(JsonObject jsonObject) {
        ConstraintLayout ll_other_third = root.findViewById(R.id.ll_other_third);
        SimpleDraweeView iv_other_third_image = root.findViewById(R.id.iv_other_third_image);
        ImageView iv_vip_other_third = root.findViewById(R.id.iv_vip_other_third);
        TextView tv_other_third_title = root.findViewById(R.id.tv_other_third_title);
        TextView tv_other_third_display_price = root.findViewById(R.id.tv_other_third_display_price);
        TextView tv_other_third_sale_price = root.findViewById(R.id.tv_other_third_sale_price);
        TextView tv_other_third_status = root.findViewById(R.id.tv_other_third_status);

        tv_other_third_status.setVisibility(View.GONE);
        ll_other_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "",
                        new Object[]{"spu", jsonObject.get("id").getAsString(),
                        "source", "index","label","index_collocation"});
                AnalyticsUtil.setSourceContext("index_collocation", String.valueOf(collectionId));
                SpudetailActivity.start(getActivity(), jsonObject.get("id").getAsInt());
            }
        });

        ll_other_third.setVisibility(View.VISIBLE);
        iv_other_third_image.setImageURI(jsonObject.get("detail_image").getAsJsonObject().get("smart_image_url").getAsString());
        iv_vip_other_third.setVisibility(View.GONE);
        tv_other_third_title.setText(jsonObject.get("title").getAsString());
        tv_other_third_display_price.setText(AppUtils.formatFloatPriceSpan(jsonObject.get("display_price").getAsFloat()));

        if (jsonObject.get("sale_price") != null) {
            tv_other_third_sale_price.setText(AppUtils.formatFloatPriceSpan(jsonObject.get("sale_price").getAsFloat()));
            tv_other_third_sale_price.setVisibility(AppUtils.isEqualPrice(jsonObject.get("display_price").getAsFloat(), jsonObject.get("sale_price").getAsFloat()) ? View.INVISIBLE : View.VISIBLE);
            tv_other_third_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }


    /**
     * Fills the fourth "other" slot from array index 3. Only arrays of four or more entries reach
     * it.
     */
    private void initOtherFourth(JsonObject jsonObject) {
        ConstraintLayout ll_other_fourth = root.findViewById(R.id.ll_other_fourth);
        SimpleDraweeView iv_other_fourth_image = root.findViewById(R.id.iv_other_fourth_image);
        ImageView iv_vip_other_fourth = root.findViewById(R.id.iv_vip_other_fourth);
        TextView tv_other_fourth_title = root.findViewById(R.id.tv_other_fourth_title);
        TextView tv_other_fourth_display_price = root.findViewById(R.id.tv_other_fourth_display_price);
        TextView tv_other_fourth_sale_price = root.findViewById(R.id.tv_other_fourth_sale_price);
        TextView tv_other_fourth_status = root.findViewById(R.id.tv_other_fourth_status);

        tv_other_fourth_status.setVisibility(View.GONE);
        ll_other_fourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "",
                        new Object[]{"spu", jsonObject.get("id").getAsString(),
                        "source", "index","label","index_collocation"});
                AnalyticsUtil.setSourceContext("index_collocation", String.valueOf(collectionId));
                SpudetailActivity.start(getActivity(), jsonObject.get("id").getAsInt());
            }
        });

        ll_other_fourth.setVisibility(View.VISIBLE);
        iv_other_fourth_image.setImageURI(jsonObject.get("detail_image").getAsJsonObject().get("smart_image_url").getAsString());
        iv_vip_other_fourth.setVisibility(View.GONE);
        tv_other_fourth_title.setText(jsonObject.get("title").getAsString());
        tv_other_fourth_display_price.setText(AppUtils.formatFloatPriceSpan(jsonObject.get("display_price").getAsFloat()));

        // An absent sale_price leaves the label as the layout declares it. An equal price hides it
        // while keeping its space.
        if (jsonObject.get("sale_price") != null) {
            tv_other_fourth_sale_price.setText(AppUtils.formatFloatPriceSpan(jsonObject.get("sale_price").getAsFloat()));
            tv_other_fourth_sale_price.setVisibility(AppUtils.isEqualPrice(jsonObject.get("display_price").getAsFloat(), jsonObject.get("sale_price").getAsFloat()) ? View.INVISIBLE : View.VISIBLE);
            tv_other_fourth_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
