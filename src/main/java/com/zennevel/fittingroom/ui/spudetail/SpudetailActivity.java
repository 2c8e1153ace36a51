/*
 * Drives a product detail screen whose contents are supplied by an injected presenter. onCreate
 * reads the product id and type from the launching intent and injects the presenter and gallery
 * adapter. It then registers the activity as the presenter's view and asks the presenter to load,
 * and the presenter fills the screen through the show/hide callbacks below (gallery, title and
 * price, coupon, sizes, recommended collocations, try reports, HTML detail, action button). Clicks
 * are logged to analytics and then passed to the presenter or to other screens. EventBus events
 * keep favourite and collocation states in sync; the activity registers in onCreate and
 * unregisters in onDestroy.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.ui.FullScreenTitleFragmentActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.event.CollectionChangedEvent;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.ShareResponse;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.collocation.TryReport;
import com.zennevel.fittingroom.event.OnCollectionEvent;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.main.Home2MedelFragment;
import com.zennevel.fittingroom.ui.skudetail.RecommendCollocationAdapter;
import com.zennevel.fittingroom.ui.skudetail.SkuDetailListener;
import com.zennevel.fittingroom.widget.CancelConfirmPopupWindow;

import java.util.List;

import javax.inject.Inject;

import jsbridge.BridgeWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View side; every show/hide method here is a callback invoked by the
 * presenter, which owns the loaded product returned by presenter.getSpu().
 */
public class SpudetailActivity extends ActivityBase implements SpudetailContract.View {
    /*-----常量定义 start-----*/
    private static final String PRODUCTION_TYPE = "production_type";
    /**
     * Default product type, used by the two-argument start and as the field's initial value; it
     * equals the 0 default that onCreate reads when the extra is absent.
     */
    public static final int TYPE_NORMAL_PRODUCT = 0;
    public static final int TYPE_DISCOUNT_PRODUCT = 2;
    /**
     * Intent extra key for the product id; onCreate reads it with a default of 0 when absent.
     */
    private static final String SPUID = "spu_id";
    private static int INDEX_SHANGPIN = 0;
    private static int INDEX_DAPEI = 1;
    private static int INDEX_XIANGQIN = 2;
    /*-----常量定义 end-----*/
    /*-----成员变量定义 start-----*/
    private Unbinder unbinder;
    /**
     * Set by showSpuRecommend and read by onPageChangeListener, which looks up the selected page's
     * collocation by position, so it must hold the same list the recommend adapter pages over.
     */
    private List<NewSpu.Collocation> collocationList;
    /**
     * Overwritten from the intent in onCreate; launches through the flags variant of start carry
     * no type extra and so read 0.
     */
    private int productionType = TYPE_NORMAL_PRODUCT;
    //图集上面高度
    private int topLabelHeight = 0;
    /**
     * Equals 200dp, computed in onCreate.
     */
    private int scrollRange;
    /**
     * True only while the recommend group is visible; the collocation popup's dismiss callback
     * checks it before moving the recommend pager.
     */
    private boolean isShowCollocation = false;
    private int highlightindex = INDEX_SHANGPIN;
    /**
     * Created on the first gallery image click and reused afterwards, so it keeps the image list
     * it was built with.
     */
    private SpuPicPopupwindow spuPicPopupwindow;
    private SpuMedelPopupWindow spuMedelPopupWindow;
    /**
     * Created on the first showWebView call; onDestroy destroys it only if it exists.
     */
    private WebViewHelper webViewUtil;
    /**
     * White span for the gallery counter's current number, created at the end of onCreate and
     * reused by every updatePage call.
     */
    private ForegroundColorSpan colorSpan;
    private ShareChoosePopupWindow spuShareChoosePopupWindow;
    private CancelConfirmPopupWindow cancelStockSubscribePopupwindow;
    private CancelConfirmPopupWindow fivefull2OrderPopupwindow;
    /**
     * Last page selected in the recommend pager; stays -1 until the user changes page.
     */
    private int selectPage = -1;
    /**
     * Lazily created the first time a try-report page needs a counter, then shared by all pages.
     */
    private ForegroundColorSpan tryReportPageColorSpan;
    private SpuDetailBoxPopupWindow spuDetailBoxPopupWindow;
    private SpuTryReportPopupWindow spuTryReportPopupWindow;
    private RecommendCollocationAdapter recommendCollocationAdapter;
    private SpuStockSubscribeNotificationPopupwindow spuStockSubscribeNotificationPopupwindow;
    /*-----成员变量定义 end-----*/
    @BindView(R.id.rootView)
    ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group, so one setVisibility call shows or hides all of its member views
     * together.
     */
    @BindView(R.id.group_web)
    Group groupWeb;
    @BindView(R.id.group_collocation)
    Group groupCollocation;
    @BindView(R.id.back_container_1)
    View backContainer_1;
    @BindView(R.id.back_container_2)
    View backContainer_2;
    @BindView(R.id.btn_favourite)
    ImageButton btnFavourite;
    /**
     * Custom scroll view whose scroll callback drives the crossfade between the two back-button
     * containers set up in onCreate.
     */
    @BindView(R.id.scroll_view)
    SpuScrollview scrollView;
    @BindView(R.id.btn_favourite_null_background)
    ImageButton btnFavouriteNullBackground;
    /**
     * Gallery counter shown as "current | total"; filled by updatePage.
     */
    @BindView(R.id.page)
    TextView textPage;
    @BindView(R.id.text_spu_name)
    TextView textSkuName;
    @BindView(R.id.text_spu_price)
    TextView textSpuPrice;
    @BindView(R.id.text_spu_origin_price)
    TextView textSpuOriginPrice;
    @BindView(R.id.text_spu_brand)
    TextView textSpuBrand;
    @BindView(R.id.coupon_title)
    TextView textCouponTitle;
    @BindView(R.id.coupon_value)
    TextView textCouponValue;
    @BindDrawable(R.drawable.shape_radius_25dp_color_c8e56a69)
    Drawable textDrawable;
    @BindView(R.id.text_size_content)
    TextView textSizeContent;
    @BindView(R.id.text_size_title)
    TextView textSizeTitle;
    @BindView(R.id.text_color_content)
    TextView textColorContent;
    @BindView(R.id.size_container)
    View sizeContainer;
    @BindView(R.id.bg_coupon)
    View bgCoupon;
    @BindView(R.id.web_view)
    BridgeWebView bridgeWebView;
    @BindView(R.id.progressbar_web)
    ProgressBar progressBarWeb;
    @BindView(R.id.viewpager_collocation_recommend)
    ViewPager viewpagerCollocationRecommend;
    @BindView(R.id.viewpager_try_report)
    ViewPager viewpagerTryReport;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.text_yixiajia)
    TextView textYixiajia;
    @BindView(R.id.background_collocation_recommed)
    View backgroundCollocationRecommed;
    @BindView(R.id.background_web)
    View backgroundWeb;
    @BindView(R.id.img_product_tip)
    View imgTip;
    @BindView(R.id.container_bottom_notification)
    View containerBottomNotification;
    @BindView(R.id.btn_to_fittingroom)
    View btnToFittingRoom;
    @BindView(R.id.text_bottom_notification_content)
    TextView textBottomNotificationContent;
    @BindView(R.id.group_try_report)
    Group groupTryReport;
    @BindView(R.id.vip_banner)
    SimpleDraweeView vipBanner;
    /**
     * Filled by the component injection in onCreate; nothing may call it before those inject lines
     * run.
     */
    @Inject
    SpudetailPresenter presenter;
    /**
     * Injected gallery adapter, attached to viewpagerTopCloth in onCreate and given images later
     * by showSpuImage.
     */
    @Inject
    SpuDetailImageAdapter topImageAdapter;
    @BindView(R.id.viewpager_top_cloth)
    ViewPager viewpagerTopCloth;
    @BindView(R.id.text_try_report)
    TextView textTryReport;

    /**
     * Analytics listener for the recommend pager; it is a field so onDestroy can pass the same
     * instance to removeOnPageChangeListener.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        int prePosition = 0;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Position indexes collocationList directly, so a page selected before
            // showSpuRecommend has set the list would have nothing to look up.
            AnalyticsUtil.trackLegacy("detail", "next", "label1", collocationList.get(position).getCollocation_id());
            prePosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Convenience launcher that always opens with TYPE_NORMAL_PRODUCT.
     */
    public static void start(Activity packageContext, int mSpuId) {
        SpudetailActivity.start(packageContext, mSpuId, TYPE_NORMAL_PRODUCT);
    }

    /**
     * Puts the id and product type as extras; starting from a non-Activity Context requires the
     * caller to supply a new-task flag, which this variant cannot add.
     */
    public static void start(Context packageContext, int mSpuId, int productionType) {
        Intent intent = new Intent(packageContext, SpudetailActivity.class);
        intent.putExtra(SPUID, mSpuId);
        intent.putExtra(PRODUCTION_TYPE, productionType);
        packageContext.startActivity(intent);
    }

    /**
     * Adds each flag in turn, e.g. {FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_SINGLE_TOP} ORs both;
     * no product type is put, so the screen opens as a normal product.
     */
    public static void start(Context packageContext, int mSpuId, int[] flags) {
        Intent intent = new Intent(packageContext, SpudetailActivity.class);
        intent.putExtra(SPUID, mSpuId);
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        packageContext.startActivity(intent);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spu_detail);
        // Binding must come first: the next line and everything after it touch bound views, which
        // are null until bound.
        unbinder = ButterKnife.bind(this);
        // Only the first back container is visible at the top of the page; the scroll listener
        // fades the second one in.
        backContainer_2.setAlpha(0);
        // Both injections must finish before the adapter is attached and presenter.init runs
        // below.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A missing extra yields id 0, which is passed to presenter.init unchanged.
        int mSkuId = getIntent().getIntExtra(SPUID, 0);
        productionType = getIntent().getIntExtra(PRODUCTION_TYPE, 0);
        scrollRange = AppUtils.dpToPx(this, 200);
        // Gallery height in pixels; scrolling by this distance completes the back-button
        // crossfade.
        float topSkuImageHeight = context.getResources().getDimension(R.dimen.sku_detail_top_viewpager_height);
        topLabelHeight = (int) context.getResources().getDimension(R.dimen.spu_detail_top_label_height);

        // Puts the notification text in the selected state, which a marquee-ellipsized TextView
        // needs before it scrolls.
        textBottomNotificationContent.setSelected(true);
        // Crossfade by scroll position: with a 600px gallery, scrollY 300 gives fraction 0.5, so
        // both containers show at alpha 0.5. At scrollY 600 or beyond only the second shows, and
        // at 0 only the first.
        scrollView.setOnScollChangedListener((scrollView, x, y, oldx, oldy) -> {
            // topSkuImageHeight is a float, so this is float division and the fraction changes
            // smoothly rather than jumping from 0 to 1.
            float fraction = scrollView.getScrollY() / topSkuImageHeight;
            if (fraction >= 1) {
                backContainer_1.setVisibility(View.INVISIBLE);
                backContainer_2.setVisibility(View.VISIBLE);
                backContainer_2.setAlpha(1);
            } else if (fraction <= 0) {
                // Resets the alpha, because an earlier partial scroll may have left the first
                // container half faded.
                backContainer_1.setAlpha(1);
                backContainer_1.setVisibility(View.VISIBLE);
                backContainer_2.setVisibility(View.INVISIBLE);
            } else if (fraction < 2) {
                backContainer_1.setVisibility(View.VISIBLE);
                backContainer_2.setVisibility(View.VISIBLE);
                backContainer_1.setAlpha(1 - fraction);
                backContainer_2.setAlpha(fraction);
            }
        });

        viewpagerTopCloth.setAdapter(topImageAdapter);
        // The view must be set before init so the presenter's show/hide callbacks have a target.
        presenter.setView(this);
        presenter.init(mSkuId);

        colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.white));
    }

    @OnClick(R.id.text_confirm)
    void textConfirmOnClick() {
        // Does nothing until the presenter has loaded the product.
        if (presenter.getSpu() != null) {
            // Analytics status: 2 when haoda_status is not 1; otherwise 0 or 1 from the coupon
            // type, or -1 for any other coupon type.
            int status = 2;
            if (presenter.getSpu().haoda_status == 1) {
                if (presenter.getSpu().getCoupon_info().getCoupon_type() == 0) {
                    status = 0;
                } else if (presenter.getSpu().getCoupon_info().getCoupon_type() == 1) {
                    status = 1;
                } else {
                    status = -1;
                }
            }
            String url = presenter.getSpu().getHaoda_jump_url();

            // Analytics label from the jump URL: "0" if it contains "taobao", "1" if it contains
            // "thirdhtml5", otherwise empty.
            String label = "";
            if (url.contains("taobao")) {
                label = "0";
            } else if (url.contains("thirdhtml5")){
                label = "1";
            }

            // Any exception raised while collecting the tracking fields is swallowed, so the
            // navigation below still runs.
            try {
                trackEvent("hd_click_taobao", "commodityID", presenter.getSpuId(), "commodityName", presenter.getSpu().long_title
                        , "status", status, "label", label, "commodityType", presenter.getSpu().spu_type, "commodityBrand", presenter.getSpu().getBrand_name()
                        , "commodityPrice", presenter.getSpu().display_price, "commodityCategory", presenter.getSpu().category_name, "couponNumber", presenter.getSpu().getCoupon_info().getCoupon_value() + presenter.getSpu().getCoupon_info().getUnit()
                        , "taobaoke", presenter.getSpu().is_tbk ? "1" : "0");
            } catch (Exception e) {
            }

            // Hands the product's jump URL to NavigatorControllerActivity in the "uri" extra.
            Intent intent = new Intent(this, NavigatorControllerActivity.class);
            intent.putExtra("uri", url);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // ButterKnife unbind releases the bound views, so nothing after this line should rely on
        // them.
        unbinder.unbind();
        presenter.destroy();
        if (viewpagerCollocationRecommend != null) {
            viewpagerCollocationRecommend.removeOnPageChangeListener(onPageChangeListener);
        }
        // The helper exists only if showWebView ran at least once.
        if (webViewUtil != null) {
            webViewUtil.destroy();
        }
        // Mirrors the guarded registration in onCreate so unregister is never called for an
        // unregistered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops the reference to the collocation popup, which was built with this activity as its
        // host.
        spuMedelPopupWindow = null;
        super.onDestroy();
    }


    @Override
    protected boolean hideStatusBar() {
        // Keeps the status bar visible on this screen.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public String getSensorPv() {
        // Page-view event name reported for this screen.
        return "hd_pv_commodityDetail";
    }

    @Override
    public Object[] getSensorsTimeEndJson() {
        // Adds the product id and title to the timing event once the product is loaded; before
        // that, the base class values are used.
        if (presenter.getSpu() != null) {
            return new Object[]{"commodityID", presenter.getSpuId(), "commodityName", presenter.getSpu().long_title};
        } else {
            return super.getSensorsTimeEndJson();
        }
    }

    @Override
    public void showSpuImage(List<SpuSet.Images> images) {
        //图集
        if (images != null && images.size() > 0) {
            topImageAdapter.setTaobaoPicList(images);
            topImageAdapter.setSpuDetailImageAdapterInterface(new SpuDetailImageAdapter.SpuDetailImageAdapterInterface() {
                @Override
                public void onImageClick(int position) {
                    // Built once with the first image list; later clicks reuse it and only change
                    // the start page and callback.
                    if (spuPicPopupwindow == null) {
                        spuPicPopupwindow = new SpuPicPopupwindow(context, images);
                    }
                    spuPicPopupwindow.setSelectPage(position).setSpuPicPopupWindowInterface(new SpuPicPopupwindow.SpuPicPopupWindowInterface() {
                        @Override
                        public void onDismissClick(int position) {
                            // When the full-screen viewer closes, the inline gallery jumps to the
                            // image the user last viewed there.
                            viewpagerTopCloth.setCurrentItem(position);
                        }

                        @Override
                        public void showProgressDialog() {
                            SpudetailActivity.this.showProgressDialog();
                        }

                        @Override
                        public void hideProgressDialog() {
                            SpudetailActivity.this.hideProgressDialog();
                        }
                    }).show(SpudetailActivity.this);

                }
            });
            textPage.setVisibility(View.VISIBLE);
            // The counter starts on the first image, e.g. "1 | 8" for eight images.
            updatePage(0, images.size());
            viewpagerTopCloth.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the counter in step with swipes; size is the list captured when this
                    // listener was added.
                    updatePage(position, images.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Builds "position+1 | size" and colours only the current number, e.g. position 0 of 5 gives
     * "1 | 5" with one character coloured, and position 11 of 20 gives "12 | 20" with two.
     */
    private void updatePage(int position, int size) {
        SpannableString spannableString = new SpannableString((position + 1) + " | " + size);

        if (position + 1 < 10) {
            spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textPage.setText(spannableString);
    }

    @Override
    public void showSpuTitleAndPrice(String title, double price, double originPrice, String vipUrl, String brandName) {
        textSkuName.setText(title);
        textSpuPrice.setText(AppUtils.formatPriceSpan(price));
        // The original price shows only when it is higher than the sale price, e.g. 99 against
        // 129; with equal prices it is hidden.
        textSpuOriginPrice.setVisibility(price >= originPrice ? View.GONE : View.VISIBLE);
        // Draws the original price struck through.
        textSpuOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textSpuOriginPrice.setText(AppUtils.formatPriceSpan(originPrice));
        textSpuBrand.setText("品牌 | " + brandName);

        // TextUtils.isEmpty treats null as empty, so the banner is hidden for both null and ""
        // URLs.
        if (!TextUtils.isEmpty(vipUrl)) {
            vipBanner.setVisibility(View.VISIBLE);
            vipBanner.setImageURI(vipUrl);
        } else {
            vipBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSpuRecommend(List<NewSpu.Collocation> collocations) {
        // Showing the group and setting the flag together keeps the popup dismiss check in step
        // with what is visible.
        groupCollocation.setVisibility(View.VISIBLE);
        isShowCollocation = true;
        collocationList = collocations;

        // The adapter and both page listeners are created only on the first call; later calls
        // reuse them and only replace the click listener and the list.
        if (recommendCollocationAdapter == null) {
            recommendCollocationAdapter = new RecommendCollocationAdapter(getSupportFragmentManager());
            viewpagerCollocationRecommend.setAdapter(recommendCollocationAdapter);
            // Keeps three pages on each side of the current one alive, so nearby recommendation
            // fragments are not rebuilt while swiping.
            viewpagerCollocationRecommend.setOffscreenPageLimit(3);
            viewpagerCollocationRecommend.addOnPageChangeListener(onPageChangeListener);
            viewpagerCollocationRecommend.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // Reinstalled on every call, so clicks always go through a listener set up by the latest
        // call.
        recommendCollocationAdapter.setSkuDetailListener(new SkuDetailListener() {
            @Override
            public void onCollocationClick(NewSpu.Collocation collocation, int position) {
                trackEvent("hd_click_collocation", "collocationID", collocation.getCollocation_id(), "source", "commodityDetail");
                // Records this product as the referrer for the screen opened next.
                getSensors().putParams("reftype", "commodityDetail", "refid", presenter.getSpuId());

                // The popup is built once from the product's own collocation list, not from
                // collocationList, and is reused on later clicks.
                if (spuMedelPopupWindow == null) {
                    spuMedelPopupWindow = new SpuMedelPopupWindow(context, presenter.getSpu().getCollocations(), "commodityDetail", presenter.getSpuId(), SpudetailActivity.this);
                    spuMedelPopupWindow.setBiggerImageCollocationId(presenter.getSpuId());
                    spuMedelPopupWindow.showPage(true);
                    spuMedelPopupWindow.setSource("previewCollocation");
                }
                // Opens at the clicked position; on dismiss the recommend pager moves to the
                // popup's last page, but only while recommendations are shown.
                spuMedelPopupWindow.setSelectPage(position).setSpuMedelPopupWindowInterface(new SpuMedelPopupWindow.SpuMedelPopupWindowInterface() {
                    @Override
                    public void onDismissClick(int position) {
                        if (isShowCollocation && viewpagerCollocationRecommend != null) {
                            viewpagerCollocationRecommend.setCurrentItem(position);
                        }
                    }

                    @Override
                    public void showProgressDialog() {
                        SpudetailActivity.this.showProgressDialog();
                    }

                    @Override
                    public void hideProgressDialog() {
                        SpudetailActivity.this.hideProgressDialog();
                    }

                    @Override
                    public void trackEvent(String event, Object... maps) {
                        SpudetailActivity.this.trackEvent(event, maps);
                    }

                    @Override
                    public AnalyticsTracker getSensors() {
                        // Gives the popup the same analytics tracker this activity uses.
                        return sensorsV2;
                    }
                }).show(SpudetailActivity.this);
            }

            @Override
            public void onSpuItemClick(int spuId, String spuName) {
                trackEvent("hd_click_commodity", "commodityID", spuId, "commodityName", spuName, "source", "commodityDetail");
                getSensors().putParams("reftype", "commodityDetail", "refid", presenter.getSpuId());

                // Opens another detail screen for the clicked item, always as a normal product.
                SpudetailActivity.start(SpudetailActivity.this, spuId);
            }
        });

        // The list is bound after the listener, so pages created by this call already have a click
        // target.
        recommendCollocationAdapter.setCollocationList(collocationList, presenter.getSpuId());
    }

    @Override
    public void hideSpuRecommend() {
        isShowCollocation = false;
        groupCollocation.setVisibility(View.GONE);
        // Hiding recommendations also hides the fitting-room button.
        showFittingRoomTip(false);
    }

    @Override
    public void showWebView(String content) {
        // The helper and WebView settings are set up once; later calls only load new content.
        if (webViewUtil == null) {
            webViewUtil = new WebViewHelper(this, null, "", bridgeWebView, progressBarWeb);
            webViewUtil.startHeightPolling();
            bridgeWebView.setInitialScale(1);
            bridgeWebView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
            bridgeWebView.getSettings().setBuiltInZoomControls(false); // 不显示缩放按钮
            bridgeWebView.getSettings().setSupportZoom(false); // 不支持缩放
            bridgeWebView.getSettings().setDisplayZoomControls(false);
        }
        // With no base URL the content is read as plain HTML text using the declared charset.
        bridgeWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    public void showFavourite(boolean isCollected) {
        // Both favourite buttons get the same selected state, so whichever one is visible matches
        // the product.
        btnFavourite.setSelected(isCollected);
        btnFavouriteNullBackground.setSelected(isCollected);
    }

    @Override
    public void showAvailable(int available) {
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showFittingRoomTip(boolean isShow) {
        btnToFittingRoom.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.vip_banner)
    void onVipBannerClicked() {
    }

    @OnClick({R.id.back_container_1, R.id.back_container_2})
    void onBackClick() {
        // Both back containers behave like the system back button.
        onBackPressed();
    }


    @OnClick({R.id.btn_favourite, R.id.btn_favourite_null_background})
    void onFavouriteClick() {
        if (presenter.getSpu() != null) {
            // Tracks only when the product is about to become a favourite; the presenter toggles
            // the state either way.
            if (!presenter.getSpu().isFavourite()) {
                try {
                    // Any tracking failure is swallowed so presenter.favourite still runs.
                    trackEvent("hd_click_favorite", "commodityID", presenter.getSpuId(), "commodityName", presenter.getSpu().long_title, "source", "commodityDetail");
                } catch (Exception e) {

                }
            }
            presenter.favourite();
        }
    }

    @OnClick(R.id.home)
    void onHomeClick() {
        // Opens the home screen and then posts an event for the collocation popup to close.
        HomeActivity.start(this, 0);
        EventBus.getDefault().post(new SpuMedelPopupWindow.SpuMedelPopupWindowDismissEvent());
    }

    /**
     * Delivered on the main thread, so it may update UI state through the presenter; only events
     * for this product's id apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(OnCollectionEvent event) {
        if (presenter.getSpu() != null && event.getSpu().id == presenter.getSpu().id) {
            presenter.setSpuFavourite(event.getSpu().isFavourite());
        }
    }

    @OnClick(R.id.btn_to_fittingroom)
    void onFittingRoomClick() {
        // Logs the click and records this product as the source context before the model screen
        // opens.
        AnalyticsUtil.trackLegacy("hd_click_setmedel", "", "source", "goodsdetail");
        AnalyticsUtil.setSourceContext("goodsdetail", String.valueOf(presenter.getSpuId()));
        Intent intent = new Intent(this, FullScreenTitleFragmentActivity.class);
        // The host activity builds the fragment named in this extra; "BACK" asks it to offer a
        // back action.
        intent.putExtra("StartFragmentActivity.FRAGMENT_NAME",
                Home2MedelFragment.class.getName());
        intent.putExtra("BACK", true);
        startActivity(intent);
    }

    @Override
    public void showBottomNotification(String content) {
        containerBottomNotification.setVisibility(View.VISIBLE);
        textBottomNotificationContent.setText(content);
        // Set selected again after the text changes so a marquee-ellipsized view keeps scrolling
        // the new text.
        textBottomNotificationContent.setSelected(true);
    }

    @Override
    public void hideBottomNotification() {
        containerBottomNotification.setVisibility(View.GONE);
    }

    @Override
    public void showStockSubscribeNotification(boolean isSubscribed) {
    }

    @Override
    public void hideStockSubscribeNotification() {
    }

    /**
     * 搭配大图移除reset搭配Item disliked状态
     *
     * @param event id改变
     */
    @Subscribe
    public void onMedelCollectEvent(CollectionChangedEvent event) {
        // Nothing loaded yet means there is nothing to update.
        if (presenter.getSpu() == null || presenter.getSpu().getCollocations() == null)
            return;
        // Every collocation with the matching id is updated, so duplicate entries stay consistent.
        for (NewSpu.Collocation collocation : presenter.getSpu().getCollocations()) {
            if (collocation.getCollocation_id() == event.getCollocationId()) {
                collocation.setIsCollected(event.isCollected());
                collocation.resetDislike();
            }
        }
    }

    @OnClick({R.id.btn_share_container, R.id.btn_share})
    void onShareClick() {
        try {
            // Tracking runs before the product may be loaded; the exception that follows is
            // swallowed so presenter.shareSpu is still called.
            trackEvent("hd_click_share", "source", "commodityDetail", "commodityName", presenter.getSpu().long_title, "commodityID", presenter.getSpuId());
        } catch (Exception e) {

        }
        presenter.shareSpu();
    }

    @Override
    public void showSharePopupwindow(ShareResponse shareResponse) {
        // Built once with the first share response; later calls reopen the same popup and ignore
        // newer responses.
        if (spuShareChoosePopupWindow == null) {
            spuShareChoosePopupWindow = new ShareChoosePopupWindow(context, shareResponse, this);
            // Share type 1 is passed as given.
            spuShareChoosePopupWindow.setShareType(1);
            try {
                spuShareChoosePopupWindow.setSpuDetailSensorParams("commodityDetail", presenter.getSpu().long_title, String.valueOf(presenter.getSpuId()));
            } catch (Exception e) {

            }
        }
        spuShareChoosePopupWindow.show(this);
    }

    @Override
    public void showTryReport(List<TryReport> tryReports) {
        groupTryReport.setVisibility(View.VISIBLE);
        // A new adapter is set on every call, which rebuilds all report pages from the given list.
        viewpagerTryReport.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tryReports.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page's key object is its own root view, the same one instantiateItem
                // returns.
                return o == view;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(context).inflate(R.layout.try_report_item_view, null);

                TryReport tryReport = tryReports.get(position);
                ((SimpleDraweeView) view.findViewById(R.id.avatar)).setImageURI(tryReport.getActress().getAvatar_url());
                ((TextView) view.findViewById(R.id.text_name)).setText(tryReport.getActress().getName());
                // Builds a line such as "165cm | 50kg | 尺码M" from the reporter's height, weight
                // and size.
                StringBuilder s = new StringBuilder();
                s.append(tryReport.getActress().getHeight());
                s.append("cm").append(" | ");
                s.append(tryReport.getActress().getWeight());
                s.append("kg").append(" | ");
                s.append("尺码").append(tryReport.getSize());
                ((TextView) view.findViewById(R.id.text_desc)).setText(s.toString());

                TextView page = view.findViewById(R.id.text_page);
                // The per-page counter is shown only when there is more than one report; its
                // colouring follows the same one-or-two-character rule as updatePage.
                page.setVisibility(tryReports.size() > 1 ? View.VISIBLE : View.GONE);
                if (tryReports.size() > 1) {
                    SpannableString spannableString = new SpannableString((position + 1) + " | " + tryReports.size());
                    if (tryReportPageColorSpan == null)
                        tryReportPageColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333));
                    if (position + 1 < 10) {
                        spannableString.setSpan(tryReportPageColorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString.setSpan(tryReportPageColorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    page.setText(spannableString);
                }

                // Up to three thumbnails are filled, one per available image; each click opens the
                // report viewer at (report position, image index).
                if (tryReport.getImages().size() >= 1) {
                    SimpleDraweeView draweeView = view.findViewById(R.id.image_1);
                    draweeView.setImageURI(tryReport.getImages().get(0).getSmart_image_url());
                    draweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtil.trackLegacy("hd_click_report", "", "label", tryReport.getId(), "spu", presenter.getSpuId());
                            if (spuTryReportPopupWindow == null) {
                                // The viewer is built once with this report list; on close the
                                // report pager moves to the report the user last viewed.
                                spuTryReportPopupWindow = new SpuTryReportPopupWindow(context, tryReports);
                                spuTryReportPopupWindow.setSpuTryReportInterface(new SpuTryReportPopupWindow.SpuTryReportInterface() {
                                    @Override
                                    public void onBackClick(int position) {
                                        viewpagerTryReport.setCurrentItem(position);
                                    }
                                });
                            }
                            // Opens the viewer on this report's first image.
                            spuTryReportPopupWindow.setOffset(position, 0);
                            spuTryReportPopupWindow.show(SpudetailActivity.this);
                        }
                    });
                }
                if (tryReport.getImages().size() >= 2) {
                    SimpleDraweeView draweeView = view.findViewById(R.id.image_2);
                    draweeView.setImageURI(tryReport.getImages().get(1).getSmart_image_url());
                    draweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtil.trackLegacy("hd_click_report", "", "label", tryReport.getId(), "spu", presenter.getSpuId());
                            if (spuTryReportPopupWindow == null) {
                                spuTryReportPopupWindow = new SpuTryReportPopupWindow(context, tryReports);
                                spuTryReportPopupWindow.setSpuTryReportInterface(new SpuTryReportPopupWindow.SpuTryReportInterface() {
                                    @Override
                                    public void onBackClick(int position) {
                                        viewpagerTryReport.setCurrentItem(position);
                                    }
                                });
                            }
                            // Opens the viewer on this report's second image.
                            spuTryReportPopupWindow.setOffset(position, 1);
                            spuTryReportPopupWindow.show(SpudetailActivity.this);
                        }
                    });
                }
                if (tryReport.getImages().size() >= 3) {
                    SimpleDraweeView draweeView = view.findViewById(R.id.image_3);
                    draweeView.setImageURI(tryReport.getImages().get(2).getSmart_image_url());
                    draweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtil.trackLegacy("hd_click_report", "", "label", tryReport.getId(), "spu", presenter.getSpuId());
                            if (spuTryReportPopupWindow == null) {
                                spuTryReportPopupWindow = new SpuTryReportPopupWindow(context, tryReports);
                                spuTryReportPopupWindow.setSpuTryReportInterface(new SpuTryReportPopupWindow.SpuTryReportInterface() {
                                    @Override
                                    public void onBackClick(int position) {
                                        viewpagerTryReport.setCurrentItem(position);
                                    }
                                });
                            }
                            // Opens the viewer on this report's third image.
                            spuTryReportPopupWindow.setOffset(position, 2);
                            spuTryReportPopupWindow.show(SpudetailActivity.this);
                        }
                    });
                }
                // At most three evaluation rows are shown even if the report has more.
                int dimensionCount = Math.min(3, tryReport.getEvaluation_detail().size());
                if (dimensionCount > 0) {
                    LinearLayout dimensionContainer = view.findViewById(R.id.dimension_container);
                    for (int i = 0; i < dimensionCount; i++) {
                        SpuTryReportDimensionView dimensionView = new SpuTryReportDimensionView(context);
                        dimensionView.setEvaluationDetail(tryReport.getEvaluation_detail().get(i));
                        dimensionContainer.addView(dimensionView);
                    }
                }

                // The pager requires the page to be added to the container before it is returned.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same root view that instantiateItem added.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void hideTryReport() {
        groupTryReport.setVisibility(View.GONE);
    }

    @Override
    public void showSizeContainer(List<String> colors, List<String> sizes) {
        textSizeTitle.setVisibility(View.VISIBLE);
        sizeContainer.setVisibility(View.VISIBLE);

        StringBuilder textSize = new StringBuilder();
        StringBuilder textColor = new StringBuilder();

        int colorLine = 1;
        for (String string : colors) {
            if (textColor.length() + string.length() + 2 > colorLine * 23) {
                textColor.append("\n").append(string).append("  ");
                colorLine++;
            } else {
                textColor.append(string).append("  ");
            }
        }

        // Sizes wrap the same way with a budget of 46 characters per line.
        int sizeLine = 1;
        for (String string : sizes) {
            if (textSize.length() + string.length() + 2 > sizeLine * 46) {
                textSize.append("\n").append(string).append("  ");
                sizeLine++;
            } else {
                textSize.append(string).append("  ");
            }
        }
        textSizeContent.setText(textSize.toString());
        textColorContent.setText(textColor.toString());
    }

    @Override
    public void hideSizeContainer() {
        textSizeTitle.setVisibility(View.GONE);
        sizeContainer.setVisibility(View.GONE);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showCoupon(NewSpu.CouponInfo couponInfo) {
        bgCoupon.setVisibility(View.VISIBLE);
        textCouponTitle.setVisibility(View.VISIBLE);
        textCouponValue.setVisibility(View.VISIBLE);
        // Shrinks one character to 55% so the unit reads smaller than the number.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.55f);
        textCouponTitle.setText(couponInfo.getWords());

        // For a coupon, the leading currency character is shrunk, e.g. value 20 gives a small
        // currency sign followed by "20".
        if (couponInfo.isCoupon()) { // 优惠券
            SpannableString spannableString = new SpannableString("\uffe5" + couponInfo.getCoupon_value());
            spannableString.setSpan(relativeSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textCouponValue.setText(spannableString);
        } else { // 折扣
            // For a discount, the trailing unit character is shrunk, e.g. value 8.5 gives "8.5 折"
            // with only the last character shrunk.
            String discount = couponInfo.getCoupon_value() + " 折";
            SpannableString spannableString = new SpannableString(discount);
            spannableString.setSpan(relativeSizeSpan, discount.length() - 1, discount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textCouponValue.setText(spannableString);
        }
    }

    @Override
    public void hideCoupon() {
        bgCoupon.setVisibility(View.GONE);
        textCouponTitle.setVisibility(View.GONE);
        textCouponValue.setVisibility(View.GONE);
    }

    @Override
    public void showActionButton(NewSpu spu) {
        // The delisted label is hidden when is_valid is 0 or haoda_status is 1, and shown in every
        // other case.
        if (spu.is_valid == 0 || spu.haoda_status == 1) {
            textYixiajia.setVisibility(View.GONE);
        } else {
            textYixiajia.setVisibility(View.VISIBLE);
        }

        // The buy button is enabled only when jump_status is 1; its text comes from the product in
        // every case.
        textConfirm.setEnabled(spu.getJump_status() == 1);
        textConfirm.setText(spu.getJump_text());
    }
}
