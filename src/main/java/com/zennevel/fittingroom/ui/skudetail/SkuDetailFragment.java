/*
 * Shows one product's detail page: images, price, sales, shop, a fitted size suggestion and a
 * carousel of recommended collocations. The sku id comes from the fragment arguments. loadData
 * sets it on SkuDetailPresenter, attaches this view and requests the detail, and the
 * SkuDetailContract.View callbacks (showSku, showSizeSuggestion, showCollocations,
 * onSkuDetailReady and others) fill in the views. Two flags, hasSizeSuggestion and
 * sizeRecommendEnabled, set by those callbacks, choose which size views updateSizeViews shows. A
 * scroll listener fades in an overlay title. Event-bus events reload the data, re-show
 * recommendations or sync follow state, and click handlers route to Taobao, the cart, brands, DIY
 * and the body-parameter screens.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.animation.AnimatorInflater;
import android.animation.LayoutTransition;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.LoginEvent;
import com.zennevel.fittingroom.data.event.OnDataRefreshEvent;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleRepository;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationRepository;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.model.account.Follow;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;
import com.zennevel.fittingroom.domain.model.collocation.OwnerInfo;
import com.zennevel.fittingroom.event.OnFaceRebuildingCompleteEvent;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicActivity;
import com.zennevel.fittingroom.ui.bodymeasure.widget.CreateMedelDialog;
import com.zennevel.fittingroom.ui.mine.ShopCartActivity;
import com.zennevel.fittingroom.util.AppInitializer;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.view.ItemTopView;
import com.zennevel.fittingroom.view.WrapHeightViewPager;
import com.zennevel.fittingroom.widget.SizeChartView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkuDetailFragment extends BaseFragment2 implements SkuDetailContract.View, CollocationActions {
    /**
     * Argument key for the int sku id. onCreate reads it, and a missing key yields 0.
     */
    public static final String extraCollocationSkuId = "EXTRA_COLLOCATION_SKU_ID";
    @BindView(R.id.title)
    View title;
    @BindView(R.id.back)
    ImageButton back;

    @Inject
    ClothImagePagerAdapter clothImageAdapter;
    @BindView(R.id.cloth_image)
    WrapHeightViewPager clothImages;
    @BindView(R.id.flow_indicator)
    CircleIndicator clothImageIndicator;
    @BindView(R.id.txt_sku_name)
    TextView txtSkuName;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_src_price)
    TextView txtSrcPrice;
    @BindView(R.id.txt_sales_solid)
    TextView txtSalesSolid;
    @BindView(R.id.layout_size)
    LinearLayout layoutSize;
    @BindView(R.id.topview_size_recommend)
    ItemTopView topviewSizeRecommend;
    @BindView(R.id.show_size_button)
    View showSizeButton;
    @BindView(R.id.no_size_view)
    View noSizeView;
    @BindView(R.id.txt_suit_size)
    TextView mTxtSuitSize;
    @BindView(R.id.txt_no_fit_param)
    TextView txtNoFitParam;
    @BindView(R.id.btn_enter_shop_cart)
    ImageView btnEnterShop;
    @BindView(R.id.btn_add_shop_cart)
    TextView btnAddShopCart;
    @BindView(R.id.layout_shop_cart)
    View layoutShopCart;
    @BindView(R.id.shop_layout)
    LinearLayout shopLayout;
    @BindView(R.id.shop_image)
    RoundedImageView shopImage;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_desc)
    TextView shopDesc;
    @BindView(R.id.grp_size_chart)
    View mGrpSizeChart;
    @BindView(R.id.suggestion_size)
    TextView mTxtSuggestionSize;
    @BindView(R.id.txt_suggestion_tips)
    TextView mTxtSuggestionTips;
    @BindView(R.id.size_chart_view)
    SizeChartView mSizeChartView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.scroll_title)
    View scrollTitle;
    @BindView(R.id.viewpager_collocation_recommend)
    ViewPager viewpagerCollocationRecommend;
    @BindView(R.id.text_recommend_count)
    TextView textRecommendCount;
    @BindView(R.id.layout_collocation_recommend)
    View layoutCollocationRecommend;
    @BindView(R.id.lbl_size_suggestion)
    TextView lblSizeSuggestion;
    @BindView(R.id.size_view)
    LinearLayout sizeView;
    @BindView(R.id.text_sku_not_avaliable)
    View textSkuNotAvaliable;
    @BindView(R.id.btn_diy)
    View btnDiy;

    @Inject
    SkuDetailPresenter skuPresenter;
    @Inject
    ArticleRepository followUseCase;
    @Inject
    CollocationRepository collocationSkuUseCase;
    @Inject
    GetAccountUseCase collocationRepository;
    @Inject
    Interactor subscription;
    /**
     * Null until showCollocations delivers a list. showCollocationRecommend treats null as not
     * loaded yet.
     */
    private List<Collocation> collocations;
    private CollocationPagerAdapter collocationAdapter;
    private List<Interactor> cancelableRequests;
    /**
     * Attached to the product image pager in setupListeners, so every page change there logs a
     * "collocation" event, not a change in the collocation carousel.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            trackEvent("collocation");
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Lets onResumeView skip the first resume, because onViewCreated has already started a load.
     */
    private boolean firstResume = true;
    @BindView(R.id.btn_view_sku_detail)
    TextView btnViewSkuDetail;
    private int collocationSkuId;
    @BindView(R.id.layout_scroll_content)
    View layoutScrollContent;
    private ItemTopHolder itemTopHolder;
    /**
     * Fades scrollTitle from transparent to opaque white over the first scrollThreshold pixels.
     * For example, with a threshold of 380px, scrollY 190 gives alpha 127. Past the threshold, the
     * plain title is shown and the overlay is fully white.
     */
    private NestedScrollView.OnScrollChangeListener scrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (scrollY <= scrollThreshold) {
                if (title != null) {
                    title.setVisibility(View.GONE);
                }
                float alpha = (float) scrollY / (float) scrollThreshold * 255;
                scrollTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                // At alpha 0 the overlay is invisible, so its touch consumer is removed and
                // touches reach the content beneath. Any other alpha falls through to
                // re-installing the consumer.
                if ((int) alpha == 0) {
                    scrollTitle.setOnTouchListener(null);
                    return;
                }
            } else {
                title.setVisibility(View.VISIBLE);
                scrollTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            // Returning true consumes every touch, so while the overlay is at least partly visible
            // it blocks taps on whatever lies under it.
            scrollTitle.setOnTouchListener((v1, event) -> true);

        }
    };
    /**
     * Pixel value of 190dp, assigned in setupListeners. It stays 0 until the sku detail is ready.
     */
    int scrollThreshold;
    /**
     * Set to true only by onSizeChartShown. Nothing in this class resets it.
     */
    private boolean sizeRecommendEnabled = false;
    /**
     * Set to true only when showSizeSuggestion gets a usable suggested size. Nothing in this class
     * resets it.
     */
    private boolean hasSizeSuggestion = false;
    private CreateMedelDialog createModelDialog;

    @Override
    protected int getTitleResId() {
        return R.string.title_collocation_sku_detail;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sku_detail;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    public boolean isAnimationEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been created with an arguments Bundle, because
        // getArguments() is dereferenced directly.
        collocationSkuId = getArguments().getInt(extraCollocationSkuId);
        cancelableRequests = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        itemTopHolder = topviewSizeRecommend.getItemTopHolder();
        // The header's right icon goes through the same unlock/body-parameter path as the other
        // size buttons, and is tracked with the "top" label.
        itemTopHolder.imageTitleRight.setOnClickListener(v -> clickBtnCollocationPrefs(v));
        collocationAdapter = new CollocationPagerAdapter(getChildFragmentManager());
        viewpagerCollocationRecommend.setAdapter(collocationAdapter);
        // Keeps up to three carousel pages on each side of the current one alive, so neighbouring
        // cards stay built while swiping.
        viewpagerCollocationRecommend.setOffscreenPageLimit(3);
        ViewGroup.LayoutParams params = viewpagerCollocationRecommend.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The carousel height is derived from the screen width so the cards keep their aspect.
        params.height = calculateCarouselHeight();
        viewpagerCollocationRecommend.setLayoutParams(params);
        // Until the first scroll event, the transparent overlay title still swallows touches.
        scrollTitle.setOnTouchListener((v, event) -> true);
        loadData();
    }

    /**
     * Takes the screen width, subtracts 2×32.5dp and 2×15dp of margins, scales the rest by
     * 410.5/280 and adds 20dp. For example, at density 2 on a 720px screen: 720−130−60 = 530,
     * 530×410.5/280 ≈ 777, and 777+40 = 817px.
     */
    private int calculateCarouselHeight() {
        return ((int) ((DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 32.5f) * 2
                - DisplayUtils.dp2px(context, 15f) * 2) * 410.5 / 280)) + DisplayUtils.dp2px(context, 20f);
    }

    /**
     * Picks one of three states. With no suggestion, only the no-size view shows. With a
     * suggestion and sizeRecommendEnabled, the suggested size, size view and header icon show.
     * With a suggestion but not enabled, the size row shows the unlock button and the no-fit-param
     * text instead. Each branch sets every view it depends on, so calling it repeatedly is
     * harmless.
     */
    private void updateSizeViews() {
        if (hasSizeSuggestion) {
            noSizeView.setVisibility(View.GONE);
            mTxtSuitSize.setVisibility(View.VISIBLE);
            sizeView.setVisibility(View.VISIBLE);
            itemTopHolder.imageTitleRight.setVisibility(View.VISIBLE);
            layoutSize.setVisibility(View.VISIBLE);
            if (sizeRecommendEnabled) {
                showSizeButton.setVisibility(View.GONE);
                txtNoFitParam.setVisibility(View.GONE);
            } else {
                layoutSize.setVisibility(View.VISIBLE);
                showSizeButton.setVisibility(View.VISIBLE);
                sizeView.setVisibility(View.GONE);
                itemTopHolder.imageTitleRight.setVisibility(View.GONE);
                noSizeView.setVisibility(View.GONE);
                mTxtSuitSize.setVisibility(View.GONE);
                txtNoFitParam.setVisibility(View.VISIBLE);
            }
        } else {
            noSizeView.setVisibility(View.VISIBLE);
            sizeView.setVisibility(View.GONE);
            itemTopHolder.imageTitleRight.setVisibility(View.GONE);
            mTxtSuitSize.setVisibility(View.GONE);
            layoutSize.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back)
    void onButtonBack() {
        goBack();
    }

    @Override
    public void onSkuDetailReady() {
        setupListeners();
    }

    @Override
    public void showCollocation(Collocation collocation) {
        bindCollocation(collocation);
    }

    @Override
    public void onCollocationsEmpty() {

    }

    private void setupListeners() {
        // Strikes through the original price so it reads as the pre-discount figure.
        txtSrcPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, AnimatorInflater.loadAnimator(context, R.animator.scale_up_out));
        layoutTransition.setAnimator(LayoutTransition.APPEARING, AnimatorInflater.loadAnimator(context, R.animator.scale_down_in));
        clothImages.setAdapter(clothImageAdapter);
        clothImages.addOnPageChangeListener(pageChangeListener);
        mScrollView.setOnScrollChangeListener(scrollChangeListener);
        // Computed after the scroll listener is registered but within the same call, so no scroll
        // event sees the value 0 from this path.
        scrollThreshold = DisplayUtils.dp2px(context, 190f);
    }

    @OnClick(R.id.btn_view_sku_detail)
    void onButtonViewSkuDetailClicked() {
        // Does nothing until the sku has loaded, which keeps the tracked label and the link
        // consistent.
        if (skuPresenter.getSku() != null) {
            trackEvent("taobao", "label", String.valueOf(collocationSkuId));
            AppInitializer.openTaobao(activity, skuPresenter.getTaobaoLink());
        }
    }

    @OnClick(R.id.btn_enter_shop_cart)
    void onEnterShopCartClicked() {
        trackEvent("cart");
        Intent intent = new Intent(context, ShopCartActivity.class);
        startActivity(intent);
    }

    protected boolean isSwipeEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnDataRefreshEvent event) {
        showCollocationRecommend();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        showCollocationRecommend();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnFaceRebuildingCompleteEvent event) {
        // Triggers a full reload through loadData, so a rebuilt body model can change the size
        // suggestion.
        loadData();
    }

    protected void loadData() {
        // Events can arrive before the view exists. Without a view nothing is loaded. Each
        // load sets the id and re-attaches the view before requesting detail.
        if (getView() != null) {
            skuPresenter.setSkuId(collocationSkuId);
            skuPresenter.attachView(this);
            skuPresenter.loadSkuDetail();
        }
    }

    @Override
    public void showSku(CollocationSku sku) {
        // Fills the page from the loaded sku. It relies on sku.shop and sku.sku being present.
        shopName.setText(sku.shop.getName());
        shopDesc.setText("品牌");
        ImageLoader.loadSized(getContext(), shopImage, sku.shop.getBigPicUrl(), 120);
        txtSkuName.setText(sku.sku.name);
        // Both prices are cast to int before formatting, so 99.9 is shown as 99.
        txtPrice.setText(getResources().getString(R.string.format_price, String.valueOf((int) sku.sku.discountPrice)));
        txtSrcPrice.setText(getResources().getString(R.string.format_price, String.valueOf((int) sku.sku.price)));
        // INVISIBLE rather than GONE keeps the original-price slot's space when the two prices
        // match.
        txtSrcPrice.setVisibility(sku.sku.discountPrice == sku.sku.price ? View.INVISIBLE : View.VISIBLE);
        txtSalesSolid.setText(getResources().getString(R.string.format_sold_quantity, sku.sku.salesVolume));
        clothImageAdapter.setImages(sku.taobao_pic_list);
        clothImageIndicator.setViewPager(clothImages);
        // An item that is not on sale swaps the cart bar for the unavailable notice.
        if (!sku.onsale) {
            showSkuNotAvailable();
        }
        // Content is revealed 500ms after binding. The null check skips the reveal if the field is
        // null by the time the delayed action runs.
        layoutScrollContent.postDelayed(() -> {
            if (layoutScrollContent != null) {
                layoutScrollContent.setVisibility(View.VISIBLE);
            }
        }, 500L);
        btnDiy.setVisibility(sku.support_diy ? View.VISIBLE : View.GONE);
    }

    private void showSkuNotAvailable() {
        layoutShopCart.setVisibility(View.GONE);
        textSkuNotAvaliable.setVisibility(View.VISIBLE);
        // An empty click listener still makes the notice clickable, so taps on it are consumed.
        textSkuNotAvaliable.setOnClickListener(v -> {

        });
        // Only the bottom padding changes, to 44dp. The other three paddings are kept.
        mScrollView.setPadding(mScrollView.getPaddingLeft(), mScrollView.getPaddingTop(), mScrollView.getPaddingRight(), DisplayUtils.dp2px(context, 44f));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void showSizeSuggestion(CollocationSpu spu) {
        if (spu.sizeSuggestion != null) {
            // A null size or one equal to the fixed Chinese marker string skips the fitted-size
            // branch. The marker case also swaps in the "nothing" image and message on the no-size
            // view.
            if (spu.sizeSuggestion.suggestionSize != null && !spu.sizeSuggestion.suggestionSize.equals("没有合适的尺码")) {
                // The flag is set before updateSizeViews so the suggestion layout, not the no-size
                // view, is chosen.
                hasSizeSuggestion = true;
                updateSizeViews();
                // A failure while drawing the chart is printed and ignored, so the size text below
                // is still filled in.
                try {
                    mSizeChartView.setSizeSuggestion(spu.sizeSuggestion);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTxtSuggestionSize.setText(spu.sizeSuggestion.suggestionSize);
                mTxtSuitSize.setText(spu.sizeSuggestion.suggestionSize);
                String suggestion = spu.sizeSuggestion.suggestion;
                // Turns bold markup into colored spans, so highlighted words render in #2c2b2e
                // instead of bold.
                suggestion = suggestion.replace("<b>", "<font color=\"#2c2b2e\">");
                suggestion = suggestion.replace("</b>", "</font>");
                // From Android N the flag-taking overload is used. Older versions fall back to the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Spanned spanned = Html.fromHtml(suggestion, Html.FROM_HTML_MODE_LEGACY);
                    mTxtSuggestionTips.setText(spanned);
                } else {
                    mTxtSuggestionTips.setText(Html.fromHtml(suggestion));
                }
            } else {
                ((ImageView) noSizeView.findViewById(R.id.no_size_view_image)).setImageResource(R.drawable.ic_detail_nothing);
                ((TextView) noSizeView.findViewById(R.id.no_size_view_text)).setText("这件衣服没有合适你的尺码哦～\n换件美衣试试吧！");
                updateSizeViews();
            }
        } else {
            updateSizeViews();
        }
        // The size chart group is made visible on every path, including when there is no
        // suggestion.
        mGrpSizeChart.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.image_size_recommend_info)
    void onImageSizeRecommendInfoClick() {
        startFragment(new Intent(getContext(), SizeRecommendFragment.class));
    }

    @Override
    public void onSizeSuggestionEmpty() {
        updateSizeViews();
    }

    @Override
    public void onSizeChartShown() {
        // Marks the chart as unlocked before redrawing, so updateSizeViews hides the unlock
        // button.
        sizeRecommendEnabled = true;
        updateSizeViews();
    }

    @Override
    public void onSizeRecommendError() {
        updateSizeViews();
    }

    private void bindCollocation(Collocation collocation) {
        collocationAdapter.updateCollocation(collocation);
    }

    private void openCollocationOwner(Collocation collocation) {
        Navigator.openCollocation(activity, collocation.id);
    }

    public Interactor getSubscription() {
        return subscription;
    }

    @Override
    public void hideCollocations() {
        viewpagerCollocationRecommend.setVisibility(View.GONE);
    }

    @Override
    public void showCollocations(List<Collocation> collocations) {
        this.collocations = collocations;
        // An empty list is stored but leaves the carousel hidden.
        if (collocations.size() != 0) {
            showCollocationRecommend();
        }
    }

    @Override
    public void onFollowFailed(Collocation collocation) {
        Logger.log("onFollowFailed");
        // Inverts the owner's followed flag and rebinds that card, so the card shows the opposite
        // of the flag it held when this was called.
        collocation.owner_info.setFollowed(!collocation.owner_info.isFollowed());
        collocationAdapter.updateCollocation(collocation);
    }

    private void showCollocationRecommend() {
        // Recommendations may not have been loaded yet
        if (collocations == null) {
            return;
        }
        layoutCollocationRecommend.setVisibility(View.VISIBLE);
        viewpagerCollocationRecommend.setVisibility(View.VISIBLE);
        // The count label joins the list size between two fixed characters, so five items give
        // 共5套.
        textRecommendCount.setText("共" + collocations.size() + "套");
        // The adapter receives the same list instance this fragment holds.
        collocationAdapter.setCollocations(this.collocations);
    }

    @OnClick(R.id.button_suggestion_size)
    void onButtonSuggestionSizeClicked() {
        if (mGrpSizeChart.getVisibility() == View.VISIBLE) {
            // Scrolls only when the chart group is already visible, and uses its Y position inside
            // the scroll content.
            mScrollView.smoothScrollTo(0, (int) mGrpSizeChart.getY());
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter first so no callback reaches views that are being torn down. Each
        // request in cancelableRequests is then cancelled.
        skuPresenter.detachView();
        for (Interactor subscription : cancelableRequests) {
            subscription.cancel();
        }
        clothImages.removeOnPageChangeListener(pageChangeListener);
        // Passing null unregisters the listener from the scroll view.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        super.onDestroyView();
    }

    @OnClick(R.id.header_layout)
    public void clickBtnCollocationPrefs(View v) {
        // The tracked label is "bottom" only for the show-size button. The header icon and the
        // size row are both labelled "top".
        if (v.getId() == R.id.show_size_button) {
            trackEvent("unlock", "label", "bottom");
        } else {
            trackEvent("unlock", "label", "top");
        }
        // If the "body_skip" preference is set, an unlock dialog offers model creation. Otherwise
        // the body-fit parameters screen opens directly.
        if (DisplayUtils.getBooleanPref(context, "body_skip")) {
            showUnlockDialog();
        } else {
            Intent intent = new Intent(context, BodyFitParamsFragment.class);
            startFragment(intent);
        }
    }

    private void showUnlockDialog() {
        // The dialog and its listeners are built once and reused on later calls.
        if (createModelDialog == null) {
            createModelDialog = CreateMedelDialog.newInstance(R.string.create_unlock_dialog_title, R.string.refuse);
            createModelDialog.setCreateMedelListener(v -> {
                createModelDialog.dismiss();
                Intent intent = new Intent(getActivity(), BodyBasicActivity.class);
                // The body screen is told through this extra to start initial body setup.
                intent.putExtra("Extra.INIT_BODY", true);
                startActivity(intent);
            });
            createModelDialog.setSkipListener(v -> createModelDialog.dismiss());
        }
        createModelDialog.setCancelable(true);
        showDialog(createModelDialog, 1);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Every resume after the first reloads the detail, so changes made on other screens show
        // up.
        if (!firstResume) {
            loadData();
        }
        firstResume = false;
    }

    @Override
    public void onPauseView() {
        super.onPauseView();
    }

    @OnClick(R.id.shop_layout)
    void onClickShop() {
        CollocationSku collocationSku = skuPresenter.getSku();
        // Does nothing until the sku has loaded.
        if (collocationSku != null) {
            Analytics.trackClick("detail_brand");
            PageNavigator.openBrand(activity, collocationSku.shop.getShopowner(), false);
        }
    }


    @OnClick(R.id.btn_add_shop_cart)
    void onClickAddShopCar() {
        CollocationSku collocationSku = skuPresenter.getSku();
        // Needs the detail, its spu and the sku all loaded before buying. A Taobao launch failure
        // is only printed.
        if (skuPresenter.getSkuDetail() == null || skuPresenter.getSkuDetail().spu == null || collocationSku == null) {
            return;
        }
        trackEvent("buy", "label", String.valueOf(collocationSkuId));
        if (skuPresenter.getSkuDetail() != null) {
            try {
                AppInitializer.buyOnTaobao(activity, collocationSku.spu_taobao_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.layout_size)
    void onClickSize() {
        if (sizeRecommendEnabled) {
            // Posting delays the scroll until pending layout has run. Subtracting the title height
            // lands the chart just below the overlay title.
            mScrollView.post(() -> {
                mScrollView.smoothScrollTo(0,
                        mGrpSizeChart.getTop() - scrollTitle.getHeight());
            });
        } else {
            // While size recommendation is locked, tapping the size row starts the unlock flow
            // instead.
            clickBtnCollocationPrefs(layoutSize);
        }
    }

    @OnClick(R.id.btn_diy)
    void onDiyClick() {
        trackEvent("zijida");
        Navigator.openDiy(activity, collocationSkuId);
    }

    public String getPageName() {
        return "detail";
    }

    @Override
    public void trackPageView() {
        // Logs the "detail" page with the sku id as its label.
        Analytics.trackPage(getPageName(), String.valueOf(collocationSkuId));
    }


    @Override
    public void onCollocationSave(Collocation collocation) {
        skuPresenter.saveCollocation(collocation);
    }

    @Override
    public void onCollocationOpen(Collocation collocation) {
        openCollocationOwner(collocation);
    }

    /**
     * Looks up the card's index by id. An id that isn't found leaves the position at 0. Tapping
     * the card already centred opens it, and tapping any other card only scrolls the carousel
     * there. For example, if the current item is 2 and the tapped id sits at index 2, the
     * collocation opens.
     */
    @Override
    public void onCollocationSelected(int collocationId) {
        List<Collocation> collocations = collocationAdapter.getCollocations();
        int position = 0;
        for (int i = 0; i < collocations.size(); i++) {
            Collocation collocation = collocations.get(i);
            if (collocation.id == collocationId) {
                position = i;
                break;
            }
        }
        if (position == viewpagerCollocationRecommend.getCurrentItem()) {
            Navigator.openCollocation(activity, collocationId);
        } else {
            viewpagerCollocationRecommend.setCurrentItem(position);
        }
    }

    @Override
    public void onCollocationFollowToggle(Collocation collocation) {
        // Chooses the request from the current flag: followed owners are unfollowed, others are
        // followed.
        if (collocation.owner_info.isFollowed()) {
            skuPresenter.unfollowOwner(collocation);
        } else {
            skuPresenter.followOwner(collocation);
        }
    }

    @Override
    public void onOwnerClick(Collocation collocation) {
        // Owner type "1" opens a brand page and "2" opens a designer page. Any other type does
        // nothing.
        if (collocation.owner_info.getType().equals("1")) {
            Analytics.trackClick("detail_pinpai");
            PageNavigator.openBrand(activity, collocation.owner_info.getId(), false);
        } else if (collocation.owner_info.getType().equals("2")) {
            Analytics.trackClick("detail_daren");
            Navigator.openDesigner(activity, collocation.owner_info.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent event) {
        Follow follow = event.getFollow();
        List<Collocation> collocations1 = collocationAdapter.getCollocations();
        for (Collocation collocation : collocations1) {
            OwnerInfo owner_info = collocation.owner_info;
            if (owner_info.getType().equals(follow.getFollowType())
                    && owner_info.getId() == follow.getFollowId()) {
                owner_info.setFollowed(follow.isFollow());
            }
        }
        collocationAdapter.notifyDataSetChanged();
    }
}
