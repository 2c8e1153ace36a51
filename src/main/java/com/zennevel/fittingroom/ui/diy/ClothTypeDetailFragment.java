/*
 * Shows one outfit category, chosen by detailType, as a vertical list in rvClothsInWardrobe.
 * initContent picks the path. For hair it reads the user body synchronously, shows hair styles
 * through HairStyleConsumer, and wires the hair colour label to a choice dialog. Shoes set nothing
 * here. Any other category installs a WardrobeAdapter and queries its SKUs. Choices change the
 * shared extraValue and are posted on eventBus as ExtraValueChangedEvent. RefreshSkuListEvent
 * reloads the SKU list, and RefreshStylesEvent recomputes selections from skuStyleMap. So
 * detailType, extraValue and skuStyleMap must be supplied before content loads or events arrive.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.R;
import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.fittingroom.component.AppComponent;
import com.zennevel.fittingroom.component.FragmentComponent;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles;
import com.zennevel.fittingroom.domain.interactor.outfit.GetOutfitSkus;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitSkuUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.user.BodyMeasureUseCase;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.fitout.MapShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategory;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSku;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.model.OutfitExtraValue;
import com.zennevel.fittingroom.ui.AppBaseActivity;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.ui.OutFitAddSPUFragment;
import com.zennevel.fittingroom.util.ViewAnimator;
import com.zennevel.fittingroom.widget.OutFitMainItem;
import com.zennevel.fittingroom.widget.Overlay;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClothTypeDetailFragment extends BaseFragment2 {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @Inject
    GetHairColors getHairColors;
    @Inject
    GetHairStyles getHairStyles;
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_cloths_in_wardrobe)
    RecyclerView rvClothsInWardrobe;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @Inject
    GetOutfitSkus skuQuery;
    @Inject
    OutfitUseCase outfitUseCase;
    @Inject
    OutfitSkuUseCase outfitSkuUseCase;
    @Inject
    GetUserBody userBodyQuery;
    @Inject
    BodyMeasureUseCase bodyMeasureUseCase;
    @BindView(R.id.tv_hair_color)
    TextView tvHairColor;
    /**
     * Assigned only in the default branch of initContent; RefreshStylesEvent dispatches on its
     * runtime type, so while it is null that event changes nothing.
     */
    RecyclerView.Adapter adapter;
    /**
     * Filled by the synchronous query in the hair branch; HairStyleClickListener later writes the
     * tapped style into its body decor, so it must be set before any style tap.
     */
    UserBody userBody;
    /**
     * Supplied by setOverlay and used by refreshOverlay; it stays null until then.
     */
    Overlay overlay;
    /**
     * Lets the anonymous click listener in initContent reach this fragment's showDialog, since
     * inside that listener "this" is the listener.
     */
    BaseFragment2 baseFragment = this;
    Boolean pendingRefresh = false;
    /**
     * Category id compared with OutfitCategory constants in initContent and sent as the category
     * filter in loadSkuList; it must be set before initContent runs.
     */
    int detailType;
    /**
     * Shared selection state (hair value, hair colour, shoe id) that the setters mutate in place
     * and that is then posted in ExtraValueChangedEvent; hair and shoe code dereferences it, so it
     * must be set via withExtraValue first.
     */
    OutfitExtraValue extraValue;
    /**
     * Keys are SKU ids; a SKU whose id is a key counts as chosen when WardrobeAdapter computes its
     * selections. It is null until setSkuStyleMap is called.
     */
    private Map<Integer, SkuStyleBean> skuStyleMap;


    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    @Override
    protected int getSpanCount() {
        return -1;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return false;
    }

    @Override
    protected boolean isFooterEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloth_type_detail;
    }

    @OnClick(R.id.btn_back)
    public void clickBack() {
        // The fragment itself only posts the event; going back is left to whatever subscribes to
        // BackToListEvent.
        eventBus.post(new BackToListEvent(1));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ArrayMap<>();
        ((ViewGroup) view).setClipToPadding(false);
        ((ViewGroup) view).setClipChildren(false);
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        // Fills this class's @Inject use case fields, which initContent and loadSkuList use.
        fragmentComponent.inject(this);
    }

    @Override
    protected boolean isAutoRefresh() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshSkuListEvent event) {
        // Only the wardrobe list reloads, so the hair list ignores the event and the casts inside
        // loadSkuList hold.
        if (rvClothsInWardrobe.getAdapter() instanceof WardrobeAdapter) {
            loadSkuList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStylesEvent event) {
        // Tests the adapter field, not the recycler's adapter, so in the hair branch, where the
        // field stays null, nothing is recomputed.
        if (adapter instanceof WardrobeAdapter) {
            ((WardrobeAdapter) adapter).refreshSelection();
        } else if (adapter instanceof ShoesAdapter) {
            ((ShoesAdapter) adapter).selectInitialShoe();
        }
    }

    /**
     * Returns this so the value can be chained onto construction.
     */
    public ClothTypeDetailFragment withExtraValue(OutfitExtraValue extraValue) {
        this.extraValue = extraValue;
        return this;
    }

    public void setSkuStyleMap(Map<Integer, SkuStyleBean> skuStyleMap) {
        Log.d("HadDressFragment","start setSkuStylesIdMap  "+skuStyleMap);
        // The map is replaced only when none is held yet or the new one differs by equals; an
        // equal map leaves the old instance in place. Nothing is redrawn here: the new map takes
        // effect on the next appendSkus or RefreshStylesEvent.
        if (this.skuStyleMap == null || !skuStyleMap.equals(this.skuStyleMap)) {
            Log.d("HadDressFragment","now setSkuStylesIdMap");
            this.skuStyleMap = skuStyleMap;
        }
        Log.d("HadDressFragment","end setSkuStylesIdMap");
    }

    @Override
    protected void initContent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClothsInWardrobe.setLayoutManager(linearLayoutManager);
        // The hair colour label is visible only for the hair category.
        if(detailType== OutfitCategory.HAIR_VALUE){
            tvHairColor.setVisibility(View.VISIBLE);
        }else{
            tvHairColor.setVisibility(View.GONE);
        }
        switch (detailType) {
            // hair styles, with a hair color picker
            case OutfitCategory.HAIR_VALUE:
                // executeSync blocks the calling thread until the body arrives; both hair queries
                // below need its body decor.
                userBody = userBodyQuery.executeSync();
                // HairStyleConsumer builds a HairStyleAdapter and puts it on the recycler when the
                // styles arrive.
                getHairStyles.setBodyDecor(userBody.getBodyDecor()).execute(new HairStyleConsumer(this));

                // The label gets no click listener until the colour list arrives, so taps before
                // that do nothing.
                getHairColors.setBodyDecor(userBody.getBodyDecor()).execute(new Consumer<com.zennevel.fittingroom.domain.model.common.Bundle<HeadImage>>() {
                    @Override
                    public void accept(@NonNull final com.zennevel.fittingroom.domain.model.common.Bundle<HeadImage> bundle) throws Exception {
                        tvHairColor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Preselects the colour whose value equals the current hair
                                // colour. For example, values 3, 5, 8 with a current value of 5
                                // give index 1; if nothing matches, index 0 is kept.
                                int selectedIndex=0;
                                for (int i = 0; i < bundle.getItems().size(); i++) {
                                    if(extraValue.getHairColorValue().intValue()==bundle.getItems().get(i).getValue()){
                                        selectedIndex=i;
                                        break;
                                    }
                                }
                                ChoiceDialogBuilder builder = new ChoiceDialogBuilder()
                                        .setContext(getContext())
                                        .setOnItemSelectedListener(which -> {
                                            // A negative index means no item was chosen, so no
                                            // event is posted.
                                            if(which>=0){
                                                // setHairColorValue changes the shared extraValue,
                                                // and that same object is posted.
                                                eventBus.post(new ExtraValueChangedEvent().setExtraValue(extraValue.setHairColorValue(bundle.getItems().get(which).getValue())));
                                            }
                                        })
                                        .setTitle("选择发色")
                                        .setAdapter(new ChoiceAdapter(getContext()).setItems(bundle.getItems())
                                                .setSelectedIndex(selectedIndex));
                                builder.setColumnCount(5);
                                // Called through baseFragment because inside this anonymous
                                // listener "this" is the listener.
                                baseFragment.showDialog(builder, 1);
                            }
                        });
                    }
                });
                break;
            // The shoe category installs no adapter and starts no query here.
            case OutfitCategory.SHOES_VALUE:
                break;
            default:
                // The adapter must be on the recycler before loadSkuList, because both of its
                // callbacks cast the recycler's current adapter to WardrobeAdapter.
                adapter = new WardrobeAdapter();
                rvClothsInWardrobe.setAdapter(adapter);
                loadSkuList();
                break;
        }
    }

    /**
     * Stores the body and gives its decor to both hair queries, but runs only the style query. The
     * result replaces the rows of whatever CommonAdapter the recycler holds, so one must already
     * be installed.
     */
    private void loadBodyDecor(UserBody userBody1) {
        userBody = userBody1;
        getHairColors.setBodyDecor(userBody1.getBodyDecor());
        getHairStyles.setBodyDecor(userBody1.getBodyDecor());
        getHairStyles.execute(new Consumer<com.zennevel.fittingroom.domain.model.common.Bundle<HeadImage>>() {
            @Override
            public void accept(@NonNull com.zennevel.fittingroom.domain.model.common.Bundle<HeadImage> headImageBundle) throws Exception {
                ((CommonAdapter) rvClothsInWardrobe.getAdapter()).getDatas().clear();
                ((CommonAdapter) rvClothsInWardrobe.getAdapter()).getDatas().addAll(headImageBundle.getItems());
                ((CommonAdapter) rvClothsInWardrobe.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the inflated root; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, ret);
        ViewAnimator.prepare(ret);
        // The container gets the same no-clipping settings as the root, so drawing past the
        // fragment's bounds is not cut off by its parent.
        container.setClipChildren(false);
        container.setClipToPadding(false);
        ((ViewGroup) ret).setClipChildren(false);
        ((ViewGroup) ret).setClipToPadding(false);
        return ret;
    }

    /**
     * Requests SKUs of category detailType ordered by list time. Each call's result replaces the
     * rows already shown. On error the list switches to its empty layout. The recycler's
     * adapter must be a WardrobeAdapter when either callback runs.
     */
    private void loadSkuList() {
        skuQuery
                .setFields("default_sku__cover_collocation__image_info", "default_sku__detail,collocation_spu__skus__sku_style_pic",
                        "default_sku__sku_style_pic", "in_wardrobe")
                .setCategoryId(detailType)
                .setOrderBy("default_sku__detail__list_time")
                .execute(
                        skuList -> ((WardrobeAdapter) rvClothsInWardrobe.getAdapter()).appendSkus(skuList),
                        throwable -> {
                            throwable.printStackTrace();
                            ((WardrobeAdapter) rvClothsInWardrobe.getAdapter()).clearSkus();
                        }
                );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so the bound views are released last.
        unbinder.unbind();
    }

    public void markChanged() {
        pendingRefresh = true;
    }

    public void refreshOverlay() {
        // Animates llParent using the overlay from setOverlay, which must have been called first.
        ViewAnimator.animate(llParent, overlay);
    }

    public void setOverlay(Overlay overlay) {
        this.overlay = overlay;
    }

    /**
     * Wraps a HeaderView; getHeaderView casts itemView back to that type.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(HeaderView itemView) {
            super(itemView);
        }

        public HeaderView getHeaderView() {
            return (HeaderView) itemView;
        }

        /**
         * Header row whose add button opens OutFitAddSPUFragment for the current category.
         */
        private static class HeaderView extends RelativeLayout {
            private int categoryId;

            public HeaderView(Context context, BaseFragment fragment) {
                super(context);
                LayoutInflater.from(getContext()).inflate(R.layout.cloth_type_detail_header_view, this, true);
                // Zero width and height, together with the GONE visibility the adapter sets, keep
                // this header from taking any space.
                LayoutParams layoutParams = new LayoutParams(0, 0);
                setLayoutParams(layoutParams);
                ImageButton add = (ImageButton) findViewById(R.id.imgBtn_add_cloths);
                add.setOnClickListener(view -> {
                    // The fragment class travels in an Intent handed to
                    // AppBaseActivity.startFragment, so the view's context must be an
                    // AppBaseActivity.
                    Intent intent = new Intent(getContext(), OutFitAddSPUFragment.class);
                    // Read at click time, so the value from the most recent setCategoryId is sent.
                    intent.putExtra("currentCategoryId", categoryId);
                    Bundle bundle = fragment.getArguments();
                    // shop_id is copied only when the fragment has arguments.
                    if (bundle != null) {
                        intent.putExtra("shop_id", bundle.getString("shop_id"));
                    }
                    ((AppBaseActivity) getContext()).startFragment(intent);
                });
            }

            public void setCategoryId(int type) {
                categoryId = type;
            }

            /**
             * The XML constructors inflate no layout and attach no listener, so the add button
             * works only with the two-argument constructor above.
             */
            public HeaderView(Context context, @Nullable AttributeSet attrs) {
                super(context, attrs);
            }

            public HeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
            }
        }
    }

    private static class MainItemViewHolder extends RecyclerView.ViewHolder {
        MainItemViewHolder(OutFitMainItem itemView) {
            super(itemView);
        }

        /**
         * Each setter looks its view up inside the OutFitMainItem and returns this, so calls can
         * be chained.
         */
        public MainItemViewHolder loadImage(String url) {
            Glide.with(itemView.getContext()).load(url).into((ImageView) itemView.findViewById(R.id.img_bg_cloth));
            return this;
        }

        public MainItemViewHolder setSelected(Boolean b) {
            ((CheckBox) itemView.findViewById(R.id.cbx_is_selected)).setChecked(b);
            return this;
        }

        MainItemViewHolder setButtonClickListener(View.OnClickListener listener) {
            itemView.findViewById(R.id.button).setOnClickListener(listener);
            return this;
        }

        MainItemViewHolder setCheckClickListener(View.OnClickListener listener) {
            itemView.findViewById(R.id.cbx_is_selected).setOnClickListener(listener);
            return this;
        }

        public Boolean isSelected() {
            return ((CheckBox) itemView.findViewById(R.id.cbx_is_selected)).isChecked();
        }

        void updateVisibility(int position) {
            // Positions 0 and 1 get setGone(true), and 2 onward get setGone(false). For example,
            // position 1 gives true and position 3 gives false; refresh then applies the change.
            if (position > 1) {
                ((OutFitMainItem) itemView).setGone(false);
            } else {
                ((OutFitMainItem) itemView).setGone(true);
            }
            ((OutFitMainItem) itemView).refresh();
        }
    }

    private static class SuggestViewHolder extends RecyclerView.ViewHolder {
        SuggestViewHolder(SuggestView itemView) {
            super(itemView);
        }

        public SuggestView getSuggestView() {
            return (SuggestView) itemView;
        }

        /**
         * Vertical suggestion block inflated with three image views, collected in layout order; it
         * starts hidden and fills the row width.
         */
        private static class SuggestView extends LinearLayout {
            private SuggestView self = this;
            private int position;
            private ArrayList<AppCompatImageView> imageViews;
            private GetOutfitSkus useCase;

            public SuggestView(Context context) {
                super(context);
                LayoutInflater.from(getContext()).inflate(R.layout.cloth_type_detail_suggest_view, this, true);
                setOrientation(VERTICAL);
                setVisibility(View.GONE);
                setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                imageViews = new ArrayList<>();
                imageViews.add(((AppCompatImageView) findViewById(R.id.image_1)));
                imageViews.add(((AppCompatImageView) findViewById(R.id.image_2)));
                imageViews.add(((AppCompatImageView) findViewById(R.id.image_3)));
            }

            public SuggestView(Context context, @Nullable AttributeSet attrs) {
                super(context, attrs);
            }

            public SuggestView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
            }

            public void refresh() {
            }

            public SuggestView setPosition(int position) {
                this.position = position;
                return this;
            }

            public SuggestView setUseCase(GetOutfitSkus useCase) {
                this.useCase = useCase;
                return this;
            }
        }

    }

    /**
     * Row layout. Position 0 is always the header. When isEmpty is false, rows 1 to n are SKUs and
     * n+1 is the last row. When true, row 1 is the suggestion image and row 2 the last row. While
     * null, row 1 alone is the last row.
     */
    private class WardrobeAdapter extends RecyclerView.Adapter {
        /**
         * TYPE_SUGGEST_ROW and TYPE_LAST both fall to the final branch of onCreateViewHolder and
         * get a SuggestView.
         */
        private final int TYPE_HEADER = 1;
        private final int TYPE_ITEM = 2;
        private final int TYPE_SUGGEST = 3;
        private final int TYPE_SUGGEST_ROW = 4;
        private final int TYPE_LAST = 5;
        /**
         * 搭配的商品列表
         */
        List<OutfitSku> skus;
        /**
         * skus 的选中状态
         */
        List<Boolean> selections;

        /**
         * Null before any result arrives, true after an empty result or an error, and false after
         * a non-empty result; it drives both getItemCount and getItemViewType.
         */
        Boolean isEmpty;
        Boolean hasSuggestions;

        WardrobeAdapter() {
            skus = new ArrayList<>();
            selections = new ArrayList<>();
            hasSuggestions = false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == TYPE_HEADER) {
                HeaderViewHolder.HeaderView headerView = new HeaderViewHolder.HeaderView(getContext(), ClothTypeDetailFragment.this);
                // The header is created hidden; its layout params also give it zero size.
                headerView.setVisibility(View.GONE);
                holder = new HeaderViewHolder(headerView);
            } else if (viewType == TYPE_SUGGEST) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, parent, false);

                // The suggestion image row needs no binding, so an anonymous holder is enough.
                holder = new RecyclerView.ViewHolder(view) {

                };
            } else if (viewType == TYPE_ITEM) {
                holder = new MainItemViewHolder(new OutFitMainItem(getContext()));
            } else {
                holder = new SuggestViewHolder(new SuggestViewHolder.SuggestView(getContext()));
            }
            return holder;
        }

        void setEmptyState(Boolean state) {
            isEmpty = state;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).getHeaderView().setCategoryId(detailType);
            } else if (holder instanceof SuggestViewHolder) {
                ((SuggestViewHolder) holder).getSuggestView()
                        .setPosition(detailType)
                        .setUseCase(skuQuery)
                        .refresh();
            } else if (holder instanceof MainItemViewHolder) {
            }
        }

        /**
         * Each new spu gets one selection. It is true, with setSelectedSku(j), for the first of
         * its skus whose id is a key of skuStyleMap, and false otherwise. The result replaces the
         * rows shown, and a null or empty result flags the empty state. skuStyleMap must be set
         * before results arrive.
         */
        void appendSkus(List<OutfitSku> spuList) {
            // Clearing first makes each call replace the rows rather than add to them.
            skus.clear();
            selections.clear();
            if (spuList != null && spuList.size() != 0) {
                setEmptyState(false);
                for (int i = 0; i < spuList.size(); i++) {
                    OutfitSku spu = spuList.get(i);
                    for (int j = 0; j < spu.getCollocation_spu().getSkus().size(); j++) {
                        OutfitSKUBean sku = spu.getCollocation_spu().getSkus().get(j);
                        // An empty map marks the spu unselected on its first SKU and stops.
                        if (skuStyleMap.size() == 0) {
                            selections.add(false);
                            break;
                        } else if (skuStyleMap.containsKey(sku.getId())) {
                            selections.add(true);
                            spu.setSelectedSku(j);
                            break;
                        }
                        // Reached on the last SKU only when no SKU id was a key, so the spu is
                        // marked unselected.
                        if (j == spu.getCollocation_spu().getSkus().size() - 1) {
                            selections.add(false);
                        }
                    }
                    skus.add(spu);
                }
            } else {
                if (skus.size() == 0) {
                    setEmptyState(true);
                    selections.clear();
                }
            }
            // the empty row may appear or disappear, so every row is redrawn
            notifyDataSetChanged();
        }

        void clearSkus() {
            // Used on query error: the empty state gives header, suggestion image and last row,
            // three rows in all.
            setEmptyState(true);
            selections.clear();
            skus.clear();
            notifyDataSetChanged();
        }

        /**
         * Recomputes selections in place, by spu index, with the same rule as appendSkus, and does
         * not change the row count. For example, if a spu's SKUs have ids 7 and 9 and the map
         * holds 9, its entry becomes true and setSelectedSku(1) is called; this needs selections
         * to hold an entry at each index.
         */
        void refreshSelection() {
            for (int i = 0; i < skus.size(); i++) {
                OutfitSku spu = skus.get(i);
                for (int j = 0; j < spu.getCollocation_spu().getSkus().size(); j++) {
                    OutfitSKUBean sku = spu.getCollocation_spu().getSkus().get(j);
                    if (skuStyleMap.size() == 0) {
                        selections.set(i, false);
                        break;
                    } else if (skuStyleMap.containsKey(sku.getId())) {
                        selections.set(i, true);
                        spu.setSelectedSku(j);
                        break;
                    }
                    if (j == spu.getCollocation_spu().getSkus().size() - 1) {
                        selections.set(i, false);
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // For example, with 3 SKUs and isEmpty false, rows 1 to 3 are items and row 4 is last;
            // with isEmpty true, row 1 is the suggestion and row 2 is last.
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                if (isEmpty != null && isEmpty && position == 1) {
                    return TYPE_SUGGEST;
                }
                if (isEmpty == null || isEmpty) {
                    return TYPE_LAST;
                } else if (position < getSkuCount() + 1) {
                    return TYPE_ITEM;
                } else if (position == getSkuCount() + 1) {
                    return TYPE_LAST;
                } else {
                    return TYPE_LAST;
                }
            }
        }

        public void setSuggestionFlag(Boolean b) {
            hasSuggestions = b;
        }

        @Override
        public int getItemCount() {
            // Header and last row are always counted. For example, 3 SKUs give 2 + 3 = 5 rows, the
            // empty state gives 3, and a null state gives 2.
            int notLastNum = 0;
            if (isEmpty == null) {
                // skip
            } else if (isEmpty) {
                notLastNum = 1;
            } else {
                notLastNum = getSkuCount();
            }

            return 2 + notLastNum;
        }

        int getSkuCount() {
            return skus.size();
        }
    }

    /**
     * Each data entry is a shoe name mapped in shoesMap to its variants. selectedIndexMap holds
     * the variant chosen for each name, and selectedShoe is the one checked variant across all
     * names, or null.
     */
    private static class ShoesAdapter extends CommonAdapter<String> {
        BaseFragment2 fragment;
        MapShoesBean shoesMap;
        OutfitShoesBean selectedShoe = null;
        Map<String, Integer> selectedIndexMap = new ArrayMap<>();
        OutfitExtraValue extraValue;

        public ShoesAdapter(Context context, int layoutId, List<String> datas, MapShoesBean shoesMap, BaseFragment2 fragment, OutfitExtraValue extraValue) {
            super(context, layoutId, datas);
            this.fragment = fragment;
            this.shoesMap = shoesMap;
            this.extraValue = extraValue;
            // The index map is built before selectInitialShoe, which writes into it.
            initIndexMap();
            selectInitialShoe();
        }

        void updateSelectedShoe(int position) {
            // Unboxes the stored index, so the name needs an entry, which initIndexMap gives. For
            // example, an index of 2 for a name selects that name's third variant.
            int selectedIndex = getSelectedIndexMap().get(getDatas().get(position));
            selectedShoe = shoesMap.getShoesMap().get(getDatas().get(position)).get(selectedIndex);
        }

        @Override
        protected void convert(ViewHolder holder, String shoeName, int position) {
            bindShoeItem(holder, shoeName, position);
        }

        void initIndexMap() {
            // Names still present keep their index, new names start at 0, and names no longer in
            // the data are dropped. For example, old {a:2, b:1} with data [a, c] becomes {a:2,
            // c:0}.
            Map<String, Integer> newMap = new ArrayMap<>();
            for (String s : getDatas()) {
                if (selectedIndexMap.get(s) != null) {
                    newMap.put(s, selectedIndexMap.get(s));
                } else {
                    newMap.put(s, 0);
                }
            }
            selectedIndexMap = newMap;
        }

        public CommonAdapter<String> setShoesMap(MapShoesBean shoesMap) {
            // Neither rebuilds selectedIndexMap nor redraws, so the caller must do both as needed.
            this.shoesMap = shoesMap;
            return this;
        }

        public CommonAdapter<String> selectInitialShoe() {
            // Names are scanned in data order, as many as shoesMap holds. The first variant whose
            // id equals the shoe id sets that name's index and selectedShoe, then the list
            // redraws. With no shoe id or no match, nothing changes.
            if (extraValue.getShoeId() != null) {
                for (int i = 0; i < shoesMap.getShoesMap().size(); i++) {
                    for (int j = 0; j < shoesMap.getShoesMap().get(getDatas().get(i)).size(); j++) {
                        if (shoesMap.getShoesMap().get(getDatas().get(i)).get(j).getId() == extraValue.getShoeId().intValue()) {
                            selectedIndexMap.put(getDatas().get(i), j);
                            selectedShoe = shoesMap.getShoesMap().get(getDatas().get(i)).get(j);
                            notifyDataSetChanged();
                            return this;
                        }
                    }
                }
            }
            return this;
        }

        public Map<String, Integer> getSelectedIndexMap() {
            return selectedIndexMap;
        }

        @Override
        public void onViewHolderCreated(ViewHolder holder, View itemView) {
            ((CheckBox) itemView.findViewById(R.id.cbx_is_selected)).setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    itemView.findViewById(R.id.button).setVisibility(View.VISIBLE);
                } else {
                    itemView.findViewById(R.id.button).setVisibility(View.GONE);
                }
            });
            holder.setOnClickListener(R.id.cbx_is_selected, v -> {
                // Checking a box selects the variant currently chosen for its name and posts the
                // new shoe id. Unchecking clears the selection and posts an event without an extra
                // value. The redraw then leaves only the matching row checked.
                if (((CheckBox) v).isChecked()) {
                    updateSelectedShoe(holder.getAdapterPosition());
                    fragment.eventBus.post(new ExtraValueChangedEvent().setExtraValue(extraValue.setShoeId(selectedShoe.getId())));
                } else {
                    selectedShoe = null;
                    fragment.eventBus.post(new ExtraValueChangedEvent());
                }
                notifyDataSetChanged();
            });
            holder.setOnClickListener(R.id.button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the button is tapped, so the dialog callback
                    // updates that row.
                    int adapterPosition = holder.getAdapterPosition();
                    ChoiceDialogBuilder builder = new ChoiceDialogBuilder()
                            .setContext(mContext)
                            .setOnItemSelectedListener(which -> {
                                if (which >= 0) {
                                    getSelectedIndexMap().put(getDatas().get(adapterPosition), which);
                                    updateSelectedShoe(adapterPosition);
                                    fragment.eventBus.post(new ExtraValueChangedEvent().setExtraValue(extraValue.setShoeId(selectedShoe.getId())));
                                    notifyDataSetChanged();
                                }
                            })
                            .setTitle("选择颜色")
                            .setAdapter(new ChoiceAdapter(mContext).setItems(shoesMap.getShoesMap().get(getDatas().get(holder.getAdapterPosition()))).setSelectedIndex(getSelectedIndexMap().get(getDatas().get(holder.getAdapterPosition())).intValue()));
                    // One column per variant, capped at 4. For example, 3 variants give 3 columns
                    // and 6 give 4.
                    if (shoesMap.getShoesMap().get(getDatas().get(holder.getAdapterPosition())).size() <= 4) {
                        builder.setColumnCount(shoesMap.getShoesMap().get(getDatas().get(holder.getAdapterPosition())).size());
                    } else {
                        builder.setColumnCount(4);
                    }
                    fragment.showDialog(builder, 1);
                }
            });
        }

        protected void bindShoeItem(ViewHolder holder, String shoeName, int position) {
            // A row counts as checked when its name equals the selected shoe's desc.
            if (selectedShoe == null) {
                holder.setChecked(R.id.cbx_is_selected, false);
            } else {
                holder.setChecked(R.id.cbx_is_selected, shoeName.equals(selectedShoe.getDesc()));
            }
            // The row image is the variant at the stored index for this name.
            int selectedIndex = getSelectedIndexMap().get(shoeName);
            Glide.with(mContext)
                    .load(shoesMap.getShoesMap().get(shoeName).get(selectedIndex).getUrl())
                    .fitCenter()
                    .into((ImageView) holder.getView(R.id.img_bg_cloth));
            if (((CheckBox) holder.getView(R.id.cbx_is_selected)).isChecked()) {
                holder.setVisible(R.id.button, true);
            } else {
                holder.setVisible(R.id.button, false);
            }

        }
    }
}
