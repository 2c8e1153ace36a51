/*
 * Shows the user's saved outfits in a horizontal carousel and acts on whichever item is centered.
 * onShow loads the list through getUserFitInteractor and builds the layout manager and adapter.
 * The carousel's item-selected callback keeps selectedPosition current, and toDiy, applyCover and
 * toBuy all index the adapter's list with it. The cover and buy actions branch on isSupport_diy:
 * DIY outfits work from SKU style data, while other outfits go through their collocation id.
 * Tapping an image posts an EventFromOutfit on the injected bus and finishes the fragment.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageFromOutFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetUserFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostCoverInteractor;
import com.zennevel.fittingroom.domain.util.StringUtils;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitStylesCollocations;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.ui.diy.DiyFragment;
import com.zennevel.fittingroom.ui.outfithouse.EventFromOutfit;
import com.zennevel.fittingroom.ui.test.CarouselItemTransformer;
import com.zennevel.fittingroom.ui.test.CarouselLayoutManager;
import com.zennevel.fittingroom.ui.test.CarouselScrollListener;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.widget.outfit.CommonOutfitDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OutfitCollocationFragment extends BaseFragment2 {
    @Inject
    GetCollocation getCollocation;
    @Inject
    OutfitPostCoverInteractor postCoverInteractor;
    @Inject
    OutfitGetImageFromOutFitInteractor outfitGetImageFromOutFitInteractor;
    @Inject
    OutfitGetUserFitInteractor getUserFitInteractor;
    @Inject
    EventBus mEventBus;
    @BindView(R.id.collocations)
    RecyclerView collocationList;
    @BindView(R.id.number_picker)
    TextView collocationNumberTextView;
    /**
     * Index into the adapter's list of the centered carousel item. It starts at 0, is set by
     * onItemSelected and is pulled back after a delete. Rebuilding the adapter in onShow does not
     * reset it.
     */
    int selectedPosition;
    /**
     * Null until the first getUserFitInteractor callback runs. toDiy checks for null; applyCover
     * and toBuy rely on their catch blocks instead.
     */
    private CollocationAdapter adapter;

    @Override
    protected int getTitleResId() {
        return R.string.outfit_collocation_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_outfit_collocation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected int getRightTextResId() {
        return R.string.delete;
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // An empty list is skipped so remove() does not throw. Only in-memory state changes and
        // the count label is not updated.
        if (((CollocationAdapter) collocationList.getAdapter()).getDatas().size() > 0) {
            ((CollocationAdapter) collocationList.getAdapter()).getDatas().remove(selectedPosition);
            ((CollocationAdapter) collocationList.getAdapter()).notifyItemRemoved(selectedPosition);
            // Pulls the index back onto the list after a removal. Example: three items with index
            // 2 selected; removing it leaves size 2, so the index becomes 1. Emptying the list
            // gives max(0, -1) = 0.
            if (selectedPosition >= ((CollocationAdapter) collocationList.getAdapter()).getDatas().size()) {
                selectedPosition = Math.max(0, ((CollocationAdapter) collocationList.getAdapter()).getDatas().size() - 1);
            }
        }
    }

    protected boolean isRightTextEnabled() {
        return false;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Runs on every show, so the layout manager, adapter and selection listener are all
        // rebuilt from freshly loaded data.
        getUserFitInteractor.execute(data -> {
            CarouselLayoutManager layoutManager = new CarouselLayoutManager(RecyclerView.HORIZONTAL, false);
            layoutManager.setItemTransformer(new CarouselItemTransformer());
            layoutManager.setMaxVisibleItems(2);
            collocationList.setLayoutManager(layoutManager);
            collocationList.setHasFixedSize(true);
            // Shows the item count as it was when the list loaded.
            collocationNumberTextView.setText(getString(R.string.collection_number, data.size()));
            adapter = new CollocationAdapter(getContext(), R.layout.item_outfit_collocation, data);
            collocationList.setAdapter(adapter);
            collocationList.addOnScrollListener(new CarouselScrollListener());
            // Apart from the delete clamp, this listener is the only thing that moves the
            // selection the other screen actions act on.
            layoutManager.addOnItemSelectedListener(new CarouselLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    //获取到当前位置
                    selectedPosition = position;
                }
            });
        });
    }

    @Override
    protected void inject(AppComponent fittingRoomComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @OnClick(R.id.btn_to_diy)
    public void toDiy() {
        // A selection at or past the end opens DIY without an outfit_id extra. This happens on an
        // empty list, before the list has loaded, or after deletions leave the index past the last item.
        if (adapter != null && selectedPosition < adapter.getDatas().size()) {
            // This branch and the else branch both open DiyFragment with the same flags; they
            // differ only in the outfit_id extra.
            Intent intent = new Intent(getContext(), DiyFragment.class);
            intent.putExtra("outfit_id", adapter.getDatas().get(selectedPosition).getOutfit_id());
            intent.addFlags(4);
            startFragment(intent);
        } else {
            Intent intent = new Intent(getContext(), DiyFragment.class);
            intent.addFlags(4);
            startFragment(intent);
        }
    }

    @OnClick(R.id.btn_set_cover)
    public void setCover() {
        final CommonOutfitDialog commonOutfitDialog = new CommonOutfitDialog();
        // Confirm saves the cover before it closes the dialog; cancel only closes it.
        commonOutfitDialog.setOnConfirmClickListener(view -> {
            applyCover();
            commonOutfitDialog.dismiss();
        }).setCancelListener(view -> commonOutfitDialog.dismiss());
        showDialog(commonOutfitDialog, -1);
    }

    /**
     * Saves the selected outfit through postCoverInteractor. DIY outfits first fetch their outfit
     * image to build SKU style ids; other outfits are saved by collocation id. Any exception,
     * including an out-of-range index, is printed and the action does nothing.
     */
    private void applyCover() {
        try {
            // Captured once so the asynchronous callbacks below use the outfit selected at the
            // time of the click, even if the carousel moves before the image arrives.
            final OutfitStylesCollocations.OutfitBean outfitBean = adapter.getDatas().get(selectedPosition).getOutfit();
            if (outfitBean.isSupport_diy()) {
                // The outfit image is fetched first because the SKU style ids to save may come
                // from its outfit cases.
                outfitGetImageFromOutFitInteractor.setOutFit(adapter.getDatas().get(selectedPosition).getOutfit_id()).execute(new Consumer<OutfitImage>() {
                    @Override
                    public void accept(@NonNull OutfitImage outfitImage) throws Exception {
                        onOutfitImage(outfitImage);
                    }

                    public void onOutfitImage(@io.reactivex.annotations.NonNull OutfitImage data) throws Exception {
                        submitOutfit(data);
                    }

                    private void submitOutfit(@NonNull OutfitImage outfitImage) {
                        List<Integer> list_ids = new ArrayList<Integer>();
                        // When outfit cases exist, the ids are parsed from the first case string
                        // by StringUtils.splitIds. Otherwise each sku_style_id of the outfit is
                        // used, in list order.
                        if (outfitImage.getOutfit_cases() != null && outfitImage.getOutfit_cases().size() > 0) {
                            StringUtils.splitIds(outfitImage.getOutfit_cases().get(0), list_ids);
                        } else {
                            for (SkuStyleBean skuStyleBean : outfitBean.getSku_styles()) {
                                list_ids.add(skuStyleBean.getSku_style_id());
                            }
                        }
                        // The collocation id is set to null so this save is keyed by the SKU style
                        // ids. The hair, hair colour, shoe and glasses values come from the
                        // captured outfit.
                        postCoverInteractor.setCollocationId(null).setSkuStyleIds(list_ids).setHairColorValue(outfitBean.getHaircolor_value()).
                                setHairValue(outfitBean.getHair_value()).setShoeId(outfitBean.getShoe_id()).setGlassValue(outfitBean.getGlass_value())
                                .execute(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(@NonNull Boolean result) throws Exception {
                                        onResult(result);
                                    }

                                    public void onResult(@io.reactivex.annotations.NonNull Boolean data) throws Exception {

                                    }
                                });
                    }
                });
            } else {
                // Non-DIY outfits are saved by their collocation id plus the same hair, shoe and
                // glasses values. No SKU style ids are set on this path.
                postCoverInteractor.setCollocationId(outfitBean.getCollocation_id()).setHairColorValue(outfitBean.getHaircolor_value()).
                        setHairValue(outfitBean.getHair_value()).setShoeId(outfitBean.getShoe_id()).setGlassValue(outfitBean.getGlass_value())
                        .execute(new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean result) throws Exception {
                                onResult(result);
                            }

                            public void onResult(@io.reactivex.annotations.NonNull Boolean data) throws Exception {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_buy)
    public void toBuy() {
        try {
            // Any exception, such as a null adapter before loading or an index past the end, is
            // printed and no screen opens.
            final OutfitStylesCollocations.OutfitBean outfitBean = adapter.getDatas().get(selectedPosition).getOutfit();
            final Intent intent = new Intent(getActivity(), OutfitBuyFragment.class);
            if (outfitBean.isSupport_diy()) {
                // DIY outfits pass SKU ids (not SKU style ids), one per sku_styles entry and in
                // the same order. Example: three styles give an Integer[3] filled at indices 0, 1
                // and 2.
                final Integer[] skuIds = new Integer[outfitBean.getSku_styles().size()];
                int i = 0;
                for (SkuStyleBean skuStyleBean : outfitBean.getSku_styles()) {
                    skuIds[i] = skuStyleBean.getSku_id();
                    i++;
                }
                // OutfitBuyFragment receives the SKU ids under the "skuids" key on both paths.
                intent.putExtra("skuids", skuIds);
                startFragment(intent);
            } else {
                // Non-DIY outfits must load the collocation first. The buy screen is started
                // inside the callback, so it opens only once the SKU list is known.
                getCollocation.setCollocationId(outfitBean.getCollocation_id()).execute(new Consumer<Collocation>() {
                    @Override
                    public void accept(@NonNull Collocation data) throws Exception {
                        onCollocation(data);
                    }

                    public void onCollocation(@io.reactivex.annotations.NonNull Collocation data) throws Exception {
                        final Integer[] skuIds = new Integer[data.collocationSkus.getItems().size()];
                        int i = 0;
                        for (CollocationSku collocationSku : data.collocationSkus.getItems()) {
                            // Uses each CollocationSku's id, in the order of the collocation's
                            // items.
                            skuIds[i] = collocationSku.id;
                            i++;
                        }
                        intent.putExtra("skuids", skuIds);
                        startFragment(intent);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each OutfitStylesCollocations row to the image view of item_outfit_collocation.
     */
    private class CollocationAdapter extends CommonAdapter<OutfitStylesCollocations> {
        CollocationAdapter(Context context, int layoutId, List<OutfitStylesCollocations> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, OutfitStylesCollocations item, int position) {
            bindItem(holder, item, position);
        }

        protected void bindItem(ViewHolder holder, OutfitStylesCollocations item, int position) {
            ImageLoader.load(getContext(), (ImageView) holder.getView(R.id.image), item.getUrl());
            // The position is read from the holder at click time rather than taken from the
            // bind-time argument, so the index stays correct after items above it are removed.
            holder.setOnClickListener(R.id.image, view -> {
                // Other screens receive the tapped outfit's id through the event bus, and then
                // this fragment closes.
                mEventBus.post(new EventFromOutfit(mDatas.get(holder.getAdapterPosition()).getOutfit_id()));
                OutfitCollocationFragment.this.finish();
            });
        }
    }
}
