/*
 * Shows one outfit (a "collocation") from a numbered set: a composed model image, its position out
 * of the total, a favourite toggle and a list of the outfit's items. newInstance packs the id,
 * position, total and favourite flag into the arguments. onCreate injects the use cases and
 * registers on EventBus. onCreateView reads the arguments back, binds the views, wires the clicks
 * and calls initData. initData starts three lookups (user status, outfit image, item JSON), each
 * writing only to its own views in its callback, so the views must be bound first. A BooleanHolder
 * event reruns initData, and onDestroy ends the EventBus registration.
 */
package com.zennevel.fittingroom.ui.vip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.LoginManager;
import com.zennevel.base.ui.FullScreenTitleFragmentActivity;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetJsonDetail;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.AddCollectionResponse;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.main.Home2MedelFragment;
import com.zennevel.fittingroom.ui.main.MedelRecommandFragment;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipZoneFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and onCreateView; only the match between put and get
     * matters, not the text.
     */
    public static final String COLLECTION_ID = "HomeRecommendMatchFragment.COLLECTION_ID";
    public static final String IS_COLLECTED = "HomeRecommendMatchFragment.IS_COLLECTED";
    public static final String CURRENT = "HomeRecommendMatchFragment.CURRENT";
    public static final String TOTAL = "HomeRecommendMatchFragment.TOTAL";

    private SimpleDraweeView sdv_set_medel;
    private ProgressBar pb_loading;
    private LinearLayout ll_item;
    /**
     * The four ints below are copied from the arguments in onCreateView. is_collected is 1 when
     * the outfit is a favourite and is replaced by the server's answer after each toggle.
     */
    private int collectionId;
    private int is_collected;
    private int current;
    private int total;
    private View root;
    private ImageView iv_medel_recommend_match_tips;
    private TextView tv_no;
    private TextView tv_total;
    private ImageView iv_collect;


    /**
     * The injected fields are package-visible so VipZoneFragment_MembersInjector can assign them;
     * they are filled in onCreate.
     */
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

    private Context mContext;


    /**
     * All four values are ints, and a key that is missing later reads back as 0.
     */
    public static VipZoneFragment newInstance(int collectionId, int current, int total, int is_collected) {
        Bundle args = new Bundle();
        args.putInt(VipZoneFragment.COLLECTION_ID, collectionId);
        args.putInt(VipZoneFragment.CURRENT, current);
        args.putInt(VipZoneFragment.TOTAL, total);
        args.putInt(VipZoneFragment.IS_COLLECTED, is_collected);
        VipZoneFragment fragment = new VipZoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so every use case is set before any lifecycle code
        // can use it.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);


        super.onCreate(savedInstanceState);
        // The check stops a second register call for the same instance, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments the fields keep their current values, which start at 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            collectionId = bundle.getInt(VipZoneFragment.COLLECTION_ID);
            is_collected = bundle.getInt(VipZoneFragment.IS_COLLECTED);
            current = bundle.getInt(VipZoneFragment.CURRENT);
            total = bundle.getInt(VipZoneFragment.TOTAL);
        }
        // Kept for initData, which needs a Context for dp conversion and inflation even inside
        // callbacks.
        mContext = getActivity();

        root = inflater.inflate(R.layout.fragment_item_vip_zone, container, false);
        sdv_set_medel = root.findViewById(R.id.sdv_set_medel);
        pb_loading = root.findViewById(R.id.pb_loading);
        ll_item = root.findViewById(R.id.ll_item);
        tv_no = root.findViewById(R.id.tv_no);
        tv_total = root.findViewById(R.id.tv_total);
        iv_collect = root.findViewById(R.id.iv_collect);
        iv_collect.setImageResource(is_collected == 1 ? R.mipmap.ico_like_press : R.mipmap.ico_like);
        iv_medel_recommend_match_tips = root.findViewById(R.id.iv_medel_recommend_match_tips);
        iv_medel_recommend_match_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap, then asks LoginManager to proceed. onProceed and onLoginAndProceed
                // build the same intent for Home2MedelFragment, but the second starts it from the
                // Activity it is handed.
                AnalyticsUtil.trackLegacy("hd_click_setmedel", "", "source", "vipalbum");
                AnalyticsUtil.setSourceContext("vipalbum", "");
                LoginManager.getInstance().loginAndProceed(getActivity(), VipZoneFragment.this, new LoginManager.LoginProceedCallback() {
                    @Override
                    public void onProceed() {
                        Intent intent = new Intent(getActivity(), FullScreenTitleFragmentActivity.class);
                        intent.putExtra("StartFragmentActivity.FRAGMENT_NAME", Home2MedelFragment.class.getName());
                        intent.putExtra("BACK", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onLoginAndProceed(int requestCode, Activity activity) {
                        Intent intent = new Intent(getActivity(), FullScreenTitleFragmentActivity.class);
                        intent.putExtra("StartFragmentActivity.FRAGMENT_NAME", Home2MedelFragment.class.getName());
                        intent.putExtra("BACK", true);
                        activity.startActivity(intent);
                    }
                });
            }
        });

        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onClick(View v) {
                // The label is the state the tap moves toward: 1 when the outfit is not yet a
                // favourite, 0 when it is.
                AnalyticsUtil.trackLegacy("hd_click_likematch", "", "source", "vipalbum", "label", is_collected == 0 ? 1 : 0);
                // The account is checked on every tap; an anonymous account only opens
                // LoginActivity and sends no request.
                getCurrentAccount.getObservable().subscribe((Account account) -> {
                    if (account instanceof AnonymousAccount) {
                        LoginActivity.start(getActivity());
                    } else {
                        // setFavourite(is_collected == 0) asks for the opposite of the current
                        // state. The response's is_valid then becomes the flag and picks the icon,
                        // so the UI follows the server rather than the guess.
                        postCollection.setFavourite(is_collected == 0)
                                .setCollectionId(collectionId)
                                .setCollectionType(AddCollectionUseCase.TYPE_COLLOCATION)
                                .execute((Consumer<AddCollectionResponse>) addCollectionResponse -> {
                                    is_collected = addCollectionResponse.getIs_valid();
                                    iv_collect.setImageResource(addCollectionResponse.getIs_valid() == 1 ? R.mipmap.ico_like_press : R.mipmap.ico_like);
                                    // Tells other subscribers that this outfit's favourite state
                                    // changed.
                                    EventBus.getDefault().post(new SetWishListEvent(collectionId));
                                }, e -> {
                                });

                    }
                });

            }
        });

        // Concatenating with "" turns the ints into text; e.g. current 3 and total 10 show "3" and
        // "10".
        tv_no.setText(current + "");
        tv_total.setText(total + "");

        // Called only after every view is bound, since the callbacks write straight to them.
        initData();
        return root;
    }

    /**
     * The BooleanHolder's contents are never read; any such event shows the spinner and reloads
     * all three lookups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder data) {
        pb_loading.setVisibility(View.VISIBLE);
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    private void initData() {
        // The match tips button is shown only while isMedelNotInit() is true; errors are just
        // printed.
        getUserStatus.execute(userStatus -> iv_medel_recommend_match_tips.setVisibility(userStatus.isMedelNotInit() ? View.VISIBLE : View.GONE), Throwable::printStackTrace);
        // The size options go on the shared interactor before it runs: 134 × 402 dp, a height
        // three times the width.
        holderSynthesizeBitmap.getMakeupOptions().setEnabled(true).setHeight(DensityUtil2.dpToPx(mContext, 402.0F)).setWidth(DensityUtil2.dpToPx(mContext, 134.0F));
        // Two steps run in sequence: the outfit detail gives collocation.image, which is fed to
        // the interactor to compose the bitmap. The spinner is hidden only when that bitmap
        // arrives.
        getCollocation.setCollocationId(collectionId).execute(collocation -> holderSynthesizeBitmap.setLayerImage(collocation.image).execute(bitmap -> {
            pb_loading.setVisibility(View.GONE);
            sdv_set_medel.setImageBitmap(bitmap);
        }, Throwable::printStackTrace));

        // The request key and the key read from the reply are both the id as a string, e.g. "42"
        // yields jsonObject["42"].
        getByCollocationIds.setJsonKey(String.valueOf(collectionId)).execute(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject jsonObject) throws Exception {
                JsonArray jsonArray = jsonObject.getAsJsonArray(String.valueOf(collectionId));
                // Clearing first keeps a reload from adding a second copy of the rows; padding is
                // 20 dp on top and 80 dp below.
                ll_item.removeAllViews();
                ll_item.setPadding(0, DensityUtil2.dpToPx(mContext, 20.0F), 0, DensityUtil2.dpToPx(mContext, 80.0F));
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // Row height below: with ll_item 1000 px tall and 100 dp = 200 px, six
                        // items give (1000 − 200) / 4 = 200 px each, while two items give 800 / 2
                        // = 400 px. The loop never runs on an empty array, so the divisor is never
                        // 0.
                        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.item_medel_recommend_match, null);
                        // Items share the list height, at most four per screen
                        constraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(DensityUtil2.dpToPx(mContext, 60.0F), (ll_item.getHeight() - DensityUtil2.dpToPx(mContext, 100.0F)) / (jsonArray.size() >= 4 ? 4 : jsonArray.size())));
                        SimpleDraweeView iv_two_first_image = constraintLayout.findViewById(R.id.iv_two_first_image);
                        TextView tv_two_first_title = constraintLayout.findViewById(R.id.tv_two_first_title);
                        TextView tv_two_first_display_price = constraintLayout.findViewById(R.id.tv_two_first_display_price);
                        TextView tv_two_first_haoda_status = constraintLayout.findViewById(R.id.tv_two_first_haoda_status);
                        ImageView iv_vip = constraintLayout.findViewById(R.id.iv_vip);
                        Logger.error("order=" + i);
                        iv_vip.setVisibility(View.GONE);
                        // haoda_status 1 hides the label; 5 shows the first text and any other
                        // value shows the second.
                        int haoda_status = jsonArray.get(i).getAsJsonObject().get("haoda_status").getAsInt();
                        tv_two_first_haoda_status.setVisibility(haoda_status == 1 ? View.GONE : View.VISIBLE);
                        tv_two_first_haoda_status.setText(haoda_status == 5 ? "补货中" : "已售罄");

                        // The item id is appended as a string to the static list in
                        // MedelRecommandFragment; nothing here removes entries.
                        MedelRecommandFragment.spu_ids.add(jsonArray.get(i).getAsJsonObject().get("id").getAsInt() + "");
                        // The anonymous listener can capture only an effectively final copy of the
                        // loop index.
                        int finalI = i;
                        constraintLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The id is read from the array when the row is tapped, using the
                                // captured index.
                                AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "spu", jsonArray.get(finalI).getAsJsonObject().get("id").getAsString(), "source", "vipalbum");
                                AnalyticsUtil.setSourceContext("vipalbum", "");
                                SpudetailActivity.start(getActivity(), jsonArray.get(finalI).getAsJsonObject().get("id").getAsInt());
                            }
                        });
                        // Each item must carry detail_image.smart_image_url, category_name,
                        // display_price, id and haoda_status, since every get is chained straight
                        // into a conversion.
                        iv_two_first_image.setImageURI(jsonArray.get(i).getAsJsonObject().get("detail_image").getAsJsonObject().get("smart_image_url").getAsString());
                        tv_two_first_title.setText(jsonArray.get(i).getAsJsonObject().get("category_name").getAsString());
                        tv_two_first_display_price.setText(AppUtils.formatPriceSpan(jsonArray.get(i).getAsJsonObject().get("display_price").getAsFloat()));
                        // Rows are added in the array's order.
                        ll_item.addView(constraintLayout);
                    }
                }
            }
        });
    }
}
