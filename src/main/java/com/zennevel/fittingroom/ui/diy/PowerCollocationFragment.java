/*
 * Drives an outfit try-on screen: a body image layered from the chosen clothing styles, a list of
 * those styles, three tabbed child pages, and save, buy, magic and full-screen controls. Selection
 * events become a list of style ids plus shoe, hair and glasses values, which are sent to
 * matchOutfitUseCase. Each result passes through applyOutfitCases and applyOutfitImage, which
 * rebuild the shared fields, save them to preferences, redraw the body image and buttons, and post
 * RefreshStylesEvent to redraw the list. Magic steps through alternative outfit cases, save
 * uploads an opaque render of the layers, and full-screen mode slides widgets away and back to
 * positions recorded after layout.
 */
package com.zennevel.fittingroom.ui.diy;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.image.ImageLoader;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.base.util.GsonUtils;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.ShoeOutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.SkuStyleUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.MatchOutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.ClothStyleUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.ShoeLinkUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.SaveCollocationUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitImageUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitImageRepoUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.LayerImageUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.BuyCollocationUseCase;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.util.StringUtils;
import com.zennevel.fittingroom.model.OutfitExtraValue;
import com.zennevel.fittingroom.ui.OutfitBuyFragment;
import com.zennevel.fittingroom.ui.OutfitCollocationFragment;
import com.zennevel.fittingroom.ui.TabHostFragment;
import com.zennevel.fittingroom.util.DensityUtil;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.ViewAnimator;
import com.zennevel.fittingroom.widget.IconToast;
import com.zennevel.fittingroom.widget.outfit.CommonOutfitDialog;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Event handlers, use-case callbacks and click handlers all share the fields below. A change made
 * by one path, such as applyOutfitImage clearing skuStyles, is seen by every later submission,
 * save and buy.
 */
public class PowerCollocationFragment extends TabHostFragment {
    /**
     * Argument keys checked by loadCollocation. A collocation id is tested before an outfit id, so
     * a bundle holding both loads by collocation.
     */
    public static final String ARG_COLLOCATION_ID = "collocation_id";
    public static final String ARG_OUTFIT_ID = "outfit_id";
    /**
     * Preference keys written by saveToPrefs and read by the two prefs loaders. PREF_SHOE_ID holds
     * the whole extraValue serialised as JSON, not only a shoe id.
     */
    private static final String PREF_POWER_COLLOCATION_SKU = "power_collocation_sku";
    private static final String PREF_SHOE_ID = "shoe_id";
    @BindView(R.id.btn_buy)
    AppCompatButton btnBuy;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;
    @BindView(R.id.btn_menu)
    ImageView btnMenu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_outfit_collocation)
    TextView outfitCollocation;
    @BindView(R.id.image_body)
    ImageView imageBody;
    @BindView(R.id.img_btn_menu)
    ImageView imgBtnMenu;
    @BindView(R.id.btn_magic)
    AppCompatButton btnMagic;
    @BindView(R.id.imgBtn_fullscreen)
    AppCompatImageButton imgBtnFullscreen;
    @BindView(R.id.exit_fullscreen)
    AppCompatImageButton exitFullScreen;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_main_go_back)
    RelativeLayout rlMainGoBack;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.rl_rdogp_rv)
    RelativeLayout rlRdogpRv;
    /**
     * Built in onCreateView around btnMenu and closed without animation in onFragmentPause.
     */
    FloatingActionMenu floatingMenu;
    @BindView(R.id.rbtn_clothes_has)
    AppCompatRadioButton rbtnClothesHas;
    @BindView(R.id.rbtn_freedom)
    AppCompatRadioButton rbtnFreedom;
    /**
     * Layer description of the latest outfit result, set only by applyOutfitImage. setBtnSave
     * renders this field, not layerImage.
     */
    LayerImage currentImage;
    @Inject
    ArticleListUseCase collocationUseCase;
    @Inject
    SaveCollocationUseCase saveCollocationUseCase;
    @Inject
    LayerImageUseCase layerImageUseCase;
    @Inject
    ShoeLinkUseCase shoeLinkUseCase;
    @Inject
    OutfitImageUseCase outfitImageUseCase;
    @Inject
    SkuStyleUseCase skuStyleUseCase;
    @Inject
    BuyCollocationUseCase buyCollocationUseCase;
    @Inject
    MatchOutfitUseCase matchOutfitUseCase;
    @Inject
    ShoeOutfitUseCase shoeOutfitUseCase;
    @Inject
    ClothStyleUseCase outfitCaseUseCase;
    @Inject
    OutfitUseCase collocationSkuUseCase;
    /**
     * Used by clickMagic to fetch the outfit image for one case string together with the current
     * shoe id.
     */
    @Inject
    OutfitImageRepoUseCase outfitImageRepoUseCase;
    @Inject
    ImageLoader imageLoaderHelper;

    @BindView(R.id.rbtn_collocation_bind)
    AppCompatRadioButton rbtnCollocationBind;
    /**
     * Null until a result carries a collocation id. While it is null, list taps can remove styles
     * and clickBuy builds its id list locally; otherwise clickBuy asks collocationUseCase for the
     * collocation's items. It also counts toward enabling buy and save in updateButtonState.
     */
    Integer collocationId;
    /**
     * Created lazily by showLoading and reused for every later show and hide.
     */
    Dialog loadingDialog;
    Bitmap bodyBitmap;
    /**
     * Set only on the default-outfit paths (no arguments, nothing selected, or a failed first
     * submission), from the returned image_info.
     */
    LayerImage layerImage;
    /**
     * True until the first load finishes or fails. submitSkuList uses it to fall back to the
     * default outfit image only when the very first submission fails.
     */
    Boolean firstLoad = true;


    /**
     * Slides the style panel rlRdogpRv to the right and brings it back, acting only while page 0
     * is shown. Observable.timer emits once and completes, so repeat(100) gives 100 steps about 2
     * ms apart, each moving 1.2% of the width. A 500 px panel moves 6 px per step, 600 px in
     * total, past its own width. An error snaps it back to firstX. Completion posts
     * BackToListEvent(1), whose handler here detaches this listener, and animates the panel back.
     */
    public View.OnClickListener fullScreenClickListener = view -> {
        if (viewPager.getCurrentItem() == 0) {
            final float firstX = rlRdogpRv.getX();
            Observable.timer(2, TimeUnit.MILLISECONDS).repeat(100)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) throws Exception {
                            rlRdogpRv.setX(rlRdogpRv.getX() + (float) (rlRdogpRv.getWidth() * 1.2 / 100));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            rlRdogpRv.setX(firstX);
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            eventBus.post(new BackToListEvent(1));
                            ViewAnimator.translate(rlRdogpRv, rlRdogpRv.getX(), firstX, false);
                        }
                    });
        }
    };
    /**
     * Set true by ClothTypeSelectedEvent and false by BackToListEvent. The radio listener
     * re-attaches fullScreenClickListener on tab changes only while this is true and the first
     * radio child is checked.
     */
    public Boolean clickEnabled = false;

    @Override
    protected int getTitleResId() {
        return R.string.title_power_collocation;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_power_collocation;
    }

    @Override
    protected int getTabLayoutRes() {
        return 0;
    }

    @Override
    protected boolean isTabEnabled() {
        return true;
    }

    /**
     * Three tab rows, each holding a title string resource, an int, a string key and the child
     * fragment class. The last two rows use the same title resource.
     */
    @Override
    protected Object[][] getTabConfigs() {
        return new Object[][]{
                {R.string.title_ziyouda, 0, "brands", FreeCollocationFragment.class},
                {R.string.title_chuandaji, 0, "garment_categories", DressCollocationsFragment.class},
                {R.string.title_chuandaji, 0, "garment", HadDressFragment.class}
        };
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return super.isSwipeBackEnabled();
    }

    @Override
    public void setUserVisible(boolean isVisible) {
        super.setUserVisible(isVisible);

    }

    /**
     * Hands this fragment's field objects to the children: skuStyleMap and extraValue to
     * FreeCollocationFragment, and skuStyles to HadDressFragment. DressCollocationsFragment
     * receives nothing.
     */
    @Override
    public void refreshFragments() {
        for (Fragment fragment : getFragments()) {
            if (fragment instanceof FreeCollocationFragment) {
                ((FreeCollocationFragment) fragment).setSkuStyleIdMap(skuStyleMap);
                ((FreeCollocationFragment) fragment).setOutfitExtraValue(extraValue);
            } else if (fragment instanceof HadDressFragment) {
                ((HadDressFragment) fragment).setSkuStyleList(skuStyles);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlParent.setBackgroundResource(R.drawable.bg);
        // Posted so it runs after layout, when getX and getY hold real positions. exitFullScreen
        // slides back to the values stored as tags, and fullScreen reads the exit button's tag, so
        // both rely on this block having run. Positions are boxed as Float and the margin as
        // Integer, matching the casts in those methods.
        view.post(() -> {
            imgBtnFullscreen.setTag(imgBtnFullscreen.getX());
            outfitCollocation.setTag(outfitCollocation.getX());
            float exitFullScreenBtnY = exitFullScreen.getY();
            for (View view1 : new View[]{btnSave, btnBuy, btnMagic}) {
                view1.setTag(view1.getY());
            }
            exitFullScreen.setTag(exitFullScreenBtnY);
            // Parks the exit button below the screen by 1.2 times its height. Its laid-out Y is
            // already kept in its tag.
            exitFullScreen.setY(BaseApplicationLike.screenHeight + exitFullScreen.getHeight() * 1.2f);
            viewPager.setTag(viewPager.getX());
            tabLayout.setTag(tabLayout.getX());
            recyclerView.setTag(recyclerView.getX());
            rlMainGoBack.setTag(((RelativeLayout.LayoutParams) rlMainGoBack.getLayoutParams()).rightMargin);
        });


        ((RadioGroup) tabLayout).setOnCheckedChangeListener(new RadioTabCheckListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                super.onCheckedChanged(radioGroup, i);
                if (radioGroup.getChildAt(0).getId() == i && clickEnabled) {
                    imageBody.setOnClickListener(fullScreenClickListener);
                } else {
                    imageBody.setOnClickListener(null);
                }
            }
        });

        // Lets the pager's children draw outside its bounds and padding instead of being cut off.
        viewPager.setClipChildren(false);
        viewPager.setClipToPadding(false);

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Backed directly by the skuStyles field, so its contents change whenever applyOutfitImage
        // refills that list. The RefreshStylesEvent handler then calls notifyDataSetChanged.
        recyclerView.setAdapter(new CommonAdapter<SkuStyleBean>(getContext(), R.layout.item_diy_dressed_sku, skuStyles) {

            @Override
            protected void convert(ViewHolder holder, SkuStyleBean skuStyleBean, int position) {
                bind(holder, skuStyleBean, position);
            }

            protected void bind(ViewHolder holder, SkuStyleBean skuStyleBean, int position) {
                ImageView imgView = holder.getView(R.id.img_bg_cloth);
                Glide.with(mContext)
                        .load(skuStyleBean.getSku_style_pic())
                        .into(imgView);

                // Tapping a worn style posts SelectStyleEvent, which resubmits the list without
                // that style. This happens only while no collocation id is set, so styles of a
                // loaded collocation are not removed from here.
                holder.setOnClickListener(R.id.img_bg_cloth, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (collocationId == null)
                            eventBus.post(new SelectStyleEvent(skuStyleBean.getSku_style_id()));
                    }
                });
            }
        });
    }

    /**
     * Posted at the end of applyOutfitImage, once skuStyles holds its final, possibly
     * case-filtered contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStylesEvent event) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * True makes a tap on the body exit full screen. False clears the body's listener, including
     * any fullScreenClickListener, until the radio listener or ClothTypeSelectedEvent attaches one
     * again.
     */
    void setFullScreenClick(boolean bool) {
        if (bool) {
            imageBody.setOnClickListener(view -> {
                exitFullScreen();
            });

        } else {
            imageBody.setOnClickListener(null);
        }
    }

    /**
     * Picks the first load by argument precedence. No bundle loads the default outfit image. A
     * collocation id goes to loadByCollocationId with the supportDiy flag, which defaults to
     * false. An outfit id goes to the LoadOutfitEvent handler. Otherwise a non-empty skuStyles is
     * resubmitted through a refresh-all SelectionChangeEvent, and an empty one falls back to the
     * default image.
     */
    private void loadCollocation() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Default-outfit path: firstLoad is cleared on both success and failure, and
            // image_info becomes layerImage for the body. The buttons follow skuStyleMap's current
            // size, so with nothing selected, buy and save stay disabled unless collocationId is
            // set.
            outfitImageUseCase.execute(outfitImage -> {
                firstLoad = false;
                layerImage = ModelMapper.toOutfitLayerImage(outfitImage.getImage_info());
                loadBodyImage(layerImage);
                updateButtonState(skuStyleMap.size());
            }, throwable -> firstLoad = false);
        // -10086 marks an argument that was not passed
        } else if (-10086 != arguments.getInt(ARG_COLLOCATION_ID, -10086)) {
            loadByCollocationId(arguments.getInt(ARG_COLLOCATION_ID, -10086),
                    arguments.getBoolean("supportDiy", false));
        } else if (-10086 != arguments.getInt(ARG_OUTFIT_ID, -10086)) {
            onEventMainThread(new LoadOutfitEvent(arguments.getInt(ARG_OUTFIT_ID, -10086)));
        } else {
            if (!skuStyles.isEmpty()) {
                eventBus.post(new SelectionChangeEvent().setRefreshAll(true));
            } else {
                outfitImageUseCase.execute(outfitImage -> {
                    firstLoad = false;
                    layerImage = ModelMapper.toOutfitLayerImage(outfitImage.getImage_info());
                    loadBodyImage(layerImage);
                    updateButtonState(skuStyleMap.size());
                }, throwable -> firstLoad = false);
            }
        }
    }

    private void onLoadIdle() {
    }

    @Override
    protected void loadOnFirstShow() {
        loadCollocation();
    }

    /**
     * Sets transparency on the shared loader before every load; setBtnSave configures its own
     * instance from newInstance() with an opaque background instead of changing this one. The
     * delivered bitmap is shown and kept in bodyBitmap.
     */
    private void loadBodyImage(LayerImage layerImage) {
        imageLoaderHelper.config().setTransparent(true);
        imageLoaderHelper.load(layerImage).execute(bitmap -> {
            imageBody.setImageBitmap(bitmap);
            bodyBitmap = bitmap;
        });
    }

    /**
     * Also posted by fullScreenClickListener when its slide completes. Afterwards the body has no
     * click action until ClothTypeSelectedEvent attaches one again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BackToListEvent backToListEvent) {
        imageBody.setOnClickListener(null);
        clickEnabled = false;
    }

    /**
     * Attaches the slide listener right away, whatever tab is checked. It also sets clickEnabled,
     * so a later change back to the first tab keeps the listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClothTypeSelectedEvent clothTypeSelectedEvent) {
        imageBody.setOnClickListener(fullScreenClickListener);
        clickEnabled = true;
    }

    /**
     * skuStyleMap is keyed by sku id and holds every style of the latest result. skuStyles is the
     * displayed order and may be narrowed to the active outfit case. A second style with the same
     * sku id replaces the first in the map, but both stay in the list.
     */
    Map<Integer, SkuStyleBean> skuStyleMap = new HashMap<>();
    List<SkuStyleBean> skuStyles = new ArrayList<>();
    OutfitExtraValue extraValue = new OutfitExtraValue();
    /**
     * Case strings from the latest result, each parsed by StringUtils.splitIds into style ids.
     * caseIndex points at the active one; applyOutfitCases resets it to 0 and clickMagic advances
     * it.
     */
    private List<String> outfitCases;
    private int caseIndex = 0;
    /**
     * Created on the first showSaveProgress. It is hidden, not dismissed, so the same dialog is
     * shown again later.
     */
    ProgressDialog saveProgressDialog = null;

    /**
     * Called with the full count of returned styles. With 4 styles returned and a case narrowing
     * the list to 2, the label still shows 4.
     */
    private void updateOwnedCount(int ownedCount) {
        String displayCount = getString(R.string.cloths_had_dressed, ownedCount);
        rbtnClothesHas.setText(displayCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResetEvent event) {
    }

    /**
     * Rebuilds the style-id list to submit from skuStyles. With a removed sku id, that sku's style
     * id is found through skuStyleMap and every other style is kept: styles 11, 12, 13, with the
     * removed sku mapping to 12, submit [11, 13]. Without one, all styles are kept. Each non-null
     * extra value (shoe, hair colour, hair, glasses) overwrites extraValue, and the others keep
     * their old values. refreshAll skips both removal and merging and resubmits the list as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectionChangeEvent event) {
        List<Integer> bindedSkuList = new ArrayList<>();
        if (!event.isRefreshAll()) {
            if (event.getRemovedSkuId() != null) {
                Integer ms = skuStyleMap.get(event.getRemovedSkuId()).getSku_style_id();
                for (SkuStyleBean skuStyleBean : skuStyles
                        ) {
                    if (ms != skuStyleBean.getSku_style_id())
                        bindedSkuList.add(skuStyleBean.getSku_style_id());
                }

            } else {
                for (SkuStyleBean skuStyleBean : skuStyles
                        ) {
                    bindedSkuList.add(skuStyleBean.getSku_style_id());
                }
            }
            if (event.getExtraValue() != null && event.getExtraValue().getShoeId() != null) {
                extraValue.setShoeId(event.getExtraValue().getShoeId());
            }
            if (event.getExtraValue() != null && event.getExtraValue().getHairColorValue() != null) {
                extraValue.setHairColorValue(event.getExtraValue().getHairColorValue());
            }if (event.getExtraValue() != null && event.getExtraValue().getHairValue() != null) {
                extraValue.setHairValue(event.getExtraValue().getHairValue());
            }if (event.getExtraValue() != null && event.getExtraValue().getGlassValue() != null) {
                extraValue.setGlassValue(event.getExtraValue().getGlassValue());
            }
        } else {
            for (SkuStyleBean skuStyleBean : skuStyles
                    ) {
                bindedSkuList.add(skuStyleBean.getSku_style_id());
            }
        }
        Log.e("已穿", "" + GsonUtils.toJson2(bindedSkuList));
        submitSkuList(null, bindedSkuList);
    }

    /**
     * Resubmits every current style except the tapped one: styles 11, 12, 13 with 12 tapped submit
     * [11, 13].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectStyleEvent event) {
        showLoading();
        List<Integer> skuStyleIds = new ArrayList<>();
        for (SkuStyleBean skuStyleBean : skuStyles
                ) {
            if (skuStyleBean.getSku_style_id() != event.skuStyleId)
                skuStyleIds.add(skuStyleBean.getSku_style_id());
        }
        submitSkuList(null, skuStyleIds);
    }

    /**
     * Reached from loadCollocation when only an outfit id argument is given.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadOutfitEvent event) {
        showLoading();
    }

    /**
     * Cycles round-robin through the cases: with 3 cases the index goes 0, 1, 2, 0. The result
     * goes to applyOutfitImage, not applyOutfitCases, so the case list and index are kept and
     * filterSkusByCase narrows skuStyles to the new case. The index moves before the request, so
     * after a failure the next tap carries on past the failed case. Nothing happens with fewer
     * than two cases.
     */
    @OnClick(R.id.btn_magic)
    public void clickMagic() {
        if (outfitCases != null && outfitCases.size() > 1) {
            if (caseIndex + 1 < outfitCases.size()) {
                caseIndex++;
            } else {
                caseIndex = 0;
            }
            showLoading();

            outfitImageRepoUseCase.setShoeId(extraValue.getShoeId())
                    .setOutfitCase(outfitCases.get(caseIndex))
                    .execute(outfitImage -> {
                        applyOutfitImage(outfitImage);
                        hideLoading();
                    }, throwable -> {
                        hideLoading();
                    });
        }
    }

    /**
     * Loads only when supportDiy is true; otherwise nothing is requested and firstLoad stays true.
     * A result resets the outfit cases through applyOutfitCases.
     */
    private void loadByCollocationId(Integer collocationId, Boolean supportDiy) {
        if (supportDiy) {
            showLoading();
            shoeOutfitUseCase.setCollocationId(collocationId).execute(outfitImage -> {
                firstLoad = false;
                applyOutfitCases(outfitImage);
                hideLoading();
            }, throwable -> {
                firstLoad = false;
                hideLoading();
                throwable.printStackTrace();
            });
        }
    }

    /**
     * Sends the style ids, the field collocationId and the current extraValue to
     * matchOutfitUseCase; success replaces all state through applyOutfitCases. A failure on the
     * first load clears the submitted list and shows the default outfit instead. Later failures
     * leave the current outfit in place and only hide the loading dialog.
     */
    private void submitSkuList(Integer collocationId, List<Integer> skuStyleIds) {
        showLoading();
        matchOutfitUseCase.setCollocationId(this.collocationId).setSkuStyleIds(skuStyleIds).setShoeId(extraValue.getShoeId())
                .setHairColorValue(extraValue.getHairColorValue()).setHairValue(extraValue.getHairValue()).setGlassValue(extraValue.getGlassValue())
                .execute(outfitImage -> {
                    if (firstLoad) {
                        firstLoad = false;
                    }
                    applyOutfitCases(outfitImage);
                    hideLoading();
                }, throwable -> {
                    hideLoading();
                    if (firstLoad) {
                        firstLoad = false;
                        skuStyleIds.clear();
                        outfitImageUseCase.execute(outfitImage -> {
                            firstLoad = false;
                            layerImage = ModelMapper.toOutfitLayerImage(outfitImage.getImage_info());
                            loadBodyImage(layerImage);
                            updateButtonState(skuStyleMap.size());
                        });
                    }
                    throwable.printStackTrace();
                });


    }

    /**
     * Current style ids in display order; submitSkuBinding sends this list.
     */
    public List<Integer> getPlaceholderView() {
        List<Integer> skuStyleIds = new ArrayList<>();
        for (SkuStyleBean skuStyleBean : skuStyles
                ) {
            skuStyleIds.add(skuStyleBean.getSku_style_id());
        }
        return skuStyleIds;
    }

    /**
     * Replaces all selection state with the server result, and the order matters. collocationId is
     * set before updateButtonState reads it. outfitCases and caseIndex must already be set for
     * filterSkusByCase. saveToPrefs runs after filtering, so the saved list is the displayed one.
     * RefreshStylesEvent goes last, so the list redraws from its final contents.
     */
    private void applyOutfitImage(@NonNull OutfitImage outfitImage) {
        skuStyleMap.clear();
        skuStyles.clear();
        collocationId = outfitImage.getCollocation_id();
        extraValue.setGlassValue(outfitImage.getGlass_value());
        extraValue.setHairColorValue(outfitImage.getHaircolor_value());
        extraValue.setHairValue(outfitImage.getHair_value());

        for (SkuStyleBean skuStyleBean : outfitImage.getSku_styles()
                ) {
            skuStyleMap.put(skuStyleBean.getSku_id(), skuStyleBean);
            skuStyles.add(skuStyleBean);
        }
        filterSkusByCase(outfitImage);

        // The linked shoe ids are copied into extraValue's list and also handed to
        // shoeLinkUseCase.
        extraValue.getShoesId().clear();
        extraValue.getShoesId().addAll(outfitImage.getLinked_shoe_ids());
        extraValue.setShoeId(outfitImage.getShoe_id());
        shoeLinkUseCase.setShoeIds(outfitImage.getLinked_shoe_ids());
        updateOwnedCount(outfitImage.getSku_styles().size());
        saveToPrefs();
        hideLoading();
        LayerImage image = ModelMapper.toOutfitLayerImage(outfitImage.getImage_info());
        currentImage = image;
        loadBodyImage(image);
        updateButtonState(skuStyleMap.size());
        //这里执行一次refresh
        eventBus.post(new RefreshStylesEvent());
    }

    /**
     * With two or more cases, the style list is narrowed to the ids parsed from
     * outfitCases.get(caseIndex), in that case's order. skuStyleMap is not narrowed
     * and still holds every returned style.
     */
    private void filterSkusByCase(@NonNull OutfitImage outfitImage) {
        if (outfitCases != null && outfitCases.size() > 1) {
            List<Integer> ids = new ArrayList<>();
            // If splitIds yields [7, 3] and the result holds styles 3, 5 and 7, skuStyles becomes
            // [7, 3]. Ids with no matching style add nothing.
            StringUtils.splitIds(outfitCases.get(caseIndex), ids);
            skuStyles.clear();
            for (Integer id : ids) {
                for (SkuStyleBean skuStyleBean : outfitImage.getSku_styles()
                        ) {
                    if (skuStyleBean.getSku_style_id() == id) {
                        skuStyles.add(skuStyleBean);
                    }
                }
            }
        }
    }

    /**
     * Stores the new case list and restarts at case 0 before applyOutfitImage, because its
     * filtering reads both. The magic button is enabled only for two or more cases.
     */
    private void applyOutfitCases(@NonNull OutfitImage outfitImage) {
        if (outfitImage.getOutfit_cases() != null && outfitImage.getOutfit_cases().size() > 1) {
            btnMagic.setEnabled(true);
        } else {
            btnMagic.setEnabled(false);
        }
        outfitCases = outfitImage.getOutfit_cases();
        caseIndex = 0;
        applyOutfitImage(outfitImage);
    }

    /**
     * Writes only when skuStyles is non-empty, so an empty result keeps the previously saved
     * selection and extras in preferences.
     */
    private void saveToPrefs() {
        if (!skuStyles.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                    .putString(PREF_POWER_COLLOCATION_SKU, new Gson().toJson(skuStyles))
                    .apply();
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                    .putString(PREF_SHOE_ID, new Gson().toJson(extraValue))
                    .apply();

        }
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        floatingMenu.close(false);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    /**
     * An absent key reads as "[]", giving an empty list.
     */
    private List<SkuStyleBean> loadSkusFromPrefs() {
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(getContext()).getString(PREF_POWER_COLLOCATION_SKU, "[]"),
                new TypeToken<List<SkuStyleBean>>() {
                }.getType());
    }

    /**
     * An absent key reads as the JSON of a new OutfitExtraValue, so the result is a default object
     * rather than null.
     */
    private OutfitExtraValue loadExtraFromPrefs() {
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(getContext())
                        .getString(PREF_SHOE_ID, new Gson().toJson(new OutfitExtraValue())),
                new TypeToken<OutfitExtraValue>() {
                }.getType());
    }

    /**
     * Buy and save are enabled when there is at least one style or a collocation id. With 0 styles
     * and no id both are disabled; with 0 styles and an id both are enabled. Magic follows the
     * same two-or-more-cases rule as applyOutfitCases.
     */
    private void updateButtonState(int skuStylesCount) {
        if (skuStylesCount > 0 || collocationId != null) {
            btnBuy.setEnabled(true);
            btnSave.setEnabled(true);
        } else {
            btnBuy.setEnabled(false);
            btnSave.setEnabled(false);
        }
        if (outfitCases != null && outfitCases.size() > 1) {
            btnMagic.setEnabled(true);
        } else {
            btnMagic.setEnabled(false);
        }
    }

    /**
     * Renders currentImage on a separate loader instance: opaque over the black_ground colour,
     * with no background image, 290 dp wide. It then uploads that bitmap through
     * buyCollocationUseCase with the displayed style ids, shoe id and collocationId. Success shows
     * a toast centred on the body image, 56 dp lower, and posts SaveDoneEvent. A failure at either
     * step only hides the progress dialog.
     */
    @OnClick(R.id.btn_save)
    public void setBtnSave() {
        long startTime = System.currentTimeMillis();
        showSaveProgress(null);
        ImageLoader forDifferentialModel = imageLoaderHelper.newInstance();
        forDifferentialModel.config().setTransparent(false)
                .setBackgroundColor(getResources().getColor(R.color.black_ground)).setBackgroundImage(null)
                .setWidth(DensityUtil.dp2px(getContext(), 290));
        forDifferentialModel.load(currentImage).execute(bitmap -> {
            List<Integer> skuStyleIds = new ArrayList<>();
            for (SkuStyleBean sku : skuStyles
                    ) {
                skuStyleIds.add(sku.getSku_style_id());
            }
            buyCollocationUseCase.setShoeId(extraValue.getShoeId()).setBitmap(bitmap).setSkuStyleIds(skuStyleIds).setCollocationId(collocationId).execute(result -> {
                hideSaveProgress(null);
                IconToast.make(getContext(), "已保存到★形象册", 2000, R.drawable.btn_power_col_buy_drawable,
                        imageBody.getWidth() / 2, imageBody.getHeight() / 2 + DisplayUtils.dip2px(getActivity(), 56), 0)
                        .show();
                eventBus.post(new SaveDoneEvent());
            }, throwable -> {
                hideSaveProgress(null);
            });
        }, throwable -> {
            hideSaveProgress(null);
        });

    }

    /**
     * Passes the sku ids, not style ids, of the displayed styles in order, as an Integer array
     * under "skuids".
     */
    public void openBuyPage() {
        Intent intent = new Intent(getActivity(), OutfitBuyFragment.class);
        Integer[] array = new Integer[skuStyles.size()];
        int i = 0;
        for (SkuStyleBean sku : skuStyles
                ) {
            array[i] = sku.getSku_id();
            i++;
        }
        intent.putExtra("skuids", array);
        launchActivity(intent);
    }

    @OnClick(R.id.btn_collocation_bind)
    public void clicktest() {
    }

    /**
     * Floating-menu item 1. Confirming binds the current selection through submitSkuBinding before
     * dismissing; cancelling only dismisses.
     */
    public void showOutfitDialog() {
        CommonOutfitDialog commonOutfitDialog = new CommonOutfitDialog();
        commonOutfitDialog.setOnConfirmListener(v -> {
                    //绑定触发的事件
                    submitSkuBinding();
                    commonOutfitDialog.dismiss();
                })
                .setOnCancelListener(v -> {
                    commonOutfitDialog.dismiss();
                });
        showDialog(commonOutfitDialog, -1);
    }

    /**
     * Sends the current collocation id, displayed style ids and extra values to
     * saveCollocationUseCase. The success callback does nothing.
     */
    private void submitSkuBinding() {
        saveCollocationUseCase.setCollocationId(collocationId).setSkuStyleIds(getPlaceholderView()).setGlassValue(extraValue.getGlassValue())
                .setHairValue(extraValue.getHairValue()).setHairColorValue(extraValue.getHairColorValue())
                .setShoeId(extraValue.getShoeId())
                .execute(result -> {
                });
    }

    /**
     * Builds the "skuids" extra from one of two sources. Without a collocation id it uses the sku
     * ids of the displayed styles. With one, it uses the item ids of that collocation fetched
     * through collocationUseCase, and the page opens only after that fetch returns.
     */
    @OnClick(R.id.btn_buy)
    public void clickBuy() {
        Intent intent = new Intent(getActivity(), OutfitBuyFragment.class);
        if (collocationId == null) {
            Integer[] array = new Integer[skuStyles.size()];
            int i = 0;
            for (SkuStyleBean sku : skuStyles
                    ) {
                array[i] = sku.getSku_id();
                i++;
            }
            intent.putExtra("skuids", array);
            launchActivity(intent);
        } else {
            collocationUseCase.setCollocationId(collocationId.intValue())
                    .execute(collocation -> {
                        Integer[] array = new Integer[collocation.collocationSkus.getItems().size()];
                        int i = 0;
                        for (CollocationSku sku : collocation.collocationSkus.getItems()
                                ) {
                            array[i] = sku.id;
                            i++;
                        }
                        intent.putExtra("skuids", array);
                        launchActivity(intent);
                    });
        }

    }

    /**
     * Slides widgets away, each by 1.2 times its own size: the full-screen button and caption off
     * the left edge; the pager, tab bar and list past the right edge; and the save, buy and magic
     * buttons below the bottom. Meanwhile the exit button rises to its recorded Y. The go-back
     * row's right margin animates from its recorded value to 0, and a tap on the body then exits.
     */
    @OnClick(R.id.imgBtn_fullscreen)
    public void fullScreen() {
        ViewAnimator.translate(imgBtnFullscreen, imgBtnFullscreen.getX(),
                -(imgBtnFullscreen.getWidth() * 1.2f), false);
        ViewAnimator.translate(outfitCollocation, outfitCollocation.getX(),
                -(outfitCollocation.getWidth() * 1.2f), false);
        ViewAnimator.translate(viewPager, viewPager.getX(),
                BaseApplicationLike.screenWidth + (viewPager.getWidth() * 1.2f), false);

        ViewAnimator.translate(tabLayout, tabLayout.getX(),
                BaseApplicationLike.screenWidth + tabLayout.getWidth() * 1.2f, false);
        ViewAnimator.translate(recyclerView, recyclerView.getX(),
                BaseApplicationLike.screenWidth + recyclerView.getWidth() * 1.2f, false);

        for (View view : new View[]{btnSave, btnBuy, btnMagic}) {
            ViewAnimator.translate(view, view.getY(),
                    BaseApplicationLike.screenHeight + view.getHeight() * 1.2f, true);
        }
        ViewAnimator.translate(exitFullScreen, exitFullScreen.getY(),
                (Float) exitFullScreen.getTag(), true);

        ValueAnimator valueAnimator = ValueAnimator.ofInt((int) rlMainGoBack.getTag(), 0);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            System.out.println("PowerCollocationFragment.fullScreen" + animation.getAnimatedValue());
            int value = (int) animation.getAnimatedValue();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMainGoBack.getLayoutParams();
            layoutParams.rightMargin = value;
            rlMainGoBack.setLayoutParams(layoutParams);
        });
        valueAnimator.start();
        setFullScreenClick(true);
    }

    /**
     * Reverses fullScreen using the positions recorded in onViewCreated and parks the exit button
     * below the screen again. The margin animates from 0 back to its recorded value, and the
     * body's click action is removed.
     */
    @OnClick(R.id.exit_fullscreen)
    public void exitFullScreen() {
        ViewAnimator.translate(imgBtnFullscreen, imgBtnFullscreen.getX(),
                (Float) imgBtnFullscreen.getTag(), false);
        ViewAnimator.translate(outfitCollocation, outfitCollocation.getX(),
                (Float) outfitCollocation.getTag(), false);
        ViewAnimator.translate(viewPager, viewPager.getX(), (Float) viewPager.getTag(), false);

        ViewAnimator.translate(tabLayout, tabLayout.getX(), (Float) tabLayout.getTag(), false);
        ViewAnimator.translate(recyclerView, recyclerView.getX(),
                (Float) recyclerView.getTag(), false);
        for (View view : new View[]{btnSave, btnBuy, btnMagic}) {
            ViewAnimator.translate(view, view.getY(), (Float) view.getTag(), true);
        }
        ViewAnimator.translate(exitFullScreen, exitFullScreen.getY(),
                BaseApplicationLike.screenHeight + exitFullScreen.getHeight() * 1.2f, true);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) rlMainGoBack.getTag());
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            System.out.println("PowerCollocationFragment.fullScreen" + animation.getAnimatedValue());
            int value = (int) animation.getAnimatedValue();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMainGoBack.getLayoutParams();
            layoutParams.rightMargin = value;
            rlMainGoBack.setLayoutParams(layoutParams);
        });
        valueAnimator.start();
        setFullScreenClick(false);

    }

    /**
     * Builds the dialog once: an endlessly looping gif (loop count 0), no title, not cancelable,
     * transparent and without dimming, so only hideLoading closes it. Any exception while building
     * or showing is caught and printed.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.gifimg_progress, null);
                GifImageView gifImageView = (GifImageView) view.findViewById(R.id.gif_image);
                GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
                gifDrawable.setLoopCount(0);
                loadingDialog = new AppCompatDialog(getActivity());
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(view);
                loadingDialog.setCancelable(false);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setDimAmount(0);
            }
            loadingDialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * The first call creates and shows the dialog in one step; later calls re-show the same hidden
     * instance.
     */
    public void showSaveProgress(Integer saveType) {
        if (saveProgressDialog == null) {
            saveProgressDialog = ProgressDialog.show(getContext(), null, "正在保存");
        } else {
            saveProgressDialog.show();
        }
    }

    /**
     * Does nothing if no save dialog was ever created.
     */
    public void hideSaveProgress(Integer integer) {
        if (saveProgressDialog != null) {
            saveProgressDialog.hide();
        }
    }


    /**
     * Binds the views after super inflates the layout, then builds the floating menu: three 52 dp
     * sub-actions on a 60 dp arc from -90 to 5 degrees around btnMenu. Item index maps to action:
     * 0 clickBuy, 1 showOutfitDialog, 2 gotoOutfitCollocation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        int[] iconRes = new int[]{R.drawable.icon_gouwuche, R.drawable.icon_fengmian, R.drawable.icon_xingxiangce};
        FloatingActionMenu.Builder menuBuilder = new FloatingActionMenu.Builder(getActivity());
        for (int i = 0; i < 3; i++) {
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_outfit_menu, null, false);
            ((ImageView) view1.findViewById(R.id.icon)).setImageResource(iconRes[i]);
            // Only the cover icon gets extra margins: 8 dp top, 18 dp bottom and 13 dp on each
            // side.
            if (iconRes[i] == R.drawable.icon_fengmian) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((ImageView) view1.findViewById(R.id.icon)).getLayoutParams();
                layoutParams.topMargin = DensityUtil.dp2px(getContext(), 8);
                layoutParams.bottomMargin = DensityUtil.dp2px(getContext(), 18);
                layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 13);
                layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 13);
                ((ImageView) view1.findViewById(R.id.icon)).setLayoutParams(layoutParams);
            }


            menuBuilder.addSubActionView(view1, DensityUtil.dp2px(getContext(), 52), DensityUtil.dp2px(getContext(), 52));
            // The click lambda needs an effectively final copy of the loop index.
            final int m = i;
            view1.setOnClickListener(v -> {
                switch (m) {
                    case 0:
                        clickBuy();
                        break;
                    case 1:
                        showOutfitDialog();
                        break;
                    case 2:
                        gotoOutfitCollocation();
                        break;
                    default:
                        break;
                }
            });
        }
        floatingMenu = menuBuilder
                .attachTo(btnMenu)
                .setStartAngle(-90)
                .setEndAngle(5)
                .setStateChangeListener(new FloatingActionMenu.MenuStateChangeListener() {
                    @Override
                    public void onMenuOpened(FloatingActionMenu menu) {
                        // imgBtnMenu is null after onDestroyView, since ButterKnife's unbind
                        // clears bound fields.
                        if (imgBtnMenu != null) {
                            imgBtnMenu.setImageResource(R.drawable.icon_guanbi);
                        }
                    }

                    @Override
                    public void onMenuClosed(FloatingActionMenu menu) {
                        if (imgBtnMenu != null) {
                            imgBtnMenu.setImageResource(R.drawable.icon_gengduo);
                        }
                    }
                })
                .setRadius(DensityUtil.dp2px(getContext(), 60))
                .build();
        return view;
    }


    @OnClick(R.id.tv_outfit_collocation)
    public void gotoOutfitCollocation() {
        Intent newintent = new Intent(getActivity(), OutfitCollocationFragment.class);
        newintent.addFlags(Intent.FLAG_FROM_BACKGROUND);
        launchActivity(newintent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
