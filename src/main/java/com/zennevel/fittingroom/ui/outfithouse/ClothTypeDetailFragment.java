/*
 * Shows one outfit category, chosen by clothTypeValue, as a vertical list the user picks items
 * from, and reports each pick by posting events on mEventBus. loadDataDelay builds one of three
 * lists: hair styles with a hair-colour dialog, shoes grouped by name through CommonShoesAdapter,
 * or, for any other category, the wardrobe clothes through ClothTypeDetailListAdapter, which
 * refreshData fills. The caller sets the category, the OutfitExtraValue and the SKU style map
 * before loading, because the branches and the checked-state logic read them. Incoming
 * EventOutFitAddSPUFinish and EventChangeDressSuccess events reload the clothes or recompute which
 * rows show as checked.
 */
package com.zennevel.fittingroom.ui.outfithouse;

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
import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetClothByCategoryInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSPUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetShoesInteractor;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;
import com.zennevel.fittingroom.domain.interactor.userbody.SaveUserBody;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.fitout.MapShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategory;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSPUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.model.OutfitExtraValue;
import com.zennevel.fittingroom.ui.AppBaseActivity;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.OutFitAddSPUFragment;
import com.zennevel.fittingroom.util.AnimationUtil;
import com.zennevel.fittingroom.widget.OnAnimationStat;
import com.zennevel.fittingroom.widget.OutFitMainItem;
import com.orhanobut.logger.Logger;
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

public class ClothTypeDetailFragment extends AppBaseFragment {


    @BindView(R.id.btn_back)
    ImageButton btnBack;
    Unbinder unbinder;
    @BindView(R.id.rv_cloths_in_wardrobe)
    RecyclerView rvClothsInWardrobe;

    /**
     * Category being shown. loadDataDelay compares it with OutfitCategory.HAIR_VALUE and
     * SHOES_VALUE, and any other value becomes the category id of the clothes request and is
     * handed to the header and suggestion rows.
     */
    int clothTypeValue;
    /**
     * Only the shoes and default branches assign this, and the event handlers use instanceof on it
     * to choose what to refresh. The hair list is never stored here, so those events leave it
     * alone.
     */
    RecyclerView.Adapter adapter;
    /**
     * Keeps a reference to the fragment for anonymous listeners, where this means the listener
     * itself, so they can still call showDialog.
     */
    AppBaseFragment appBaseFragment = this;
    /**
     * Current hair, hair colour and shoe choices. Pick handlers change it through its setters and
     * post it inside EventStripSKUOrChangeShoe. The hair and shoes branches read it, so it must be
     * set before loadDataDelay.
     */
    OutfitExtraValue outfitExtraValue;
    /**
     * SKU ids that count as worn. A cloth row is checked when any of its SKU ids is a key here. It
     * must be non-null before the list adapter builds or refreshes its flags, because that code
     * calls size() on it.
     */
    private Map<Integer, SkuStyleBean> skuStylesIdMap;
    @Inject
    GetUserBody getUserBody;
    /**
     * Read synchronously in the hair branch. A click on a style writes the new hair style into its
     * body decor.
     */
    UserBody userBody;
    @Inject
    GetHairStyles getHairStyles;
    @Inject
    GetHairColors getHairColors;
    @BindView(R.id.tv_hair_color)
    TextView tvHairColor;
    @Inject
    OutfitGetShoesInteractor outfitGetShoesInteractor;
    Boolean isStartAnimation = false;
    @Inject
    OutfitGetSPUInteractor outfitGetSPUInteractor;
    /**
     * Callback that startFinishAnim hands to AnimationUtil.removeToRight. Set it through
     * setOnAnimationFinish before the exit animation runs.
     */
    OnAnimationStat onAnimationFinish;
    @Inject
    OutfitGetClothByCategoryInteractor outfitGetClothByCategoryInteractor;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @Inject
    SaveUserBody saveUserBody;

    /**
     * loadDataDelay branches on this value, so set it before the data loads.
     */
    public void setClothTypeValue(int clothTypeValue) {
        this.clothTypeValue = clothTypeValue;
    }

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_cloth_type_detail;
    }


    @OnClick(R.id.btn_back)
    public void clickBack() {
        // Only posts the event; leaving this view is up to its subscriber.
        mEventBus.post(new EventBackToList(1));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e("onCreate");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Turns off clipping on the root so that children can draw past its bounds. The layout
        // root of fragment_cloth_type_detail must be a RelativeLayout, or the casts throw
        // ClassCastException. The widths are logged before the first layout pass has given sizes.
        super.onViewCreated(view, savedInstanceState);
        Logger.e("onViewCreated");
        ArrayMap arrayMap;
        arrayMap = new ArrayMap<>();
        Logger.e(llParent.getWidth() + "\n" + rvClothsInWardrobe.getWidth());
        ((RelativeLayout) view).setClipToPadding(false);
        ((RelativeLayout) view).setClipChildren(false);
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        super.doInject(appComponent, userComponent);
        // Fills the @Inject interactors from the user component. loadDataDelay and refreshData
        // call them, so injection has to happen first.
        userComponent.inject(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Turns on the event bus for this fragment. The @Subscribe handlers and the mEventBus
        // posts below depend on it.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventOutFitAddSPUFinish eventBackToList) {
        // The result replaces the current list through setOutfitCloths.
        if (adapter instanceof ClothTypeDetailListAdapter) {
            // Reloads the clothes from the server after one was added, but only while the wardrobe
            // list is attached. The hair and shoes lists ignore the event.
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventChangeDressSuccess changeDressSuccess) {
        // After an outfit change, recomputes the checked rows. The wardrobe list uses
        // skuStylesIdMap, and the shoes list uses the shoe id in the shared outfitExtraValue.
        Logger.d("EventChangeDressSuccess" + adapter);
        if (adapter instanceof ClothTypeDetailListAdapter) {
            ((ClothTypeDetailListAdapter) adapter).refreshCheckedDatas();
        } else if (adapter instanceof CommonShoesAdapter) {
            ((CommonShoesAdapter) adapter).refreshView();
        }
    }

    public ClothTypeDetailFragment setShoesId(OutfitExtraValue outfitExtraValue) {
        // Stores the whole OutfitExtraValue and returns this for chaining. The same object later
        // goes to CommonShoesAdapter, so both see changes made through its setters.
        this.outfitExtraValue = outfitExtraValue;
        return this;
    }

    public void setSkuStylesIdMap(Map<Integer, SkuStyleBean> skuStylesIdMap) {
        Log.d("HadDressFragment", "start setSkuStylesIdMap  " + skuStylesIdMap);
        // The new map is stored only when none is held yet or it differs by equals, so an equal
        // map keeps the old instance. Nothing is redrawn here: rows pick up the map on the next
        // setOutfitCloths or EventChangeDressSuccess.
        if (this.skuStylesIdMap == null || !skuStylesIdMap.equals(this.skuStylesIdMap)) {
            this.skuStylesIdMap = skuStylesIdMap;
            Log.d("HadDressFragment", "now setSkuStylesIdMap");
        }
        Log.d("HadDressFragment", "end setSkuStylesIdMap");
    }

    @Override
    protected void loadDataDelay() {
        // The hair and shoes lists set their adapters inside async callbacks, so they appear only
        // once their data arrives. The default branch attaches an empty ClothTypeDetailListAdapter
        // first, so that refreshData's callbacks can cast the list's adapter when the result
        // returns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClothsInWardrobe.setLayoutManager(linearLayoutManager);
        if (clothTypeValue == OutfitCategory.HAIR_VALUE) {
            // The hair-colour button is shown only for the hair category.
            tvHairColor.setVisibility(View.VISIBLE);
        } else {
            tvHairColor.setVisibility(View.GONE);
        }

        switch (clothTypeValue) {
            case OutfitCategory.HAIR_VALUE:
                // executeSync returns the body directly, before either hair request below, and
                // both requests need its body decor.
                userBody = getUserBody.executeSync();
                getHairStyles
                        .setBodyDecor(userBody.getBodyDecor())
                        .execute(new Consumer<com.zennevel.fittingroom.domain.model.common.Bundle<HeadImage>>() {
                            @Override
                            public void accept(@NonNull com.zennevel.fittingroom.domain.model.common.Bundle<HeadImage> headImages) throws Exception {
                                // Finds the list index of the current hair value. For example,
                                // items with values 3, 7 and 9 and a hair value of 7 give 1. With
                                // no match it stays 0, so the first style shows as checked.
                                int i1 = 0;
                                Logger.e(userBody.getBodyDecor().getHairStyle() + "");
                                for (int i = 0; i < headImages.getItems().size(); i++) {
                                    if (outfitExtraValue.getHairValue() == headImages.getItems().get(i).getValue()) {
                                        i1 = i;
                                        break;
                                    }
                                }
                                // This adapter is not stored in adapter. setSelectValue is chained
                                // on before the adapter is attached, so the first bind already
                                // knows which row is checked.
                                rvClothsInWardrobe.setAdapter(new CommonAdapter<HeadImage>(getContext(), R.layout.item_out_fit_hair, headImages.getItems()) {
                                    // Bind position of the checked style. Each row compares its
                                    // position with it, so exactly one row shows a check mark.
                                    private Integer selectValue;

                                    public CommonAdapter<HeadImage> setSelectValue(Integer selectValue) {
                                        this.selectValue = selectValue;
                                        notifyDataSetChanged();
                                        return this;
                                    }

                                    @Override
                                    protected void convert(ViewHolder holder, HeadImage headImage, int position) {
                                        int i = holder.getAdapterPosition();
                                        // Comparing with the Integer unboxes selectValue, so it
                                        // must be set before the first bind, which the chained
                                        // setSelectValue call does.
                                        if (position == selectValue) {
                                            holder.setChecked(R.id.cbx_is_selected, true);
                                        } else {
                                            holder.setChecked(R.id.cbx_is_selected, false);
                                        }
                                        Glide.with(getContext())
                                                .load(headImage.getUrl()).fitCenter().into(((ImageView) holder.getView(R.id.img_bg_cloth)));
                                        // The handler captures this bind's position. The body
                                        // decor, the shared outfitExtraValue and the posted event
                                        // all receive the clicked style's value, and then every
                                        // row is redrawn to move the check mark.
                                        holder.setOnClickListener(R.id.cbx_is_selected, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                selectValue = position;
                                                userBody.getBodyDecor().setHairStyle(headImage.getValue());
                                                mEventBus.post(new EventStripSKUOrChangeShoe().setOutfitExtraValue(outfitExtraValue.setHairValue(headImage.getValue())));
                                                notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }.setSelectValue(i1));
                            }
                        });

                // The colour button is wired only once the colours arrive. Until then, this code
                // gives tvHairColor no click listener.
                getHairColors
                        .setBodyDecor(userBody.getBodyDecor())
                        .execute(new Consumer<com.zennevel.fittingroom.domain.model.common.Bundle<HeadImage>>() {
                            @Override
                            public void accept(@NonNull com.zennevel.fittingroom.domain.model.common.Bundle<HeadImage> headImages) throws Exception {
                                tvHairColor.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Recomputed on each click, so the dialog opens on the
                                        // colour currently in outfitExtraValue, or on the first
                                        // colour when none matches.
                                        int selectPosition = 0;
                                        for (int i = 0; i < headImages.getItems().size(); i++) {
                                            if (outfitExtraValue.getHairColorValue() == headImages.getItems().get(i).getValue()) {
                                                selectPosition = i;
                                                break;
                                            }
                                        }

                                        // The dismiss callback receives the picked index. A
                                        // negative index is ignored, and only a real pick updates
                                        // outfitExtraValue and posts the new colour.
                                        OutFitPopDialog dlg = new OutFitPopDialog().setmContext(getContext()).setOnDismiss(i -> {
                                            Logger.e("" + this);
                                            if (i >= 0) {
                                                mEventBus.post(new EventStripSKUOrChangeShoe().setOutfitExtraValue(outfitExtraValue.setHairColorValue(headImages.getItems().get(i).getValue())));
                                            }
                                        }).setTitle("选择发色").setRVAdapter(new DialogAdapter(getContext())
                                                .setDatas(headImages.getItems()).setSelectPosition(selectPosition));
                                        // Always five swatches per row. appBaseFragment is used
                                        // because this refers to the click listener here.
                                        dlg.setSpanCount(5);
                                        appBaseFragment.showDialog(dlg, 1);
                                    }
                                });
                            }
                        });
                break;
            case OutfitCategory.SHOES_VALUE:
                // setIds receives the shoe ids to fetch. The keys of the shoes map become the row
                // names, in the map's own iteration order, and the adapter looks up each row's
                // shoes by that name.
                outfitGetShoesInteractor
                        .setIds(outfitExtraValue.getShoesId())
                        .execute(mapShoes -> {
                            ArrayList<String> names = new ArrayList<>();
                            for (Map.Entry<String, List<OutfitShoesBean>> entry : mapShoes.getShoesMap().entrySet()) {
                                names.add(entry.getKey());
                            }
                            Logger.e("String list size" + names.size());
                            // The callback is a lambda, so this is the fragment; the adapter uses
                            // it to post events and show dialogs.
                            adapter = new CommonShoesAdapter(getContext(), R.layout.item_out_fit_main, names, mapShoes, this, outfitExtraValue);
                            rvClothsInWardrobe.setAdapter(adapter);
                        });
                break;
            default:
                // Every category other than hair and shoes lands here. Rows appear once
                // refreshData's result calls setOutfitCloths.
                adapter = new ClothTypeDetailListAdapter();
                rvClothsInWardrobe.setAdapter(adapter);
                refreshData();
                break;
        }

    }

    private void onUserBodyChanged(UserBody userBody) {
        // Stores the new body and points both hair interactors at its decor. It then reloads the
        // styles by clearing and refilling the data list of whatever adapter the list holds, so
        // that adapter must be a CommonAdapter, as in the hair branch, or the cast fails.
        this.userBody = userBody;
        getHairColors.setBodyDecor(userBody.getBodyDecor());
        getHairStyles.setBodyDecor(userBody.getBodyDecor());
        getHairStyles.execute(new Consumer<com.zennevel.fittingroom.domain.model.common.Bundle<HeadImage>>() {
            @Override
            public void accept(@NonNull com.zennevel.fittingroom.domain.model.common.Bundle<HeadImage> headImages) throws Exception {
                ((CommonAdapter) rvClothsInWardrobe.getAdapter()).getDatas().clear();
                ((CommonAdapter) rvClothsInWardrobe.getAdapter()).getDatas().addAll(headImages.getItems());
                ((CommonAdapter) rvClothsInWardrobe.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class and is bound here, and onDestroyView releases the
        // binding. Clipping is turned off on both the container and the root so the slide-in set
        // up by AnimationUtil.addFromRight can draw outside their bounds.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        Logger.e(view.getWidth() + "  " + view.getMeasuredWidth() + "  " + view.getMeasuredWidthAndState());
        AnimationUtil.addFromRight(view);
        container.setClipChildren(false);
        container.setClipToPadding(false);
        ((RelativeLayout) view).setClipChildren(false);
        ((RelativeLayout) view).setClipToPadding(false);
        return view;
    }

    private void refreshData() {
        // Requests the in-wardrobe clothes of clothTypeValue, with the given fields expanded,
        // ordered by the default SKU's list time. On success the rows are replaced. On failure
        // null is passed, which shows the empty placeholder row. Both callbacks cast the list's
        // adapter, so call this only while ClothTypeDetailListAdapter is attached.
        outfitGetSPUInteractor.addSPUDetailDegree("default_sku__cover_collocation__image_info", "default_sku__detail,collocation_spu__skus__sku_style_pic", "default_sku__sku_style_pic", "in_wardrobe")
                .setCategoryId(clothTypeValue)
                .setOrderBy("default_sku__detail__list_time").execute((outfitCloths) -> {
                    ((ClothTypeDetailListAdapter) (rvClothsInWardrobe.getAdapter())).setOutfitCloths(outfitCloths);
                },
                throwable -> {
                    throwable.printStackTrace();
                    ((ClothTypeDetailListAdapter) (rvClothsInWardrobe.getAdapter())).setOutfitCloths(null);
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is created in onCreateView.
        unbinder.unbind();
    }

    public void startAnimation() {
        isStartAnimation = true;
    }

    public void startFinishAnim() {
        // Slides llParent out to the right and hands AnimationUtil the callback from
        // setOnAnimationFinish, which is still null if that setter was never called.
        AnimationUtil.removeToRight(llParent, onAnimationFinish);
    }

    public void setOnAnimationFinish(OnAnimationStat onAnimationFinish) {
        this.onAnimationFinish = onAnimationFinish;
    }

    /**
     * Row layout: the header at position 0, then either one row per SPU or a single empty
     * placeholder, then one suggestion row. outfitCloths and outfitClothsChecked are parallel
     * lists, and row position p maps to index p - 1 in both.
     */
    class ClothTypeDetailListAdapter extends RecyclerView.Adapter {
        private final int TYPE_HEADER = 1;
        private final int TYPE_CLOTH_ITEM = 2;
        private final int TYPE_CLOTH_ITEM_NULL = 3;
        private final int TYPE_SECOND_HEADER = 4;
        private final int TYPE_SUGGEST_ITEM = 5;
        List<OutfitSPUBean> outfitCloths = new ArrayList<>();
        List<Boolean> outfitClothsChecked = new ArrayList<>();
        /**
         * Null before the first load, true when the last load was empty, false when it returned
         * clothes. getItemCount and getItemViewType branch on all three states.
         */
        Boolean isOutfitClothsNull;
        Boolean isShowSuggest = false;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any type other than header, placeholder or cloth item gets a suggestion view. Header
            // and suggestion views are created hidden, and the header also gets zero size.
            RecyclerView.ViewHolder viewHolder;
            if (viewType == TYPE_HEADER) {
                HeaderViewHolder.HeaderView headerView = new HeaderViewHolder.HeaderView(getContext(), ClothTypeDetailFragment.this);
                headerView.setVisibility(View.GONE);
                viewHolder = new HeaderViewHolder(headerView);
            } else if (viewType == TYPE_CLOTH_ITEM_NULL) {
                viewHolder = new RecyclerView.ViewHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_image, parent, false)) {
                };
            } else if (viewType == TYPE_CLOTH_ITEM) {
                viewHolder = new ItemViewHolder(new OutFitMainItem(getContext()));
            } else {
                viewHolder = new SuggestViewHolder(new SuggestViewHolder.SuggestView(getContext()));
            }
            return viewHolder;
        }

        void setIsOutfitClothsNull(Boolean isOutfitClothsNull) {
            this.isOutfitClothsNull = isOutfitClothsNull;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows are told apart by holder class, not by view type. For a cloth row, index
            // position - 1 selects the SPU and its flag, and the image is the style picture of
            // that SPU's selected SKU.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).getView().setClothTypeValue(clothTypeValue);
            } else if (holder instanceof SuggestViewHolder) {
                ((SuggestViewHolder) holder).getView()
                        .setClothTypeValue(clothTypeValue)
                        .setOutfitGetSPUInteractor(outfitGetSPUInteractor)
                        .refreshData();
            } else if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).setChecked(outfitClothsChecked.get(position - 1));
                ((ItemViewHolder) holder).setImage(outfitCloths.get(position - 1).getCollocation_spu().getSkus()
                        .get(outfitCloths.get(position - 1).getSelectedSku()).getSku_style_pic())
                        .setOnclickCheckBoxListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // By the time this runs the CheckBox has already toggled itself,
                                // so getChecked returns the new state. It is saved into the flags
                                // first so the redraw keeps it. Checking posts EventWearSKU and
                                // unchecking posts EventStripSKUOrChangeShoe, each with the
                                // selected SKU's id.
                                Logger.e(((ItemViewHolder) holder).getChecked() + "");
                                outfitClothsChecked.set(position - 1, ((ItemViewHolder) holder).getChecked());
                                if (((ItemViewHolder) holder).getChecked()) {
                                    Logger.e(((ItemViewHolder) holder).getChecked() + "");
                                    mEventBus.post(new EventWearSKU().setTargetSkuId(outfitCloths.get(position - 1).getCollocation_spu().getSkus()
                                            .get(outfitCloths.get(position - 1).getSelectedSku()).getId()));
                                } else {
                                    Logger.e(((ItemViewHolder) holder).getChecked() + "");
                                    mEventBus.post(new EventStripSKUOrChangeShoe().setSkuStyleId(outfitCloths.get(position - 1).getCollocation_spu().getSkus()
                                            .get(outfitCloths.get(position - 1).getSelectedSku()).getId()));
                                }

                                // Only logs the row's screen position and bounds.
                                int[] location = new int[2];
                                View item = holder.itemView;
                                item.getLocationOnScreen(location);
                                Logger.e(
                                        "x:" + location[0]
                                                + "\ny:" + location[1]
                                                + "\n图片各个角Left：" + item.getLeft()
                                                + "Right：" + item.getRight()
                                                + "Top：" + item.getTop()
                                                + "Bottom：" + item.getBottom()
                                );
                                notifyDataSetChanged();
                            }
                        }).setOnClickListener(v -> {
                    // The colour button opens a dialog of this SPU's SKUs with the selected one
                    // marked. Picking index i makes that SKU the selected one and posts
                    // EventWearSKU for it, whether or not the row was checked. A negative index
                    // changes nothing.
                    OutFitPopDialog dlg = new OutFitPopDialog().setmContext(getContext()).setOnDismiss(i -> {
                        Logger.e("" + this);
                        if (i >= 0) {
                            outfitCloths.get(position - 1).setSelectedSku(i);
                            mEventBus.post(new EventWearSKU()
                                    .setTargetSkuId(outfitCloths.get(position - 1).getCollocation_spu().getSkus().get(outfitCloths.get(position - 1).getSelectedSku()).getId()));
                            notifyDataSetChanged();
                        }
                    }).setTitle("选择颜色").setRVAdapter(new DialogAdapter(getContext())
                            .setDatas(outfitCloths.get(position - 1).getCollocation_spu().getSkus())
                            .setSelectPosition(outfitCloths.get(position - 1).getSelectedSku()));
                    // One column per SKU, up to four. For example, 3 SKUs give 3 columns and 7
                    // SKUs give 4.
                    if (outfitCloths.get(position - 1).getCollocation_spu().getSkus().size() <= 4) {
                        dlg.setSpanCount(outfitCloths.get(position - 1).getCollocation_spu().getSkus().size());
                    } else {
                        dlg.setSpanCount(4);
                    }
                    showDialog(dlg, 1);
                    // Copies the checkbox state into the flags before redrawing, because the
                    // rebind reads the flags.
                    outfitClothsChecked.set(position - 1, ((ItemViewHolder) holder).getChecked());
                    notifyDataSetChanged();
                })
                        .clearVisible(outfitCloths.get(position - 1).getCollocation_spu().getSkus().size());
            }

        }

        void addOutfitCloths(List<OutfitSPUBean> outfitClothList) {
            // Appends SPUs, each with a flag. A null or empty batch marks the list empty only when
            // nothing was loaded yet; if rows are already present, they stay.
            int beforeAddSize = outfitCloths.size();
            if (outfitClothList == null || outfitClothList.size() == 0) {
                if (outfitCloths.size() == 0) {
                    setIsOutfitClothsNull(true);
                    outfitClothsChecked.clear();
                }
            } else {
                setIsOutfitClothsNull(false);
                for (int j = 0; j < outfitClothList.size(); j++) {
                    OutfitSPUBean outfitAddedCloth = outfitClothList.get(j);
                    Logger.e(outfitAddedCloth.toString());
                    // Adds one flag for each SPU that has at least one SKU. The flag is false at
                    // once when the map is empty, or true at the first SKU whose id is a key (that
                    // SKU also becomes the selected one), or false after the last SKU misses. For
                    // example, SKU ids 11, 12 and 13 with map key 12 give true and selected SKU 1.
                    for (int i = 0; i < outfitAddedCloth.getCollocation_spu().getSkus().size(); i++) {
                        OutfitSKUBean outfitSKUBean = outfitAddedCloth.getCollocation_spu().getSkus().get(i);
                        if (skuStylesIdMap.size() == 0) {
                            outfitClothsChecked.add(false);
                            break;
                        } else if (skuStylesIdMap.containsKey(outfitSKUBean.getId())) {
                            outfitClothsChecked.add(true);
                            outfitAddedCloth.setSelectedSku(i);
                            break;
                        } else if (i == outfitAddedCloth.getCollocation_spu().getSkus().size() - 1) {
                            outfitClothsChecked.add(false);
                        }
                    }
                    Logger.e(outfitAddedCloth.toString());
                    outfitCloths.add(outfitAddedCloth);
                }
            }
            int afterAddSize = outfitCloths.size();
            // the placeholder row may appear or disappear, so every row is redrawn
            notifyDataSetChanged();
        }

        void setOutfitCloths(List<OutfitSPUBean> outfitClothList) {
            // Replaces both lists, and null or empty input shows the placeholder row. Matching
            // uses skuStylesIdMap as it is at call time, so set the map first.
            if (outfitClothList == null || outfitClothList.size() == 0) {
                setIsOutfitClothsNull(true);
                outfitClothsChecked.clear();

                outfitCloths.clear();

            } else {
                setIsOutfitClothsNull(false);

                outfitClothsChecked.clear();
                outfitCloths.clear();
                for (int j = 0; j < outfitClothList.size(); j++) {
                    OutfitSPUBean outfitAddedCloth = outfitClothList.get(j);
                    Logger.e(outfitAddedCloth.toString());
                    // Same matching rule as addOutfitCloths. An SPU with no match keeps whatever
                    // selected SKU it arrived with.
                    for (int i = 0; i < outfitAddedCloth.getCollocation_spu().getSkus().size(); i++) {
                        OutfitSKUBean outfitSKUBean = outfitAddedCloth.getCollocation_spu().getSkus().get(i);
                        if (skuStylesIdMap.size() == 0) {
                            outfitClothsChecked.add(false);
                            break;
                        } else if (skuStylesIdMap.containsKey(outfitSKUBean.getId())) {
                            outfitClothsChecked.add(true);
                            outfitAddedCloth.setSelectedSku(i);
                            break;
                        } else if (i == outfitAddedCloth.getCollocation_spu().getSkus().size() - 1) {
                            outfitClothsChecked.add(false);
                        }
                    }
                    Logger.e(outfitAddedCloth.toString());
                    outfitCloths.add(outfitAddedCloth);
                }
            }
            notifyDataSetChanged();
        }

        void refreshCheckedDatas() {
            // Re-derives each row's flag and selected SKU in place with set(j, ...), so the flag
            // list must already hold one entry per SPU, as setOutfitCloths leaves it. An SPU that
            // no longer matches shows unchecked but keeps its last selected SKU.
            for (int j = 0; j < outfitCloths.size(); j++) {
                OutfitSPUBean outfitAddedCloth = outfitCloths.get(j);
                Logger.e(outfitAddedCloth.toString());
                for (int i = 0; i < outfitAddedCloth.getCollocation_spu().getSkus().size(); i++) {
                    OutfitSKUBean outfitSKUBean = outfitAddedCloth.getCollocation_spu().getSkus().get(i);
                    if (skuStylesIdMap.size() == 0) {
                        outfitClothsChecked.set(j, false);
                        break;
                    } else if (skuStylesIdMap.containsKey(outfitSKUBean.getId())) {
                        outfitClothsChecked.set(j, true);
                        outfitAddedCloth.setSelectedSku(i);
                        break;
                    } else if (i == outfitAddedCloth.getCollocation_spu().getSkus().size() - 1) {
                        outfitClothsChecked.set(j, false);
                    }
                }
            }
            notifyDataSetChanged();
        }

        // header first, then the clothes (or one empty placeholder), then the suggestion row
        @Override
        public int getItemViewType(int position) {
            // With 3 clothes, position 0 is the header, 1 to 3 are cloth items and 4 is the
            // suggestion row. With the empty flag set, 0 is the header, 1 the placeholder and 2
            // the suggestion. Before any load the flag is null, so position 1 falls through to the
            // suggestion row.
            return position == 0 ? TYPE_HEADER : isOutfitClothsNull != null && isOutfitClothsNull && position == 1 ?
                    TYPE_CLOTH_ITEM_NULL : isOutfitClothsNull != null && !isOutfitClothsNull && position < getOutfitClothsSize() + 1 ?
                    TYPE_CLOTH_ITEM : position == getOutfitClothsSize() + 1 ? TYPE_SUGGEST_ITEM : TYPE_SUGGEST_ITEM;
        }

        public void setIsShowSuggest(Boolean isShowSuggest) {
            this.isShowSuggest = isShowSuggest;
        }

        @Override
        public int getItemCount() {
            // The header and suggestion rows always count, so the total is 2 before any load, 3
            // when the list is empty, and n + 2 for n clothes.
            return (isOutfitClothsNull == null ? 0 : (isOutfitClothsNull ? 1 : getOutfitClothsSize())) + 1 + 1;
        }

        int getOutfitClothsSize() {
            return outfitCloths.size();
        }
    }

    /**
     * Wraps an OutFitMainItem and looks up its parts by id on each call. The setters return this
     * so that onBindViewHolder can chain them.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemViewHolder(OutFitMainItem itemView) {
            super(itemView);
        }

        public ItemViewHolder setImage(String url) {

            Glide.with(itemView.getContext()).load(url).into((ImageView) (itemView.findViewById(R.id.img_bg_cloth)));
            return this;
        }

        public ItemViewHolder setChecked(Boolean isChecked) {
            ((CheckBox) (itemView.findViewById(R.id.cbx_is_selected))).setChecked(isChecked);
            return this;
        }

        ItemViewHolder setOnClickListener(View.OnClickListener onClickListener) {
            // The list uses the item's R.id.button to open the SKU colour dialog.
            itemView.findViewById(R.id.button).setOnClickListener(onClickListener);
            return this;
        }

        ItemViewHolder setOnclickCheckBoxListener(View.OnClickListener onClickListener) {
            itemView.findViewById(R.id.cbx_is_selected).setOnClickListener(onClickListener);
            return this;
        }

        public Boolean getChecked() {
            return ((CheckBox) (itemView.findViewById(R.id.cbx_is_selected))).isChecked();
        }

        /**
         * Receives the SKU count. setGone gets false only when there is more than one SKU, so 1
         * SKU gives true and 3 give false. The item's own clearVisible runs after that.
         */
        void clearVisible(int spu) {
            Logger.d(spu);
            if (spu > 1) {
                ((OutFitMainItem) itemView).setGone(false);
            } else {
                ((OutFitMainItem) itemView).setGone(true);
            }
            ((OutFitMainItem) itemView).clearVisible();
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(HeaderView itemView) {
            super(itemView);
        }

        public HeaderView getView() {
            return ((HeaderView) (itemView));
        }

        /**
         * Holds the add button that opens OutFitAddSPUFragment for the category in value. value is
         * written on each bind, so before the first bind it is 0.
         */
        static class HeaderView extends RelativeLayout {
            private int value;

            public void setClothTypeValue(int value) {
                this.value = value;
            }


            /**
             * Only this constructor inflates the layout and wires the button; the attribute
             * constructors leave the view empty. The fragment's arguments are read at click time,
             * and a shop_id is passed only when arguments exist. The context must be an
             * AppBaseActivity for startFragment to be reached.
             */
            public HeaderView(Context context, BaseFragment fragment) {
                super(context);
                LayoutInflater.from(getContext()).inflate(R.layout.cloth_type_detail_header_view, this, true);
                setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
                ImageButton imageButton = (ImageButton) findViewById(R.id.imgBtn_add_cloths);
                imageButton.setOnClickListener(
                        v -> {
                            Intent intent = new Intent(getContext(), OutFitAddSPUFragment.class);
                            intent.putExtra("currentCategoryId", value);
                            Bundle bundle = fragment.getArguments();
                            if (bundle != null) {
                                intent.putExtra("shop_id", bundle.getString("shop_id"));
                            }
                            ((AppBaseActivity) getContext()).startFragment(intent);
                        });
            }

            public HeaderView(Context context, @Nullable AttributeSet attrs) {
                super(context, attrs);
            }

            public HeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
            }
        }
    }

    private static class SuggestViewHolder extends RecyclerView.ViewHolder {
        SuggestViewHolder(ClothTypeDetailFragment.SuggestViewHolder.SuggestView itemView) {
            super(itemView);
        }

        public ClothTypeDetailFragment.SuggestViewHolder.SuggestView getView() {
            return ((ClothTypeDetailFragment.SuggestViewHolder.SuggestView) (itemView));
        }

        private static class SuggestView extends LinearLayout {
            private int value;

            /**
             * Chained on each bind along with setOutfitGetSPUInteractor before refreshData is
             * called.
             */
            public SuggestView setClothTypeValue(int value) {
                this.value = value;
                return this;
            }

            public SuggestView setOutfitGetSPUInteractor(OutfitGetSPUInteractor outfitGetSPUInteractor) {
                this.outfitGetSPUInteractor = outfitGetSPUInteractor;
                return this;
            }

            private OutfitGetSPUInteractor outfitGetSPUInteractor;
            private SuggestView mSuggestView = this;
            private ArrayList<AppCompatImageView> imageViews;

            public void refreshData() {
            }

            public SuggestView(Context context, @Nullable AttributeSet attrs) {
                super(context, attrs);
            }

            public SuggestView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
            }

            /**
             * Only this constructor inflates cloth_type_detail_suggest_view, starts the view
             * hidden at full width, and collects image_1, image_2 and image_3 in that order. The
             * other constructors leave imageViews null.
             */
            public SuggestView(Context context) {
                super(context);
                LayoutInflater.from(getContext()).inflate(R.layout.cloth_type_detail_suggest_view, this, true);
                setOrientation(LinearLayout.VERTICAL);
                setVisibility(View.GONE);
                setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                imageViews = new ArrayList<>();
                imageViews.add((AppCompatImageView) findViewById(R.id.image_1));
                imageViews.add((AppCompatImageView) findViewById(R.id.image_2));
                imageViews.add((AppCompatImageView) findViewById(R.id.image_3));
            }
        }
    }

    /**
     * One row per shoe group name, with mapShoesBean mapping each name to its shoes.
     * selectedPosition holds the shoe index chosen within each group, and selectedShoe is the one
     * shoe shown as worn, if any. The constructor gives every name index 0 and then marks the shoe
     * whose id matches outfitExtraValue.
     */
    static class CommonShoesAdapter extends CommonAdapter<String> {
        MapShoesBean mapShoesBean;
        OutfitShoesBean selectedShoe = null;
        Map<String, Integer> selectedPosition = new ArrayMap<>();
        AppBaseFragment appBaseFragment;
        OutfitExtraValue outfitExtraValue;

        public CommonShoesAdapter(Context context, int layoutId, List<String> datas, MapShoesBean mapShoesBean, AppBaseFragment appBaseFragment, OutfitExtraValue outfitExtraValue) {
            super(context, layoutId, datas);
            this.appBaseFragment = appBaseFragment;
            this.mapShoesBean = mapShoesBean;
            this.outfitExtraValue = outfitExtraValue;
            refreshSelectedPosition();
            refreshView();
        }

        void setSelectedShoe(int position) {
            // Maps a row position to a name and then to a shoe. The name picks the group and
            // selectedPosition picks the index within it. For example, position 2 with names A, B
            // and C, where C maps to 1, gives the second shoe of group C.
            selectedShoe = mapShoesBean.getShoesMap().get(getDatas().get(position)).get(getSelectedPosition().get(getDatas().get(position)));
        }

        void refreshSelectedPosition() {
            // Rebuilds the map over the current names. Names already present keep their index, new
            // names start at 0, and names no longer in the data are dropped.
            Map<String, Integer> selectedPosition1 = new ArrayMap<>();
            for (String name : getDatas()) {
                if (selectedPosition.get(name) != null) {
                    selectedPosition1.put(name, selectedPosition.get(name));
                } else {
                    selectedPosition1.put(name, 0);
                }
            }
            selectedPosition = selectedPosition1;
        }

        public CommonAdapter<String> setMapShoesBean(MapShoesBean mapShoesBean) {
            // Only swaps the map. The stored indices and selectedShoe still refer to the old data
            // until refreshSelectedPosition and refreshView run.
            this.mapShoesBean = mapShoesBean;
            return this;
        }

        public CommonAdapter<String> refreshView() {
            // Walks the groups by index into getDatas() up to the map's size, so the names list
            // and the map must hold the same entries. The first shoe whose id equals
            // outfitExtraValue.getShoeId() becomes its group's index and selectedShoe, and
            // triggers a redraw. With no shoe id or no match, selectedShoe stays as it was.
            if (outfitExtraValue.getShoeId() != null) {

                Logger.d("0utfitShoes:" + outfitExtraValue.getShoeId());

                for (int ix = 0; ix < mapShoesBean.getShoesMap().size(); ix++) {
                    for (int i = 0; i < mapShoesBean.getShoesMap().get(getDatas().get(ix)).size(); i++) {
                        if (mapShoesBean.getShoesMap().get(getDatas().get(ix)).get(i).getId() == outfitExtraValue.getShoeId()) {
                            selectedPosition.put(getDatas().get(ix), i);
                            selectedShoe = mapShoesBean.getShoesMap().get(getDatas().get(ix)).get(i);
                            notifyDataSetChanged();
                            return this;
                        }
                    }
                }
            }
            return this;
        }

        public Map<String, Integer> getSelectedPosition() {
            return selectedPosition;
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
                // Checking selects the group's current shoe and posts its id. Unchecking clears
                // selectedShoe and posts an event with no extra value. The redraw then unchecks
                // every other row, because convert checks only the row matching selectedShoe.
                if (((CheckBox) v).isChecked()) {
                    setSelectedShoe(holder.getAdapterPosition());
                    appBaseFragment.mEventBus.post(new EventStripSKUOrChangeShoe().setOutfitExtraValue(outfitExtraValue.setShoeId(selectedShoe.getId())));
                } else {
                    selectedShoe = null;
                    appBaseFragment.mEventBus.post(new EventStripSKUOrChangeShoe());
                }
                notifyDataSetChanged();
            });
            holder.setOnClickListener(R.id.button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is read once for the dismiss callback. A non-negative pick stores
                    // that index for the group, selects the shoe and posts its id, just as
                    // checking the row would.
                    int position = holder.getAdapterPosition();
                    OutFitPopDialog dlg = new OutFitPopDialog().setmContext(mContext).setOnDismiss(i -> {
                        Logger.e("" + this);
                        if (i >= 0) {
                            getSelectedPosition().put(getDatas().get(position), i);
                            setSelectedShoe(position);

                            appBaseFragment.mEventBus.post(new EventStripSKUOrChangeShoe().setOutfitExtraValue(outfitExtraValue.setShoeId(selectedShoe.getId())));
                            notifyDataSetChanged();
                        }
                    }).setTitle("选择颜色").setRVAdapter(new DialogAdapter(mContext)
                            .setDatas(mapShoesBean.getShoesMap().get(getDatas().get(holder.getAdapterPosition())))
                            .setSelectPosition(getSelectedPosition().get(getDatas().get(holder.getAdapterPosition()))));
                    // Up to four columns: a group of 2 shoes gives 2 columns and a group of 6
                    // gives 4.
                    if (mapShoesBean.getShoesMap().get(getDatas().get(holder.getAdapterPosition())).size() <= 4) {
                        dlg.setSpanCount(mapShoesBean.getShoesMap().get(getDatas().get(holder.getAdapterPosition())).size());
                    } else {
                        dlg.setSpanCount(4);
                    }
                    appBaseFragment.showDialog(dlg, 1);
                }
            });
        }

        @Override
        protected void convert(ViewHolder holder, String name, int position) {
            // A row is checked only when selectedShoe's desc equals the row's name. Names come
            // from map keys, so at most one row is checked. The image is the shoe at the group's
            // selected index, and the colour button shows only on the checked row.
            if (selectedShoe == null) {
                holder.setChecked(R.id.cbx_is_selected, false);
            } else {
                holder.setChecked(R.id.cbx_is_selected, name.equals(selectedShoe.getDesc()));
            }
            Glide.with(mContext).load(mapShoesBean.getShoesMap().get(name).get(getSelectedPosition().get(name)).getUrl()).fitCenter().into(((ImageView) holder.getView(R.id.img_bg_cloth)));
            if (((CheckBox) holder.getView(R.id.cbx_is_selected)).isChecked()) {
                holder.setVisible(R.id.button, true);
            } else {
                holder.setVisible(R.id.button, false);
            }
        }

    }
}
