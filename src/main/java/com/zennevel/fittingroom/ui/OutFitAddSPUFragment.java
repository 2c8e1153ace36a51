/*
 * Lets the user pick items for an outfit, browsing them by category on swipeable pages with a
 * shared filter drawer and sort buttons. Categories, and brands unless a single shop id was passed
 * in the arguments, load asynchronously; once loaded, each category becomes a ViewPager page
 * holding a two-column RecyclerView with its own item query copy, brand copies, sort order and
 * sub-category selections. The drawer and order buttons always act on the current page, which is
 * found through a tag equal to its position. Each cell can add or remove its item through per-cell
 * result queries and open a composed layered preview image in a dialog.
 */
package com.zennevel.fittingroom.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.DevModeHelper;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.ShopsQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitSpuInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitResultQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitCategoriesQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitResultByCodeQuery;
import com.zennevel.fittingroom.domain.model.Selectable;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategory;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCoverCollocationBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSku;
import com.zennevel.fittingroom.domain.model.fitout.SubCategoryBean;
import com.zennevel.fittingroom.ui.outfithouse.EventOutFitAddSPUFinish;
import com.zennevel.fittingroom.widget.AddSPUFilterRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageButton;

public class OutFitAddSPUFragment extends AppBaseFragment {
    static final String TAG = "AddSPUFragment";
    public static final String CURRENT_CATEGORY_ID = "currentCategoryId";
    public static final String DEFAULT_SHOP_ID = "shop_id";
    @BindView(R.id.outfit_categories)
    TabLayout outfitCategoriesTabLayout;
    @Inject
    OutfitCategoriesQuery outfitCategoryInteractor;
    @Inject
    OutfitSpuInteractor outfitGetSPUInteractor;
    @Inject
    OutfitResultQuery outfitAddSPUInteractor;
    @Inject
    OutfitResultByCodeQuery outfitDeleteSPUInteractor;
    @Inject
    ShopsQuery getShops;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @BindViews({R.id.default_order, R.id.sale_order, R.id.time_order, R.id.price_order})
    RadioButton[] radioButtons;
    /**
     * Maps each sort key sent to the item query to its radio button; the keys must match the
     * strings chosen in changeOrder so updateFilterStatus can check the button for the current
     * page's order.
     */
    Map<String, RadioButton> aux = new HashMap<>();
    @BindView(R.id.filter_button)
    TextView filterButton;
    @BindView(R.id.right_drawer)
    RelativeLayout filterPanel;
    @BindView(R.id.clothes)
    ViewPager clothesViewPager;
    @BindView(R.id.shop_filter)
    AddSPUFilterRecyclerView<Shop> brandFilter;
    @BindView(R.id.sub_category_filter)
    AddSPUFilterRecyclerView<SubCategoryBean> subCategoryFilter;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Created on the first showProgressDialog call and then reused; hideProgressDialog hides it
     * without releasing it.
     */
    ProgressDialog pd = null;
    /**
     * Only the brands that have a non-empty simple logo URL; per-page copies are made from this
     * list.
     */
    private List<Shop> brands;
    private List<OutfitCategory> categories;
    private ImageView detailImageView;
    private Dialog detailDialog;
    /**
     * Read from the arguments; with no arguments both keep these defaults, so a null brand id
     * means brand filtering is offered.
     */
    private int currentCategoryId = 0;
    /**
     * When set, brandFilter is hidden and nulled in onViewCreated and every query is restricted to
     * this shop id instead.
     */
    private String specificBrandId = null;
    /**
     * Set by confirm so that the drawer closing right after a confirmed filter keeps the
     * selection; any other close clears it.
     */
    private boolean isFilter = false;

    /**
     * Returns a new list of the selected elements in their original order, empty when none is
     * selected; the input list is left unchanged.
     */
    @NonNull
    static <T extends Selectable> List<T> getCheckedData(List<T> list) {
        List<T> temp = new ArrayList<>();
        for (T bo : list) {
            if (bo.isSelected()) {
                temp.add(bo);
            }
        }
        return temp;
    }

    @Override
    protected int getTitleResId() {
        return R.string.add_spu;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_add_spu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            currentCategoryId = args.getInt(CURRENT_CATEGORY_ID);
            // Defaults to null when the key is missing, which enables the brand filter.
            specificBrandId = args.getString(DEFAULT_SHOP_ID, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loads are subscribed on the io scheduler and delivered on the main thread later, so
        // addSkuFields below still runs before any page copies the item query.
        loadData();
        outfitGetSPUInteractor.addSkuFields("default_sku__cover_collocation__image_info", "default_sku__detail,collocation_spu__skus__sku_style_pic", "default_sku__sku_style_pic", "in_wardrobe");
        addSwitchEnvironmentListener((TextView) view.findViewById(R.id.txt_title));
        if (specificBrandId == null) {
            // With no fixed shop, several brands may be chosen at once; only one sub-category may
            // be chosen.
            brandFilter.setCanMultiChosen(true);
        } else {
            brandFilter.setVisibility(View.GONE);
            view.findViewById(R.id.brand_title).setVisibility(View.GONE);
            // From here brandFilter is null, so every use of it below is guarded by a
            // specificBrandId check.
            brandFilter = null;
        }
        subCategoryFilter.setCanMultiChosen(false);
        clothesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page's adapter owns its own sub-category and brand lists, so the shared
                // filter views are refilled with the selected page's lists and the filter color
                // and order button follow that page.
                getCurrentClothListViewAdapter().setFilterPanel(subCategoryFilter, brandFilter);
                updateFilterStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initDialog();
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // A close that follows confirm only resets the flag; closing in any other way
                // discards the chosen filters through cancelFilterPanel, which clears the
                // selections and reloads the page.
                if (!isFilter) {
                    cancelFilterPanel();
                } else {
                    isFilter = false;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        aux.put("default", radioButtons[0]);
        aux.put("default_sku__detail__sold_quantity", radioButtons[1]);
        aux.put("default_sku__detail__list_time", radioButtons[2]);
        aux.put("default_sku__detail__promotion_price", radioButtons[3]);
    }

    private void initDialog() {
        detailDialog = new Dialog(getContext());
        Window window = detailDialog.getWindow();
        if (window != null) {
            // The title feature must be requested before setContentView, which follows.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        detailDialog.setContentView(R.layout.dialog_outfit_add_spu_detail);
        detailImageView = detailDialog.findViewById(R.id.detail);
        // Tapping the preview image closes the dialog.
        detailImageView.setOnClickListener(v -> detailDialog.dismiss());

        synthesizeBitmap.setMakeupOptions(new ImageConfig().setHideBodyShadow(false).setQuality(1));
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    private void loadData() {
        if (specificBrandId == null) {
            // Both loads must finish before the pages exist; initBrand runs first so that brands
            // is set when CategoryAdapter makes per-page brand copies.
            Observable.zip(loadBrandObservable(), loadCategoryObservable(), Pair::new)
                    .subscribe(p -> {
                        initBrand(p.first);
                        initCategory(p.second);
                    }, Throwable::printStackTrace);
        } else {
            // With a fixed shop no brand list is needed, so only categories are loaded.
            loadCategoryObservable()
                    .subscribe(this::initCategory, Throwable::printStackTrace);
        }
    }

    private Observable<com.zennevel.fittingroom.domain.model.common.Bundle<Shop>> loadBrandObservable() {
        return getShops.setIncludeHidden(true).getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<List<OutfitCategory>> loadCategoryObservable() {
        return outfitCategoryInteractor.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void initCategory(List<OutfitCategory> list) {
        categories = list;
        // Requires at least one category; the filter starts with the first category's
        // sub-categories, matching the first page shown.
        subCategoryFilter.setItems(categories.get(0).sub_category, 0);
        clothesViewPager.setAdapter(new CategoryAdapter(list));
        for (int i = 0; i < categories.size(); i++) {
        }
        outfitCategoriesTabLayout.setupWithViewPager(clothesViewPager);
        for (int i = 0; i < list.size(); i++) {
            OutfitCategory category = list.get(i);
            // Tab titles are set by index after setupWithViewPager created one tab per page, so
            // tab i shows category i's name.
            outfitCategoriesTabLayout.getTabAt(i).setText(category.name);
        }
        // Deferred with post so that the ViewPager has instantiated the current page first; until
        // then findViewWithTag finds no list and getCurrentClothListViewAdapter would fail.
        clothesViewPager.post(() -> getCurrentClothListViewAdapter().setFilterPanel(subCategoryFilter, brandFilter));
    }

    private void initBrand(com.zennevel.fittingroom.domain.model.common.Bundle<Shop> shopBundle) {
        brands = new ArrayList<>();
        for (Shop bean : shopBundle) {
            // A shop without a simple logo URL, whether null or empty, is left out of the brand
            // filter.
            if (bean.getSimple_logo_url() != null && bean.getSimple_logo_url().length() != 0) {
                brands.add(bean);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the category query when the view is torn down.
        outfitCategoryInteractor.cancel();
        super.onDestroyView();
    }

    @Nullable
    private List<Shop> copyOfBrands() {
        if (specificBrandId == null) {
            List<Shop> arrayList = new ArrayList<>();
            for (Shop bean : brands) {
                arrayList.add(bean.newInstance());
            }
            return arrayList;
        } else {
            return null;
        }
    }


    @OnClick(R.id.filter_button)
    void showFilterPanel() {
        drawerLayout.openDrawer(Gravity.END);
    }

    private String getEnvName() {
        // Returns one of two fixed labels chosen by the current dev mode flag, for the title
        // message below.
        return DevModeHelper.isDevMode(context) ? "开发" : "生产";
    }

    // Four quick taps on the title toggle the environment; the next tap clears data and restarts the app.
    private void addSwitchEnvironmentListener(TextView txtTitle) {
        Observable<Object> clicks = RxView.clicks(txtTitle).share();
        // The shared click stream is split into bursts that end after a 500 ms pause; for example
        // four taps then a pause give a list of size 4 and true, while three or five taps give
        // false and nothing happens.
        clicks
                .compose(((BaseActivity) getActivity()).bindToLifecycle())
                .buffer(clicks.debounce(500, TimeUnit.MILLISECONDS))
                .map(list -> list.size() == 4)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<Boolean, ObservableSource<?>>) aBoolean -> {
                    if (aBoolean) {
                        txtTitle.setText("您现在是" + getEnvName() + "环境, 继续点击切换环境");
                        // Returning the click stream itself makes the following tap reach
                        // subscribe, which flips the dev mode flag and restarts after clearing
                        // data.
                        return clicks;
                    } else {
                        return Observable.empty();
                    }
                }).subscribe(aVoid -> {
            // The current mode is read before the data is cleared, and the opposite mode is then
            // stored.
            boolean devMode = DevModeHelper.isDevMode(context);
            AppApplication.getInstance().clearApplicationData();
            DevModeHelper.setBuildChannel(context, !devMode);
            AppApplication.getInstance().restartApplication();
        });
    }

    @OnClick(R.id.cancel_filter)
    void cancelFilterPanel() {
        subCategoryFilter.clearSelection();
        if (specificBrandId == null) {
            // Guarded because brandFilter is null when a fixed shop is set.
            brandFilter.clearSelection();
        }
        refresh();
        dismissDrawer();
    }

    @OnClick(R.id.confirm)
    void filter() {
        refresh();
        dismissDrawer();
        // Set after dismissDrawer so that the close callback, which comes later, sees it and keeps
        // the selection.
        isFilter = true;
    }

    private void dismissDrawer() {
        drawerLayout.closeDrawer(Gravity.END);
        updateFilterStatus();
    }

    private void updateFilterStatus() {
        if (hasFilter()) {
            // The filter button is highlighted when the current page has a checked brand or
            // sub-category, and gray otherwise.
            filterButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_highlight));
        } else {
            filterButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_aa));
        }
        String order = getCurrentClothListViewAdapter().getOrder();
        // Looks up the button by the page's current sort key, so every page starts with the
        // "default" button checked.
        RadioButton radioButton = aux.get(order);
        System.out.println("OutFitAddSPUFragment.updateFilterStatus " + order + " " + radioButton);
        radioButton.setChecked(true);
    }

    private boolean hasFilter() {
        return getCurrentClothListViewAdapter().hasFiltered();
    }

    @OnClick({R.id.default_order, R.id.sale_order, R.id.time_order, R.id.price_order})
    void changeOrder(View view) {
        String order;
        switch (view.getId()) {
            case R.id.default_order:
                order = "default";
                break;
            case R.id.sale_order:
                order = "default_sku__detail__sold_quantity";
                break;
            case R.id.time_order:
                order = "default_sku__detail__list_time";
                break;
            default:
                // Every id not matched above, which here can only be the price order button, sorts
                // by promotion price.
                order = "default_sku__detail__promotion_price";
        }
        getCurrentClothListViewAdapter().setOrder(order);
        refresh();
    }

    private void refresh() {
        // Null when the current page has not been instantiated yet, in which case nothing is
        // reloaded.
        RecyclerView recyclerView = getCurrentClothListView();
        if (recyclerView != null) {
            ((RecyclerViewAdapter) recyclerView.getAdapter()).refresh();
        }
    }

    private RecyclerView getCurrentClothListView() {
        // Pages are tagged with their boxed position in instantiateItem, so the Integer current
        // item matches the tag through equals.
        return clothesViewPager.findViewWithTag(clothesViewPager.getCurrentItem());
    }

    private RecyclerViewAdapter getCurrentClothListViewAdapter() {
        // Unlike refresh, this assumes the current page exists and fails otherwise.
        return (RecyclerViewAdapter) getCurrentClothListView().getAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Posts the finish event on the fragment's event bus when it is destroyed.
        mEventBus.post(new EventOutFitAddSPUFinish());
        super.onDestroy();
    }

    /**
     * Holds and loads the items of one category page; each instance has its own query copy, brand
     * copies and sort order, so pages keep separate filter and sort state.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        List<OutfitSku> clothes = new ArrayList<>();
        OutfitCategory outfitCategory;
        private final OutfitSpuInteractor outfitGetSPUInteractor;
        private final int position;
        private List<Shop> brands;
        private String order = "default";

        RecyclerViewAdapter(OutfitSpuInteractor outfitGetSPUInteractor, List<Shop> brands, OutfitCategory outfitCategory, int position) {
            this.outfitGetSPUInteractor = outfitGetSPUInteractor;
            this.brands = brands;
            this.outfitCategory = outfitCategory;
            this.position = position;
        }

        void setFilterPanel(AddSPUFilterRecyclerView<SubCategoryBean> subCategoryFilter, AddSPUFilterRecyclerView<Shop> brandFilter) {
            // The number passed with each item list is given as is to the filter view.
            subCategoryFilter.setItems(outfitCategory.sub_category, 0);
            if (specificBrandId == null) {
                // Skipped with a fixed shop, where brandFilter is null and brands is null.
                brandFilter.setItems(brands, 1);
            }
        }

        @Nullable
        private List<Shop> getFilterBrand() {
            List<Shop> checkedData = getCheckedData(brands);
            // Null rather than an empty list when no brand is checked; hasFiltered relies on this.
            return checkedData.size() == 0 ? null : checkedData;
        }

        @Nullable
        private Integer getFilterSubCategoryId() {
            List<SubCategoryBean> checkedData = getCheckedData(outfitCategory.sub_category);
            if (checkedData.size() > 1) {
                // The sub-category filter is single-choice, so two checked sub-categories are
                // rejected with an exception.
                throw new RuntimeException();
            }
            return checkedData.size() == 1 ? checkedData.get(0).getValue() : null;
        }

        boolean hasFiltered() {
            if (specificBrandId == null) {
                // With a fixed shop only the sub-category counts as a filter, since there are no
                // brands to check.
                return getFilterBrand() != null || getFilterSubCategoryId() != null;
            } else {
                return getFilterSubCategoryId() != null;
            }
        }

        public void setData(OutfitCategory outfitCategory) {
            this.outfitCategory = outfitCategory;
        }

        private void refresh() {
            // The removal is announced with the old count before the list is cleared, since
            // getItemCount reads the list.
            notifyItemRangeRemoved(0, getItemCount());
            clothes.clear();
            if (specificBrandId == null) {
                // Passes the checked brands, or null when none is checked.
                outfitGetSPUInteractor.setShops(getFilterBrand());
            } else {
                outfitGetSPUInteractor.setShopIds(specificBrandId);
            }
            outfitGetSPUInteractor
                    .setSort(order)
                    .setUserId(getFilterSubCategoryId())
                    .execute(skus -> {
                        final int oldSize = clothes.size();
                        clothes.addAll(skus);
                        // New items are appended after the current ones; for example 20 items into
                        // an empty list announce an insertion of 20 at index 0.
                        notifyItemRangeInserted(oldSize, skus.size());
                    });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_outfit_add_spu, parent, false);
            // Each cell gets its own copies of the add and remove queries, so an item id set by
            // one cell's tap stays with that cell's requests.
            return new ViewHolder(layout, outfitAddSPUInteractor.copy(), outfitDeleteSPUInteractor.copy());
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            OutfitSku bo = getItem(position);
            // The picture comes from the first sku of the item's collocation and must exist.
            ImageLoader.load2(getContext(), holder.SPUImageView, bo.getCollocation_spu().getSkus().get(0).getSku_style_pic());
            holder.SPUPrice.setText(getString(R.string.money_symbol, String.valueOf(bo.getDefault_sku().getDetail().getPromotion_price())));
            holder.SPUName.setText(bo.getDefault_sku().getDetail().getTitle());
            if (bo.in_wardrobe) {
                // Seeking to Integer.MAX_VALUE shows the end of the toggle animation as the
                // in-wardrobe state, and 0 shows its start.
                holder.addButtonDrawable.seekTo(Integer.MAX_VALUE);
            } else {
                holder.addButtonDrawable.seekTo(0);
            }
        }

        @Override
        public int getItemCount() {
            // The list is created with the adapter and never replaced, so the size is read
            // directly in practice.
            return clothes == null ? 0 : clothes.size();
        }

        public OutfitSku getItem(int pos) {
            return clothes.get(pos);
        }

        String getOrder() {
            return order;
        }

        void setOrder(String order) {
            this.order = order;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.spu_image)
            ImageView SPUImageView;
            @BindView(R.id.add_spu_toggle_button)
            GifImageButton addButton;
            @BindView(R.id.spu_price)
            TextView SPUPrice;
            @BindView(R.id.spu_name)
            TextView SPUName;
            GifDrawable addButtonDrawable;

            public ViewHolder(View view, OutfitResultQuery addQuery, OutfitResultByCodeQuery deleteQuery) {
                super(view);
                ButterKnife.bind(this, view);
                // Assumes the toggle button's drawable is a GIF; it is stopped on its first frame
                // until the item is added.
                addButtonDrawable = (GifDrawable) addButton.getDrawable();
                addButtonDrawable.stop();
                addButtonDrawable.seekTo(0);
                addButton.setOnClickListener(v -> {
                    // The item is looked up by the holder's current adapter position at tap time,
                    // not at bind time.
                    OutfitSku bo = getItem(getAdapterPosition());
                    // The flag is flipped before the request so a rebind shows the new state while
                    // the request runs; a failed request flips it back.
                    bo.in_wardrobe = !bo.in_wardrobe;
                    if (bo.in_wardrobe) {
                        // Adding plays the animation and a failed request seeks it back to the
                        // start; removing jumps to the start at once and a failure jumps back to
                        // the end.
                        addButtonDrawable.start();
                        addQuery.setOutfitId(getItem(getAdapterPosition()).id)
                                .execute(result -> {
                                    if (!result.isSuccess())
                                        throw new RuntimeException();
                                }, e -> {
                                    // Each failure shows a short toast and restores both the item
                                    // flag and the button frame.
                                    ToastUtils.makeToast(getContext(), "add failed!", Toast.LENGTH_SHORT).show();
                                    bo.in_wardrobe = false;
                                    addButtonDrawable.seekTo(0);
                                });
                    } else {
                        addButtonDrawable.seekTo(0);
                        deleteQuery.setOutfitCode(getItem(getAdapterPosition()).id)
                                .execute(result -> {
                                    if (!result.isSuccess())
                                        throw new RuntimeException();
                                }, e -> {
                                    ToastUtils.makeToast(getContext(), "delete failed!", Toast.LENGTH_SHORT).show();
                                    bo.in_wardrobe = true;
                                    addButtonDrawable.seekTo(Integer.MAX_VALUE);
                                });
                    }
                });
                SPUImageView.setOnClickListener(v -> {
                    OutfitCoverCollocationBean collocation = getItem(getAdapterPosition()).getDefault_sku().getDefault_collocation();
                    List layerList = collocation.getImage_info();
                    // An item without layer images opens no preview.
                    if (layerList == null || layerList.size() == 0)
                        return;
                    detailDialog.show();
                    detailImageView.setScaleType(ImageView.ScaleType.CENTER);
                    // The old preview is cleared and shown centered while the new bitmap is
                    // composed; the arrival of the bitmap switches to center crop.
                    detailImageView.setImageBitmap(null);
                    // The options set in initDialog are reused, with the shadow kept and the
                    // background color taken from this item's collocation.
                    synthesizeBitmap.setMakeupOptions(synthesizeBitmap.getMakeupOptions().setHideBodyShadow(false).setBackgroundColor(collocation.getBackground_color()))
                            .setLayerImage(ModelMapper.toOutfitLayerImage(layerList))
                            .self()
                            .execute(bitmap -> {
                                detailImageView.setImageBitmap(bitmap);
                                detailImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            });
                });
            }
        }
    }

    @Override
    public void showProgressDialog() {
        if (pd == null) {
            // Created on the first call and then only shown again on later calls.
            pd = ProgressDialog.show(getContext(), null, "正在加载, 请稍候...");
        } else {
            pd.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (pd != null) {
            // A call before any show does nothing.
            pd.hide();
        }
    }

    private class CategoryAdapter extends PagerAdapter {

        /**
         * Keeps each page's list once created, so a page the ViewPager destroys and recreates
         * keeps its adapter, filters and loaded items instead of loading again.
         */
        SparseArray<RecyclerView> cache = new SparseArray<>();
        private final List<OutfitCategory> data;

        CategoryAdapter(List<OutfitCategory> list) {
            data = list;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        public OutfitCategory getItem(int pos) {
            return data.get(pos);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // A page is identified by its RecyclerView, which instantiateItem returns as the page
            // key.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView recyclerView = cache.get(position);
            if (recyclerView == null) {
                // Reads from categories, which initCategory sets before creating this adapter.
                RecyclerViewAdapter adapter = new RecyclerViewAdapter(outfitGetSPUInteractor.copy(), copyOfBrands(), categories.get(position), position);
                recyclerView = new RecyclerView(getContext());
                recyclerView.setAdapter(adapter);
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                recyclerView.setLayoutManager(gridLayoutManager);
                adapter.setData(getItem(position));
                // Loads the page's first items as soon as it is created, with default order and no
                // filters.
                adapter.refresh();
                // The position tag lets the fragment find the current page's list through
                // findViewWithTag.
                recyclerView.setTag(position);
                cache.append(position, recyclerView);
            }
            container.addView(recyclerView);

            return recyclerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached; its cached instance is added back when the page is needed
            // again.
            container.removeView((RecyclerView) object);
        }

    }

}
