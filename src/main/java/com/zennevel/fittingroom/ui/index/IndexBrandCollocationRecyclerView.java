/*
 * Shows a horizontal strip of up to 12 collocation cells, each followed by a spacer, and ends with
 * a "more" cell. setDataList turns the ids into typed AdapterItems, and the inner adapter builds
 * CollocationViewHolders from copies of the interactors given to config, then loads each id on
 * bind. config must run before the first collocation cell is created, and a listener must be set
 * before taps arrive, because the click handlers call it directly. Cell width is fixed at 90dp,
 * and the more cell is sized from that width.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.widget.CollocationItemView;
import com.zennevel.fittingroom.widget.CollocationViewHolder;
import com.zennevel.fittingroom.widget.HorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexBrandCollocationRecyclerView extends HorizontalRecyclerView {

    InnerAdapter adapter;
    OnBrandCollocationClickListener onBrandCollocationClickListener;
    private GetCollocationDetail getCollocation;
    private LayeredImageInteractor synthesizeBitmap;
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Only the third constructor changes this flag; it is read when each collocation holder is
     * created.
     */
    private boolean showLikeButton = true;

    private static final int COLLOCATION = 0;
    private static final int DIVIDER = 1;
    private static final int MORE = 2;

    public IndexBrandCollocationRecyclerView(Context context) {
        super(context);
        init();
    }

    public IndexBrandCollocationRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexBrandCollocationRecyclerView(Context context, boolean showLikeButton) {
        super(context);
        this.showLikeButton = showLikeButton;
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Horizontal padding of 10dp with clipToPadding off lets items scroll into the padded area
        // while the first and last items start inset.
        setPadding(AppUtils.dpToPx(getContext(), 10.0F), 0, AppUtils.dpToPx(getContext(), 10.0F), 0);
        setClipToPadding(false);
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void config(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap, OnBrandCollocationClickListener onBrandCollocationClickListener) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.onBrandCollocationClickListener = onBrandCollocationClickListener;
    }

    public void setDataList(List<Integer> list) {
        // A null list is ignored, and the current items are left as they were.
        if (list != null) {
            dataList.clear();
            for (int i = 0; i < list.size(); i++) {
                int collocationId = list.get(i);
                // Only the first 12 collocations are shown, each followed by a divider
                if (i < 12) {
                    dataList.add(new AdapterItem(COLLOCATION, collocationId));
                    dataList.add(new AdapterItem(DIVIDER));
                }
            }
            // Fifteen ids give 12 collocations and 12 dividers, then MORE, which is 25 items; an
            // empty list gives MORE alone.
            dataList.add(new AdapterItem(MORE));
            adapter.notifyDataSetChanged();
        }
    }

    class InnerAdapter extends BaseRecyclerAdapter {
        private int itemWidth;

        public InnerAdapter() {
            // Computed once from the outer view's context; both the collocation cells and the more
            // cell use this width.
            this.itemWidth = AppUtils.dpToPx(getContext(), 90.0F);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder;
            if (viewType == COLLOCATION) {
                CollocationItemView collocationItemView = new CollocationItemView(getContext());
                collocationItemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

                holder = new CollocationViewHolder(collocationItemView);
                ((CollocationViewHolder) holder).bindData(cloneInteractor(getCollocation.copy()), cloneInteractor(synthesizeBitmap.copy()),
                        null, null, null, false);
                ((CollocationViewHolder) holder).bindListeners(collocationId -> {
                    // Taps call the listener from config directly, so config must supply one
                    // before cells can be tapped.
                    onBrandCollocationClickListener.onCollocationClick(collocationId);
                }, null, null);
                // Favourite visibility is fixed when the holder is created, and bind does not
                // change it.
                if (showLikeButton) {
                    collocationItemView.layoutFavourite.setVisibility(View.VISIBLE);
                } else {
                    collocationItemView.layoutFavourite.setVisibility(View.GONE);
                }
            } else if (viewType == DIVIDER) {
                View view = new View(getContext());
                // Spacers are 5dp wide and fill the strip's height.
                view.setLayoutParams(new LayoutParams(AppUtils.dpToPx(getContext(), 5.0F), LayoutParams.MATCH_PARENT));
                holder = new EmptyViewHolder(view);
            } else {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_brand_more, parent, false);
                // The more cell is about five-thirds as tall as it is wide, truncated to whole
                // pixels; a 90-pixel width gives roughly 150.
                view.getLayoutParams().height = (int) (itemWidth * 1.6666666F);
                view.getLayoutParams().width = itemWidth;
                view.setOnClickListener(v -> onBrandCollocationClickListener.onCollocationMoreClick());
                holder = new EmptyViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only collocation holders need binding; spacers and the more cell have no
            // per-position data.
            if (holder instanceof CollocationViewHolder) {
                CollocationViewHolder itemViewHolder = (CollocationViewHolder) holder;
                CollocationItemView collocationItemView = (CollocationItemView) holder.itemView;
                // data holds the boxed id stored by setDataList, so the cast unboxes it back to an
                // int.
                int collocationId = (int) dataList.get(position).data;
                collocationItemView.setTag(collocationId);
                collocationItemView.clearImageBackground();
                collocationItemView.resetImage();
                itemViewHolder.cancelImageLoad();
                itemViewHolder.loadCollocation(collocationId);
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
    }

    public interface OnBrandCollocationClickListener {
        void onCollocationClick(int collocationId);

        void onCollocationMoreClick();
    }
}
