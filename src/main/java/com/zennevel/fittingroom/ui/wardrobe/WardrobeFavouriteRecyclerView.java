/*
 * Shows favourited outfits in a two-column grid, where each cell loads its outfit detail and then
 * a layered image built from it. The parent calls config with the two interactors and a click
 * listener, and then setFavouriteIds. Config must run before any view holder is created, because
 * each ItemHolder copies both interactors in its constructor. In edit mode, tapping a cell toggles
 * it in selectedIds and posts the new count through EventBus. delete then removes the selected
 * entries from the shown list.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetFavoriteDetail;
import com.zennevel.fittingroom.domain.model.collocation.FavorIds;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteDetail;
import com.zennevel.fittingroom.event.OnWardrobeSelectedEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WardrobeFavouriteRecyclerView extends RecyclerView {

    /**
     * Template interactor that only the holders use, through their own copy() calls. This view
     * never executes it directly.
     */
    private LayeredImageInteractor synthesizeBitmap;
    private GetFavoriteDetail getFavoriteDetails;
    /**
     * Entries shown by the adapter. This list is owned here and only refilled by copying from
     * setFavouriteIds.
     */
    private List<FavorIds> favouriteIds = new ArrayList<>();
    private boolean isEditMode;
    /**
     * Entries ticked in edit mode, matched by FavorIds.equals. It is cleared on every edit-mode
     * switch and after a delete.
     */
    private List<FavorIds> selectedIds = new ArrayList<>();
    InnerAdapter adapter;
    OnWardrobeCollocationItemClickListener onWardrobeCollocationItemClickListener;

    public WardrobeFavouriteRecyclerView(Context context) {
        super(context);
        init();
    }

    public WardrobeFavouriteRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A span count of 2 is what the decoration's modulo-2 column arithmetic below relies on.
        setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new InnerAdapter();
        // Gap between cells in pixels. It feeds the outer and middle spacing worked out in
        // getItemOffsets.
        int dividerWidth = AppUtils.dpToPx(getContext(), 5.0F);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Column index, 0 for left and 1 for right. It assumes the two-span layout set
                // above.
                int position = parent.getChildAdapterPosition(view) % 2;
                // Splits the middle gap so the outer edges get the full width and the middle
                // totals about the same. With a divider of 10, the left column gets left 10 and
                // right 5, and the right column gets left 5 and right 10. With 15, the halves are
                // 7 and 8 because of integer division.
                outRect.left = dividerWidth - (dividerWidth * position) / 2;
                outRect.right = dividerWidth * (position + 1) / 2;
                // A bottom gap is added only when there is more than one row, which means more
                // than two items.
                if (favouriteIds.size() > 2) {
                    outRect.bottom = dividerWidth;
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        setAdapter(adapter);
    }

    public void config(LayeredImageInteractor synthesizeBitmap, GetFavoriteDetail getFavoriteDetails, OnWardrobeCollocationItemClickListener onWardrobeCollocationItemClickListener) {
        this.synthesizeBitmap = synthesizeBitmap;
        this.getFavoriteDetails = getFavoriteDetails;
        this.onWardrobeCollocationItemClickListener = onWardrobeCollocationItemClickListener;
    }

    /**
     * Every switch into or out of edit mode drops the selection and rebinds all rows, so checkbox
     * visibility and state refresh.
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        selectedIds.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns whether the list is empty afterwards. When nothing is selected, nothing is removed
     * and the answer reflects the current list. Removal uses FavorIds.equals, so duplicate equal
     * entries all go.
     */
    public boolean delete() {
        boolean isEmpty;

        if (selectedIds.isEmpty()) {
            isEmpty = favouriteIds.isEmpty();
        } else {
            favouriteIds.removeAll(selectedIds);
            adapter.notifyDataSetChanged();

            selectedIds.clear();
            isEmpty = favouriteIds.isEmpty();
        }

        return isEmpty;
    }

    public void setFavouriteIds(List<FavorIds> favouriteIds) {
        // Null or empty input is ignored and keeps the list already shown, so this method cannot
        // clear the grid.
        if (favouriteIds == null || favouriteIds.isEmpty()) {
            return;
        }

        this.favouriteIds.clear();
        this.favouriteIds.addAll(favouriteIds);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so callers see later selection changes.
     */
    public List<FavorIds> getSelectedIds() {
        return selectedIds;
    }

    public int getFavouriteSize() {
        return favouriteIds.size();
    }

    /**
     * Binds favouriteIds into cells. Each holder keeps its own interactor copies, so a recycled
     * cell can cancel its own pending work without touching other cells.
     */
    private class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_outfit_collocation_grid, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            FavorIds favorIds = favouriteIds.get(position);

            // Clears the previous bind's detail so a normal-mode tap does nothing until this row's
            // own detail arrives.
            itemHolder.favoriteDetail = null;
            if (isEditMode) {
                itemHolder.checkbox.setVisibility(View.VISIBLE);
            } else {
                itemHolder.checkbox.setVisibility(View.GONE);
            }
            // The tag carries the entry that onClickCheck adds to or removes from selectedIds.
            itemHolder.itemView.setTag(favorIds);
            itemHolder.checkbox.setOnClickListener(view -> onClickCheck(itemHolder));
            itemHolder.itemView.setOnClickListener(v -> {
                if (isEditMode) {
                    onClickCheck(itemHolder);
                } else {
                    if (onWardrobeCollocationItemClickListener != null && itemHolder.favoriteDetail != null) {
                        onWardrobeCollocationItemClickListener.onCollocationClicked(itemHolder.favoriteDetail.getCollocationId());
                    }
                }
            });
            // The cell stays unclickable until getCollocationConsumer receives the detail and
            // turns clicks back on.
            itemHolder.itemView.setClickable(false);

            // Restores the tick from selectedIds, because a recycled checkbox still holds the last
            // row's state.
            itemHolder.checkbox.setChecked(AppUtils.anyMatch(selectedIds, favorIds, FavorIds::equals));

            // 取消上一次的查询
            itemHolder.getFavoriteDetails.cancel();
            // 取消上一次的拼图
            itemHolder.synthesizeBitmap.cancel();
            // Blanks the image so a recycled cell doesn't show the previous outfit while new
            // requests run.
            itemHolder.imageView.setImageResource(R.color.transparent);
            itemHolder.getFavoriteDetails.setPageSize(favorIds.getId()).setPage(itemHolder.getAdapterPosition()).execute(itemHolder.getCollocationConsumer);
        }

        /**
         * Toggles the tagged entry. A ticked entry is unticked and removed by equality, and an
         * unticked one is ticked and appended. The selection count is posted afterwards either
         * way, and a missing tag makes the call a no-op.
         */
        public void onClickCheck(ItemHolder holder) {
            if (holder.itemView.getTag() == null) {
                return;
            }

            if (AppUtils.anyMatch(selectedIds, holder.itemView.getTag(), FavorIds::equals)) {
                holder.checkbox.setChecked(false);
                AppUtils.removeMatching(selectedIds, holder.itemView.getTag(), FavorIds::equals);
            } else {
                holder.checkbox.setChecked(true);
                selectedIds.add((FavorIds) holder.itemView.getTag());
            }
            EventBus.getDefault().post(new OnWardrobeSelectedEvent(selectedIds.size()));
        }

        @Override
        public int getItemCount() {
            return favouriteIds.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public CheckBox checkbox;
            /**
             * Per-holder copies of the view's interactors, made in the constructor. They need
             * config to have run first, otherwise the copy() call has no object to work on.
             */
            GetFavoriteDetail getFavoriteDetails;
            LayeredImageInteractor synthesizeBitmap;
            FavoriteDetail favoriteDetail;
            Consumer<FavoriteDetail> getCollocationConsumer;
            Consumer<Bitmap> getBpConsumer;

            public ItemHolder(View itemView) {
                super(itemView);
                this.imageView = (ImageView) itemView.findViewById(R.id.image);
                this.checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
                this.getFavoriteDetails = WardrobeFavouriteRecyclerView.this.getFavoriteDetails.copy();
                this.synthesizeBitmap = WardrobeFavouriteRecyclerView.this.synthesizeBitmap.copy();
                // This holder's copy skips drawing a background. The background colour is painted
                // on the ImageView instead.
                this.synthesizeBitmap.getMakeupOptions().setDrawBackground(false);

                // Runs when the detail arrives. It stores the detail for clicks, re-enables
                // clicking, paints the background colour and starts image composition.
                // Color.parseColor throws IllegalArgumentException if the colour string cannot be
                // parsed.
                getCollocationConsumer = favoriteDetail1 -> {
                    this.favoriteDetail = favoriteDetail1;
                    itemView.setClickable(true);
                    this.synthesizeBitmap.setLayerImage(favoriteDetail1.getImage_info());
                    this.synthesizeBitmap.getMakeupOptions().setBackgroundColor(favoriteDetail1.getBackground_color());
                    imageView.setBackgroundColor(Color.parseColor(favoriteDetail1.getBackground_color()));
                    this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    this.synthesizeBitmap.execute(getBpConsumer);
                };

                // Reads the holder's favoriteDetail field, so the colour applied is that of the
                // most recently received detail.
                getBpConsumer = bitmap -> {
                    this.imageView.setBackgroundColor(Color.parseColor(favoriteDetail.getBackground_color()));
                    this.imageView.setImageBitmap(bitmap);
                    this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                };

            }
        }
    }
}
