/*
 * Two-column grid list of collocation cards built from a list of ids. setCollocationIds copies the
 * ids and rebuilds the item list as one divider row, one card per id and a load-more footer, then
 * refreshes the inner adapter. The adapter creates a view per row type, hands each card holder
 * interactors copied from those set through config, and binds a card by loading its id. The span
 * lookup and the spacing decoration both read the same item list, plus per-position column data,
 * to size and pad each row. config must be called before any card is created, since card creation
 * calls copy on those interactors.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.event.listener.OnCollocationLikeClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationSkuClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationTagClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.CollocationItemView;
import com.zennevel.fittingroom.widget.CollocationViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IndexNewRecyclerView extends RecyclerView {

    private List<Integer> collocationIds = new ArrayList<>();
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Maps an adapter position to the card's column, 0 for left and 1 for right;
     * GridSpaceDecoration reads it.
     */
    private SparseIntArray dataPosition = new SparseIntArray();
    /**
     * Maps an adapter position to the number of columns its row is split into; addCollocation
     * always stores 2.
     */
    private SparseIntArray dataColumnCount = new SparseIntArray();

    InnerAdapter adapter;


    private GetCollocationDetail getCollocation;
    private LayeredImageInteractor synthesizeBitmap;
    private ClearCollocationCache addFavoriteCollocation;
    private SetItemsUseCase removeFavoriteCollocation;
    private ActionCollectInteractor postActionCollect;
    OnCollocationSkuClickListener onCollocationSkuClickListener;
    OnCollocationTagClickListener onCollocationTagClick;
    OnCollocationOwnerClickListener onCollocationOwnerClickListener;
    OnCollocationLikeClickListener onCollocationLikeClickListener;


    /**
     * Row types are stored in AdapterItem.type and returned as view types. COLLOCATION rows span
     * one column; the others span both.
     */
    private static final int COLLOCATION = 0;
    private static final int FOOTER = 1;
    private static final int DIVIDER = 2;

    public IndexNewRecyclerView(Context context) {
        super(context);
        init();
    }

    public IndexNewRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        adapter = new InnerAdapter();
        setAdapter(adapter);

        // Two spans per row. The lookup below lets divider and footer rows take the full width
        // while each card takes half.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        setLayoutManager(layoutManager);
        addItemDecoration(new GridSpaceDecoration());
    }

    public void config(GetCollocationDetail getCollocation,
                       LayeredImageInteractor synthesizeBitmap,
                       ClearCollocationCache addFavoriteCollocation,
                       SetItemsUseCase removeFavoriteCollocation,
                       ActionCollectInteractor postActionCollect,
                       OnCollocationSkuClickListener leftClickListener,
                       OnCollocationTagClickListener tagClick,
                       OnCollocationOwnerClickListener ownerClickListener,
                       OnCollocationLikeClickListener likeClickListener) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.addFavoriteCollocation = addFavoriteCollocation;
        this.removeFavoriteCollocation = removeFavoriteCollocation;
        this.postActionCollect = postActionCollect;

        this.onCollocationSkuClickListener = leftClickListener;
        this.onCollocationTagClick = tagClick;
        this.onCollocationOwnerClickListener = ownerClickListener;
        this.onCollocationLikeClickListener =likeClickListener;
    }

    /**
     * Copies the ids, so later changes to the caller's list do not reach the adapter. An empty
     * list still yields a divider and a footer.
     */
    public void setCollocationIds(List<Integer> collocationIds) {
        this.collocationIds.clear();
        this.collocationIds.addAll(collocationIds);
        updateData();
    }


    /**
     * Order matters: the divider is position 0, so card i lands at position i + 1, and the footer
     * is always last.
     */
    private void updateData() {
        dataList.clear();
        addDivider();
        addCollocation();
        addFooter();
        adapter.notifyDataSetChanged();
    }

    private void addCollocation() {
        for (int i = 0; i < collocationIds.size(); i++) {
            dataList.add(new AdapterItem(COLLOCATION, collocationIds.get(i)));
            dataColumnCount.put(dataList.size() - 1, 2);
            // The column comes from the card's index among the ids, not from its adapter position.
            // With the divider at position 0, the first card (i 0, position 1) is left and the
            // second (i 1, position 2) is right.
            dataPosition.put(dataList.size() - 1, i % 2);
        }
    }

    private void addFooter() {
        dataList.add(new AdapterItem(FOOTER));
    }

    private void addDivider() {
        dataList.add(new AdapterItem(DIVIDER));
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case FOOTER:
                    LoadMoreView loadMoreView = new LoadMoreView(getContext());
                    holder = new EmptyViewHolder(loadMoreView);
                    break;
                case DIVIDER:
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.divider_view, parent, false);
                    holder = new EmptyViewHolder(view);
                    break;
                default:
                    CollocationItemView itemView = new CollocationItemView(getContext());
                    CollocationViewHolder viewHolder = new CollocationViewHolder(itemView);
                    // Calls copy on every configured interactor, so all five must have been set
                    // through config before the first card is created, or this throws.
                    viewHolder.bindData(cloneInteractor(getCollocation.copy())
                            , cloneInteractor(synthesizeBitmap.copy())
                            , cloneInteractor(addFavoriteCollocation.copy())
                            , cloneInteractor(removeFavoriteCollocation.copy())
                            , cloneInteractor(postActionCollect.copy()), false);
                    // The tag and sku lambdas read their listener fields at click time, whereas
                    // the owner and like listeners are passed as the objects current when the
                    // holder is made. A later config call therefore reaches existing holders only
                    // for tag and sku clicks.
                    itemView.setOnTagClickListener(tag -> onCollocationTagClick.onTagClick(tag));
                    viewHolder.bindListeners(skuInfo -> onCollocationSkuClickListener.onCollocationSkuClicked(skuInfo), onCollocationOwnerClickListener, onCollocationLikeClickListener);
                    holder = viewHolder;

                    break;
            }
            return holder;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CollocationViewHolder) {
                CollocationViewHolder viewHolder = (CollocationViewHolder) holder;
                // data holds the id stored by addCollocation. Only COLLOCATION rows reach here,
                // since only they get a CollocationViewHolder.
                int collocationId = (int) dataList.get(position).data;
                ((CollocationItemView) holder.itemView).setCollocationId(collocationId);
                ((CollocationItemView) holder.itemView).clearImageBackground();
                ((CollocationItemView) holder.itemView).resetImage();
                ((CollocationItemView) holder.itemView).showTags();
                // Holders are reused for other positions, so the view is reset and the holder's
                // pending load cancelled before the new id is loaded.
                viewHolder.cancelImageLoad();
                viewHolder.loadCollocation(collocationId);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return dataList.get(position).type;
        }

        public int getSpanSize(int position) {
            // Example: position 0 (divider) and the last position (footer) return 2, and every
            // card returns 1, giving two cards per row.
            return getItemViewType(position) == COLLOCATION ? 1 : 2;
        }
    }

    private class GridSpaceDecoration extends ItemDecoration {
        /**
         * Spacing unit in pixels, converted from 10 dp once per decoration.
         */
        private int spacing = AppUtils.dpToPx(getContext(), 10.0F);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (adapter.getItemViewType(position) == COLLOCATION) {
                // Share the spacing between columns so every item keeps the same width
                int p = dataPosition.get(position, 0);
                // The defaults of 0 and 1 apply to positions with no stored entry; with count 1
                // the card gets the full spacing on both sides.
                int count = dataColumnCount.get(position, 1);
                // Worked example with spacing 30 px and count 2: the left card (p 0) gets left 30
                // and right 15, and the right card (p 1) gets left 15 and right 30. Each card thus
                // loses 45 px, and the gap between them is 30, the same as at the edges.
                outRect.left = spacing - spacing * p / count;
                outRect.right = spacing * (p + 1) / count;
                outRect.top = spacing;
                outRect.bottom = spacing;
            } else {
                // Divider and footer rows get no offsets, so they run edge to edge.
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
    }
}
