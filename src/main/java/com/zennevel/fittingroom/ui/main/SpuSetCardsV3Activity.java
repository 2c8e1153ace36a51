/*
 * Shows one album ("单品合辑") of product cards in a ViewPager. Each card has a product image, prices,
 * a description and up to four related outfit thumbnails. onCreate reads the album id from the
 * intent, initView wires the toolbar and the pager, and initData fires two independent requests.
 * The cards request sets the page count; the album header request supplies the title, the
 * collected state and the share cover. Both responses are kept in fields that the adapter, menu
 * handlers and analytics read, and either may arrive first. Tapping a thumbnail calls showMedel,
 * which loads that card's related outfits into a popup.
 */
package com.zennevel.fittingroom.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.StringUtils;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetCardsV3UseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetForHomeCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetCardsV3Response;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetForHomeCollectionResponse;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.event.OnTopicDetailCollectedActionEvent;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.BreathingLightHelper;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.spudetail.SpuMedelPopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.util.ShareUtil;
import com.zennevel.fittingroom.widget.AddToBoxView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SpuSetCardsV3Activity extends ActivityBase {
    /**
     * Intent extra key under which callers put the album id as an int; onCreate reads it with
     * getInt.
     */
    public static final String SPU_SET_ID_KEY = "com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.ll_about_spu)
    LinearLayout ll_about_spu;
    @BindView(R.id.sdv_medel_1)
    SimpleDraweeView sdv_medel_1;
    @BindView(R.id.sdv_medel_2)
    SimpleDraweeView sdv_medel_2;
    @BindView(R.id.sdv_medel_3)
    SimpleDraweeView sdv_medel_3;
    @BindView(R.id.sdv_medel_4)
    SimpleDraweeView sdv_medel_4;
    /**
     * Album id from the intent; it is package-visible so RelatedSpuClickListener can read it as
     * the analytics referrer id.
     */
    int id;
    /**
     * Cards response; it is null until initData's first request succeeds, and the adapter reports
     * zero pages until then.
     */
    private GetSpuSetCardsV3Response getSpuSetCardsV3Response;
    /**
     * Album header response; it is null until the second request succeeds, which is why the menu
     * handler, getSensorsTimeEndJson and share check it before use.
     */
    private GetSpuSetForHomeCollectionResponse getSpuSetForHomeCollectionResponse;
    private Context mContext;
    /**
     * Index of the last selected page, starting at 0; onPageSelected compares against it to skip
     * repeated card-show events, and showMedel reads related ids from the card at this index.
     */
    private int currentIndex;
    /**
     * Replaced by a new instance when the header response arrives, so the pager builds its pages
     * again.
     */
    ViewPagerAdapter adapter;
    @Inject
    GetSpuSetCardsV3UseCase getSpuSetCardsV3;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor holderSynthesizeBitmap;
    @Inject
    GetCollocations getByCollocationIdsV3;
    @Inject
    GetSpuSetForHomeCollectionUseCase getSpuSetForHomeCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both components inject before anything else runs, so the @Inject use cases are set
        // before initView and initData use them.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spu_set_cards_v3);
        ButterKnife.bind(this);
        mContext = this;
        // getExtras() must be non-null here; a missing key makes getInt return 0.
        id = getIntent().getExtras().getInt(SPU_SET_ID_KEY);
        // initView must run first because it creates the adapter that initData's cards callback
        // notifies.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_album";
    }

    @Override
    public Object[] getSensorsTimeEndJson() {
        // Key and value pairs for the page-time event; the title "noTitle" is sent while the
        // header response is still null.
        return getSpuSetForHomeCollectionResponse != null ? new Object[]{"ablumID", id, "ablumName", getSpuSetForHomeCollectionResponse.getTitle(), "ablumType", "1"} :
                new Object[]{"ablumID", id, "ablumName", "noTitle", "ablumType", "1"};
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setTitle("单品合辑");
        toolbar.inflateMenu(R.menu.topic_toolbar_menu);
        // Both menu actions are ignored until the header response is loaded, and the listener
        // returns false either way.
        toolbar.setOnMenuItemClickListener(item -> {
            if (getSpuSetForHomeCollectionResponse != null) {
                if (item.getItemId() == R.id.btn_favourite) {
                    // Only a collect action, made while the album is not yet collected, is
                    // tracked; any exception from tracking is swallowed.
                    if (getSpuSetForHomeCollectionResponse.getIs_collected() == 0) {
                        try {
                            trackEvent("hd_click_favoriteAlbum", "ablumName", getSpuSetForHomeCollectionResponse.getTitle(), "ablumID", id, "ablumType", "1");
                        } catch (Exception e) {
                        }

                    }
                    // Anonymous users are sent to login instead of toggling.
                    // setFavourite(is_collected == 0) flips the current state, so a collected
                    // value of 1 sends false.
                    getCurrentAccount.getObservable().subscribe(account -> {
                        if (account instanceof AnonymousAccount) {
                            LoginActivity.start(SpuSetCardsV3Activity.this);
                        } else {
                            postCollection
                                    .setCollectionId(id)
                                    .setFavourite(getSpuSetForHomeCollectionResponse.getIs_collected() == 0)
                                    .setCollectionType(AddCollectionUseCase.TYPE_SET)
                                    .execute(collectionResponse -> {
                                                // The server's is_valid is the new state. It sets
                                                // the icon, is written back to is_collected so the
                                                // next tap toggles the other way, and is broadcast
                                                // on the EventBus together with the album id.
                                                toolbar.getMenu().findItem(R.id.btn_favourite).setIcon(collectionResponse.getIs_valid() == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
                                                getSpuSetForHomeCollectionResponse.setIs_collected(collectionResponse.getIs_valid());
                                                EventBus.getDefault().post(new OnTopicDetailCollectedActionEvent(id, collectionResponse.getIs_valid() == 1));
                                                ToastUtils.showShort(collectionResponse.isFavourite() ? "我也喜欢你" : "这就变心啦");
                                            },
                                            throwable -> {
                                            });
                        }
                    }, throwable -> ToastUtils.showShort("获取用户状态失败，请检查网络重试"));
                } else if (item.getItemId() == R.id.btn_share) {
                    trackEvent("hd_click_share", "source", "commodityAlbum", "ablumID", id);
                    share();
                }
            }
            return false;
        });
        // Puts a 15dp gap between pages, painted color_eeeeee by the drawable set below, and keeps
        // up to three pages on each side alive.
        viewPager.setPageMargin(DensityUtil2.dpToPx(mContext, 15));
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMarginDrawable(R.color.color_eeeeee);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // A card-show event fires only for a position different from the last one;
                    // position 0 is tracked by initData when the cards arrive. The try swallows
                    // any exception, including one from a header response that is still null.
                    if (position != currentIndex) {
                        SensorsFacade.track("album_cardShow", new Object[]{"event_page", "albumDetail", "card_id", id, "card_name", getSpuSetForHomeCollectionResponse.getTitle(), "card_type", 1, "position", position});
                    }
                } catch (Exception e) {
                }
                currentIndex = position;
                // updateView is called only when the cards list has an entry at this position.
                if (getSpuSetCardsV3Response != null && getSpuSetCardsV3Response.getData() != null && getSpuSetCardsV3Response.getData().size() > position)
                    updateView(getSpuSetCardsV3Response.getData().get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This first adapter shows zero pages until the cards response arrives.
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
    }

    private void share() {
        // Read and write storage permissions are requested first; a denial shows the failure toast
        // and loads nothing.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(grand -> {
                    if (grand) {
                        final KProgressHUD progressHUD = KProgressHUD.create(SpuSetCardsV3Activity.this)
                                .setSize(115, 97)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setDetailsLabel("请稍后...")
                                .setCancellable(true)
                                .setAnimationSpeed(2)
                                .setDimAmount(0.5f);
                        progressHUD.show();
                        // The cover URL comes from the header response. A new OkHttpClient
                        // downloads it asynchronously, so both callbacks run off the UI thread.
                        if (getSpuSetForHomeCollectionResponse != null && !StringUtils.isEmpty(getSpuSetForHomeCollectionResponse.getShare_cover_image_url())) {
                            String share_cover_image_url = getSpuSetForHomeCollectionResponse.getShare_cover_image_url();
                            Request request = new Request.Builder().url(share_cover_image_url).build();
                            new OkHttpClient().newCall(request).enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    progressHUD.dismiss();
                                    ToastUtils.showShort("保存分享封面失败, 请重试");
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // RGB_565 stores 2 bytes per pixel instead of the 4 of
                                    // ARGB_8888; a 500x400 cover takes 400,000 bytes rather than
                                    // 800,000.
                                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                                    final Bitmap src = BitmapFactory.decodeStream(response.body().byteStream(), new Rect(), options);
                                    progressHUD.dismiss();
                                    // The share call uses the activity, so it is posted to the UI
                                    // thread. The mini-program path carries the album id: id 42
                                    // gives "/pages/spuAlbum?id=42".
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            trackEvent("hd_click_shareWay", "source", "commodityAlbum", "ablumID", id, "way", 0);
                                            ShareUtil.shareToWeChatMiniProgram(SpuSetCardsV3Activity.this,
                                                    src,
                                                    "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom",
                                                    "/pages/spuAlbum?id=" + id,
                                                    getSpuSetForHomeCollectionResponse.getTitle(),
                                                    "");
                                        }
                                    });
                                }
                            });
                        } else
                            ToastUtils.showShort("获取分享封面失败");
                    } else {
                        ToastUtils.showShort("保存分享封面失败, 请重试");
                    }
                });
    }

    private void initData() {
        // The two requests run independently. This cards callback shows the first card, notifies
        // the adapter so getCount picks up the new size, and tracks the card at position 0.
        getSpuSetCardsV3.setSpuSetId(id).execute(new Consumer<GetSpuSetCardsV3Response>() {
            @Override
            public void accept(GetSpuSetCardsV3Response response) throws Exception {
                getSpuSetCardsV3Response = response;
                // Null or empty data leaves the pager empty and skips the tracking.
                if (response.getData() != null && response.getData().size() > 0) {
                    updateView(response.getData().get(0));
                    adapter.notifyDataSetChanged();
                    SensorsFacade.track("album_cardShow", new Object[]{"event_page", "albumDetail", "card_id", id, "card_name", getSpuSetForHomeCollectionResponse.getTitle(), "card_type", 1, "position", 0});
                }
            }
        }, Throwable::printStackTrace);
        getSpuSetForHomeCollection.setHomeCollectionId(id).execute(new Consumer<GetSpuSetForHomeCollectionResponse>() {
            @Override
            public void accept(GetSpuSetForHomeCollectionResponse response) throws Exception {
                getSpuSetForHomeCollectionResponse = response;
                // The favourite icon shows the liked state when is_collected is 1 and the unliked
                // state otherwise.
                toolbar.getMenu().findItem(R.id.btn_favourite).setIcon(response.getIs_collected() == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
                // A new adapter makes the pager instantiate every page again, so the title from
                // this response appears on each card. If the cards have not arrived yet, it still
                // has zero pages.
                adapter = new ViewPagerAdapter();
                viewPager.setAdapter(adapter);
            }
        }, Throwable::printStackTrace);
    }

    private void updateView(GetSpuSetCardsV3Response.DataBean dataBean) {
    }

    /**
     * position selects the popup's page and spud carries the card's spu id; the collocation ids
     * come from the card at currentIndex.
     */
    private void showMedel(int position, int spud) {
        trackEvent("hd_click_collocation", "collocationID", id, "source", "commodityAlbum");
        getSensors().putParams("reftype", "commodityAlbum", "refid", id);
        List<Integer> ids = getSpuSetCardsV3Response.getData().get(currentIndex).getRelated_collocation_ids();
        // Joins the ids with commas, and the substring below drops the last one: [7, 12] becomes
        // "7,12," and then "7,12".
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < ids.size(); index++) {
            builder.append(ids.get(index)).append(",");
        }
        final KProgressHUD progressHUD = KProgressHUD.create(this)
                .setSize(115, 97)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDetailsLabel("请稍后...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        progressHUD.show();
        getByCollocationIdsV3.setSpuId(builder.substring(0, builder.length() - 1))
                .execute(new Consumer<List<NewSpu.Collocation>>() {
                             @Override
                             public void accept(List<NewSpu.Collocation> collocations) throws Exception {
                                 // Keeps only the first four outfits, one for each thumbnail slot.
                                 while (collocations.size() > 4)
                                     collocations.remove(collocations.size() - 1);
                                 progressHUD.dismiss();
                                 SpuMedelPopupWindow spuMedelPopupWindow = new SpuMedelPopupWindow(context, collocations, "commodityAlbum",
                                         id, SpuSetCardsV3Activity.this);
                                 spuMedelPopupWindow.setBiggerImageCollocationId(spud);
                                 spuMedelPopupWindow.showPage(true);
                                 spuMedelPopupWindow.setSource("previewCollocation");
                                 spuMedelPopupWindow.setRefid(String.valueOf(id));
                                 // The popup's dismiss and progress callbacks do nothing here;
                                 // trackEvent and getSensors forward to this activity, so the
                                 // popup's events go through its analytics.
                                 spuMedelPopupWindow.setSelectPage(position).setSpuMedelPopupWindowInterface(new SpuMedelPopupWindow.SpuMedelPopupWindowInterface() {
                                     @Override
                                     public void onDismissClick(int position) {

                                     }

                                     @Override
                                     public void showProgressDialog() {

                                     }

                                     @Override
                                     public void hideProgressDialog() {

                                     }

                                     @Override
                                     public void trackEvent(String eventID, Object... params) {
                                         SpuSetCardsV3Activity.this.trackEvent(eventID, params);
                                     }

                                     @Override
                                     public AnalyticsTracker getSensors() {
                                         return SpuSetCardsV3Activity.this.getSensors();
                                     }
                                 }).show(SpuSetCardsV3Activity.this);
                             }
                         }, throwable -> {
                            // On failure the HUD is dismissed and a load-failed toast is shown.
                            throwable.printStackTrace();
                            ToastUtils.showShort("加载失败");
                            progressHUD.dismiss();
                        }
                );
    }

    /**
     * Pager adapter whose pages are built from the cards response, each 90% of the pager's width.
     */
    class ViewPagerAdapter extends PagerAdapter {

        /**
         * Counts down the pages still to be reported as POSITION_NONE after the last notify.
         */
        private int mChildCount = 0;

        @Override
        public void notifyDataSetChanged() {
            // Loads the counter with the current page count before the pager asks for positions
            // again. With 5 cards, the next 5 getItemPosition calls return POSITION_NONE and the
            // sixth falls through to the default.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        // Forces existing pages to be recreated after notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // Stays 0 until the cards response arrives, so the pager shows nothing. A response
            // with null data also counts as 0.
            return getSpuSetCardsV3Response == null || getSpuSetCardsV3Response.getData() == null ? 0 : getSpuSetCardsV3Response.getData().size();
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 90% of the width, so part of the neighbouring card shows beside it.
            return 0.9f;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The inflated view is itself the page key: it is added to the container at the end,
            // isViewFromObject compares by identity, and destroyItem removes it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_pager_item_spu, null);
            final ImageView ivCollocationImage = view.findViewById(R.id.iv_spu_image);
            RelativeLayout gifContainer = view.findViewById(R.id.gif_container);
            SimpleDraweeView sdv_medel_1 = view.findViewById(R.id.sdv_medel_1);
            SimpleDraweeView sdv_medel_2 = view.findViewById(R.id.sdv_medel_2);
            SimpleDraweeView sdv_medel_3 = view.findViewById(R.id.sdv_medel_3);
            SimpleDraweeView sdv_medel_4 = view.findViewById(R.id.sdv_medel_4);
            TextView title = view.findViewById(R.id.tv_set_title);
            TextView titleDes = view.findViewById(R.id.tv_title);
            TextView price = view.findViewById(R.id.tv_price);
            TextView price2 = view.findViewById(R.id.tv_price_2);
            TextView des = view.findViewById(R.id.tv_desc);
            AddToBoxView textContainer = view.findViewById(R.id.text_add_to_box);
            // Caps synthesized outfit bitmaps at 480x160 dp; the same options object is set again
            // for each page.
            holderSynthesizeBitmap.getMakeupOptions()
                    .setEnabled(true)
                    .setMaxWidth(DensityUtil2.dpToPx(mContext, 480))
                    .setMaxHeight(DensityUtil2.dpToPx(mContext, 160));
            GetSpuSetCardsV3Response.DataBean dataBean = getSpuSetCardsV3Response.getData().get(position);
            // Fills one slot per related outfit id, up to four. Slots past the end of the list
            // keep their layout visibility, and the "spu" breathing light is added only when there
            // is at least one id.
            if (dataBean.getRelated_collocation_ids() != null) {
                if (dataBean.getRelated_collocation_ids().size() >= 1) {
                    BreathingLightHelper.addBreathingLight(gifContainer, 43, 85, "spu");
                    sdv_medel_1.setVisibility(View.VISIBLE);
                    getCollocation.copy()
                            .setCollocationId(dataBean.getRelated_collocation_ids().get(0))
                            .execute(collocation -> holderSynthesizeBitmap.copy()
                                    .loadLayerImage(collocation.image)
                                    .execute(bitmap -> {
                                        sdv_medel_1.setImageBitmap(bitmap);
                                        TypedArray typedArray = mContext.getResources().obtainTypedArray(R.array.medel_bg);
                                        // The colour index is position*4 + slot, so each card uses
                                        // four consecutive entries of medel_bg; page 2, slot 0
                                        // reads entry 8. color_FDF7EC is used when that entry
                                        // holds no resource id.
                                        int colorID = typedArray.getResourceId(position * 4 + 0, R.color.color_FDF7EC);
                                        sdv_medel_1.setBackgroundColor(mContext.getResources().getColor(colorID));
                                    }, Throwable::printStackTrace));
                    // A tap turns off the "spu" breathing light, rebuilds every page through
                    // notifyDataSetChanged, and then opens the popup at slot 0.
                    sdv_medel_1.setOnClickListener(v -> {
                        BreathingLightHelper.close("spu");
                        notifyDataSetChanged();
                        showMedel(0, dataBean.getSpu_id());
                    });
                }
                // Same as the first slot, using related id index 1 and colour entry position*4 +
                // 1.
                if (dataBean.getRelated_collocation_ids().size() >= 2) {
                    sdv_medel_2.setVisibility(View.VISIBLE);
                    getCollocation.copy()
                            .setCollocationId(dataBean.getRelated_collocation_ids().get(1))
                            .execute(collocation -> holderSynthesizeBitmap.copy()
                                    .loadLayerImage(collocation.image)
                                    .execute(bitmap -> {
                                        sdv_medel_2.setImageBitmap(bitmap);
                                        TypedArray typedArray = mContext.getResources().obtainTypedArray(R.array.medel_bg);
                                        int colorID = typedArray.getResourceId(position * 4 + 1, R.color.color_FDF7EC);
                                        sdv_medel_2.setBackgroundColor(mContext.getResources().getColor(colorID));
                                    }, Throwable::printStackTrace));
                    sdv_medel_2.setOnClickListener(v -> {
                        BreathingLightHelper.close("spu");
                        notifyDataSetChanged();
                        showMedel(1, dataBean.getSpu_id());
                    });
                }
                // Third slot: related id index 2 and colour entry position*4 + 2.
                if (dataBean.getRelated_collocation_ids().size() >= 3) {
                    sdv_medel_3.setVisibility(View.VISIBLE);
                    getCollocation.copy()
                            .setCollocationId(dataBean.getRelated_collocation_ids().get(2))
                            .execute(collocation -> holderSynthesizeBitmap.copy()
                                    .loadLayerImage(collocation.image)
                                    .execute(bitmap -> {
                                        sdv_medel_3.setImageBitmap(bitmap);
                                        TypedArray typedArray = mContext.getResources().obtainTypedArray(R.array.medel_bg);
                                        int colorID = typedArray.getResourceId(position * 4 + 2, R.color.color_FDF7EC);
                                        sdv_medel_3.setBackgroundColor(mContext.getResources().getColor(colorID));
                                    }, Throwable::printStackTrace));
                    sdv_medel_3.setOnClickListener(v -> {
                        BreathingLightHelper.close("spu");
                        notifyDataSetChanged();
                        showMedel(2, dataBean.getSpu_id());
                    });
                }
                // Fourth slot: related id index 3 and colour entry position*4 + 3.
                if (dataBean.getRelated_collocation_ids().size() >= 4) {
                    sdv_medel_4.setVisibility(View.VISIBLE);
                    getCollocation.copy()
                            .setCollocationId(dataBean.getRelated_collocation_ids().get(3))
                            .execute(collocation -> holderSynthesizeBitmap.copy()
                                    .loadLayerImage(collocation.image)
                                    .execute(bitmap -> {
                                        sdv_medel_4.setImageBitmap(bitmap);
                                        TypedArray typedArray = mContext.getResources().obtainTypedArray(R.array.medel_bg);
                                        int colorID = typedArray.getResourceId(position * 4 + 3, R.color.color_FDF7EC);
                                        sdv_medel_4.setBackgroundColor(mContext.getResources().getColor(colorID));
                                    }, Throwable::printStackTrace));
                    sdv_medel_4.setOnClickListener(v -> {
                        BreathingLightHelper.close("spu");
                        notifyDataSetChanged();
                        showMedel(3, dataBean.getSpu_id());
                    });
                }
            }
            // getSpu_info() must be non-null for the card; the image, title, prices and
            // description all come from the card at this position.
            ImageLoader.load2(mContext, ivCollocationImage, getSpuSetCardsV3Response.getData().get(position).getSpu_info().getFirst_image_url());
            // The album title comes from the header response and is empty until it arrives; the
            // adapter that replaces this one when it arrives fills it in.
            if (getSpuSetForHomeCollectionResponse != null &&
                    !StringUtils.isEmpty(getSpuSetForHomeCollectionResponse.getTitle()))
                title.setText(getSpuSetForHomeCollectionResponse.getTitle());
            else
                title.setText("");
            titleDes.setText(getSpuSetCardsV3Response.getData().get(position).getSpu_info().getTitle());
            float haodaPrice = getSpuSetCardsV3Response.getData().get(position).getSpu_info().getHaoda_price();
            float salePrice = getSpuSetCardsV3Response.getData().get(position).getSpu_info().getSale_price();
            price.setText(AppUtils.formatFloatPriceSpan(haodaPrice));
            // The struck-through sale price shows only when the haoda price is lower: 99 against
            // 129 shows 129 crossed out, while 129 against 129 hides it.
            price2.setVisibility(haodaPrice >= salePrice ? View.GONE : View.VISIBLE);
            // setFlags replaces every paint flag with strike-through alone.
            price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            price2.setText(AppUtils.formatFloatPriceSpan(salePrice));
            des.setText(getSpuSetCardsV3Response.getData().get(position).getDescription());
            // Both the add-to-box text and the product image open this card's spu detail page,
            // with the album id tagged as referrer.
            textContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackEvent("hd_click_commodity", "commodityID", dataBean.getSpu_id(), "commodityName", dataBean.getSpu_info().getTitle(), "source", "commodityAlbum");
                    sensorsV2.putParams("reftype", "commodityAlbum", "refid", id);
                    SpudetailActivity.start(SpuSetCardsV3Activity.this, getSpuSetCardsV3Response.getData().get(position).getSpu_id()
                    );
                }
            });
            ivCollocationImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackEvent("hd_click_commodity", "commodityID", dataBean.getSpu_id(), "commodityName", dataBean.getSpu_info().getTitle(), "source", "commodityAlbum");
                    sensorsV2.putParams("reftype", "commodityAlbum", "refid", id);
                    SpudetailActivity.start(SpuSetCardsV3Activity.this, getSpuSetCardsV3Response.getData().get(position).getSpu_id()
                    );
                }
            });

            container.addView(view);
            return view;
        }
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
