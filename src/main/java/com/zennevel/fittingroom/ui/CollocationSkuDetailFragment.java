/*
 * Shows the detail screen for one collocation SKU, whose id comes from the fragment arguments. The
 * screen has a pager of outfit images built per collocation, price and shop info, a size
 * suggestion, related SKUs, and side panels for changing hairstyle, hair color and shoes.
 * onViewCreated loads the user body and then runs init(), which wires the views and listeners.
 * loadDataDelay(), which runs again on every resume except the first and on three event-bus
 * events, starts the interactors whose callbacks fill the views. mCurPosition, kept in step by the
 * page listener, picks which collocation the favorite, share, zoom and shoe interactors act on,
 * while hasFitParams and hasSize come from separate loads and are combined by
 * refreshChatVisibility.
 */
package com.zennevel.fittingroom.ui;

import android.animation.AnimatorInflater;
import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.piasy.rxscreenshotdetector.RxScreenshotDetector;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.NewFaceApplied;
import com.zennevel.fittingroom.data.event.UserBodyChanged;
import com.zennevel.fittingroom.data.internal.HttpErrorAction1;
import com.zennevel.fittingroom.data.internal.model.HttpErrorModel;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetAssociatedCollocationSpu;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetRelatedCollocationIds;
import com.zennevel.fittingroom.domain.interactor.collocation.GetRelatedCollocationSkus;
import com.zennevel.fittingroom.domain.interactor.collocation.PickCollocationDecor;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetUserFitParams;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateUserFitParams;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostBpInteractor;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;
import com.zennevel.fittingroom.domain.interactor.userbody.SaveUserBody;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDecor;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;
import com.zennevel.fittingroom.event.OnFaceRebuildingCompleteEvent;
import com.zennevel.fittingroom.interactor.GetCollocationShoeByCategory;
import com.zennevel.fittingroom.interactor.GetSameSpuCollocationShoe;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragment;
import com.zennevel.fittingroom.ui.bodymeasure.UserBodyActivity;
import com.zennevel.fittingroom.ui.mine.ShopCartActivity;
import com.zennevel.fittingroom.util.AlibabaSdkUtils;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.DisplayImage;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.ScreenUtils;
import com.zennevel.fittingroom.util.Sensors;
import com.zennevel.fittingroom.view.SwipeView;
import com.zennevel.fittingroom.widget.CreateMedelDialog;
import com.zennevel.fittingroom.widget.HeadImagesView;
import com.zennevel.fittingroom.widget.ShoeCatesView;
import com.zennevel.fittingroom.widget.ShoeItemsView;
import com.zennevel.fittingroom.widget.SizeChartView;
import com.zennevel.fittingroom.widget.SkusGridView;
import com.zennevel.fittingroom.widget.VerticalTabWidget;
import com.zennevel.fittingroom.widget.collocation.FittingReportView;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment behind the collocation SKU detail screen; it reacts to button clicks, pager page
 * changes, scroll changes, event-bus events and resume/pause, and it implements the popup dismiss
 * callback with an empty body.
 */
public class CollocationSkuDetailFragment extends AppBaseFragment implements
        PopupWindow.OnDismissListener {
    /**
     * Argument key; onCreate reads it with getInt, so a missing argument gives SKU id 0.
     */
    public static final String EXTRA_COLLOCATION_SKU_ID = "EXTRA_COLLOCATION_SKU_ID";
    /**
     * Preference mark key checked and set by handleFirstEntry, so the wardrobe hint layer appears
     * only once per install.
     */
    public static final String IS_FIRST_ENTRY = "detail_first_entry";
    /**
     * Template interactor; the adapter gives it to each page holder, which clones it, so each page
     * loads its own collocation id.
     */
    @Inject
    GetCollocationImage getCollocationImage;
    /**
     * Template bitmap synthesizer; setSynthesizeBitmap flags its config as detail mode before
     * holders clone it, and onDestroyView cancels this template.
     */
    @Inject
    SynthesizeBitmap synthesizeBitmap;
    @Inject
    GetCollocationSku getCollocationSku;
    @Inject
    GetCollocationShoeByCategory getCollocationShoeByCategory;
    /**
     * Receives the current collocation id from updateCollocationId and the shoe factory, and the
     * chosen decor from the shoe panels.
     */
    @Inject
    PickCollocationDecor pickCollocationDecor;
    @Inject
    GetRelatedCollocationSkus getRelatedCollocationSkus;
    /**
     * Add and remove interactors for the favorite toggle; addToWardrobe picks one by the new
     * favorite state.
     */
    @Inject
    AddFavoriteCollocation addFavoriteCollocationSku;
    @Inject
    RemoveFavoriteCollocation removeFavoriteCollocationSku;
    @Inject
    GetRelatedCollocationIds getRelatedCollocationIds;
    @Inject
    GetAssociatedCollocationSpu getAssociatedCollocationSpu;
    @Inject
    GetHairColors getHairColors;
    @Inject
    GetHairStyles getHairStyles;
    @Inject
    GetSameSpuCollocationShoe getSameSpuCollocationShoe;
    @Inject
    GetUserBody getUserBody;
    @Inject
    GetUserFitParams getUserFitParams;
    @Inject
    SaveUserBody saveUserBody;
    @Inject
    UpdateUserFitParams updateUserFitParams;

    @Inject
    OutfitPostBpInteractor outfitPostBpInteractor;

    @BindView(R.id.one_screen)
    LinearLayout oneScreen;

    @BindView(R.id.show_size_button)
    View showSizeButton;

    /**
     * Pager of outfit images, one page per related collocation id, backed by
     * CollocationImageAdapter.
     */
    @BindView(R.id.cloth_image)
    ViewPager clothImages;
    @BindView(R.id.flow_indicator)
    CircleIndicator clothImageIndicator;
    @BindView(R.id.inner_sku_info)
    LinearLayout innerSkuInfo;
    @BindView(R.id.txt_sku_name)
    TextView txtSkuName;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_src_price)
    TextView txtSrcPrice;
    @BindView(R.id.txt_sales_solid)
    TextView txtSalesSolid;
    @BindView(R.id.image_add_to_cart)
    ImageView imageAddToCart;
    /**
     * Scrolled sideways when a hair or shoe panel opens and shrunk back when the cover is tapped.
     */
    @BindView(R.id.swipe_view)
    SwipeView mSwipeView;

    @BindView(R.id.th_hairstyle)
    TabHost mTabHostHairstyle;
    @BindView(R.id.th_shoe)
    TabHost mTabHostShoe;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabContent;
    @BindView(android.R.id.tabs)
    VerticalTabWidget tabs;

    /**
     * Menu toggle whose checked state is saved as the "sku_detail_menu" mark, so init can restore
     * it on the next visit.
     */
    @BindView(R.id.tgl_menu)
    ToggleButton mTglMenu;
    @BindView(R.id.collocation_skus_view)
    SkusGridView mSkusView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.grp_size_chart)
    View mGrpSizeChart;
    @BindView(R.id.size_chart_view)
    SizeChartView mSizeChartView;
    @BindView(R.id.grp_menu)
    View mGrpMenu;
    @BindView(R.id.suggestion_size)
    TextView mTxtSuggestionSize;
    /**
     * Its height is set in init to the screen height minus the status bar and title bar, and the
     * onScrollChangedListener derives fullScrollY from it.
     */
    @BindView(R.id.grp_overview)
    ViewGroup mGrpOverview;
    @BindView(R.id.floating_bar)
    ViewGroup mFloatingBar;
    @BindView(R.id.txt_suit_size)
    TextView mTxtSuitSize;
    /**
     * Transparent cover that is clickable only while a side panel is open; tapping it closes the
     * panel.
     */
    @BindView(R.id.cover)
    View mViewCover;
    @BindView(R.id.grp_collocation_detail)
    View mGrpCollocationDetail;
    @BindView(R.id.txt_suggestion_tips)
    TextView mTxtSuggestionTips;

    @BindView(R.id.btn_collocation_prefs)
    ImageView btnCollocationPrefs;

    @BindView(R.id.fitting_report_view)
    FittingReportView fittingReportView;

    @BindView(R.id.back)
    ImageButton back;

    @BindView(R.id.title)
    View title;
    @BindView(R.id.scroll_title)
    View scrollTitle;
    @BindView(R.id.button_share)
    View shareButton;
    @BindView(R.id.lbl_size_suggestion)
    TextView lblSizeSuggestion;
    @BindView(R.id.btn_view_sku_detail)
    TextView btnViewSkuDetail;
    @BindView(R.id.btn_enter_shop_cart)
    ImageView btnEnterShop;
    @BindView(R.id.btn_add_shop_cart)
    TextView btnAddShopCart;
    /**
     * Favorite toggle; its icon follows isFavorite of the collocation on the current page, and it
     * is disabled while a favorite request is running.
     */
    @BindView(R.id.add_to_wardrobe)
    ImageButton addToWardrobe;
    @BindView(R.id.add_to_wardrobe_hint)
    TextView addToWardrobeHint;
    @BindView(R.id.hint_layer)
    LinearLayout hintLayer;
    @BindView(R.id.shop_layout)
    LinearLayout shopLayout;
    @BindView(R.id.text_category)
    TextView category;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.size)
    LinearLayout sizeLinearLayout;
    @BindView(R.id.shop_image)
    RoundedImageView shopImage;
    @BindView(R.id.no_size_view)
    View noSizeView;
    @BindView(R.id.size_view)
    LinearLayout sizeView;
    @BindView(R.id.btn_set_shoes)
    FrameLayout btnSetShoes;
    @BindView(R.id.btn_set_hairstyle)
    FrameLayout btnSetHairstyle;
    /**
     * True while a hair or shoe side panel is open; the scroll listener then hides the share
     * buttons when the view scrolls back into the top region.
     */
    private boolean isSideBarShow;
    private View rootView;
    private UserBody userBody;
    private CollocationImageAdapter mAdapter;
    private CollocationSpu mCollocationSpu;
    /**
     * SKU id from the arguments; every request in loadDataDelay is keyed by it.
     */
    private int mCollocationSkuId;
    /**
     * Index into the adapter's id list and key into its holder cache; only onPageSelected changes
     * it, so it starts at page 0.
     */
    private int mCurPosition = 0;
    /**
     * Makes the first onResumeView skip loadDataDelay; later resumes reload the data.
     */
    private boolean isFirst = true;
    /**
     * Scroll distance over which the top bar fades from clear to opaque white; it stays 0 until
     * the onScrollChangedListener computes it.
     */
    int fullScrollY;

    /**
     * One-shot flag: fullScrollY is computed the first time the scroll passes 100 px, and then
     * this flag turns false.
     */
    private boolean scrolled = true;


    private boolean isFavorite = false;

    @Override
    protected int getTitleResId() {
        return R.string.title_collocation_sku_detail;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_sku_detail2;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        userComponent.inject(this);
    }

    @Override
    public boolean isRoundButtonBackEnabled() {
        return false;
    }

    /**
     * Points the four collocation-scoped interactors at one id; it is called on page selection and
     * after the related ids load, so shoe, decor and image requests follow the visible page.
     */
    private void updateCollocationId(int collocationId) {
        pickCollocationDecor.setCollocationId(collocationId);
        getCollocationShoeByCategory.setCollocationId(collocationId);
        getSameSpuCollocationShoe.setCollocationId(collocationId);
        getCollocationImage.setCollocationId(collocationId);
    }

    /**
     * Both flags are only ever set to true, by the fit-params and SPU callbacks in loadDataDelay;
     * either callback may arrive first, so each one calls refreshChatVisibility with whatever the
     * other has set so far.
     */
    private boolean hasFitParams = false;
    private boolean hasSize = false;

    /**
     * Switches between three layouts: no fit params shows only the unlock button; fit params with
     * a size shows the size group and prefs button; fit params without a size shows the no-size
     * view and also hides the fitting report. Example: hasFitParams=true, hasSize=false gives
     * noSizeView VISIBLE and sizeView, prefs button and report GONE.
     */
    private void refreshChatVisibility() {
        if (hasFitParams) {
            showSizeButton.setVisibility(View.GONE);
            if (hasSize) {
                noSizeView.setVisibility(View.GONE);
                mTxtSuitSize.setVisibility(View.VISIBLE);
                sizeView.setVisibility(View.VISIBLE);
                btnCollocationPrefs.setVisibility(View.VISIBLE);
                sizeLinearLayout.setVisibility(View.VISIBLE);
            } else {
                noSizeView.setVisibility(View.VISIBLE);
                sizeView.setVisibility(View.GONE);
                btnCollocationPrefs.setVisibility(View.GONE);
                mTxtSuitSize.setVisibility(View.GONE);
                sizeLinearLayout.setVisibility(View.GONE);
                fittingReportView.setVisibility(View.GONE);
            }
        } else {
            sizeLinearLayout.setVisibility(View.GONE);
            showSizeButton.setVisibility(View.VISIBLE);
            sizeView.setVisibility(View.GONE);
            btnCollocationPrefs.setVisibility(View.GONE);
            noSizeView.setVisibility(View.GONE);
            mTxtSuitSize.setVisibility(View.GONE);
        }

    }

    /**
     * Butter Knife calls this whenever the toggle changes; the mark it sets or clears is what init
     * reads on later visits.
     */
    @OnCheckedChanged(R.id.tgl_menu)
    void onMenuCheckedChanged(boolean checked) {
        if (checked) {
            CommonUtils.mark(mBaseActivity, "sku_detail_menu");
            mGrpMenu.setVisibility(View.VISIBLE);
        } else {
            CommonUtils.unMark(mBaseActivity, "sku_detail_menu");
            mGrpMenu.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_add_shop_cart)
    void onAddToShopCartClicked() {
        // The suggested size is read inside try, so a null mCollocationSpu, sizeSuggestion or
        // field gives "unknown" instead of throwing.
        String suggestionSize;
        try {
            suggestionSize = mCollocationSpu.sizeSuggestion.suggestionSize;
        } catch (Exception e) {
            suggestionSize = "unknown";
            e.printStackTrace();
        }
        // Tracking and the cart call both need the loaded SPU, so taps before the SPU request
        // returns do nothing past this point.
        if (mCollocationSpu != null) {
            Sensors.trackEvent("detail", "buy",
                    "sku_taobao_id", String.valueOf(mCollocationSpu.spu.id),
                    "size", suggestionSize);
            AlibabaSdkUtils.add2ShopCart(mBaseActivity, mCollocationSpu.spu.id);
        }
    }

    @OnClick(R.id.button_share)
    void onShareClick() {
        // The share window opens even before the SPU loads; only the tracking event needs the SPU
        // id.
        showShareWindow();
        if (mCollocationSpu != null) {
            Sensors.trackEvent("detail", "share",
                    "sku_taobao_id", String.valueOf(mCollocationSpu.spu.id));
        }
    }
    @OnClick(R.id.back)
    void onButtonBack() {
        sendKeyBackEvent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; the fragment is expected to be created with
        // EXTRA_COLLOCATION_SKU_ID set.
        mCollocationSkuId = getArguments().getInt(EXTRA_COLLOCATION_SKU_ID);
        tabWidgetPadding = getResources().getDimensionPixelOffset(R.dimen.gap_small);
        // Clears the screenshot guard so the first resume starts detection.
        isDetectingScreenShot = false;
    }

    private int tabWidgetPadding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // The adapter gets the injected interactors as templates that each page holder clones.
        mAdapter = new CollocationImageAdapter(mBaseActivity)
                .setGetCollocationImage(getCollocationImage)
                .setSynthesizeBitmap(synthesizeBitmap);
        // init runs only after the user body arrives, because it passes the body's decor to the
        // hair interactors.
        getUserBody.execute(userBody -> {
            this.userBody = userBody;
            init();
        });

        final View contentView = getActivity().findViewById(android.R.id.content);
        // The first screen gets at least the height of the activity content area as measured at
        // this moment.
        view.findViewById(R.id.one_screen).setMinimumHeight(contentView.getHeight());
    }


    /**
     * Shows the wardrobe hint layer once, tracked by the IS_FIRST_ENTRY mark, and closes it on
     * tap. Placement is posted to the icon's queue so that the button has been laid out. The hint
     * sits 166 dp left of and 37 dp above the button: at density 3, a button at x=600 px puts the
     * hint at x=600−498=102 px.
     */
    final void handleFirstEntry(ImageView icon) {
        if (!CommonUtils.isMarked(getContext(), IS_FIRST_ENTRY)) {
            CommonUtils.mark(getContext(), IS_FIRST_ENTRY);
            final View hintLayer = rootView.findViewById(R.id.hint_layer);
            hintLayer.setVisibility(View.VISIBLE);
            hintLayer.setOnClickListener(v -> hintLayer.setVisibility(View.GONE));
            icon.post(() -> {
                View btn = rootView.findViewById(R.id.add_to_wardrobe_ll);
                float x = (btn.getX() - ScreenUtils.dpToPx(getContext(), 166));
                float y = (btn.getY() - ScreenUtils.dpToPx(getContext(), 37));
                View hints = rootView.findViewById(R.id.add_to_wardrobe_hint);
                hints.setX(x);
                hints.setY(y);
                hints.requestLayout();
            });
        }
    }


    /**
     * Toast with a custom layout, centered, built on the application context so it does not hold
     * this fragment's activity.
     */
    private void showSaveToast() {
        Toast toast = new Toast(BaseApplicationLike.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(View.inflate(BaseApplicationLike.getInstance(), R.layout.save_xingxiangce_success, null));
        toast.show();
    }

    @OnClick(R.id.add_to_wardrobe)
    void addToWardrobe() {
        // The holder for the current page exists only after the pager has created it, and
        // holder.collocation is set only once its first image is ready, so earlier taps are
        // ignored.
        CollocationImageAdapter.BaseViewHolder baseViewHolder = mAdapter.cache.get(mCurPosition);
        if (baseViewHolder != null && baseViewHolder.collocation != null) {
            // Flips the state right away and updates the icon, then sends the request; the button
            // stays disabled until a result arrives, so the state can't be flipped twice during
            // one request.
            addToWardrobe.setEnabled(false);
            Collocation collocation = baseViewHolder.collocation;
            collocation.isFavorite = !collocation.isFavorite;
            refreshFavState();
            if (collocation.isFavorite && mCollocationSpu != null) {
                Sensors.trackEvent("detail", "like",
                        "sku_taobao_id", String.valueOf(mCollocationSpu.spu.id));
            }

            (collocation.isFavorite ? addFavoriteCollocationSku.setCollocationId(getCurCollocationId()) :
                    removeFavoriteCollocationSku.setCollocationId(getCurCollocationId()))
                    .getObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .ignoreElements()
                    .subscribe(() -> {
                        // unbinder is non-null only while the views are bound, so the callbacks
                        // don't touch views after the view is destroyed.
                        if (unbinder != null) {
                            addToWardrobe.setEnabled(true);
                        }
                        // The toast appears only when a favorite is added, not when one is
                        // removed.
                        if (collocation.isFavorite) {
                            showSaveToast();
                        }
                    }, throwable -> {
                        // On failure the flag is flipped back to the value before the tap, and the
                        // icon is redrawn if the views still exist.
                        collocation.isFavorite = !collocation.isFavorite;
                        if (unbinder != null) {
                            addToWardrobe.setEnabled(true);
                            refreshFavState();
                        }
                    });
        }
    }

    /**
     * Reads the current page's holder; if its collocation has not loaded yet, the icon is left
     * unchanged.
     */
    final void refreshFavState() {
        CollocationImageAdapter.BaseViewHolder holder = mAdapter.cache.get(mCurPosition);
        if (holder == null || holder.collocation == null) {
            return;
        }
        Collocation collocation = holder.collocation;
        if (collocation.isFavorite) {
            addToWardrobe.setImageResource(R.drawable.bt_detail_collect_selected);
        } else {
            addToWardrobe.setImageResource(R.drawable.bt_detail_collect_normal);
        }
    }

    private void init() {
        // Draws the original price with a strike-through line next to the discounted price.
        txtSrcPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The floating bar's children scale out when they disappear and scale in when they appear.
        LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(LayoutTransition.DISAPPEARING,
                AnimatorInflater.loadAnimator(mBaseActivity, R.animator.scale_up_out));
        transition.setAnimator(LayoutTransition.APPEARING,
                AnimatorInflater.loadAnimator(mBaseActivity, R.animator.scale_down_in));
        mFloatingBar.setLayoutTransition(transition);

        // Pushes the loaded body's decor into the hair interactors before any hair panel is built.
        onUserBodyChanged(userBody);

        ViewGroup.LayoutParams lpOverview = mGrpOverview.getLayoutParams();
        Point point = new Point();
        mBaseActivity.getWindowManager().getDefaultDisplay().getSize(point);
        // Example: a 1920 px tall display, a 72 px status bar and a 144 px title bar give the
        // overview a height of 1704 px.
        lpOverview.height = point.y - getStatusBarHeight() - getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        mGrpOverview.setLayoutParams(lpOverview);

        clothImages.setAdapter(mAdapter);
        clothImages.addOnPageChangeListener(onPageChangeListener);

        // On the very first visit the menu opens, and the check listener saves its mark. Later
        // visits restore the saved state and also set visibility directly, because setChecked to
        // the current value does not call the check listener.
        if (!CommonUtils.isMarked(mBaseActivity, "first_enter_sku_detail")) {
            CommonUtils.mark(mBaseActivity, "first_enter_sku_detail");
            mTglMenu.setChecked(true);
        } else {
            boolean isChecked = CommonUtils.isMarked(mBaseActivity, "sku_detail_menu");
            mTglMenu.setChecked(isChecked);
            mGrpMenu.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }

        // Tapping a related SKU opens another instance of this detail screen for that SKU.
        mSkusView.setOnSkuClickListener(associatedCollocationSkuId -> {
            Sensors.trackEvent("detail", "item");
            Navigator.toCollocationSkuDetail(mBaseActivity, associatedCollocationSkuId);
        });

        // setup() must run before addTab, since these TabHosts are not hosted by a TabActivity.
        mTabHostHairstyle.setup();
        mTabHostShoe.setup();

        int widthFloatingBar = getResources().getDimensionPixelOffset(R.dimen.w_floating_bar);
        int widthTabContent = getResources().getDimensionPixelOffset(R.dimen.w_vertical_tab_content);
        // The pivot is put at the far edge of the floating bar plus tab content width, so scaling
        // these views anchors on that edge.
        mTabHostHairstyle.setPivotX(widthFloatingBar + widthTabContent);
        mTabHostShoe.setPivotX(widthFloatingBar + widthTabContent);
        mFloatingBar.setPivotX(widthFloatingBar);

        mScrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Within the top region, the title stays hidden and the bar's white background
                // fades in with scroll. Example: fullScrollY=400 and scrollY=100 give r=0.25 and
                // an alpha of 63. Past that point the title and share buttons show.
                if (scrollY <= fullScrollY) {
                    if (title != null) {
                        title.setVisibility(View.GONE);
                    }
                    if (isSideBarShow) {
                        hideShareButton();
                    }
                    float r = (float) scrollY / fullScrollY;
                    float alpha = 255 * r;
                    scrollTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    title.setVisibility(View.VISIBLE);
                    showShareButton();
                }

            }
        });
    }

    // Once the user has scrolled, computes the scroll distance at which the title bar becomes opaque
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = () -> {
        // The 100 px threshold means the overview has been laid out before its height is read.
        // Example: an overview of 1704 px at density 3 gives (1704−570)/2 = 567.
        if (scrolled && mScrollView != null && mScrollView.getScrollY() > 100) {
            fullScrollY = (mGrpOverview.getHeight() - CommonUtils.dp2px(context, 190)) / 2;
            scrolled = false;
        }
    };
    /**
     * Guard against subscribing twice; it is cleared on error, on completion and in onPauseView.
     */
    private boolean isDetectingScreenShot = false;
    private Disposable screenShotDisposable = Disposables.empty();

    /**
     * Every screenshot detected while the fragment is resumed opens the share window for the
     * current collocation.
     */
    private void checkScreenShot() {
        if (!isDetectingScreenShot) {
            isDetectingScreenShot = true;
            screenShotDisposable = RxScreenshotDetector.start(mBaseActivity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> showShareWindow(), throwable -> {
                        isDetectingScreenShot = false;
                    }, () -> {
                        isDetectingScreenShot = false;
                    });
        }
    }

    private void showShareWindow() {
        // The share window needs a collocation id, so nothing happens until the related ids have
        // loaded.
        if (mAdapter.isCollocationIdsInit()) {
            Navigator.toShare(this, (int) (mAdapter.getItem(mCurPosition)));
        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            Sensors.trackEvent("detail", "collocation");
            // mCurPosition must be updated first, because getCurCollocationId and refreshFavState
            // both read it.
            mCurPosition = position;
            int collocationId = getCurCollocationId();
            updateCollocationId(collocationId);
            refreshFavState();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @OnClick(R.id.btn_view_sku_detail)
    void onButtonViewSkuDetailClicked() {
        if (mCollocationSpu != null) {
            Sensors.trackEvent("detail", "taobao",
                    "sku_taobao_id", String.valueOf(mCollocationSpu.spu.id));

            AlibabaSdkUtils.showItemDetailPage(mBaseActivity, mCollocationSpu.spu.id);
        }
    }

    @OnClick(R.id.btn_enter_shop_cart)
    void onEnterShopCartClicked() {
        startActivity(new Intent(mBaseActivity, ShopCartActivity.class));
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewFaceApplied event) {
        loadDataDelay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBodyChanged event) {
        loadDataDelay();
    }

    /**
     * Reached by tapping a page image; it opens the zoom screen for the collocation on the current
     * page.
     */
    void onButtonZoomOutClicked() {
        if (mAdapter.isCollocationIdsInit()) {
            Sensors.trackEvent("detail", "zoomin");
            if (mCurPosition != -1) {
                Navigator.toCollocationZoom(mBaseActivity, (int) (mAdapter.getItem(mCurPosition)));
            }
        }
    }

    /**
     * Pager adapter over the related collocation ids. Holders are cached by position and never
     * evicted, so a page's image view and its cloned interactors are reused each time the page is
     * recreated.
     */
    class CollocationImageAdapter extends PagerAdapter {
        private List<Integer> mCollocationIds;
        private Context mContext;
        private GetCollocationImage getCollocationImage;
        private SynthesizeBitmap synthesizeBitmap;

        /**
         * Position-keyed holder cache, also read by the favorite logic through mCurPosition.
         */
        SparseArray<BaseViewHolder> cache = new SparseArray<>();

        /**
         * Per-page state: the image view, the loaded collocation, and private clones of the image
         * and bitmap interactors, so pages loading at the same time don't overwrite each other's
         * id or config.
         */
        class BaseViewHolder {
            public ImageView imageView;
            public Collocation collocation;
            GetCollocationImage getCollocationImage;
            public SynthesizeBitmap synthesizeBitmap;
            /**
             * Two-stage image load: Glide first loads the collocation's first detail picture URL
             * into the view. When that resource is ready, the listener stores the collocation,
             * sizes the synthesizer to the view, and replaces the image with the synthesized
             * layered bitmap.
             */
            public Consumer<Collocation> onNext = new Consumer<Collocation>() {
                @Override
                public void accept(Collocation collocation) throws Exception {
                    Glide.with(mContext)
                            .load(collocation.detail == null || collocation.detail.pic_list_with_size == null || collocation.detail.pic_list_with_size.isEmpty() ? null : collocation.detail.pic_list_with_size.get(0).url)
                            .placeholder(R.drawable.ic_picture_placeholder)
                            .error(R.drawable.ic_image_load_error)
                            .listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    imageView.setBackgroundResource(R.drawable.bg_image_edge_shadow2);
                                    // The synthesized bitmap uses the collocation's background
                                    // color and is sized to the image view's current width and
                                    // height.
                                    BaseViewHolder.this.synthesizeBitmap.getConfig().setBackground(collocation.backgroundColor);
                                    // From this point the favorite toggle works for this page.
                                    BaseViewHolder.this.collocation = collocation;
                                    if (CollocationSkuDetailFragment.this.unbinder != null) {
                                        refreshFavState();
                                    }
                                    BaseViewHolder.this.synthesizeBitmap.getConfig().setWidth(imageView.getWidth()).setHeight(imageView.getHeight());
                                    Observable<Bitmap> synthesize = BaseViewHolder.this.synthesizeBitmap
                                            .setLayerImage(collocation.image)
                                            .getObservable();
                                    synthesize.subscribeOn(Schedulers.computation())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(bitmap -> {
                                                Glide.with(mContext).load(bitmap)
                                                        .placeholder(R.drawable.ic_picture_placeholder)
                                                        .error(R.drawable.ic_image_load_error)
                                                        .into(imageView);
                                                // The one-time mark is set before handleFirstEntry,
                                                // which then checks its own separate mark.
                                                if (!CommonUtils.isMarked(getContext(), "collocationsku_detail_first_entry")) {
                                                    CommonUtils.mark(getContext(), "collocationsku_detail_first_entry");

                                                    handleFirstEntry(imageView);
                                                }
                                            });

                                    // Returning true tells Glide the listener handled the result,
                                    // so Glide does not put the downloaded drawable into the view.
                                    return true;
                                }
                            })
                            .into(imageView);
                }
            };

            BaseViewHolder(ImageView iv, GetCollocationImage getCollocationImage,
                           SynthesizeBitmap synthesizeBitmap) {
                this.imageView = iv;
                // Cloning gives each page its own request state, separate from the adapter's
                // template instances.
                this.getCollocationImage = getCollocationImage.clone();
                this.synthesizeBitmap = synthesizeBitmap.clone();
            }
        }

        CollocationImageAdapter(Context context) {
            mContext = context;
        }

        CollocationImageAdapter setGetCollocationImage(GetCollocationImage getCollocationImage) {
            this.getCollocationImage = getCollocationImage;
            return this;
        }

        CollocationImageAdapter setSynthesizeBitmap(SynthesizeBitmap synthesizeBitmap) {
            this.synthesizeBitmap = synthesizeBitmap;
            // Detail mode is set on the shared template, which later holders clone.
            this.synthesizeBitmap.getConfig().setIsDetail(true);
            return this;
        }

        /**
         * Replaces the id list and notifies the pager. Because getItemPosition returns
         * POSITION_NONE, all pages are rebuilt and reload their images for the new ids.
         */
        void setCollocationIds(List<Integer> collocationIds) {
            mCollocationIds = collocationIds;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Reports 0 pages until the ids arrive, so the pager stays empty before then.
            return mCollocationIds == null ? 0 : mCollocationIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public boolean isCollocationIdsInit() {
            return this.mCollocationIds != null;
        }

        /**
         * Precondition: the ids have been set and position is in range. Callers check
         * isCollocationIdsInit first.
         */
        public Object getItem(int position) {
            return mCollocationIds.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The holder is created once per position; on later calls only the image request is
            // sent again, with the id currently at that position.
            BaseViewHolder item = cache.get(position);
            if (item == null) {
                ImageView iv = new AppCompatImageView(mContext);
                item = new BaseViewHolder(iv, getCollocationImage, synthesizeBitmap);
                // Tapping a page image opens the zoom view.
                iv.setOnClickListener(v -> onButtonZoomOutClicked());
                iv.setScaleType(ImageView.ScaleType.CENTER);
                iv.setImageResource(R.drawable.ic_picture_placeholder);
                cache.put(position, item);
            }
            item.getCollocationImage.
                    setCollocationId((int) (getItem(position))).execute(item.onNext);
            container.addView(item.imageView);

            return item.imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is detached; its holder stays in the cache for reuse.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged recreate every page, rather than keep pages
            // whose ids changed.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Inflates a tab indicator with an icon and label and no parent, ready for
     * TabSpec.setIndicator.
     */
    private View obtainIndicator(@StringRes int labelResId, @DrawableRes int iconResId) {
        View container = LayoutInflater.from(getContext()).inflate(R.layout.layout_detail_tab_indicator, null);
        ImageView imageIndicator = (ImageView) container.findViewById(R.id.image_indicator);
        TextView textIndicator = (TextView) container.findViewById(R.id.text_indicator);
        imageIndicator.setImageResource(iconResId);
        textIndicator.setText(labelResId);
        return container;
    }

    /**
     * Stores the body and updates both hair interactors with its decor; it runs from init and
     * after each saved hair change, so the panels show the current choice.
     */
    final void onUserBodyChanged(UserBody userBody) {
        this.userBody = userBody;
        getHairColors.setBodyDecor(userBody.getBodyDecor());
        getHairStyles.setBodyDecor(userBody.getBodyDecor());
    }

    void showShareButton() {
        shareButton.setVisibility(View.VISIBLE);
        addToWardrobe.setVisibility(View.VISIBLE);
    }

    void hideShareButton() {
        shareButton.setVisibility(View.GONE);
        addToWardrobe.setVisibility(View.GONE);
    }

    /**
     * Opens the hair panel. Its two tabs are built only the first time, while the TabHost has no
     * current view. The same factory creates both tab views and chooses hairstyle or hair color by
     * tag, and picking an item saves the changed body decor and then calls onUserBodyChanged.
     */
    @OnClick(R.id.btn_set_hairstyle)
    void onButtonSetHairstyleClicked() {
        Sensors.trackEvent("detail", "hairtab");
        onFloatingBarHidden();
        mTabHostHairstyle.setVisibility(View.VISIBLE);
        if (mTabHostHairstyle.getCurrentView() == null) {
            // Each tab switch loads the newly shown image list.
            mTabHostHairstyle.setOnTabChangedListener(tabId -> {
                ((HeadImagesView) mTabHostHairstyle.getCurrentView()).load();
            });

            TabHost.TabContentFactory factory = tag -> {
                // The anonymous subclass overrides doInject with an empty body; its data comes
                // from setInteractor below.
                HeadImagesView view = new HeadImagesView(getContext()) {
                    protected void doInject(HeadImagesView target) {
                    }
                };
                view.setPadding(ScreenUtils.dpToPx(getContext(), 6), view.getPaddingTop(),
                        view.getPaddingRight(), view.getPaddingBottom());
                if (tag.equals("hairstyle")) {
                    view.setInteractor(getHairStyles);
                    view.setDefaultItem(new HeadImage(HeadImage.Type.HAIR_STYLE, null, null,
                            userBody.getBodyDecor().getHairStyle()));
                    view.setOnItemClickListener(item -> saveUserBody.setUserBody(userBody.setBodyDecor(userBody.getBodyDecor().setHairStyle(item.getValue())))
                            .execute(this::onUserBodyChanged));
                } else {
                    view.setInteractor(getHairColors);
                    view.setDefaultItem(new HeadImage(HeadImage.Type.HAIR_COLOR, null, null,
                            userBody.getBodyDecor().getHairColor()));
                    view.setOnItemClickListener(item -> saveUserBody.setUserBody(userBody.setBodyDecor(userBody.getBodyDecor().setHairColor(item.getValue())))
                            .execute(this::onUserBodyChanged, throwable -> {
                            }));
                }
                view.setOrientation(LinearLayout.VERTICAL);

                return view;
            };

            mTabHostHairstyle.addTab(mTabHostHairstyle.newTabSpec("hairstyle")
                    .setIndicator(obtainIndicator(R.string.hairstyle, R.drawable.ic_menu_hairstyle))
                    .setContent(factory));
            mTabHostHairstyle.addTab(mTabHostHairstyle.newTabSpec("hair_color")
                    .setIndicator(obtainIndicator(R.string.hair_color, R.drawable.ic_menu_hair_color))
                    .setContent(factory));
        }
    }

    /**
     * Opens a side panel: it hides the floating bar and share buttons, slides the swipe view by
     * the h118 dimension, and arms the cover so that a tap closes both panels and restores the
     * bar.
     */
    private void onFloatingBarHidden() {
        hideShareButton();
        isSideBarShow = true;
        mFloatingBar.setVisibility(View.GONE);
        mViewCover.setClickable(true);
        mSwipeView.smoothScrollTo(getResources().getDimensionPixelOffset(R.dimen.h118), 0);
        mViewCover.setOnClickListener(v -> {
            isSideBarShow = false;
            showShareButton();
            mFloatingBar.setVisibility(View.VISIBLE);
            mViewCover.setClickable(false);
            mTabHostHairstyle.setVisibility(View.GONE);
            mTabHostShoe.setVisibility(View.GONE);
            mSwipeView.shrink();
        });
    }

    /**
     * Precondition: the ids are loaded and mCurPosition is in range; otherwise getItem throws.
     */
    private int getCurCollocationId() {
        return (int) (mAdapter.getItem(mCurPosition));
    }

    private ShoeCatesView getShoesCatesView(View root) {
        return (ShoeCatesView) root.findViewById(R.id.cates_list);
    }

    private ShoeItemsView getShoesItemsView(View root) {
        return (ShoeItemsView) root.findViewById(R.id.shoes_list);
    }

    /**
     * The shoe panel needs the related ids, because its factory reads the current collocation id.
     * The tabs are built once, with "" for all shoes and the localized label strings as the
     * category tags.
     */
    @OnClick(R.id.btn_set_shoes)
    void onButtonSetShoesClicked() {
        if (mAdapter.isCollocationIdsInit()) {
            Sensors.trackEvent("detail", "shoestab");
            onFloatingBarHidden();
            mTabHostShoe.setVisibility(View.VISIBLE);
            if (mTabHostShoe.getCurrentView() == null) {
                // A tab change sets the category to the tab id, clears the default selection,
                // reloads the category list, and hides the item list. The first addTab makes tab 0
                // current, which runs this listener for the first tab.
                mTabHostShoe.setOnTabChangedListener(tabId -> {
                    getCollocationShoeByCategory.setCategory(tabId);
                    getShoesCatesView(mTabHostShoe.getCurrentView()).setDefaultItem(null);
                    getShoesCatesView(mTabHostShoe.getCurrentView()).load();
                    mTabHostShoe.getCurrentView().findViewById(R.id.grp_shoes_list).setVisibility(View.INVISIBLE);
                });
                TabHost.TabContentFactory factory = tag -> {
                    View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.shoes_list, null);
                    ShoeCatesView shoesCatesView = this.getShoesCatesView(view);
                    // The back button leaves the same-SPU item list and returns to the category
                    // list.
                    view.findViewById(R.id.btn_back).setOnClickListener(v -> {
                        view.findViewById(R.id.grp_shoes_list).setVisibility(View.INVISIBLE);
                        shoesCatesView.setVisibility(View.VISIBLE);
                    });
                    // Checking a shoe in the category list applies it to the collocation; errors
                    // are only printed.
                    shoesCatesView.setOnCheckListener(collocationDecor -> {
                        pickCollocationDecor.setCollocationDecor(collocationDecor).execute(
                                aVoid -> {
                                },
                                Throwable::printStackTrace
                        );
                    });
                    // Tapping a category shoe shows the other shoes of the same SPU and preselects
                    // the chosen one once the list has loaded.
                    shoesCatesView.setOnItemClickListener(collocationShoe -> {
                        shoesCatesView.setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.grp_shoes_list).setVisibility(View.VISIBLE);
                        ShoeItemsView shoesItemsView = this.getShoesItemsView(view);
                        shoesItemsView.setOnItemClickListener(collocationShoe1 -> {
                            pickCollocationDecor.setCollocationDecor((CollocationDecor) collocationShoe1).execute(
                                    aVoid -> {
                                    },
                                    Throwable::printStackTrace
                            );

                        });
                        shoesItemsView.setOrientation(LinearLayout.VERTICAL);
                        getSameSpuCollocationShoe.setCollocationShoe((CollocationShoe) collocationShoe);
                        shoesItemsView.setInteractor(getSameSpuCollocationShoe);
                        shoesItemsView.setPostLoadAction(() -> shoesItemsView.setDefaultItem(getSameSpuCollocationShoe.getSelectCollocationShoe()));
                        shoesItemsView.load();
                    });
                    shoesCatesView.setOrientation(LinearLayout.VERTICAL);
                    shoesCatesView.setInteractor(getCollocationShoeByCategory);
                    shoesCatesView.setPostLoadAction(() -> {
                        shoesCatesView.setDefaultItem(getCollocationShoeByCategory.getSelectCollocationShoe());
                    });
                    // The interactors are pointed at the current collocation and this tab's
                    // category before its view is shown.
                    pickCollocationDecor.setCollocationId(getCurCollocationId());
                    getCollocationShoeByCategory.setCategory(tag);
                    getCollocationShoeByCategory.setCollocationId(getCurCollocationId());
                    return view;
                };

                mTabHostShoe.addTab(mTabHostShoe.newTabSpec("")
                        .setIndicator(obtainIndicator(R.string.shoe_all, R.drawable.ic_menu_shoe_all))
                        .setContent(factory));

                mTabHostShoe.addTab(mTabHostShoe.newTabSpec(getString(R.string.shoe_danxie))
                        .setIndicator(obtainIndicator(R.string.shoe_danxie, R.drawable.ic_menu_shoe_danxie))
                        .setContent(factory));

                mTabHostShoe.addTab(mTabHostShoe.newTabSpec(getString(R.string.shoe_liangxie))
                        .setIndicator(obtainIndicator(R.string.shoe_liangxie, R.drawable.ic_menu_shoe_liangxie))
                        .setContent(factory));

                mTabHostShoe.addTab(mTabHostShoe.newTabSpec(getString(R.string.shoe_xiuxianxie))
                        .setIndicator(obtainIndicator(R.string.shoe_xiuxianxie, R.drawable.ic_menu_shoe_xiuxianxie))
                        .setContent(factory));

                mTabHostShoe.addTab(mTabHostShoe.newTabSpec(getString(R.string.shoe_xuezi))
                        .setIndicator(obtainIndicator(R.string.shoe_xuezi, R.drawable.ic_menu_shoe_xuezi))
                        .setContent(factory));

            }
        }
    }

    //面部识别的update详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnFaceRebuildingCompleteEvent event) {
        loadDataDelay();
    }

    //一些数据从这里加载
    @Override
    protected void loadDataDelay() {
        // Runs only while the views are bound. Five independent requests start here, their
        // callbacks fill the views in whatever order they arrive, and the size and fit-param
        // results meet in refreshChatVisibility.
        if (unbinder != null) {
            getCollocationSku.setCollocationSkuId(mCollocationSkuId).execute(collocationSku -> {

                shopName.setText(collocationSku.shop.getName());
                if (collocationSku.category != null && !TextUtils.isEmpty(collocationSku.category.name)) {
                    category.setText(collocationSku.category.name);
                }
                DisplayImage.load(getContext(), shopImage, collocationSku.shop.getBanner_pic_url());

                // Stored for the shop click and for the cart button's SPU id.
                this.collocationSku = collocationSku;

                txtSkuName.setText(collocationSku.sku.name);
                txtPrice.setText(getResources().getString(R.string.format_price,
                        String.valueOf(collocationSku.sku.discountPrice)));
                txtSrcPrice.setText(getResources().getString(R.string.format_price,
                        String.valueOf(collocationSku.sku.price)));
                // The original price is hidden when it equals the discount price, for example 99
                // and 99.
                txtSrcPrice.setVisibility(collocationSku.sku.discountPrice == collocationSku.sku.price ?
                        View.INVISIBLE : View.VISIBLE);
                txtSalesSolid.setText(getResources().getString(R.string.format_sold_quantity,
                        collocationSku.sku.salesVolume));

            }, throwable -> {

            });


            // Success marks fit params as present and shows the report; the HTTP error path hides
            // the report and still refreshes the layout.
            getUserFitParams.execute(userFitParams -> {
                hasFitParams = true;
                refreshChatVisibility();
                fittingReportView.setVisibility(View.VISIBLE);
            }, new HttpErrorAction1() {
                @Override
                public void solveError(HttpErrorModel errorModel) {
                    fittingReportView.setVisibility(View.GONE);
                    refreshChatVisibility();
                }
            });

            getAssociatedCollocationSpu.setCollocationSkuId(mCollocationSkuId)
                    .execute(collocationSpu -> {
                        if (collocationSpu.sizeSuggestion != null) {
                            // A non-null suggestion that differs from the fixed no-size string
                            // counts as a real size, so hasSize becomes true.
                            if (collocationSpu.sizeSuggestion.suggestionSize != null
                                    && !collocationSpu.sizeSuggestion.suggestionSize.equals("没有合适的尺码")) {
                                hasSize = true;
                                refreshChatVisibility();
                                mSizeChartView.setSizeSuggestion(collocationSpu.sizeSuggestion);
                                mTxtSuggestionSize.setText(collocationSpu.sizeSuggestion.suggestionSize);
                                mTxtSuitSize.setText(collocationSpu.sizeSuggestion.suggestionSize);
                                fittingReportView.setFittingReports(collocationSpu.sizeSuggestion.reports);
                                // Bold tags become dark-colored font tags, so highlighted words
                                // render in that color rather than in bold.
                                String suggestion = collocationSpu.sizeSuggestion.suggestion.replace("<b>", "<font color=\"#2c2b2e\">").replace("</b>", "</font>");
                                // API 24 and later need the flags overload of Html.fromHtml.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    mTxtSuggestionTips.setText(Html.fromHtml(suggestion, Html.FROM_HTML_MODE_LEGACY));
                                } else {
                                    mTxtSuggestionTips.setText(Html.fromHtml(suggestion));
                                }
                            } else {
                                // When there is no suitable size, the no-size view gets its own
                                // image and text; hasSize keeps its earlier value.
                                ImageView imageView = (ImageView) noSizeView.findViewById(R.id.no_size_view_image);
                                imageView.setImageResource(R.drawable.ic_detail_nothing);
                                TextView textView = (TextView) noSizeView.findViewById(R.id.no_size_view_text);
                                textView.setText("这件衣服没有合适你的尺码哦～\n换件美衣试试吧！");
                                refreshChatVisibility();
                            }
                        } else {
                            refreshChatVisibility();
                        }
                        // The SPU is stored even without a size suggestion, which enables the buy
                        // and item-detail buttons.
                        mCollocationSpu = collocationSpu;
                        Sensors.trackEvent("detail", "read",
                                "label", mCollocationSpu.spu.id);
                        // Once the chart group is visible, the size label can scroll to it.
                        mGrpSizeChart.setVisibility(View.VISIBLE);
                    }, throwable -> {
                        refreshChatVisibility();
                        throwable.printStackTrace();
                    });

            getRelatedCollocationIds.setCollocationSkuId(mCollocationSkuId)
                    .execute(associatedCollocationSkuIds -> {
                        // Loads the pager first, then points the interactors at the current page
                        // (0 on the first load) and attaches the indicator now that the pager has
                        // pages.
                        mAdapter.setCollocationIds(
                                associatedCollocationSkuIds.getItems());
                        int collocationId = getCurCollocationId();
                        updateCollocationId(collocationId);
                        clothImageIndicator.setViewPager(clothImages);
                    }, throwable -> {

                    });

            getRelatedCollocationSkus.setCollocationSkuId(mCollocationSkuId)
                    .execute(collocationSkuBundle -> {
                        // An empty related-SKU list hides the whole section, and so does an error.
                        if (collocationSkuBundle.size() == 0) {
                            mGrpCollocationDetail.setVisibility(View.GONE);
                        } else {
                            mSkusView.setCollocationSkus(collocationSkuBundle);
                            mGrpCollocationDetail.setVisibility(View.VISIBLE);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        mGrpCollocationDetail.setVisibility(View.GONE);
                    });
        }
    }

    @Override
    public void onDismiss() {

    }

    @OnClick(R.id.lbl_size_suggestion)
    void onButtonSuggestionSizeClicked() {
        // The label scrolls to the size chart only after the SPU load has shown it.
        if (mGrpSizeChart.getVisibility() == View.VISIBLE) {
            mScrollView.smoothScrollTo(0, (int) mGrpSizeChart.getY());
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the running requests before the views go away, so their callbacks stop arriving.
        getCollocationSku.cancel();
        getCollocationImage.cancel();
        getCollocationShoeByCategory.cancel();
        synthesizeBitmap.cancel();
        getRelatedCollocationSkus.cancel();
        getRelatedCollocationIds.cancel();
        getAssociatedCollocationSpu.cancel();
        getHairColors.cancel();
        getHairStyles.cancel();
        getSameSpuCollocationShoe.cancel();
        getUserBody.cancel();
        getUserFitParams.cancel();

        // Removes the listeners added in init, because the tree observer and the pager can outlive
        // this view.
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        clothImages.removeOnPageChangeListener(onPageChangeListener);
        super.onDestroyView();
    }

    @OnClick({R.id.show_size_button, R.id.btn_collocation_prefs})
    public void clickBtnCollocationPrefs(View view) {
        if (view.getId() == R.id.show_size_button) {
            Sensors.trackEvent("detail", "unlock");
        }

        // With the "body_skip" mark set, the user is offered the create-model dialog; otherwise
        // the body fit params screen opens.
        if (CommonUtils.isMarked(mBaseActivity, "body_skip")) {
            showCreateMedelWindow();
        } else {
            startFragment(new Intent(mBaseActivity, BodyFitParamsFragment.class));
        }
    }


    /**
     * Created once, with listeners bound once, then reused.
     */
    private CreateMedelDialog createMedelDialog;

    private void showCreateMedelWindow() {
        if (createMedelDialog == null) {
            createMedelDialog = CreateMedelDialog.newInstance(R.string.create_unlock_dialog_title, R.string.refuse);
            createMedelDialog.setCreateMedelListener((v) -> {
                createMedelDialog.dismiss();
                Intent intent = new Intent(getActivity(), UserBodyActivity.class);
                // Asks the body screen to start in its initial setup mode.
                intent.putExtra("Extra.INIT_BODY", true);
                startActivity(intent);
            });
            createMedelDialog.setSkipListener(v -> createMedelDialog.dismiss());
        }
        createMedelDialog.setSkipVisibility(true);
        showDialog(createMedelDialog, 1);

    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Screenshot detection restarts on every resume, and data reloads on every resume except
        // the first.
        checkScreenShot();
        if (!isFirst) {
            loadDataDelay();
        }
        isFirst = false;
    }

    @Override
    public void onPauseView() {
        // Stops detection while the fragment is paused and clears the guard, so the next resume
        // subscribes again.
        if (screenShotDisposable != null && !screenShotDisposable.isDisposed()) {
            isDetectingScreenShot = false;
            screenShotDisposable.dispose();
        }
        super.onPauseView();
    }


    /**
     * Null until the first SKU response arrives; the shop and cart actions return early until
     * then.
     */
    private CollocationSku collocationSku;

    @OnClick(R.id.shop_layout)
    void onClickShop() {
        // Shop taps before the SKU loads are ignored.
        if (collocationSku == null) {
            return;
        }
        Sensors.trackEvent("detail", "brand",
                "brandid", "" + collocationSku.shop.getId());
        Navigator.toBrand(mBaseActivity, collocationSku.shop, false);
    }

    @OnClick(R.id.image_add_to_cart)
    void onClickAddShopCar() {
        String suggestionSize;
        // Same fallback as the other cart button: a missing suggestion is tracked as "unknown".
        try {
            suggestionSize = mCollocationSpu.sizeSuggestion.suggestionSize;
        } catch (Exception e) {
            suggestionSize = "unknown";
            e.printStackTrace();
        }
        // The tracked id comes from collocationSku here, and the cart call also uses
        // collocationSku.spu_taobao_id. It runs only once the SPU and SKU have loaded.
        if (mCollocationSpu != null && collocationSku != null) {
            Sensors.trackEvent("detail", "buy",
                    "sku_taobao_id", String.valueOf((collocationSku.spu_taobao_id)),
                    "size", suggestionSize);
            // The cart call is wrapped so that an exception thrown by the SDK is printed instead
            // of escaping the click handler.
            try {
                AlibabaSdkUtils.add2ShopCart(mBaseActivity, collocationSku.spu_taobao_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
