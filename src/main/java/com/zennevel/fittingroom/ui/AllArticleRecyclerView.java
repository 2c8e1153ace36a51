/*
 * Shows one vertical list of articles under a hot/new filter row, with an optional row of hot
 * search words above it. Each tab has its own article list, and collocationArticleList points at
 * whichever tab is selected. updateArticleList and setHotSelected repoint it and then rebuild
 * dataList, the flat sequence of typed AdapterItems that InnerAdapter reads by position. Filter,
 * hot-word and article clicks report through the manager passed to config, which also supplies the
 * use cases that article rows need, so config must run before rows are bound or clicked.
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
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.event.listener.OnArticleClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.ArticleHolder;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AllArticleRecyclerView extends RecyclerView {

    /**
     * View type codes stored in each AdapterItem; getItemViewType returns them and
     * onCreateViewHolder switches on them, so each must be distinct.
     */
    private final static int ARTICLE = 1;
    private final static int DIVIDER = 2;
    private final static int FOOTER = 3;
    private static final int TYPE_SEARCH_WORD = 4;
    private static final int TYPE_FILTER = 5;
    InnerAdapter adapter;
    GetCollocationDetail getCollocation;
    AccountUseCase2 getCurrentAccount;
    FollowUser postFollow;
    FollowUser2 postUnFollow;
    LayeredImageInteractor synthesizeBitmap;
    OnArticleListItemClickManager onArticleListItemClickManager;
    /**
     * Selects the tab, where false means the new list; the filter row's click listeners write it
     * directly, and setHotSelected writes it and rebuilds.
     */
    private boolean isHotSelected = false;
    private List<Article> collocationArticleHotList = new ArrayList<>();
    private List<Article> collocationArticleNewList = new ArrayList<>();
    /**
     * Refers to the hot or the new list itself, so clearing or appending through it changes that
     * tab's list. It stays null until updateArticleList or setHotSelected runs, and those two are
     * the only callers of updateData.
     */
    private List<Article> collocationArticleList;
    private List<HotSearchWord> hotSearchWords = new ArrayList<>();
    private List<AdapterItem> dataList = new ArrayList<>();
    private boolean hasMore;
    /**
     * Adapter position of the filter row, recorded while dataList is built: 1 when the search-word
     * row comes first, otherwise 0.
     */
    private int filterPosition;

    public AllArticleRecyclerView(Context context) {
        super(context);
        init();
    }

    public AllArticleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void config(GetCollocationDetail getCollocation,
                       LayeredImageInteractor synthesizeBitmap, FollowUser postFollow, FollowUser2 postUnFollow, AccountUseCase2 getCurrentAccount,
                       OnArticleListItemClickManager onArticleListItemClickManager) {
        this.getCollocation = getCollocation;
        this.postFollow = postFollow;
        this.postUnFollow = postUnFollow;
        this.getCurrentAccount = getCurrentAccount;
        this.synthesizeBitmap = synthesizeBitmap;
        this.onArticleListItemClickManager = onArticleListItemClickManager;
    }

    /**
     * Rebuilds the whole list in order. Example: two hot words and two articles give SEARCH_WORD,
     * FILTER, ARTICLE, DIVIDER, ARTICLE, DIVIDER, FOOTER, which is seven items with filterPosition
     * 1. A full notifyDataSetChanged follows because every position may shift.
     */
    private void updateData() {
        dataList.clear();
        if (!hotSearchWords.isEmpty()) {
            addSearchWord();
        }
        addFilter();
        addArticle();

        adapter.notifyDataSetChanged();
    }

    private void addSearchWord() {
        if (!hotSearchWords.isEmpty()) {
            dataList.add(new AdapterItem(TYPE_SEARCH_WORD));
        }
    }

    private void addFilter() {
        dataList.add(new AdapterItem(TYPE_FILTER));
        filterPosition = dataList.size() - 1;
    }

    /**
     * Each article is followed by a divider row, and the footer is appended even when the list is
     * empty; onBindViewHolder hides it then.
     */
    private void addArticle() {
        for (int i = 0; i < collocationArticleList.size(); i++) {
            dataList.add(new AdapterItem(ARTICLE, collocationArticleList.get(i)));
            dataList.add(new AdapterItem(DIVIDER));
        }
        dataList.add(new AdapterItem(FOOTER));
    }

    /**
     * Writes into the tab selected at call time. A refresh empties that list first, otherwise the
     * page is appended, so a tab holding 10 articles that receives 10 more without refresh shows
     * 20.
     */
    public void updateArticleList(List<Article> articleList, boolean isRefresh, boolean hasMore) {
        collocationArticleList = isHotSelected ? collocationArticleHotList : collocationArticleNewList;
        if (isRefresh) {
            collocationArticleList.clear();
        }
        collocationArticleList.addAll(articleList);
        this.hasMore = hasMore;
        updateData();
    }

    /**
     * Replaces the kept words but does not rebuild; the words appear after the next
     * updateArticleList or setHotSelected.
     */
    public void setHotSearchWord(List<HotSearchWord> hotSearchWords) {
        this.hotSearchWords.clear();
        this.hotSearchWords.addAll(hotSearchWords);
    }

    public int getFilterPosition() {
        return filterPosition;
    }

    public boolean isHotSelected() {
        return isHotSelected;
    }

    /**
     * Switches tabs without touching either list's contents, so each tab keeps the pages it
     * already loaded.
     */
    public void setHotSelected(boolean hotSelected, boolean canLoadMore) {
        isHotSelected = hotSelected;
        hasMore = canLoadMore;
        collocationArticleList = isHotSelected ? collocationArticleHotList : collocationArticleNewList;
        updateData();
    }


    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public int getItemViewType(int position) {
            return dataList.get(position).type;
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View view;
            switch (viewType) {
                case DIVIDER:
                    // A divider is a plain 1px-high view with 10dp side padding, tinted with the
                    // secondary colour.
                    view = new View(getContext());
                    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                    view.setPadding(AppUtils.dpToPx(getContext(), 10), 0, AppUtils.dpToPx(getContext(), 10), 0);
                    view.setBackgroundColor(getContext().getResources().getColor(R.color.medel_secondary_color));
                    holder = new EmptyViewHolder(view);
                    break;
                case FOOTER:
                    LoadMoreView loadMoreView = new LoadMoreView(getContext());
                    holder = new LoadMoreViewHolder(loadMoreView);
                    break;
                case TYPE_SEARCH_WORD:
                    // This row gets the shared hotSearchWords list only here. onBindViewHolder has
                    // no branch for it, so a recycled row keeps what it was created with.
                    CollocationArticleHotSearchWordRecyclerView collocationArticleHotSearchWordRecyclerView = new CollocationArticleHotSearchWordRecyclerView(getContext());
                    collocationArticleHotSearchWordRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    collocationArticleHotSearchWordRecyclerView.setOnCollocationArticleHotSearchClickManager(word -> onArticleListItemClickManager.onHotWordClick(word));
                    collocationArticleHotSearchWordRecyclerView.setHotSearchWord(hotSearchWords);
                    holder = new EmptyViewHolder(collocationArticleHotSearchWordRecyclerView);
                    break;
                case TYPE_FILTER:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.list_article_filter, parent,
                            false);
                    FilterHolder filterHolder = new FilterHolder(view);
                    // Each button selects itself, clears the other, writes isHotSelected, then
                    // calls the manager. The list is not rebuilt here, so swapping the content is
                    // left to the manager's handler.
                    filterHolder.btnHot.setOnClickListener(v -> {
                        v.setSelected(true);
                        filterHolder.btnNew.setSelected(false);
                        isHotSelected = true;
                        onArticleListItemClickManager.onHotFilterClick();
                    });
                    filterHolder.btnNew.setOnClickListener(v -> {
                        v.setSelected(true);
                        filterHolder.btnHot.setSelected(false);
                        isHotSelected = false;
                        onArticleListItemClickManager.onNewFilterClick();
                    });
                    holder = filterHolder;
                    break;
                case ARTICLE:
                default:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.list_topic_item, parent,
                            false);
                    holder = new ArticleHolder(view, true);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ArticleHolder) {
                // Only ARTICLE items carry an Article in data and only they get an ArticleHolder,
                // so this cast holds.
                Article article = (Article) dataList.get(position).data;
                ArticleHolder articleHolder = (ArticleHolder) holder;
                // A new grid listener is made on each bind and captures this row's article, so the
                // more button opens the article bound now and not one from an earlier use of the
                // holder.
                articleHolder.configureCollocation(getCollocation, synthesizeBitmap, new GridCollocationRecyclerView.OnGridCollocationClickManager() {
                    @Override
                    public void onMoreClick() {
                        onArticleListItemClickManager.onArticleClick(article);
                    }

                    @Override
                    public void onCollocationClicked(int collocationIndex) {
                        onArticleListItemClickManager.onCollocationClicked(collocationIndex);
                    }
                });
                articleHolder.bindArticle(article, onArticleListItemClickManager);
            } else if (holder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;
                // The footer is hidden while the selected tab has no articles; otherwise hasMore
                // picks between the load-more text and the no-more text.
                loadMoreHolder.loadMoreView.setVisibility(collocationArticleList.size() <= 0 ? GONE : VISIBLE);
                loadMoreHolder.loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
            } else if (holder instanceof FilterHolder) {
                FilterHolder filterHolder = (FilterHolder) holder;
                // Selection is restored from isHotSelected on every bind, so a recycled filter row
                // shows the current tab.
                if (isHotSelected) {
                    filterHolder.btnHot.setSelected(true);
                    filterHolder.btnNew.setSelected(false);
                } else {
                    filterHolder.btnHot.setSelected(false);
                    filterHolder.btnNew.setSelected(true);
                }
            }
        }

    }

    public interface OnArticleListItemClickManager extends OnArticleClickListener {

        void onNewFilterClick();

        void onHotFilterClick();

        void onHotWordClick(String word);

        void onCollocationClicked(int index);
    }

    class FilterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_hot)
        FrameLayout btnHot;
        @BindView(R.id.btn_new)
        FrameLayout btnNew;

        public FilterHolder(View itemView) {
            super(itemView);
            // Fills btnHot and btnNew, so the item layout must contain both ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Matches articles to the followed user by author user id and copies the new follow flag. Only
     * the shown matches get a per-position change notification, so only those rows redraw.
     */
    public void updateConcernStatus(OnFollowChangeEvent onFollowChangeEvent) {
        for (int i = 0; i < dataList.size(); i++) {
            AdapterItem item = dataList.get(i);
            if (item.data instanceof Article) {
                Article article = (Article) item.data;
                if (article.getAuthor().getUserId() == onFollowChangeEvent.getFollow().getFollowId()) {
                    article.getAuthor().setIsFollowed(onFollowChangeEvent.getFollow().isFollow());
                    adapter.notifyItemChanged(i);
                }
            }
        }
        // The list that is not shown is not part of dataList, so update it directly
        List<Article> articleList = isHotSelected ? collocationArticleNewList : collocationArticleHotList;
        for (int i = 0; i < articleList.size(); i++) {
            Article article = articleList.get(i);
            if (article.getAuthor().getUserId() == onFollowChangeEvent.getFollow().getFollowId()) {
                article.getAuthor().setIsFollowed(onFollowChangeEvent.getFollow().isFollow());
            }
        }
    }
}
