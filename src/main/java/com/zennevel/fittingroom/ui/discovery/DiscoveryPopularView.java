/*
 * Shows hot search words as tiles in a horizontally scrolling grid two rows high. Each tile has an
 * image, the word's name prefixed with '#', and a background color taken in turn from a fixed
 * palette. setHotSearchWords replaces the list the adapter reads from. Tapping a tile passes the
 * word's name to the OnTagClickListener.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;
import com.zennevel.fittingroom.event.listener.OnTagClickListener;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryPopularView extends RecyclerView {

    InnerAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any words are set.
     */
    private List<HotSearchWord> hotSearchWords = new ArrayList<>();

    public DiscoveryPopularView(@NonNull Context context) {
        super(context);
        init();
    }

    public DiscoveryPopularView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private void init() {
        // Staggered-grid layout params, full width and content height, are the type
        // DiscoveryRecyclerView's StaggeredGridLayoutManager expects for its children.
        setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Two rows filled column by column: positions 0 and 1 form the first column, and 2 and 3
        // the second.
        setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void setHotSearchWords(List<HotSearchWord> hotSearchWords) {
        // Keeps the caller's list itself, so the adapter reads whatever that list holds at bind
        // time.
        this.hotSearchWords = hotSearchWords;
    }

    class ItemHolder extends ViewHolder {
        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.image_bg)
        ImageView imageBg;
        @BindView(R.id.text_tag)
        TextView textTag;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        /**
         * Six hex color strings, cycled by position in onBindViewHolder.
         */
        private final String[] COLOR_RES_IDS = new String[]{"#DB4A53", "#9163CC",
                "#D48A59", "#499446", "#4480B2", "#CEBF07"};

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_discovery_tag, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            HotSearchWord hotSearchWord = hotSearchWords.get(position);
            ImageLoader.loadFresco(itemHolder.image, hotSearchWord.getImage_url());
            itemHolder.textTag.setText("#" + hotSearchWord.getName());

            // position % 6 walks the palette in order. For example, position 7 uses index 1, the
            // second color.
            itemHolder.imageBg.setBackgroundColor((Color.parseColor(COLOR_RES_IDS[position % 6])));
            // The listener is read at tap time, so setOnTagClickListener must be called before any
            // tile is tapped.
            holder.itemView.setOnClickListener(v -> onTagClickListener.onTagClick(hotSearchWord.getName()));
        }

        @Override
        public int getItemCount() {
            return hotSearchWords.size();
        }
    }
}
