/*
 * A Fragment that runs the DIY outfit editor screen: a category sidebar, first- and second-level
 * item lists, a filter popup, a list of items being worn, and a full-screen preview mode. Data
 * loading and the outfit state belong to mPresenter. The fragment reads that state back through
 * getOutfitDetail(), and the presenter reports results through the DiyContract.View callbacks,
 * which fill the adapters. Filter choices are kept per category and search term in filterMap. Face
 * makeup changes are rendered on an IO thread with RxJava and handed back to the presenter.
 * onViewCreated binds the presenter and adapters before loadDataDelay picks the starting image
 * source.
 */
package com.zennevel.fittingroom.ui.diy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategory;
import com.zennevel.fittingroom.domain.model.fitout.OutfitDetail;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSaveResult;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.model.fitout.WardrobeSkuListWrapper;
import com.zennevel.fittingroom.event.OnDiySaveEvent;
import com.zennevel.fittingroom.ui.outfithouse.EventChangeDressSuccess;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.diy.widget.DiyCategoryListLayout;
import com.zennevel.fittingroom.ui.diy.widget.DiyDialog;
import com.zennevel.fittingroom.util.AnimationUtil;
import com.zennevel.fittingroom.util.FaceBitmapCache;
import com.zennevel.fittingroom.util.MakeUpUtils;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.view.MyImageView;
import com.zennevel.fittingroom.widget.GridSpacingDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the view side of the DIY contract; the injected adapters and presenter must be in place
 * before onViewCreated runs.
 */
public class DiyFragment extends AppBaseFragment implements DiyContract.View {
    /**
     * Argument keys read by loadDataDelay; a missing key or a value of 0 means that source is not
     * used.
     */
    public static final String DEFAULT_COLLOCATION_ID = "collocation_id";
    public static final String DEFAULT_SKU_ID = "sku_id";
    public static final String DEFAULT_OUTFIT_ID = "outfit_id";
    /**
     * Category names shown in the sidebar and matched in the switch statements; the current name
     * is also built into filter keys and search text, so changing one changes those strings too.
     */
    public static final String DIY_ONEPIECE = "连衣裙";
    public static final String DIY_OVERCOAT = "外套";
    public static final String DIY_JACKET = "上装";
    public static final String DIY_TROUSERS = "裤装";
    public static final String DIY_BANQUN = "半裙";
    public static final String DIY_SHOES = "鞋子";
    public static final String DIY_HAIR_STYLE = "发型";
    public static final String DIY_GLASSES = "眼镜";
    public static final String DIY_ZHUANGRONG = "妆容";
    /**
     * History is not in getOutfitCategoryList; it is reached only through onHistoryClick.
     */
    public static final String DIY_HISTORY = "历史";
    @BindView(R.id.btn_diy_empty)
    MyImageView btnDiyEmpty;//清空
    @BindView(R.id.recyclerview_item)
    RecyclerView recyclerviewItem;
    @BindView(R.id.recycler_view_dressed_sku)
    RecyclerView recyclerViewDressedSku;//换装
    @BindView(R.id.recyclerview_child_item)
    RecyclerView recyclerviewChildItem;
    @BindView(R.id.btn_magic)
    View btnMagic;
    @BindView(R.id.recycler_view_child_category_list)
    RecyclerView recyclerViewChildCategoryList;
    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @BindView(R.id.text_title_right)
    TextView textTitleRight;
    @BindView(R.id.layout_main)
    View layoutMain;
    @BindView(R.id.layout_makeup_seekbar)
    View layoutMakeupSeekbar;
    @BindView(R.id.seekbar_makeup)
    SeekBar seekbarMakeup;
    @BindView(R.id.text_makeup)
    TextView textMakeup;
    @BindView(R.id.text_exit_fullscreen)
    View textExitFullscreen;
    @BindView(R.id.recycler_view_filter)
    RecyclerView recyclerViewFilter;
    @BindView(R.id.layout_filter_popup)
    View layoutFilterPopup;
    @BindView(R.id.text_filter_title)
    TextView textFilterTitle;
    @BindView(R.id.image_history)
    MyImageView imageHistory;
    @BindView(R.id.layout_history)
    View layoutHistory;
    @BindView(R.id.layout_filter_bg)
    View layoutFilterBg;
    @BindView(R.id.layout_category_list)
    DiyCategoryListLayout layoutCategoryList;
    @BindView(R.id.image_bg)
    View imageBg;
    @BindView(R.id.image_sku_history)
    View imageSkuHistory;
    @BindView(R.id.imageview_filter_exist)
    View imageviewFilterExist;
    @BindView(R.id.image_body)
    ImageView imageBody;

    /**
     * Layers of the latest outfit image, set in solveOutfitImage and reused by updateFace and
     * shareDiy; null until the first outfit image arrives.
     */
    LayerImage layers;
    /**
     * Layers of the bare body image, set only by onGetBodyImageSuccess.
     */
    LayerImage baseLayerImage;// 基础layer;
    /**
     * Last bitmap passed to setImageBodyBitmap; it is stored here and not read in this class.
     */
    Bitmap bodyBitmap;
    @Inject
    DiyChildCategoryAdapter diyChildCategoryAdapter;
    /**
     * Second-level list adapter (glass colours, shoe colours); a separate instance of the same
     * type as diyItemAdapter.
     */
    @Inject
    DiyItemAdapter diyChildItemAdapter;
    @Inject
    DiyDressedSkuListAdapter diyDressedSkuListAdapter;
    /**
     * First-level list adapter, reused for every category; each tab change calls clearAll before
     * filling it again.
     */
    @Inject
    DiyItemAdapter diyItemAdapter;
    @Inject
    DiyPresenter mPresenter;
    @Inject
    AccountUseCase2 mGetCurrentAccount;
    @Inject
    DiyFilterAdapter diyFilterAdapter;
    private boolean isFullScreen;
    /**
     * True until the first image result or failure arrives; onGetImageWhenChangeClothFailed uses
     * it to fall back to the body image only once.
     */
    Boolean isFirst = true;
    /**
     * Name of the selected child category; null before any child category is clicked.
     */
    private String currentSearch;//当前搜索内容
    private DiyDialog diyDialog;
    /**
     * Key is the category name, a space, then currentSearch; value is the chosen filter tag.
     */
    private HashMap<String, String> filterMap;// 每个分类下筛选的 key,和value
    /**
     * Shoe ids linked to the previous outfit image, compared in solveOutfitImage to decide whether
     * the shoe tab must reload.
     */
    private List<Integer> linked_shoe_ids;//关联的鞋子,用于判断鞋子是否更改

    @Override
    protected int getTitleResId() {
        // No title resource, since isTitleBarEnabled turns the title bar off.
        return -1;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_diy;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Must stay true for the two @Subscribe handlers below to receive events.
        return true;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        // Fills the @Inject adapters, presenter and account use case that the view setup reads.
        appComponent2.inject(this);
    }

    @Override
    protected boolean isAddToStack() {
        return true;
    }

    @Override
    public void setEmbed(boolean embed) {
        super.setEmbed(embed);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads mPresenter.getOutfitDetail() before setView, so it only needs the presenter's
        // outfit object, not a bound view.
        initDressedRV();
        AppUtils.enableFullscreen(mBaseActivity);
        // Both buttons start disabled and are turned on by setBtnEnabled and solveOutfitImage once
        // an outfit image arrives.
        btnMagic.setEnabled(false);
        btnDiyEmpty.setEnabled(false);
        initRecyclerviewItem();
        initRecyclerviewChildItem();
        initRecyclerViewFilter();
        initCategoryList();
        imageHistory.setStateImages(R.drawable.diy_lishi_normal, R.drawable.diy_lishi_selected);
        // setView must come before init so that callbacks fired by init have a view to report to.
        mPresenter.setView(this);
        mPresenter.init(imageBody, imageBg);
        initMakeUpSeekBar();
        // 记录各控件原始位置,退出全屏时还原
        view.post(() -> {
            // Positions are stored as boxed Float tags; exitFullScreen casts them back to Float to
            // animate to them.
            btnDiyEmpty.setTag(btnDiyEmpty.getX());
            recyclerViewDressedSku.setTag(recyclerViewDressedSku.getX());
            btnMagic.setTag(btnMagic.getX());
            layoutBottom.setTag(layoutBottom.getY());
            layoutFilterBg.setTag(layoutFilterBg.getY());
        });
        // Created after the list setup; the listeners that use it fire only on later clicks and
        // callbacks.
        filterMap = new HashMap<>();
    }

    @Override
    protected void loadDataDelay() {
        // Priority is collocation, then outfit, then single SKU. For example, arguments with
        // collocation 12 and SKU 5 load only collocation 12.
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Without arguments only the body image is requested, and the wardrobe list is not
            // loaded.
            mPresenter.onGetBodyImage();
        } else {
            int collocationId = bundle.getInt(DEFAULT_COLLOCATION_ID, 0);
            int defaultSkuStyleId = bundle.getInt(DEFAULT_SKU_ID, 0);
            int defaultOutfitId = bundle.getInt(DEFAULT_OUTFIT_ID, 0);
            if (collocationId != 0) {
                mPresenter.onGetImageByCollocationId(collocationId);
            } else if (defaultOutfitId != 0) {
                mPresenter.onGetImageFromOutfit(defaultOutfitId);
            } else if (defaultSkuStyleId != 0) {
                mPresenter.addSku(defaultSkuStyleId);
            } else {
                // Arguments present but all zero: the presenter is only told to refresh the
                // current DIY state.
                mPresenter.notifyDiyChange();
            }

            // false means an empty wardrobe shows no dialog, but onGetWardrobeSkuListSuccess still
            // clicks away to another category.
            mPresenter.onGetWardrobeSkuList(false);
        }
    }

    // 一级item
    private void initRecyclerviewItem() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerviewItem.setLayoutManager(mLayoutManager);
        recyclerviewItem.setAdapter(diyItemAdapter);
        // The view swaps to the child list before the switch, so for any glassNumber other than 1
        // the child list shows whatever it last held.
        diyItemAdapter.setOnDiySelectColorClickListener((glassNumber, integers) -> {
            recyclerviewItem.setVisibility(View.GONE);
            recyclerviewChildItem.setVisibility(View.VISIBLE);
            switch (glassNumber) {
                case 1:
                    trackEvent("item", "label1", layoutCategoryList.getCurrentOutfitCategoryName());
                    diyChildItemAdapter.setGlassColorList(integers, mPresenter.getOutfitDetail().glass_value);
                    break;
            }
        });
        diyItemAdapter.setOnSkuClickListener(skuId -> {
            // The analytics label is the search term when one is set and is not "全部"; otherwise it
            // is the sidebar category name.
            if ((!TextUtils.isEmpty(currentSearch)) && (!currentSearch.equals("全部"))) {
                trackEvent("item", "label", String.valueOf(skuId), "label1", currentSearch);//埋点 --> 当前搜索内容
            } else {
                trackEvent("item", "label", String.valueOf(skuId), "label1", layoutCategoryList.getCurrentOutfitCategoryName());//埋点 -->构建区侧边栏类目
            }
            // A SKU pick while the filter bar is showing runs onConfirmFilterClick, which hides
            // the popup and re-enables both category lists.
            if (layoutFilterBg.getVisibility() == View.VISIBLE) {
                onConfirmFilterClick();
            }
            mPresenter.addSku(skuId);
        });
        diyItemAdapter.setOnMakeUpClickListener(headImage -> {
            trackEvent("item", "label1", layoutCategoryList.getCurrentOutfitCategoryName());//埋点 -->构建区侧边栏类目
            // Value 1 hides the opacity bar, matching the makeup != 1 checks in onChangeCategory
            // and onGetImageSuccess. Any other value seeds the bar and its label with the default
            // theme opacity.
            if (headImage.value == 1) {
                layoutMakeupSeekbar.setVisibility(View.GONE);
            } else {
                layoutMakeupSeekbar.setVisibility(View.VISIBLE);
                seekbarMakeup.setProgress(headImage.default_params.ThemeMU.getOpacity_());
                textMakeup.setText("浓淡 " + headImage.default_params.ThemeMU.getOpacity_());
            }
            // Renders the chosen makeup whichever branch ran, including value 1.
            themeMakeUp(headImage.value, headImage.default_params);
        });
        diyItemAdapter.setOnHairStyleClickListener(headImage -> {
            trackEvent("item", "label1", diyChildCategoryAdapter.getCurrentText());//埋点 --> 子类目
            mPresenter.setHairValue(headImage);
        });
        diyItemAdapter.setOnHairColorClickListener(headImage -> {
            trackEvent("item", "label1", diyChildCategoryAdapter.getCurrentText());//埋点 -->子类目
            mPresenter.setHairColorValue(headImage);
        });
        diyItemAdapter.setOnGlassClickListener(headImage -> {
            trackEvent("item", "label1", layoutCategoryList.getCurrentOutfitCategoryName());//埋点 -->当前搜索类目
            mPresenter.setGlassValue(headImage);
        });
        diyItemAdapter.setOnShoeClickListener(skuId -> {
            // Label falls back to the sidebar category when the child category is empty or "全部".
            if (!TextUtils.isEmpty(diyChildCategoryAdapter.getCurrentText()) && (!diyChildCategoryAdapter.getCurrentText().equals("全部"))) {
                trackEvent("item", "label1", diyChildCategoryAdapter.getCurrentText());//埋点 -->当前子类目
            } else {
                trackEvent("item", "label1", layoutCategoryList.getCurrentOutfitCategoryName());//埋点 -->类目大种类
            }
            mPresenter.setShoeId(skuId);
        });

        diyItemAdapter.setOnDiySelectShoeColorClickListener(skuList -> {
            if (!TextUtils.isEmpty(diyChildCategoryAdapter.getCurrentText()) && (!diyChildCategoryAdapter.getCurrentText().equals("全部"))) {
                trackEvent("item", "label1", diyChildCategoryAdapter.getCurrentText());//埋点 -->当前子类目
            } else {
                trackEvent("item", "label1", layoutCategoryList.getCurrentOutfitCategoryName());//埋点 -->类目大种类
            }
            recyclerviewItem.setVisibility(View.GONE);
            recyclerviewChildItem.setVisibility(View.VISIBLE);
            // The child list receives the colour variants with the current shoe_id, so it can mark
            // the worn one.
            diyChildItemAdapter.setShoeColorList(skuList, mPresenter.getOutfitDetail().shoe_id);
        });
    }

    // 二级item

    private void initRecyclerviewChildItem() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerviewChildItem.setLayoutManager(mLayoutManager);
        recyclerviewChildItem.setAdapter(diyChildItemAdapter);
        // Returns from the second-level list to the first-level list without clearing either
        // adapter.
        diyChildItemAdapter.setOnBackClickListener(view -> {
            recyclerviewItem.setVisibility(View.VISIBLE);
            recyclerviewChildItem.setVisibility(View.GONE);
        });
        diyChildItemAdapter.setOnGlassClickListener(headImage -> {
            mPresenter.setGlassValue(headImage);

        });
        // Choosing a shoe colour goes to the same presenter call as choosing a shoe in the
        // first-level list.
        diyChildItemAdapter.setOnShoeClickListener(skuSpuBean -> mPresenter.setShoeId(skuSpuBean));

    }

    private void initRecyclerViewFilter() {
        // A three-column grid of filter tags.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerViewFilter.setLayoutManager(gridLayoutManager);
        recyclerViewFilter.setAdapter(diyFilterAdapter);
        recyclerViewFilter.post(() -> {
            // Runs after layout, when the width is known: the width left after three 80dp cells is
            // split over the two inner gaps. Example: a width of 1080px at density 3 gives (1080 -
            // 3*240) / 2 = 180px.
            int space = (recyclerViewFilter.getWidth() - AppUtils.dpToPx(context, 80.0F) * 3) / 2;
            recyclerViewFilter.addItemDecoration(new GridSpacingDecoration(3, space).setIncludeBottom(true).setEqualSpacing(false));
        });
        diyFilterAdapter.setOnTextClickListener(selectedText -> {
            trackEvent("filter", "label", selectedText);//埋点 -->检索标签
            // Before any child category is clicked currentSearch is null, and string concatenation
            // turns it into "null" in the key, the same way getCurrentFilter builds it.
            String currentFilterKey = layoutCategoryList.getCurrentOutfitCategoryName() + " " + currentSearch;
            filterMap.put(currentFilterKey, selectedText);
            // Clears the old items first so results for the previous filter do not stay on screen
            // while the new query runs.
            diyItemAdapter.clearAll();
            onGetCategorySkuList();
        });
    }

    // 三级item
    private void initCategoryList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewChildCategoryList.setLayoutManager(layoutManager);
        recyclerViewChildCategoryList.setAdapter(diyChildCategoryAdapter);
        diyChildCategoryAdapter.setOnDiyChildCategoryClickListener(name -> {
            // Cancels in-flight requests so a late result for the previous child category cannot
            // fill the list.
            mPresenter.cancelInteractorsWhenChangeTab();
            recyclerviewItem.setVisibility(View.VISIBLE);
            recyclerviewChildItem.setVisibility(View.GONE);
            String currentOutfitCategoryName = layoutCategoryList.getCurrentOutfitCategoryName();
            switch (currentOutfitCategoryName) {
                case DIY_SHOES:
                    diyItemAdapter.clearAll();
                    if (name.equals("全部")) {
                        // Shoe lists come from mPresenter.getOutfitDetail(): "全部" uses the full
                        // spu list, any other name uses the shoes linked to that category, and
                        // both mark the current shoe_id.
                        diyItemAdapter.setShoeList(mPresenter.getOutfitDetail().outfitShoesSpuList, mPresenter.getOutfitDetail().shoe_id);
                    } else {
                        diyItemAdapter.setShoeList(mPresenter.getOutfitDetail().getCategoryLinkedShoeList(name), mPresenter.getOutfitDetail().shoe_id);
                    }
                    break;
                case DIY_HAIR_STYLE:
                    diyItemAdapter.clearAll();
                    // Only the "发色" entry loads hair colours; every other child name, including
                    // "发型", loads hair styles.
                    if (name.equals("发色")) {
                        mPresenter.onGetHairColors();
                    } else {
                        mPresenter.onGetHairStyles();
                    }
                    break;
                case DIY_HISTORY:
                    // The history tab has no child categories, so a click does nothing.
                    break;
                default:
                    diyItemAdapter.clearAll();
                    // Only the clothing categories store the child name as currentSearch, which
                    // then shapes the filter key, the search text and the tag request.
                    currentSearch = name;
                    onGetCategorySkuList();
                    getCategoryTag();
                    break;
            }

        });
        // Sidebar entries follow the order of getOutfitCategoryList; a click switches tabs by the
        // entry's name.
        layoutCategoryList.setOutfitCategoryList(getOutfitCategoryList());
        layoutCategoryList.setOnOutfitCategoryBeanClickListener(outfitCategory -> {
            onChangeCategory(outfitCategory.name);
        });

    }

    @OnClick(R.id.image_back)
    void onBackClick() {
        // Goes through the same back-key path as the system back button.
        sendKeyBackEvent();
    }

    @OnClick(R.id.layout_history)
    void onHistoryClick() {
        // Ignored while the filter popup is open, matching the disabled category lists during
        // filtering.
        if (layoutFilterPopup.getVisibility() != View.VISIBLE) {
            // The sidebar selection is cleared because history is not one of its entries.
            layoutCategoryList.clearSelect();
            onChangeCategory(DiyFragment.DIY_HISTORY);
        }
    }

    private void onChangeCategory(String outfitCategoryName) {
        // Cancels pending requests first so a result from the old tab cannot land in the freshly
        // cleared adapters.
        mPresenter.cancelInteractorsWhenChangeTab();
        //layoutHistory 视图状态
        layoutHistory.setSelected(outfitCategoryName.equals(DIY_HISTORY));
        //二级显示 取消
        recyclerViewChildCategoryList.setVisibility(View.GONE);
        layoutMakeupSeekbar.setVisibility(View.GONE);
        diyItemAdapter.clearAll();
        diyChildItemAdapter.clearAll();
        diyChildCategoryAdapter.clearAll();
        recyclerviewItem.setVisibility(View.VISIBLE);
        recyclerviewChildItem.setVisibility(View.GONE);
        imageSkuHistory.setVisibility(View.GONE);
        // currentSearch is not reset here, so the indicator uses the stored filter for the new
        // category name with the old search term.
        imageviewFilterExist.setVisibility((!TextUtils.isEmpty(getCurrentFilter())) && (!getCurrentFilter().equals("全部")) ? View.VISIBLE : View.GONE);

        switch (outfitCategoryName) {
            case DiyFragment.DIY_ZHUANGRONG:
                layoutFilterBg.setVisibility(View.GONE);
                mPresenter.onGetMakeUp();
                // makeup is null when none is set; null or 1 hides the opacity bar, and any other
                // value shows it.
                if (mPresenter.getOutfitDetail().makeup != null && mPresenter.getOutfitDetail().makeup != 1) {
                    layoutMakeupSeekbar.setVisibility(View.VISIBLE);
                } else {
                    layoutMakeupSeekbar.setVisibility(View.GONE);
                }
                break;
            case DiyFragment.DIY_GLASSES:
                layoutFilterBg.setVisibility(View.GONE);
                // Glasses have a single fixed child entry.
                diyChildCategoryAdapter.setTextList(Arrays.asList("全部"));
                recyclerViewChildCategoryList.setVisibility(View.VISIBLE);
                mPresenter.onGetGlass();
                break;

            case DiyFragment.DIY_HAIR_STYLE:
                layoutFilterBg.setVisibility(View.GONE);
                // Hair offers two fixed child entries, and styles load first.
                diyChildCategoryAdapter.setTextList(Arrays.asList("发型", "发色"));
                recyclerViewChildCategoryList.setVisibility(View.VISIBLE);
                mPresenter.onGetHairStyles();
                break;
            case DiyFragment.DIY_SHOES:
                layoutFilterBg.setVisibility(View.GONE);
                // Shoe child categories are filled later by onGetShoesSuccess.
                recyclerViewChildCategoryList.setVisibility(View.VISIBLE);
                mPresenter.onGetShoes();
                break;
            case DiyFragment.DIY_HISTORY:
                layoutFilterBg.setVisibility(View.GONE);
                imageSkuHistory.setVisibility(View.VISIBLE);
                mPresenter.onGetHistoryList();
                break;
            default:
                // Clothing categories request their child names (onGetCategorySuccess prepends
                // "全部") and their filter tags.
                mPresenter.onGetCategory(outfitCategoryName);
                recyclerViewChildCategoryList.setVisibility(View.VISIBLE);
                getCategoryTag();
                break;
        }
    }

    private void getCategoryTag() {
        // Clears the old tags first so the previous category's tags do not show while the request
        // runs.
        diyFilterAdapter.clearAll();
        // A null or empty search term is sent as "全部", the same as an explicit "全部".
        if (TextUtils.isEmpty(currentSearch) || currentSearch.equals("全部")) {
            mPresenter.onGetCategoryTag(layoutCategoryList.getCurrentOutfitCategoryName(), "全部");
        } else {
            mPresenter.onGetCategoryTag(layoutCategoryList.getCurrentOutfitCategoryName(), currentSearch);
        }
    }

    @Override
    public void onGetHistoryListSuccess(List<Integer> ids) {
        // When the list is empty, a dialog is shown and the child view at index 1 of the category
        // layout is clicked, moving the screen off the empty history tab.
        if (ids.size() == 0) {
            showEmptyWardrobeDialog("您还没有试穿过衣服\n要试穿才有记录哦～");
            layoutCategoryList.getChildAt(1).callOnClick();
        } else {
            diyItemAdapter.setSkuIdList(ids);
        }
    }

    /**
     * Builds the search text as category, then filter, then search term, joined by single spaces,
     * skipping any part equal to "全部". With category "上装", filter "全部" and search "全部" the text is
     * just "上装". When no filter is stored, getCurrentFilter returns "", which is not "全部", so a
     * space and an empty part are still appended. A null or empty search term is skipped.
     */
    private void onGetCategorySkuList() {
        String currentFilter = getCurrentFilter();
        diyFilterAdapter.setCurrentFilter(currentFilter);
        String currentOutfitCategoryName = layoutCategoryList.getCurrentOutfitCategoryName();
        if (!currentFilter.equals("全部")) {
            currentOutfitCategoryName = currentOutfitCategoryName + " " + currentFilter;
        }
        if (!TextUtils.isEmpty(currentSearch) && !currentSearch.equals("全部")) {
            currentOutfitCategoryName = currentOutfitCategoryName + " " + currentSearch;
        }
        mPresenter.onGetCategorySkuList(currentOutfitCategoryName);
        // The emptiness test uses the local value and the equality test reads getCurrentFilter
        // again; both return the same string here.
        imageviewFilterExist.setVisibility((!TextUtils.isEmpty(currentFilter)) && (!getCurrentFilter().equals("全部")) ? View.VISIBLE : View.GONE);
    }

    private String getCurrentFilter() {
        // Returns "" rather than null when nothing is stored, so callers can call equals directly.
        // Example: category "上装" with currentSearch null looks up "上装 null".
        String currentFilterKey = layoutCategoryList.getCurrentOutfitCategoryName() + " " + currentSearch;
        return filterMap.get(currentFilterKey) != null ? filterMap.get(currentFilterKey) : "";
    }

    //获得所有类目
    private List<OutfitCategory> getOutfitCategoryList() {
        // List order sets the order of the sidebar entries.
        List<OutfitCategory> list = new ArrayList<>();
        list.add(new OutfitCategory(R.drawable.diy_onepiece_normal, R.drawable.diy_onepiece_selected, DIY_ONEPIECE));
        list.add(new OutfitCategory(R.drawable.diy_overcoat_normal, R.drawable.diy_overcoat_selected, DIY_OVERCOAT));
        list.add(new OutfitCategory(R.drawable.diy_jacket_normal, R.drawable.diy_jacket_selected, DIY_JACKET));
        list.add(new OutfitCategory(R.drawable.diy_trousers_normal, R.drawable.diy_trousers_selected, DIY_TROUSERS));
        list.add(new OutfitCategory(R.drawable.diy_banqun_normal, R.drawable.diy_banqun_selected, DIY_BANQUN));
        list.add(new OutfitCategory(R.drawable.diy_shoes_normal, R.drawable.diy_shoes_selected, DIY_SHOES));
        list.add(new OutfitCategory(R.drawable.diy_faxing_normal, R.drawable.diy_faxing_selected, DIY_HAIR_STYLE));
        list.add(new OutfitCategory(R.drawable.diy_glasses_normal, R.drawable.diy_glasses_selected, DIY_GLASSES));
        list.add(new OutfitCategory(R.drawable.diy_zhuangrong_normal, R.drawable.diy_zhuangrong_selected, DIY_ZHUANGRONG));
        return list;
    }

    private void initMakeUpSeekBar() {
        seekbarMakeup.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every drag step, but the face is re-rendered only on release,
                // so each drag triggers one recompute.
                textMakeup.setText("浓淡 " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                updateThemeOpacity(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onGetCategorySuccess(List<String> strings) {
        // Inserts "全部" into the list it receives, so the caller's list is changed as well.
        strings.add(0, "全部");
        diyChildCategoryAdapter.setTextList(strings);
    }

    @Override
    public void onGetCategorySkuListSuccess(List<Integer> skuList) {
        String currentOutfitCategoryName = layoutCategoryList.getCurrentOutfitCategoryName();
        // Skips the update on the hair, glasses and makeup tabs, so a late SKU result cannot
        // overwrite those lists.
        if (!currentOutfitCategoryName.equals(DIY_HAIR_STYLE) && !currentOutfitCategoryName.equals(DIY_GLASSES) && !currentOutfitCategoryName.equals(DIY_ZHUANGRONG)) {
            diyItemAdapter.setSkuIdList(skuList);
        }
    }

    private void showEmptyWardrobeDialog(String text) {
        // One dialog is created lazily and reused, with its text replaced on every call.
        if (diyDialog == null) {
            diyDialog = new DiyDialog();
        }
        diyDialog.setText(text);
        showDialog(diyDialog, 1);
    }

    // 已穿衣物列表
    private void initDressedRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewDressedSku.setLayoutManager(layoutManager);
        // The adapter is bound to the presenter's current SKU list; onGetImageSuccess rebinds it
        // after every outfit change.
        diyDressedSkuListAdapter.setDatas(mPresenter.getOutfitDetail().skuStyleBeanList);
        recyclerViewDressedSku.setAdapter(diyDressedSkuListAdapter);
        // Tapping a worn item opens its detail page.
        diyDressedSkuListAdapter.setOnSkuClickListener(skuId -> Navigator.toCollocationSkuDetail(mBaseActivity, skuId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventChangeDressSuccess event) {
        // Fired after solveOutfitImage posts EventChangeDressSuccess, so the worn-items list
        // redraws on the main thread.
        recyclerViewDressedSku.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onGetBodyImageSuccess(OutfitImage outfitImage) {
        // Clears the first-load flag so onGetImageWhenChangeClothFailed will not request the body
        // image again.
        isFirst = false;
        // Kept as the base layers and drawn through the presenter; the buttons then follow the
        // number of worn items.
        baseLayerImage = ModelMapper.toOutfitLayerImage(outfitImage.getImage_info());
        mPresenter.loadLayerImage(baseLayerImage);
        setBtnEnabled(mPresenter.getOutfitDetail().skuStyleBeanList.size());
    }

    @Override
    public void onGetBodyImageFailed() {
        // Only clears the first-load flag; nothing else is drawn.
        isFirst = false;
    }

    @Override
    public void setImageBodyBitmap(Bitmap bitmap) {
        imageBody.setImageBitmap(bitmap);
        this.bodyBitmap = bitmap;
    }

    @Override
    public void onGetShoesSuccess(OutfitDetail outfitDetail) {
        // Shows the full shoe list and marks the worn shoe; child names are "全部" followed by the
        // returned positions, in order.
        diyItemAdapter.setShoeList(outfitDetail.outfitShoesSpuList, outfitDetail.shoe_id);
        List<String> textList = new ArrayList<>();
        textList.add("全部");
        for (String position : outfitDetail.shoeCategoryPositionList) {
            textList.add(position);
        }
        diyChildCategoryAdapter.setTextList(textList);
    }

    @Override
    public void onGetCategoryTagSuccess(List<String> tags) {
        // "全部" is always inserted, so a size of 1 or less means no tags came back and the filter
        // bar is hidden.
        tags.add(0, "全部");
        diyFilterAdapter.setFilterList(tags);
        // Re-marks the stored filter for the current category and search term in the new tag list.
        diyFilterAdapter.setCurrentFilter(getCurrentFilter());
        if (tags.size() <= 1) {
            layoutFilterBg.setVisibility(View.GONE);
        } else {
            layoutFilterBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSaveButtonEnable(boolean enable) {
        textTitleRight.setEnabled(enable);
    }

    @Override
    public void onGetWardrobeSkuListSuccess(WardrobeSkuListWrapper wrapper, boolean showEmptyDialog) {
        // An empty wardrobe clicks the child view at index 1 of the category layout; the dialog is
        // shown only when showEmptyDialog is true.
        if (wrapper.ids_all.size() == 0) {
            if (showEmptyDialog) {
                showEmptyWardrobeDialog("衣橱空了哦！\n先去收藏心仪的衣服吧～");
            }
            layoutCategoryList.getChildAt(1).callOnClick();
        } else {
            diyItemAdapter.setSkuIdList(wrapper.ids_all);
            List<String> textList = new ArrayList<>();
            textList.add("全部");
            // Child names are "全部" followed by the wrapper's category names; the item list shows
            // all wardrobe ids.
            textList.addAll(wrapper.getCategoryStringList());
            diyChildCategoryAdapter.setTextList(textList);
            recyclerViewChildCategoryList.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnDiyRemoveSkuEvent event) {
        showProgressDialog();
        // Keeps every bean whose style id differs from the event's target, so all entries with
        // that id are removed. The presenter receives the new list as the outfit's SKUs.
        List<SkuStyleBean> remaining = new ArrayList<>();
        for (SkuStyleBean bean : mPresenter.getOutfitDetail().skuStyleBeanList) {
            if (bean.getSku_style_id() != event.targetStyle.intValue()) {
                remaining.add(bean);
            }
        }
        mPresenter.setSkuStyleBeanList(remaining);
    }

    /**
     * Index into strings, the wear-method cases from the last outfit image; clickMagic moves
     * through them in a ring.
     */
    private int stringI = 0;
    private List<String> strings;

    @OnClick(R.id.btn_magic)
    public void clickMagic() {
        // Cycling needs at least two cases; with null or a single case the click does nothing.
        if (strings==null||strings.size()<=1){
            return;
        }
        // 埋点触发事件
        trackEvent("huanchuanfa");//埋点 --> 换穿
        // Steps the index and wraps to 0. With 3 cases the index goes 0, 1, 2, 0, so the first
        // click asks for case 1.
        if (stringI + 1 < strings.size()) {
            stringI++;
        } else {
            stringI = 0;
        }
        showProgressDialog();
        // Requests the selected wear method together with the presenter's current shoe id.
        mPresenter.onGetChangeWearMethod(mPresenter.getShoeId(), strings.get(stringI));
    }

    @OnClick(R.id.btn_share)
    void shareDiy() {
        trackEvent("share");
        // Shares the latest outfit layers held in layers.
        PageNavigator.shareLayerImage(mBaseFragment, layers);
    }

    @OnClick(R.id.layout_filter)
    void onFilterClick() {
        trackEvent("shaixuan");//埋点 --> 筛选按钮
        // While the popup is open the sidebar and child category list are disabled, so the filter
        // key cannot change underneath it.
        layoutCategoryList.setEnable(false);
        layoutFilterPopup.setVisibility(View.VISIBLE);
        diyChildCategoryAdapter.setEnable(false);
        if (TextUtils.isEmpty(currentSearch) || currentSearch.equals("全部")) {
            // The title uses the search term, or a generic title when none is set or it is "全部".
            textFilterTitle.setText("全部筛选");
        } else {
            textFilterTitle.setText(currentSearch + "筛选");
        }
    }

    @OnClick(R.id.layout_confirm)
    void onConfirmFilterClick() {
        layoutCategoryList.setEnable(true);
        // INVISIBLE hides the popup but keeps its place in the layout.
        layoutFilterPopup.setVisibility(View.INVISIBLE);
        diyChildCategoryAdapter.setEnable(true);
    }

    @Override
    public void onGetImageByCollocationIdFailed() {
        hideProgressDialog();

    }

    @Override
    public void onGetImageSuccess(OutfitImage outfitImage, boolean changeHeadLayer, boolean changeWearMethod) {
        // Clears the first-load flag on the first successful image.
        if (isFirst) {
            isFirst = false;
        }
        // Save is only turned off here for an empty outfit; enabling it goes through
        // setSaveButtonEnable.
        if (mPresenter.getOutfitDetail().skuStyleBeanList.size() == 0) {
            textTitleRight.setEnabled(false);
        }
        // Syncs the opacity bar and its label with the makeup stored in the outfit, unless makeup
        // is null or 1.
        if (mPresenter.getOutfitDetail().makeup != null && mPresenter.getOutfitDetail().makeup != 1) {
            int opacity = mPresenter.getOutfitDetail().makeup_params.ThemeMU.getOpacity_();
            seekbarMakeup.setProgress(opacity);
            textMakeup.setText("浓淡 " + opacity);
        }
        solveOutfitImage(outfitImage, changeHeadLayer, changeWearMethod);
        // Rebinds the worn-items list to the presenter's current SKU list after the image is
        // applied.
        diyDressedSkuListAdapter.setDatas(mPresenter.getOutfitDetail().skuStyleBeanList);
    }

    @Override
    public void onGetImageFromOutfitFailed() {
        hideProgressDialog();

    }

    @Override
    public void onGetImageWhenChangeClothFailed() {
        hideProgressDialog();
        // Restores the item adapter's selection to the presenter's SKU list.
        diyItemAdapter.setSkuStyleBeanList(mPresenter.getOutfitDetail().skuStyleBeanList);
        // On the first load only, falls back to the plain body image; isFirst is cleared so this
        // happens once.
        if (isFirst) {
            isFirst = false;
            mPresenter.onGetBodyImage();
        }
    }

    private void solveOutfitImage(final @NonNull OutfitImage outfitImage, boolean changeHeadLayer, boolean changeWearMethod) {
        // The magic button is enabled only when the image offers more than one wear case.
        if (outfitImage.getOutfit_cases() != null && outfitImage.getOutfit_cases().size() > 1) {
            btnMagic.setEnabled(true);
        } else {
            btnMagic.setEnabled(false);
        }
        // Cases and the cycle index are replaced only when changeWearMethod is true; otherwise the
        // current cycle position is kept.
        if (changeWearMethod) {
            strings = outfitImage.getOutfit_cases();
            stringI = 0;
        }
        diyItemAdapter.setSkuStyleBeanList(mPresenter.getOutfitDetail().skuStyleBeanList);
        layers = ModelMapper.toOutfitLayerImage(outfitImage.getImage_info());
        // When the head layer changes, the face is rebuilt first and updateFace loads the layers
        // afterwards; otherwise the layers load at once.
        if (changeHeadLayer) {
            updateFace();
        } else {
            mPresenter.loadLayerImage(layers);
        }
        setBtnEnabled(mPresenter.getOutfitDetail().skuStyleBeanList.size());
        // Tells the worn-items list to redraw, via onEventMainThread.
        mEventBus.post(new EventChangeDressSuccess());

        // On the shoe tab, when a previous id list exists and the new one differs, the shoe list
        // and its child categories are reloaded; in that branch the stored list is left as it was.
        if (layoutCategoryList.getCurrentOutfitCategoryName().equals(DIY_SHOES) && linked_shoe_ids != null && isShoeListChanged(linked_shoe_ids, outfitImage.linked_shoe_ids)) {
            diyItemAdapter.clearAll();
            diyChildCategoryAdapter.clearAll();
            mPresenter.onGetShoes();
        } else {
            linked_shoe_ids = outfitImage.linked_shoe_ids;
        }
    }

    //判断鞋子列表是否更改
    private boolean isShoeListChanged(List<Integer> linked_shoe_ids, List<Integer> linked_shoe_ids1) {
        // Order-sensitive comparison: [1,2] against [2,1] counts as changed, and lists of
        // different sizes always count as changed.
        if (linked_shoe_ids.size() == linked_shoe_ids1.size()) {
            for (int i = 0; i < linked_shoe_ids.size(); i++) {
                if (!linked_shoe_ids.get(i).equals(linked_shoe_ids1.get(i))) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
    }

    private void setBtnEnabled(int size) {
        // The magic button follows the stored cases, not the size argument; the clear button is
        // enabled only when size is above 0.
        if (strings != null && strings.size() > 1) {
            btnMagic.setEnabled(true);
        } else {
            btnMagic.setEnabled(false);
        }
        if (size > 0) {
            btnDiyEmpty.setEnabled(true);
        } else {
            btnDiyEmpty.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_diy_empty)
    void onDiyEmptyClick() {
        // Clears the outfit by handing the presenter an empty SKU list.
        mPresenter.setSkuStyleBeanList(new ArrayList<>());
    }

    @OnClick(R.id.text_title_right)
    public void setBtnSave() {
        trackEvent("save");
        // Saving is done by the presenter; the result comes back through onSaveOutfitSuccess or
        // onSaveOutfitFailed.
        mPresenter.onSaveOutfit();
    }

    @Override
    public void onSaveOutfitSuccess(OutfitSaveResult result) {
        // A new outfit gets a dialog and an update gets a toast; either way the event carries
        // is_created.
        if (result.is_created) {
            showEmptyWardrobeDialog("您的新私搭\n已保存到衣橱");
        } else {
            Toast.makeText(getContext(), "私搭已保存更新", Toast.LENGTH_SHORT).show();
        }
        mEventBus.post(new OnDiySaveEvent(result.is_created));
    }

    @Override
    public void onSaveOutfitFailed() {

    }

    @OnClick(R.id.layout_main)
    public void onLayoutMainClick() {
        // The flag is flipped after the animation call, so it records the state the screen is now
        // in.
        if (isFullScreen) {
            exitFullScreen();
        } else {
            fullScreen();
        }
        isFullScreen = !isFullScreen;
    }

    private void fullScreen() {
        trackEvent("quanping");
        // Controls on the left slide out by their own width, and the worn-items list by its left
        // margin as well; the last argument is true only for the vertical moves.
        AnimationUtil.moveLikeSpring(btnDiyEmpty, btnDiyEmpty.getX(), -btnDiyEmpty.getWidth(), false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerViewDressedSku.getLayoutParams();
        AnimationUtil.moveLikeSpring(recyclerViewDressedSku, recyclerViewDressedSku.getX(), -recyclerViewDressedSku.getWidth() - layoutParams.leftMargin, false);
        // The magic button slides right, and the bottom bar and filter bar slide down by their
        // height, the filter bar plus its bottom margin.
        AnimationUtil.moveLikeSpring(btnMagic, btnMagic.getX(), btnMagic.getX() + btnMagic.getWidth(), false);
        AnimationUtil.moveLikeSpring(layoutBottom, layoutBottom.getY(), layoutBottom.getY() + layoutBottom.getHeight(), true);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutFilterBg.getLayoutParams();
        AnimationUtil.moveLikeSpring(layoutFilterBg, layoutFilterBg.getY(), layoutFilterBg.getY() + layoutFilterBg.getHeight() + layoutParams1.bottomMargin, true);
        textExitFullscreen.setVisibility(View.VISIBLE);
        // The presenter then scales the body and background images to fill the screen.
        mPresenter.sacleImageBodyToFullScreen(imageBody);
        mPresenter.sacleImageBgToFullScreen(imageBg);
    }

    private void exitFullScreen() {
        // Each control animates back to the position saved as a tag in onViewCreated.
        AnimationUtil.moveLikeSpring(btnDiyEmpty, btnDiyEmpty.getX(), (Float) btnDiyEmpty.getTag(), false);
        AnimationUtil.moveLikeSpring(recyclerViewDressedSku, recyclerViewDressedSku.getX(), (Float) recyclerViewDressedSku.getTag(), false);
        AnimationUtil.moveLikeSpring(btnMagic, btnMagic.getX(), (Float) btnMagic.getTag(), false);
        AnimationUtil.moveLikeSpring(layoutBottom, layoutBottom.getY(), (Float) layoutBottom.getTag(), true);
        AnimationUtil.moveLikeSpring(layoutFilterBg, layoutFilterBg.getY(), (Float) layoutFilterBg.getTag(), true);
        textExitFullscreen.setVisibility(View.GONE);
        mPresenter.sacleImageBodyToNormal(imageBody);
        mPresenter.sacleImageBgToNormal(imageBg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Notifies the presenter after the base class has torn down the view.
        mPresenter.onDestroyView();
    }

    @Override
    public void onGetMakeUpSuccess(List<HeadImage> makeUpList) {
        // Results for a tab the user has already left are dropped, which protects the shared
        // first-level adapter.
        if (layoutCategoryList.getCurrentOutfitCategoryName().equals(DIY_ZHUANGRONG)) {
            diyItemAdapter.setMakeUpList(makeUpList, mPresenter.getOutfitDetail().makeup);
        }
    }

    @Override
    public void onGetGlassSuccess(List<HeadImage> glassList) {
        if (layoutCategoryList.getCurrentOutfitCategoryName().equals(DIY_GLASSES)) {
            diyItemAdapter.setGlassList(glassList, mPresenter.getOutfitDetail().glass_value);
        }

    }

    @Override
    public void onGetHairStylesSuccess(List<HeadImage> hairStyleList) {
        if (layoutCategoryList.getCurrentOutfitCategoryName().equals(DIY_HAIR_STYLE)) {
            // Hair styles and hair colours both belong to the hair tab, so both callbacks check
            // the same name.
            diyItemAdapter.setHairStyleList(hairStyleList, mPresenter.getOutfitDetail().hair_value);
        }

    }

    @Override
    public void onGetHairColorsSuccess(List<HeadImage> hairColorList) {
        if (layoutCategoryList.getCurrentOutfitCategoryName().equals(DIY_HAIR_STYLE)) {
            diyItemAdapter.setHairColorList(hairColorList, mPresenter.getOutfitDetail().haircolor_value);
        }
    }

    private void updateFace() {
        // Loads the account, downloads the user's makeup face from its URL on an IO thread, and
        // applies the user makeup info with the outfit's makeup_params. The stream is bound to the
        // activity lifecycle.
        mGetCurrentAccount.execute(account -> Observable
                .just(account.getUserBody().getUserMakeUpInfo().getUrl())
                .observeOn(Schedulers.io())
                .compose(((BaseActivity) getActivity()).bindToLifecycle())
                .map(ImageLoader::fetchBitmap)
                .map(bitmap -> MakeUpUtils.applyMakeUp(bitmap, account.getUserBody().getUserMakeUpInfo(), mPresenter.getOutfitDetail().makeup_params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bitmap -> {
                            // The face is set before the layers are loaded, so the redraw uses the
                            // new face.
                            mPresenter.setMakeUpFaceBitmap(bitmap);
                            mPresenter.loadLayerImage(layers);
                        }, e -> {
                            // On failure only the progress dialog is hidden, and the layers are
                            // not redrawn.
                            hideProgressDialog();
                            e.printStackTrace();
                        }));
    }

    public void themeMakeUp(int id, MakeUpParams makeUpParams) {
        // The progress dialog is shown here; only the error path below hides it.
        showProgressDialog();
        // Starts from the cached original face, so each theme is applied to the plain face and not
        // on top of an earlier theme.
        Observable.just("")
                .observeOn(Schedulers.io())
                .compose(((BaseActivity) getContext()).bindToLifecycle())
                .map((s) -> FaceBitmapCache.getInstance(getContext()).getOriFace())
                .map(bitmap -> MakeUpUtils.applyThemeMakeUp(bitmap, makeUpParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bitmap -> {
                            // Stores the new face bitmap and then records the makeup id and params
                            // in the presenter.
                            mPresenter.setMakeUpFaceBitmap(bitmap);
                            mPresenter.setMakeUp(id, makeUpParams);
                        }, e -> {
                            hideProgressDialog();
                            e.printStackTrace();
                        });
    }

    //更新主题妆浓淡
    private void updateThemeOpacity(int opacity) {
        showProgressDialog();
        // Re-renders from the cached original face at the new opacity, hands the bitmap to the
        // presenter, then reads the user makeup params before going back to the main thread.
        Observable.just("")
                .observeOn(Schedulers.io())
                .compose(((BaseActivity) getContext()).bindToLifecycle())
                .map((s) -> FaceBitmapCache.getInstance(getContext()).getOriFace())
                .map(bitmap -> MakeUpUtils.setThemeOpacity(bitmap, opacity))
                .map(bitmap -> mPresenter.setMakeUpFaceBitmap(bitmap))
                .map(bitmap -> MakeUpUtils.getUserMakeUpParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        makeUpParams -> {
                            // Records the new opacity in the presenter once the face has been
                            // updated.
                            mPresenter.setMakeUpOpacity(opacity);
                        }, e -> {
                            hideProgressDialog();
                            e.printStackTrace();
                        });
    }

    @Override
    public String getSensorEvent() {
        // Fixed analytics page name for this screen.
        return "zijida";
    }
}
