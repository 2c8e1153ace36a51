/*
 * Shows hot search words as a horizontal row of images, and each image reports its word's name
 * through OnCollocationArticleHotSearchClickManager when tapped. setHotSearchWord copies the given
 * words into the view's own list and refreshes. The adapter adds one extra item after the words,
 * which is a blank view and receives no binding. Rows are plain EmptyViewHolders whose root view
 * is the image itself.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollocationArticleHotSearchWordRecyclerView extends RecyclerView {


    /**
     * These are the view types returned by getItemViewType: NORMAL for a word image and DIVIDER
     * for the trailing blank item.
     */
    private static final int NORMAL = 1;
    private static final int DIVIDER = 2;
    private List<HotSearchWord> hotSearchWord = new ArrayList<>();
    InnerAdapter adapter;
    OnCollocationArticleHotSearchClickManager onCollocationArticleHotSearchClickManager;

    public CollocationArticleHotSearchWordRecyclerView(Context context) {
        super(context);
        init();
    }

    public CollocationArticleHotSearchWordRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void setHotSearchWord(List<HotSearchWord> hotSearchWord) {
        // The view's own list is cleared and refilled instead of keeping the caller's list, so
        // later changes to the argument do not change what the adapter counts.
        this.hotSearchWord.clear();
        this.hotSearchWord.addAll(hotSearchWord);
        adapter.notifyDataSetChanged();
    }

    public void setOnCollocationArticleHotSearchClickManager(OnCollocationArticleHotSearchClickManager onCollocationArticleHotSearchClickManager) {
        this.onCollocationArticleHotSearchClickManager = onCollocationArticleHotSearchClickManager;
    }

    public interface OnCollocationArticleHotSearchClickManager {
        void onHotWordClick(String keyword);
    }

    class InnerAdapter extends BaseRecyclerAdapter {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == NORMAL) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_collocation_article_hot_word, parent, false);
                // The root of this layout must be a SimpleDraweeView, because onBindViewHolder
                // casts holder.itemView to that type.
                return new EmptyViewHolder(view);
            } else {
                View divider = new View(getContext());
                // The width is 10 dp converted to pixels and the height is 0, so this view only
                // adds horizontal space.
                divider.setLayoutParams(new LayoutParams(AppUtils.dpToPx(getContext(), 10.0f), 0));
                return new EmptyViewHolder(divider);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The spacer comes last, so every NORMAL position equals the index of its word in the
            // list; the spacer itself is skipped.
            if (getItemViewType(position) == NORMAL) {
                HotSearchWord word = hotSearchWord.get(position);
                SimpleDraweeView imageView = (SimpleDraweeView) holder.itemView;
                ImageLoader.loadFresco(imageView, word.getImage_url());
                // A new listener is set on every bind and captures this position's word, so a
                // recycled image reports the word it currently shows.
                imageView.setOnClickListener(view -> {
                    onCollocationArticleHotSearchClickManager.onHotWordClick(word.getName());
                });
            }
        }

        @Override
        public int getItemCount() {
            // For example, three words give 4 items: positions 0 to 2 are images and 3 is the
            // spacer. An empty list gives only the spacer.
            return hotSearchWord.size() + 1;
        }

        // The last item is a fixed-width spacer after the words.
        @Override
        public int getItemViewType(int position) {
            if (position == getItemCount() - 1) {
                return DIVIDER;
            }
            return NORMAL;
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        SimpleDraweeView image;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
