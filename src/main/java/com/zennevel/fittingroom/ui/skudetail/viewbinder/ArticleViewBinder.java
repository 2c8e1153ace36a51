/*
 * Builds a list row holding a horizontal carousel of related articles that settles on one item at
 * a time, and remembers which item was in view so a rebind can return to it. onCreateViewHolder
 * sets up the inner list, its layout manager, snapping and a scroll listener. onBindViewHolder
 * installs a fresh ArticleAdapter and scrolls back to the saved item. When the total article count
 * is over ten, the adapter appends a tile that reports a more click, and all clicks go to the
 * inherited detail listener.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.banner.Article;

import java.util.List;

import javax.inject.Inject;

public class ArticleViewBinder extends CollocationBaseViewBinder {

    @Inject
    Context context;

    /**
     * Holds the holder from the latest bind. onDetachedFromRecyclerView uses it to remove scroll
     * listeners.
     */
    private ArticleViewHolder articleViewHolder;
    /**
     * The item index saved by the scroll listener and restored on bind. It starts at 0 and is
     * shared by every holder this binder serves.
     */
    private int currentPosition;
    /**
     * Set in onCreateViewHolder. The scroll listener reads it, so it holds whichever manager was
     * created last.
     */
    private LinearLayoutManager layoutManager;

    @Inject
    public ArticleViewBinder() {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object... object) {
        articleViewHolder = (ArticleViewHolder) viewHolder;
        RecyclerView recyclerView = articleViewHolder.recyclerView;
        // object[0] must be the article list and object[1] an Integer total. The total may differ
        // from the list size and only decides whether the more tile appears.
        List<Article> articleList = (List<Article>) object[0];
        int articleCount = (int) object[1];

        // Each bind installs a new adapter. The inner list keeps the layout manager, snap helper
        // and listener attached at creation.
        ArticleAdapter adapter = new ArticleAdapter();
        adapter.setArticleList(articleList, articleCount);
        recyclerView.setAdapter(adapter);

        // The saved item is restored only if it still exists: with 3 items and a saved index of 5,
        // no scroll happens.
        if (currentPosition < adapter.getItemCount()) {
            recyclerView.scrollToPosition(currentPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_article, parent, false);
        ArticleViewHolder articleViewHolder = new ArticleViewHolder(view);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        articleViewHolder.recyclerView.setLayoutManager(layoutManager);
        // SnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener is
        // already set, so any existing one is cleared first.
        articleViewHolder.recyclerView.setOnFlingListener(null);
        // PagerSnapHelper makes the carousel stop on a single item after each fling or drag.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(articleViewHolder.recyclerView);
        articleViewHolder.recyclerView.addOnScrollListener(onScrollListener);
        return articleViewHolder;
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Records the first fully visible item after each scroll step. This is the value
            // onBindViewHolder scrolls back to.
            currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        }
    };

    class ArticleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerview_article)
        RecyclerView recyclerView;

        public ArticleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
        // Null until the first bind. Only the last bound holder's inner list loses its listeners
        // here.
        if (null != articleViewHolder) {
            articleViewHolder.recyclerView.clearOnScrollListeners();
        }
    }

    class ArticleAdapter extends BaseRecyclerAdapter {
        /**
         * View types: MORE marks the trailing tile, and ARTICLE marks every real article.
         */
        private static final int MORE = 1;
        private static final int ARTICLE = 0;

        /**
         * Null until setArticleList runs, and getItemCount reports 0 until then.
         */
        private List<Article> articleList;
        private int articleCount;

        /**
         * notifyDataSetChanged redraws every item, since both the list and the count may change at
         * once.
         */
        public void setArticleList(List<Article> articleList, int articleCount) {
            this.articleList = articleList;
            this.articleCount = articleCount;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_spu_related_article, parent, false);
            ArticleItemHolder articleItemHolder = new ArticleItemHolder(view);
            // Only article tiles get a computed width. The more tile keeps the width from the
            // layout.
            if (viewType == ARTICLE) {
                ViewGroup.LayoutParams layoutParams = articleItemHolder.itemView.getLayoutParams();
                // The width is the display width minus 10 dp and minus 20 dp. On a 1080-pixel-wide
                // screen where those come to 30 and 60 pixels, each tile is 990 pixels wide.
                layoutParams.width = AppUtils.getDisplayWidth(context) - AppUtils.dpToPx(context, 10.0F) - AppUtils.dpToPx(context, 20.0F);
                articleItemHolder.itemView.setLayoutParams(layoutParams);
            }

            return articleItemHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ArticleItemHolder itemHolder = (ArticleItemHolder) viewHolder;
            int viewType = getItemViewType(position);
            // Holders can be reused across positions, so each branch sets the text visibility and
            // the click listener again.
            if (viewType == MORE) {
                itemHolder.imageArticle.setImageResource(R.drawable.img_brand_welcome_three);
                itemHolder.textArticle.setVisibility(View.GONE);
                itemHolder.itemView.setOnClickListener(view -> {
                    if (null != collocationDetailListener) {
                        collocationDetailListener.onArticleItemMoreClick();
                    }
                });

            } else {
                // An ARTICLE position always falls inside the list, because only the position
                // after the last article can be MORE.
                Article article = articleList.get(position);
                ImageLoader.loadFrescoSized(itemHolder.imageArticle,
                        article.getImage(),
                        516);
                itemHolder.textArticle.setText(article.getTitle());
                itemHolder.textArticle.setVisibility(View.VISIBLE);
                itemHolder.itemView.setOnClickListener(view -> {
                    if (null != collocationDetailListener) {
                        collocationDetailListener.onArticleClick(article);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            if (null == articleList) {
                return 0;
            }

            // A total over ten adds one trailing tile. With a total of 12 and 10 articles in the
            // list, the count is 11.
            if (articleCount > 10) {
                return articleList.size() + 1;
            }

            return articleList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is MORE only when that extra tile exists. In the example above,
            // position 10 is MORE and positions 0 to 9 are articles.
            if ((articleCount > 10) && (position == getItemCount() - 1)) {
                return MORE;
            }

            return ARTICLE;
        }
    }

    /**
     * Holder for one carousel tile. ButterKnife fills the image and text fields from the inflated
     * row.
     */
    class ArticleItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_article)
        SimpleDraweeView imageArticle;
        @BindView(R.id.text_article)
        TextView textArticle;

        public ArticleItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
