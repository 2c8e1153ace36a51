/*
 * Shows a two-column grid of new-arrival collocations grouped by shop. loadData passes the fetched
 * bundle to the adapter, which flattens it into one list: a header row, then per shop a brand row
 * and up to four collocation ids. Each bound collocation row fetches its own collocation and then
 * synthesizes its image, using per-holder clones of the interactors given to setInteractors.
 * Header and brand rows span both columns, and the decoration spaces collocation cells by the
 * column the adapter recorded for them.
 */
package com.zennevel.fittingroom.widget.recommend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetNewCollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.NewCollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.event.listener.OnBrandClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationSkuClickListener;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.ImageSynthesizer;
import com.zennevel.fittingroom.util.Sensors;
import com.zennevel.fittingroom.widget.BaseRecyclerView;
import com.zennevel.fittingroom.widget.CollocationSkuItemView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class NewCollocationSkusRecyclerView extends BaseRecyclerView {
    private NewCollocationSkuAdapter adapter = new NewCollocationSkuAdapter();
    private OnCollocationSkuClickListener collocationSkuClickListener;
    private GetNewCollocationSku getNewCollocationSku;
    private GetCollocationSku getCollocationSku;
    private SynthesizeBitmap synthesizeBitmap;
    /**
     * Width of one grid cell in pixels: screen width minus three gaps, split between the two
     * columns.
     */
    private final int mItemWidth;
    private OnBrandClickListener onBrandClickListener;

    /**
     * The context must be an Activity, because the cast below reads the display metrics from its
     * window manager.
     */
    public NewCollocationSkusRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // Lets header and brand rows take both columns while collocation rows take one.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        setLayoutManager(layoutManager);
        setAdapter(adapter);
        int gap = getResources().getDimensionPixelOffset(R.dimen.d10);
        addItemDecoration(new GridSpaceDecoration(gap));
        DisplayMetrics df = new DisplayMetrics();
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        d.getMetrics(df);
        // Example: a 1080px-wide screen with a 30px gap gives (1080 - 90) / 2 = 495.
        mItemWidth = (df.widthPixels - gap * 3) / 2;
    }

    /**
     * Must be called before loadData and before any collocation row is created, since both use
     * these interactors. Synthesis starts with body shadow shown and quality 1.
     */
    public void setInteractors(GetNewCollocationSku getNewCollocationSku,
                               GetCollocationSku getCollocationSku,
                               SynthesizeBitmap synthesizeBitmap) {
        this.getNewCollocationSku = getNewCollocationSku;
        this.getCollocationSku = getCollocationSku;
        this.synthesizeBitmap = synthesizeBitmap.setConfig(new ImageSynthesizer.Config()
                .setHideBodyShadow(false)
                .setQuality(1));
    }

    /**
     * The result replaces all adapter rows and refreshes the whole list.
     */
    public void loadData() {
        getNewCollocationSku.execute(adapter::setData);
    }

    public void setOnCollocationSkuClickListener(OnCollocationSkuClickListener collocationSkuClickListener) {
        this.collocationSkuClickListener = collocationSkuClickListener;
    }

    public void setOnBrandClickListener(OnBrandClickListener onBrandClickListener) {
        this.onBrandClickListener = onBrandClickListener;
    }

    /**
     * Only holders whose view is a CollocationSkuItemView get callbacks. Header and brand holders
     * keep them null and never use them.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        GetCollocationSku getCollocationSku;
        Consumer<Throwable> onError;
        public SynthesizeBitmap synthesizeBitmap;
        public Consumer<? super CollocationSku> onNext;
        private Consumer<Bitmap> onNextBitmap;
        private Consumer<Throwable> onErrorBitmap;

        BaseViewHolder(View itemView) {
            super(itemView);
            if (itemView instanceof CollocationSkuItemView) {
                ((CollocationSkuItemView) itemView).resetCollocationBgColor();

                // Puts a finished synthesized image into the row and then applies its background
                // color.
                onNextBitmap = image -> {
                    ((CollocationSkuItemView) itemView).setCollocationImage(image);
                    ((CollocationSkuItemView) itemView).setCollocationBgColor();
                };

                // Runs once a collocation has been fetched. It sizes the synthesized image and
                // starts synthesis, then fills the text fields at once without waiting for the
                // image.
                onNext = collocationSku -> {

                    CollocationSkuItemView view = (CollocationSkuItemView) itemView;
                    ImageSynthesizer.Config config = synthesizeBitmap.getConfig()
                            .setHideBodyShadow(false)
                            .setBackground(collocationSku.backgroundColor);
                    // Example: on a 1080px screen with an image aspect ratio of 1.5, the target is
                    // 540 x 810.
                    int maxViewWidth = CommonUtils.getScreenWidth(view.getContext()) / 2;
                    int maxViewHeight = (int) (maxViewWidth * view.getImgCollocation().getAspectRatio());
                    config.setWidth(maxViewWidth);
                    config.setHeight(maxViewHeight);
                    synthesizeBitmap.setConfig(config)
                            .setLayerImage(collocationSku.image)
                            .setId()
                            .execute(onNextBitmap, onErrorBitmap);
                    view.readyBgColor(collocationSku.backgroundColor);
                    view.setOriginalPrice(collocationSku.sku.price);
                    view.setSkuPrice(collocationSku.sku.discountPrice);
                    view.setSkuTitle(collocationSku.name);
                    view.setBrand(collocationSku.brand);
                    view.setTextCollocationTag(collocationSku.category.name);
                };
            }
        }

    }

    /**
     * Flattens the bundle into typed rows and binds each row by its type.
     */
    class NewCollocationSkuAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private final int TYPE_HEADER = 1;
        private final int TYPE_BRAND = 2;
        private final int TYPE_COLLOCATION = 3;
        /**
         * Holds one entry per adapter position, so a position indexes it directly.
         */
        private List<Item> data;

        private NewCollocationSkuAdapter() {
            data = new ArrayList<>();
            dataPosition = new SparseIntArray();
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position).type;
        }

        /**
         * Gives the column (0 or 1) of a collocation row. Positions that were never recorded give
         * 0.
         */
        public int getDataPosition(int position) {
            return dataPosition.get(position, 0);
        }

        public void setData(Bundle<NewCollocationSku> newCollocationSkuBundle) {
            initData(newCollocationSkuBundle);
            notifyDataSetChanged();
        }

        /**
         * For shop A with ids [7, 8, 9, 10, 11], the list becomes header(0), brand A(1), then ids
         * 7 to 10 at positions 2 to 5. Id 11 is dropped by the limit of four per shop.
         */
        private void initData(Bundle<NewCollocationSku> newCollocationSkuBundle) {
            data.clear();
            data.add(new Item(TYPE_HEADER, null));
            for (NewCollocationSku c : newCollocationSkuBundle) {
                data.add(new Item(TYPE_BRAND, c.shop));
                int count = 0;
                for (int collocationSkuId : c.collocationSkuIds) {
                    Item item = new Item(TYPE_COLLOCATION, collocationSkuId);
                    data.add(item);
                    // Records the column by the item's order within its shop, so each shop's items
                    // restart in the left column: 0, 1, 0, 1.
                    dataPosition.put(data.size() - 1, count % 2);
                    // The count is checked after the item is added, which keeps four items per
                    // shop.
                    if (++count >= 4) {
                        break;
                    }
                }
            }
        }

        // Grid column (0 or 1) of each collocation item, keyed by adapter position
        private SparseIntArray dataPosition;

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = null;
            switch (viewType) {
                case TYPE_HEADER:
                    // The header row is a plain colored strip 10dp high.
                    View header = new View(getContext());
                    header.setBackgroundColor(getResources().getColor(R.color.medel_secondary_color));
                    header.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(getContext(), 10)));
                    holder = new BaseViewHolder(header);
                    break;
                case TYPE_BRAND:
                    BrandLabelView brandView = new BrandLabelView(getContext());
                    // The clicked shop comes from the view's tag, which onBindViewHolder sets. The
                    // brand listener must be set before the first click.
                    brandView.setOnClickListener(v -> {
                        Sensors.trackEvent("firstpage", "moreitems");
                        Shop shop = (Shop) v.getTag();
                        if (shop != null) {
                            onBrandClickListener.onNewCollocationSkuClicked(shop);
                        }
                    });
                    holder = new BaseViewHolder(brandView);
                    break;
                default:
                    CollocationSkuItemView view = new CollocationSkuItemView(getContext());
                    // The tag holds the collocation id as an Integer, set during binding. The
                    // collocation listener must be set before the first click.
                    view.setOnClickListener(v -> {
                        Sensors.trackEvent("firstpage", "newarrivals");
                        collocationSkuClickListener.onCollocationSkuClicked((Integer) v.getTag());
                    });
                    holder = new BaseViewHolder(view);
                    // Each collocation holder gets its own clones, so requests for different rows
                    // do not share interactor state.
                    holder.getCollocationSku = getCollocationSku.clone();
                    holder.synthesizeBitmap = NewCollocationSkusRecyclerView.this.synthesizeBitmap.clone();
                    break;
            }
            return holder;
        }


        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            Item item = data.get(position);
            switch (item.type) {
                case TYPE_HEADER:
                    break;
                case TYPE_BRAND:
                    BrandLabelView header = (BrandLabelView) holder.itemView;
                    Shop shop = (Shop) item.obj;
                    header.setImage(shop.getLogoUrl());
                    header.setTag(shop);
                    break;
                default:
                    // For a collocation row, obj is the Integer id stored by initData.
                    int id = (int) item.obj;
                    // A recycled holder may still have synthesis running for its previous item.
                    // Cancelling it keeps an old image out of the reused view.
                    holder.synthesizeBitmap.cancel();
                    holder.getCollocationSku.setCollocationSkuId(id);
                    holder.getCollocationSku.execute(holder.onNext, holder.onError);
                    CollocationSkuItemView view = (CollocationSkuItemView) holder.itemView;
                    holder.synthesizeBitmap.setConfig(holder.synthesizeBitmap.getConfig());
                    // Until the fetch completes, the row shows a placeholder image, reset prices
                    // and no title.
                    view.setTag(id);
                    view.resetCollocationBgColor();
                    view.showCollocationImagePlaceholder();
                    view.setOriginalPrice(-1.0F);
                    view.setSkuPrice(-1.0F);
                    view.setSkuTitle(null);
                    break;
            }
        }

        /**
         * The adapter position doubles as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        /**
         * The row type decides how many of the two grid columns it spans.
         */
        int getSpanSize(int position) {
            Item item = data.get(position);
            switch (item.type) {
                case TYPE_HEADER:
                case TYPE_BRAND:
                    return 2;
                default:
                    return 1;
            }
        }

        /**
         * One flattened row. obj is null for the header, the Shop for a brand row and the Integer
         * id for a collocation row.
         */
        class Item {

            public int type;
            Object obj;

            Item(int type, @Nullable Object obj) {
                this.type = type;
                this.obj = obj;
            }
        }
    }

    /**
     * Spaces collocation cells so that the outer edges get a full gap and the two cells together
     * leave one gap between them. This matches the three gaps subtracted in the cell-width
     * calculation.
     */
    private class GridSpaceDecoration extends RecyclerView.ItemDecoration {
        protected int spanCount = 2;
        protected int spacing;

        public GridSpaceDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = adapter.getDataPosition(position);
            // Only collocation cells get offsets. Full-width header and brand rows keep the
            // default offsets.
            if (adapter.getItemViewType(position) == adapter.TYPE_COLLOCATION) {
                // Example: with spacing 20, column 0 gets left 20 and right 10, while column 1
                // gets left 10 and right 20.
                outRect.left = spacing - (spacing * column) / spanCount;
                outRect.right = spacing * (column + 1) / spanCount;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
    }
}
