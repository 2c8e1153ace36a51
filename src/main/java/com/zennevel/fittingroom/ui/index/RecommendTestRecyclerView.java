/*
 * Shows one page of test items in a three-column grid of six cells and lets the user toggle each
 * item between "like" and "ignore". It holds its own copy of the page list, a like counter seeded
 * by config, and an ordered list of liked ids that numbers the liked cells. A click flips the
 * action on the shared Item object, updates the counter and order, rebinds every cell and reports
 * to the listener. Once ten items are liked, cells still marked "ignore" are dimmed and disabled.
 * config must run before any click, since the listener is called without a null check.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTest;

import java.util.ArrayList;
import java.util.List;

public class RecommendTestRecyclerView extends RecyclerView {

    InnerAdapter adapter;
    List<RecommendTestFragment.Item> dataList = new ArrayList<>();
    /**
     * Likes counted across all pages, not only the page shown, because it is seeded from the whole
     * restored history.
     */
    int selectCount = 0;
    private int height;
    /**
     * Liked ids in the order they were liked; an id's index plus one is the number drawn on its
     * cell.
     */
    private ArrayList<String> selectSortList = new ArrayList<>();

    OnSkuClickListener onSkuClickListener;

    public RecommendTestRecyclerView(Context context) {
        super(context);
        init();
    }

    public RecommendTestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setDataList(List<RecommendTestFragment.Item> dataList) {
        // Captured on every page change and used to size the images; before layout has run,
        // getHeight returns 0.
        height = getHeight();
        this.dataList.clear();
        // Copies references only, so toggling a cell changes the same Item objects held in the
        // fragment's lists.
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    public void setSelectSortList(List<String> selectSortList) {
        this.selectSortList.clear();
        this.selectSortList.addAll(selectSortList);
    }

    public void config(OnSkuClickListener onSkuClickListener, int selectCount) {
        this.onSkuClickListener = onSkuClickListener;
        this.selectCount = selectCount;
    }

    private void init() {
        // Three columns over six cells gives two rows, which is why each image gets half the
        // height.
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new InnerAdapter();
        // Applied on every side of each cell, giving 10dp between neighbouring cells.
        int margin = AppUtils.dpToPx(getContext(), 5.0F);
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = margin;
                outRect.right = margin;
                outRect.top = margin;
                outRect.bottom = margin;
            }
        });
        setAdapter(adapter);
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_recommend_test_collocation, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Positions past the data are hidden; a last page of two items leaves four cells gone.
            if (position >= dataList.size()) {
                itemHolder.itemView.setOnClickListener(null);
                itemHolder.itemView.setVisibility(GONE);
                return;
            } else {
                itemHolder.itemView.setVisibility(VISIBLE);
            }
            CollocationTest collocationTest = dataList.get(position).collocationTest;

            String collocationId = dataList.get(position).collocationTest.collocation_id;

            if ("like".equals(dataList.get(position).action)) {
                itemHolder.btnCheck.setSelected(true);
                // Shows the 1-based like order; an id missing from selectSortList would show 0,
                // since indexOf returns -1.
                itemHolder.btnCheck.setText((selectSortList.indexOf(collocationId) + 1) + "");
            } else {
                itemHolder.btnCheck.setSelected(false);
                itemHolder.btnCheck.setText("");
            }

            // Half of the grid height minus 20dp; at 1000px high with 20dp = 40px, each image is
            // (1000 - 40) / 2 = 480px.
            int imageHeight = (height - AppUtils.dpToPx(getContext(), 20.0F)) / 2;
            itemHolder.imageSku.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight));
            ImageLoader.loadFresco(itemHolder.imageSku, ImageUrlResolver.toDpSizeUrl(getContext(), collocationTest.url, 130, 192));
            // At ten likes only unliked cells are locked; liked cells stay clickable so a like can
            // be removed and the count drops back below ten.
            if (selectCount == 10 && "ignore".equals(dataList.get(position).action)) {
                itemHolder.itemView.setEnabled(false);
                itemHolder.itemView.setAlpha(0.4f);
            } else {
                itemHolder.itemView.setEnabled(true);
                itemHolder.itemView.setAlpha(1f);
                itemHolder.itemView.setOnClickListener(view1 -> {
                    if ("like".equals(dataList.get(position).action)) {
                        dataList.get(position).action = "ignore";
                        selectCount--;
                        selectSortList.remove(dataList.get(position).collocationTest.collocation_id);
                    } else {
                        dataList.get(position).action = "like";
                        selectCount++;
                        selectSortList.add(dataList.get(position).collocationTest.collocation_id);
                    }
                    // Rebinds every cell so the numbers and the locked state follow the new count,
                    // not just the clicked cell.
                    notifyDataSetChanged();
                    onSkuClickListener.onSkuClick(selectCount, dataList.get(position).action, collocationId);


                });
            }

        }

        @Override
        public int getItemCount() {
            // Always six cells regardless of the data size; onBindViewHolder hides the extra ones.
            return 6;
        }
    }

    class ItemHolder extends ViewHolder {

        @BindView(R.id.btn_check)
        TextView btnCheck;
        @BindView(R.id.image_sku)
        SimpleDraweeView imageSku;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called after each toggle with the new total like count, the clicked item's new action and
     * its collocation id.
     */
    interface OnSkuClickListener {

        void onSkuClick(int selectCount, String action, String id);

    }
}
