/*
 * Shows brand categories as a two-column grid: each category that has at least one shop becomes a
 * full-width header row followed by its shops as image tiles, two per row. setBrandCategories
 * flattens the categories into the shared items list, and the inner adapter reads that list for
 * counts, view types, span sizes and binding. Tapping a tile passes the Shop stored in the view's
 * tag to the registered ShopClickListener. Flags set on each item during flattening decide which
 * side of a tile gets extra padding and which tiles get a bottom gap.
 */
package com.zennevel.fittingroom.widget.market;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.BrandCategory;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BrandCategoriesView extends RecyclerView {
    /**
     * Created in the constructor before setup, because the span lookup installed there calls into
     * it.
     */
    private final CategoryAdapter adapter;
    private ShopClickListener shopClickListener;
    /**
     * One listener is shared by every shop tile; bind stores the Shop in the tile's tag, so the
     * click reads it back from there. Clicks made before a listener is set do nothing.
     */
    private OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (shopClickListener != null) {
                Shop shop = (Shop) v.getTag();
                shopClickListener.onShopClicked(shop);
            }
        }
    };
    /**
     * Flattened rows in display order, owned by this view and read by the adapter;
     * setBrandCategories clears and refills it in place.
     */
    private List<CategoryAdapter.CategoryItem> items = new ArrayList<>();

    public BrandCategoriesView(Context context) {
        this(context, null);
    }

    public BrandCategoriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new CategoryAdapter();
        setup(context);
    }

    private void setup(Context context) {
        // Two columns: headers span both and shop tiles take one each, so shops pair up into rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize2(position);
            }
        });
        setLayoutManager(gridLayoutManager);
        setAdapter(adapter);
    }

    public void setOnShopClickListener(ShopClickListener shopClickListener) {
        this.shopClickListener = shopClickListener;
    }

    /**
     * Rebuilds the rows from scratch and refreshes the whole list. For a category with 3 shops the
     * rows are header, shop0 (left), shop1 (right), shop2 (left).
     */
    public void setBrandCategories(Bundle<BrandCategory> brandCategories) {
        this.items.clear();
        for (BrandCategory category : brandCategories) {
            // Categories with no shops produce no header either, so an empty category is not shown
            // at all.
            if (category.shops == null || category.shops.size() == 0) {
                continue;
            }
            this.items.add(adapter.new CategoryItem(CategoryAdapter.CategoryItem.TYPE_CATEGORY, category));
            for (int i = 0; i < category.shops.getItems().size(); i++) {
                Shop shop = (Shop) category.shops.getItems().get(i);
                // Even indices land in the left column because the full-width header always
                // restarts the row at column 0.
                this.items.add(adapter.new CategoryItem(CategoryAdapter.CategoryItem.TYPE_SHOP, shop, i % 2 == 0));
            }
            // Marks the category's last row for a bottom gap: always the last tile, and with an
            // even count its partner too. With 3 shops only shop2 is marked; with 4, shop2 and
            // shop3 are.
            items.get(items.size() - 1).setBottomSpaced(true);
            if (category.shops.getItems().size() % 2 == 0) {
                items.get(items.size() - 2).setBottomSpaced(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public interface ShopClickListener {
        void onShopClicked(Shop shop);
    }

    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemViewHolder> {


        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return buildViewHolder(parent, viewType);
        }

        /**
         * Returns 2 (full width) for anything that isn't a shop tile and 1 for a shop tile.
         */
        int getSpanSize2(int position) {
            if (items.get(position).itemType != CategoryItem.TYPE_SHOP) {
                return 2;
            }
            return 1;
        }

        /**
         * Builds the view for a type returned by getItemViewType; unknown types fall through to
         * the shop tile.
         */
        public ItemViewHolder buildViewHolder(ViewGroup parent, int viewType) {
            ItemViewHolder itemViewHolder;
            switch (viewType) {
                case CategoryItem.TYPE_CATEGORY: {
                    // Header row inflated from a layout that must contain the name and eng_name
                    // text views looked up in bind.
                    LinearLayout nameView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.name_label_for_market, parent, false);
                    itemViewHolder = new ItemViewHolder(nameView);
                    break;
                }
                case CategoryItem.TYPE_SHOP:
                default: {
                    SimpleDraweeView imageView = new SimpleDraweeView(getContext());
                    // Rounds the tile corners by 20, matching the corner radius of the placeholder
                    // drawn in bind.
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                            .setRoundingParams(new RoundingParams().setCornersRadius(20)).build();
                    imageView.setHierarchy(hierarchy);
                    imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    imageView.setAdjustViewBounds(true);
                    // Base padding of 2.5dp on all sides; bind reads the top value back and uses
                    // it as the base for every side.
                    int padding = AppUtils.dpToPx(getContext(), 2.5f);
                    imageView.setPadding(padding, padding, padding, padding);
                    itemViewHolder = new ItemViewHolder(imageView);
                    break;
                }
                case CategoryItem.TYPE_DIVIDER: {
                    View dividerView = new View(getContext());
                    dividerView.setBackgroundColor(getResources().getColor(R.color.medel_secondary_color));
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 10));
                    dividerView.setLayoutParams(layoutParams);
                    itemViewHolder = new ItemViewHolder(dividerView);
                    break;
                }
            }
            return itemViewHolder;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            bind(holder, position);
        }

        public void bind(ItemViewHolder holder, int position) {
            CategoryItem item = items.get(position);
            if (item.itemType == CategoryItem.TYPE_CATEGORY) {
                BrandCategory category = (BrandCategory) item.data;
                TextView name = (TextView) holder.itemView.findViewById(R.id.name);
                name.setText(category.category);
                TextView engName = (TextView) holder.itemView.findViewById(R.id.eng_name);
                engName.setText(category.englishName);
            } else if (item.itemType == CategoryItem.TYPE_SHOP) {
                final Shop shop = (Shop) item.data;
                SimpleDraweeView view = (SimpleDraweeView) holder.itemView;
                view.setTag(shop);
                // Clears any image left over from a recycled tile before loading or drawing the
                // new one.
                holder.image.setImageResource(0);
                if (!TextUtils.isEmpty(shop.getBigPicUrl())) {
                    ImageLoader.loadFresco(holder.image, shop.getBigPicUrl());
                } else {
                    // Without a picture URL, shows a 525×525 block of the secondary colour with
                    // the same 20 corner radius instead.
                    Bitmap bitmap = Bitmap.createBitmap(525, 525, Bitmap.Config.ARGB_4444);
                    bitmap.eraseColor(ContextCompat.getColor(getContext(), R.color.medel_secondary_color));
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                    drawable.setCornerRadius(20);
                    holder.image.setImageDrawable(drawable);
                }
                view.setOnClickListener(itemClickListener);
                // Adds 7.5dp on the outer side of the tile: on the left for the left column, on
                // the right for the right one. Top and bottom keep the base set at creation, and
                // because all four sides are set on every bind, a recycled tile never accumulates
                // padding.
                int padding = AppUtils.dpToPx(getContext(), 7.5f);
                int verticalPadding = view.getPaddingTop();
                if (item.leftPadded) {
                    view.setPadding(padding + verticalPadding, verticalPadding,
                            verticalPadding, verticalPadding);
                } else {
                    view.setPadding(verticalPadding, verticalPadding,
                            verticalPadding + padding, verticalPadding);
                }
                // Both branches set the margin, so a recycled tile doesn't keep the 10dp gap from
                // the row it showed before.
                if (item.bottomSpaced) {
                    ((LayoutParams) view.getLayoutParams()).bottomMargin = AppUtils.dpToPx(getContext(), 10);
                } else {
                    ((LayoutParams) view.getLayoutParams()).bottomMargin = AppUtils.dpToPx(getContext(), 0);
                }

            }
        }

        @Override
        public int getItemViewType(int position) {
            // View types are the item types, which is how buildViewHolder picks the view to
            // create.
            return items.get(position).itemType;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * One flattened row: data holds a BrandCategory for a header or a Shop for a tile, plus
         * layout flags set in setBrandCategories.
         */
        private class CategoryItem {
            public int itemType;
            static final int TYPE_SHOP = 0;
            static final int TYPE_CATEGORY = 1;
            static final int TYPE_DIVIDER = 2;
            Object data;
            boolean leftPadded;
            boolean bottomSpaced = false;

            CategoryItem(int itemType, Object data) {
                this.itemType = itemType;
                this.data = data;
            }

            CategoryItem(int itemType, Object data, boolean leftPadded) {
                this.itemType = itemType;
                this.data = data;
                this.leftPadded = leftPadded;
            }

            public void setBottomSpaced(boolean bottomSpaced) {
                this.bottomSpaced = bottomSpaced;
            }
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Set only when the row view is a SimpleDraweeView, that is for shop tiles; it stays
             * null for header rows.
             */
            SimpleDraweeView image;

            ItemViewHolder(View itemView) {
                super(itemView);
                if (itemView instanceof SimpleDraweeView){
                    image = (SimpleDraweeView) itemView;
                }
            }
        }
    }
}
