/*
 * Shows a grid of collocation ids, optionally followed by one trailing "more" cell, inside a
 * RecyclerView with a GridLayoutManager. setDataList copies the ids into dataList and the inner
 * adapter binds each id to a CollocationViewHolder, which loads that collocation through copies of
 * the two interactors passed to config. config must run before the first collocation cell is
 * created, because onCreateViewHolder copies both interactors at that point. The column count, gap
 * size and flags come from XML attributes, and the item decoration and the adapter share them with
 * dataList.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.widget.CollocationItemView;
import com.zennevel.fittingroom.widget.CollocationViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GridCollocationRecyclerView extends RecyclerView {

    InnerAdapter adapter;
    OnGridCollocationClickManager onGridCollocationClickManager;
    private GetCollocationDetail getCollocation;
    private LayeredImageInteractor synthesizeBitmap;
    private List<Integer> dataList = new ArrayList<>();
    /**
     * Read before init builds the GridLayoutManager and reused by the offset math; nothing
     * reassigns it afterwards, so the span count stays as it was at construction.
     */
    private int column;
    private boolean enableBottomInfo;
    /**
     * Pixel size of the horizontal and bottom gaps; the code-only constructor never sets it, so
     * there it stays 0 and cells get no offsets.
     */
    private int gapSize;
    private boolean showMoreItem;
    private String moreText;

    private static final int COLLOCATION = 0;
    private static final int MORE = 1;

    public GridCollocationRecyclerView(Context context) {
        super(context);
        column = 3;
        init();
    }

    public GridCollocationRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled in finally so it is released even if a read throws; init runs
        // after, because it needs column.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.GridCollocationRecyclerView);

        try {
            column = array.getInt(R.styleable.GridCollocationRecyclerView_column, 3);
            enableBottomInfo = array.getBoolean(R.styleable.GridCollocationRecyclerView_enableBottomInfo, false);
            showMoreItem = array.getBoolean(R.styleable.GridCollocationRecyclerView_showMoreItem, false);
            gapSize = array.getDimensionPixelSize(R.styleable.GridCollocationRecyclerView_gapSize, AppUtils.dpToPx(context, 5.0F));
        } finally {
            array.recycle();
        }
        init();
    }

    public void setDataList(List<Integer> list) {
        // The ids are copied into the view's own list, so later changes to the caller's list reach
        // the adapter only through another setDataList call.
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void setShowMoreItem(boolean showMoreItem, String moreText) {
        boolean wasShown = this.showMoreItem;
        this.showMoreItem = showMoreItem;
        this.moreText = moreText;
        if (showMoreItem && wasShown) {
            // Rebinds the last position so the "more" cell shows the new text. Turning the cell
            // on or off reports an insert or a removal instead.
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        } else if (showMoreItem) {
            // The more cell sits right after the last id, so it is inserted at dataList.size();
            // with 4 ids it appears at position 4.
            adapter.notifyItemInserted(dataList.size());
        } else if (wasShown) {
            // Removed from the index it held while shown, which is also dataList.size().
            adapter.notifyItemRemoved(dataList.size());
        }
    }

    private void init() {
        setLayoutManager(new GridLayoutManager(getContext(), column));
        adapter = new InnerAdapter();
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Split the horizontal gap so every column ends up the same width
                int childIndex = parent.getChildAdapterPosition(view) % column;
                outRect.left = gapSize - gapSize * childIndex / column;
                outRect.right = gapSize * (childIndex + 1) / column;
                // A bottom gap is added only when there is more than one row of ids; a single row
                // gets none, and the more cell is not counted.
                if (dataList.size() > column) {
                    outRect.bottom = gapSize;
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        setAdapter(adapter);
    }

    /**
     * Stores the interactors that every collocation holder copies and the click manager; call it
     * before the adapter first creates a collocation cell.
     */
    public void config(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap, OnGridCollocationClickManager onGridCollocationClickManager) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.onGridCollocationClickManager = onGridCollocationClickManager;
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder;
            if (viewType == COLLOCATION) {
                CollocationItemView collocationItemView = new CollocationItemView(getContext());
                // Each holder gets its own interactor copies through cloneInteractor, so holders
                // never share one loader.
                holder = new CollocationViewHolder(collocationItemView);
                ((CollocationViewHolder) holder).bindData(cloneInteractor(getCollocation.copy()), cloneInteractor(synthesizeBitmap.copy()),
                        null, null, null, true);
                ((CollocationViewHolder) holder).bindListeners(collocationId -> {
                    // Taps before a click manager is configured are ignored.
                    if (onGridCollocationClickManager != null) {
                        onGridCollocationClickManager.onCollocationClicked(collocationId);
                    }
                }, null, null);
            } else {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.list_collocation_more, parent, false);
                view.setOnClickListener(view1 -> {
                    if (onGridCollocationClickManager != null) {
                        onGridCollocationClickManager.onMoreClick();
                    }
                });
                holder = new EmptyViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Holders are recycled, so tag, background, image and favourite are reset before the
            // new id is loaded.
            if (getItemViewType(position) == COLLOCATION) {
                int collocationId = dataList.get(position);
                CollocationViewHolder collocationViewHolder = (CollocationViewHolder) holder;
                CollocationItemView collocationItemView = (CollocationItemView) holder.itemView;
                collocationItemView.setTag(collocationId);
                collocationItemView.clearImageBackground();
                collocationItemView.resetImage();
                collocationItemView.hideFavourite();
                if (!enableBottomInfo) {
                    collocationItemView.hideBottom();
                }
                // Cancels the load this holder started for its previous id before starting one for
                // the new id.
                collocationViewHolder.cancelImageLoad();
                collocationViewHolder.loadCollocation(collocationId);
            } else if (!TextUtils.isEmpty(moreText)) {
                ((TextView) holder.itemView).setText(moreText);
            }
        }

        @Override
        public int getItemCount() {
            // With 5 ids and showMoreItem on, the count is 6 and position 5 is the more cell.
            return showMoreItem ? dataList.size() + 1 : dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position is MORE, and only while showMoreItem is set; every other
            // position is a collocation.
            if (position == getItemCount() - 1 && showMoreItem) {
                return MORE;
            } else {
                return COLLOCATION;
            }
        }
    }

    public interface OnGridCollocationClickManager extends OnCollocationClickListener {
        void onMoreClick();
    }
}
