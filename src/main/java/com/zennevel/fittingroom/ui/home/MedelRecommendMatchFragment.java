/*
 * Shows one collocation page: a composed model image, up to four item cards and a collect toggle.
 * onCreate injects the use cases and registers on the EventBus; onCreateView reads the bundle from
 * newInstance, binds views and calls initData. initData runs three independent requests: user
 * status for the tips image, collocation detail for the bitmap, and a JSON lookup for the item
 * cards. Each BooleanHolder event shows the progress bar and reruns initData. The card pass fills
 * spu_ids, which getSpu_ids exposes.
 */
package com.zennevel.fittingroom.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennevel.base.update2.Logger;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.AddCollectionResponse;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetJsonDetail;
import com.zennevel.fittingroom.event.OnSetMedelTabEvent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedelRecommendMatchFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreateView; the string values are only
     * keys and need only stay unique and unchanged.
     */
    public static final String COLLECTION_ID = "HomeRecommendMatchFragment.COLLECTION_ID";
    public static final String CURRENT = "HomeRecommendMatchFragment.CURRENT";
    public static final String TOTAL = "HomeRecommendMatchFragment.TOTAL";
    public static final String IS_COLLECTED = "HomeRecommendMatchFragment.IS_COLLECTED";

    @Inject
    UserStatusInteractor getUserStatus;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor holderSynthesizeBitmap;
    @Inject
    GetJsonDetail getByCollocationIds;

    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    AccountUseCase2 getCurrentAccount;

    /**
     * Ids of the item cards currently shown, as strings; cleared and refilled each time the JSON
     * lookup in initData succeeds, so it is empty until then.
     */
    private Set<String> spu_ids = new HashSet<>();
    private int collectionId;
    private SimpleDraweeView sdv_set_medel;
    private LinearLayout ll_item;
    private TextView tv_no;
    private TextView tv_total;
    private ProgressBar pb_loading;
    private int current;
    private int total;
    private Context mContext;
    private View root;
    /**
     * 0 means not collected, any other value collected; starts from the bundle and is then
     * replaced by the server's is_valid after each toggle.
     */
    private int is_collected;
    private ImageView iv_collect;
    private ImageView iv_medel_recommend_match_tips;

    public MedelRecommendMatchFragment() {
    }

    /**
     * All four values travel in the arguments bundle so they survive fragment re-creation;
     * onCreateView reads them back.
     */
    public static MedelRecommendMatchFragment newInstance(int collectionId, int current, int total, int is_collected) {
        Bundle args = new Bundle();
        args.putInt(COLLECTION_ID, collectionId);
        args.putInt(IS_COLLECTED, is_collected);
        args.putInt(CURRENT, current);
        args.putInt(TOTAL, total);
        MedelRecommendMatchFragment fragment = new MedelRecommendMatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject fields are set before any base-class
        // setup; both the app and user components inject this fragment.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second onCreate from registering twice, which EventBus
        // would reject; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments the four fields keep their default of 0, so collectionId 0 is
        // requested and both counters show "0".
        if (arguments != null) {
            collectionId = arguments.getInt(COLLECTION_ID);
            is_collected = arguments.getInt(IS_COLLECTED);
            current = arguments.getInt(CURRENT);
            total = arguments.getInt(TOTAL);
        }
        mContext = getActivity();
        root = inflater.inflate(R.layout.fragment_medel_recommend_match, container, false);
        sdv_set_medel = root.findViewById(R.id.sdv_set_medel);
        pb_loading = root.findViewById(R.id.pb_loading);
        ll_item = root.findViewById(R.id.ll_item);
        tv_no = root.findViewById(R.id.tv_no);
        tv_total = root.findViewById(R.id.tv_total);
        iv_collect = root.findViewById(R.id.iv_collect);
        // Any non-zero is_collected shows the collected icon, not just 1.
        iv_collect.setImageResource(is_collected == 0 ? R.mipmap.collection_collect : R.mipmap.collection_collected);
        iv_medel_recommend_match_tips = root.findViewById(R.id.iv_medel_recommend_match_tips);
        iv_medel_recommend_match_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OnSetMedelTabEvent());
            }
        });
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the action being taken: 1 when the page is currently uncollected
                // (so this tap collects), 0 when it uncollects.
                AnalyticsUtil.trackLegacy("hd_click_likematch", "", "source", "medel", "label", is_collected == 0 ? 1 : 0);
                getCurrentAccount.getObservable()
                        .subscribe(account -> {
                            // Anonymous accounts are sent to login and nothing is posted; the icon
                            // stays as it is.
                            if (account instanceof AnonymousAccount) {
                                LoginActivity.start(getActivity());
                            } else {
                                // setFavourite(is_collected == 0) requests the opposite of the
                                // current state. The response's is_valid then becomes the new
                                // state and picks the icon, so the server's answer decides the
                                // result. Errors are dropped by the empty handler, leaving both
                                // unchanged.
                                postCollection.setFavourite(is_collected == 0).setCollectionId(collectionId)
                                        .setCollectionType(AddCollectionUseCase.TYPE_COLLOCATION)
                                        .execute(new Consumer<AddCollectionResponse>() {
                                            @Override
                                            public void accept(AddCollectionResponse response) throws Exception {
                                                is_collected = response.getIs_valid();
                                                iv_collect.setImageResource(response.getIs_valid() == 0 ? R.mipmap.collection_collect : R.mipmap.collection_collected);
                                            }
                                        }, e -> {
                                        });
                            }
                        });
            }
        });
        // Concatenating with "" turns the ints into text; setText(int) would treat them as
        // resource ids.
        tv_no.setText(current + "");
        tv_total.setText(total + "");
        initData();
        return root;
    }

    /**
     * Delivered on the main thread because it touches views. The progress bar shown here is hidden
     * only when a new bitmap arrives in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder event) {
        pb_loading.setVisibility(View.VISIBLE);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The three requests run without ordering between them, so the tips image, the model bitmap
     * and the item cards can appear in any order.
     */
    private void initData() {
        getUserStatus.execute(userStatus -> {
                    if (userStatus.isMedelNotInit()) {
                        iv_medel_recommend_match_tips.setVisibility(View.VISIBLE);
                    } else {
                        iv_medel_recommend_match_tips.setVisibility(View.GONE);
                    }
                }
                , e -> {
                    e.printStackTrace();
                });
        // The chained setters' result is not kept, so these settings of mirrored output, 402 by
        // 134 dp, take effect only through the options object getMakeupOptions returns. They are
        // set before the collocation request below triggers holderSynthesizeBitmap.
        holderSynthesizeBitmap.getMakeupOptions().setMirrored(true).setWidth(DensityUtil2.dpToPx(mContext, 402)).setHeight(DensityUtil2.dpToPx(mContext, 134));
        // Two nested steps: the collocation detail supplies its image, which
        // holderSynthesizeBitmap turns into a bitmap for sdv_set_medel. Only the inner step has an
        // error handler, and on failure the progress bar stays visible.
        getCollocation.setCollocationId(collectionId)
                .execute(collocation -> holderSynthesizeBitmap.setLayerImage(collocation.image).execute(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        pb_loading.setVisibility(View.GONE);
                        sdv_set_medel.setImageBitmap(bitmap);
                    }
                }, e -> {
                    e.printStackTrace();
                }));
        // The JSON is requested under collectionId as a string, and the same string selects the
        // array inside the response.
        getByCollocationIds.setJsonKey(collectionId + "")
                .execute(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Clearing spu_ids and removing old cards first keeps a reload after a
                        // BooleanHolder event from duplicating either.
                        spu_ids.clear();
                        Logger.verbose(jsonObject.toString());
                        JsonArray jsonArray = jsonObject.getAsJsonArray(collectionId + "");
                        ll_item.removeAllViews();
                        // 20 dp top plus 80 dp bottom gives the 100 dp that the card height below
                        // subtracts.
                        ll_item.setPadding(0, DensityUtil2.dpToPx(mContext, 20), 0, DensityUtil2.dpToPx(mContext, 80));
                        // at most four items are shown
                        for (int i = 0; i < 4 && i < jsonArray.size(); i++) {
                            // Copied into a local so the click listener captures this iteration's
                            // index.
                            int position = i;
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_medel_recommend_match, null);
                            // Each card is 60 dp wide and shares the list height left after 100
                            // dp, split by min(size, 4). For example, a 1000 px list at 3x density
                            // with 3 items gives (1000 - 300) / 3 = 233 px. An empty array never
                            // enters the loop, so the division never runs with 0.
                            view.setLayoutParams(new ConstraintLayout.LayoutParams(DensityUtil2.dpToPx(mContext, 60), (ll_item.getHeight() - DensityUtil2.dpToPx(mContext, 100)) / (jsonArray.size() >= 4 ? 4 : jsonArray.size())));
                            SimpleDraweeView iv_two_first_image = view.findViewById(R.id.iv_two_first_image);
                            ImageView iv_vip = view.findViewById(R.id.iv_vip);
                            TextView tv_two_first_title = view.findViewById(R.id.tv_two_first_title);
                            TextView tv_two_first_display_price = view.findViewById(R.id.tv_two_first_display_price);
                            TextView tv_two_first_haoda_status = view.findViewById(R.id.tv_two_first_haoda_status);
                            int haoda_status = jsonArray.get(i).getAsJsonObject().get("haoda_status").getAsInt();
                            // Status 1 hides the label. Status 5 shows the first text, and any
                            // other value shows the second.
                            tv_two_first_haoda_status.setVisibility(haoda_status == 1 ? View.GONE : View.VISIBLE);
                            tv_two_first_haoda_status.setText(haoda_status == 5 ? "补货中" : "已售罄");
                            // Ids are stored as strings; a repeated id among the four cards is
                            // kept once by the set.
                            spu_ids.add(jsonArray.get(i).getAsJsonObject().get("id").getAsInt() + "");
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The click reads the item at position from the same array at
                                    // tap time. It logs the id as a string, sets the source
                                    // context, then opens the detail with the id as an int.
                                    AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", new Object[]{"spu", jsonArray.get(position).getAsJsonObject().get("id").getAsString(), "source", "medel"});
                                    AnalyticsUtil.setSourceContext("medel", "");
                                    SpudetailActivity.start(getActivity(), jsonArray.get(position).getAsJsonObject().get("id").getAsInt());
                                }
                            });
                            iv_two_first_image.setImageURI(jsonArray.get(i).getAsJsonObject().get("detail_image").getAsJsonObject().get("smart_image_url").getAsString());
                            iv_vip.setVisibility(View.GONE);
                            tv_two_first_title.setText(jsonArray.get(i).getAsJsonObject().get("category_name").getAsString());
                            tv_two_first_display_price.setText(AppUtils.formatFloatPriceSpan(jsonArray.get(i).getAsJsonObject().get("display_price").getAsFloat()));
                            ll_item.addView(view);
                        }
                    }
                });
    }

    /**
     * Returns the live field, not a copy, so callers see later clears and refills made by
     * initData.
     */
    public Set<String> getSpu_ids() {
        return spu_ids;
    }
}
