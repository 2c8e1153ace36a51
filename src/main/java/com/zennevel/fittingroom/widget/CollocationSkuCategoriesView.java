/*
 * Shows a two-level category tree as one flat grid, where each category with sub-categories
 * becomes a full-width name header and every leaf becomes a clickable tile with an image. setData
 * flattens the tree into a list, and a span-size lookup, two mutually exclusive adapter delegates
 * and the lookup helpers all read that shared list. The header/leaf split is the same size test on
 * the sub-category list in every one of them. Clicks on leaf tiles go to the registered pick
 * listener. getMainCategoryName and setFirstShowMainCategory need setData to have run first.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class CollocationSkuCategoriesView extends RecyclerView {
    private OnGarmentCategoryPickListener categoryPickListener;
    /**
     * Read from the first attribute of the CollocationSkuCategoriesView styleable, and true when
     * that attribute is not set.
     */
    private boolean singleSpan = true;
    List<Object> items;
    GridLayoutManager layoutManager;

    public CollocationSkuCategoriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollocationSkuCategoriesView);
        try {
            singleSpan = a.getBoolean(0, true);
        } finally {
            // The styled attributes are recycled in finally, so they are released even if reading
            // the value throws.
            a.recycle();
        }
    }

    public void setOnGarmentCategoryPickListener(OnGarmentCategoryPickListener categoryPickListener) {
        this.categoryPickListener = categoryPickListener;
    }

    public interface OnGarmentCategoryPickListener {
        void onCategoryClicked(Category category);
    }

    /**
     * Depth-first flattening: a bundle holding A (subs a1, a2) and B (no subs) gives items [A, a1,
     * a2, B]. Only one level of sub-categories is expanded. Each call builds a new list, layout
     * manager and adapter.
     */
    public void setData(Bundle<Category> bundle, final int spanCount) {
        items = new ArrayList<>();
        for( Category category : bundle ) {
            items.add(category);
            for( Category subCategory : category.getSub_categories() ) {
                items.add(subCategory);
            }
        }

        layoutManager = new GridLayoutManager(getContext(), spanCount);
        setLayoutManager(layoutManager);

        // main categories (those with sub categories) take the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A category with sub-categories fills all spanCount columns, and anything else
                // takes one column. With spanCount 3, A spans 3, then a1, a2 and B share a row.
                return items.get(position) instanceof Category && ((Category)items.get(position)).getSub_categories().size() > 0 ? spanCount : 1;
            }
        });

        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<>(getContext(), items);
        adapter.addItemViewDelegate(new ItemViewDelegate<Object>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.name_label_for_market;
            }

            @Override
            public boolean isForViewType(Object item, int position) {
                // Headers get only a name label and no click handler, so they cannot be picked.
                return item instanceof Category && ((Category)item).getSub_categories().size() > 0;
            }

            @Override
            public void convert(final com.zhy.adapter.recyclerview.base.ViewHolder holder, Object s, final int position) {
                Category category = (Category) s;
                holder.setText(R.id.name, category.getName());
            }
        });

        adapter.addItemViewDelegate(new ItemViewDelegate<Object>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_category;
            }

            @Override
            public boolean isForViewType(Object item, int position) {
                // Leaf test. This includes a top-level category without sub-categories, such as B,
                // which shows as a tile rather than a header.
                return item instanceof Category && ((Category)item).getSub_categories().size() == 0;
            }

            @Override
            public void convert(final com.zhy.adapter.recyclerview.base.ViewHolder holder, Object s, final int position) {
                Category category = (Category) s;
                holder.setText(R.id.name, category.getName());
                ImageLoader.loadFresco((SimpleDraweeView) holder.getView(R.id.image), category.getImage_url());
                // The listener reads the item from the tag when the click happens, not from a
                // captured variable, so a recycled holder reports the item it shows now.
                holder.itemView.setOnClickListener(view->{
                    if( categoryPickListener != null ) {
                        categoryPickListener.onCategoryClicked((Category) view.getTag());
                    }
                });
                // The tag must be set on each bind, because the click handler above depends on it.
                holder.itemView.setTag(s);
            }
        });

        setAdapter(adapter);
    }

    /**
     * Returns the header's name for a header position and "" for a leaf. The position must lie
     * within the list built by setData.
     */
    public String getMainCategoryName(int position) {
        return items.get(position) instanceof Category && ((Category)items.get(position)).getSub_categories().size() > 0 ?  ((Category)items.get(position)).getName() : "";
    }

    /**
     * Scrolls the first header whose name matches to the top of the list with no offset. If no
     * header matches, nothing moves.
     */
    public void setFirstShowMainCategory(String mainCategory) {
        for( int i = 0; i < items.size(); i++ ) {
            if( items.get(i) instanceof Category && ((Category)items.get(i)).getSub_categories().size() > 0 ) {
                // mainCategory must be non-null whenever at least one header exists, since equals
                // is called on it.
                if( mainCategory.equals(((Category)items.get(i)).getName())) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }
}
