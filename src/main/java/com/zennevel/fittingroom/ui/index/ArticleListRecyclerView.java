/*
 * Shows a vertical list of articles, optionally headed by a title row and always ended by a
 * load-more footer. Callers hand in collaborators and a click listener through config, then push
 * pages of articles with updateArticleList. Each push rebuilds the flat dataList of typed
 * AdapterItems and refreshes the adapter. The inner adapter reads dataList for counts and view
 * types and binds each row by holder class, wiring article rows to the collaborators and the
 * listener. updateConcernStatus edits author follow state in place and refreshes only the rows it
 * touches.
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
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.event.listener.OnArticleClickListener;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.ArticleHolder;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;
import com.zennevel.fittingroom.widget.TitleHolder;

import java.util.ArrayList;
import java.util.List;

public class ArticleListRecyclerView extends RecyclerView {

    /**
     * View type codes stored in AdapterItem.type and returned by getItemViewType;
     * onCreateViewHolder switches on these values.
     */
    private static final int DIVIDER = 2;
    private static final int TITLE = 3;
    private static final int ARTICLE = 4;
    private static final int FOOTER = 5;
    private static final int TOP_DIVIDER = 6;

    /**
     * Articles accumulated across pages; dataList is derived from this list and rebuilt on every
     * update.
     */
    private List<Article> articleList = new ArrayList<>();
    /**
     * Flat row list the adapter reads by position: an optional TITLE, one ARTICLE per article,
     * then one FOOTER.
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Chooses the footer text: load-more when true, no-more when false.
     */
    private boolean hasMore;

    /**
     * getCollocation and synthesizeBitmap are handed to each ArticleHolder at bind time; they stay
     * null until config runs, so config should come before articles are shown.
     */
    GetCollocationDetail getCollocation;
    LayeredImageInteractor synthesizeBitmap;
    AccountUseCase2 getCurrentAccount;
    FollowUser postFollow;
    FollowUser2 postUnFollow;
    OnArticleListItemClickListenerManager onArticleListItemClickListenerManager;

    InnerAdapter adapter;
    /**
     * Read only when rows are rebuilt, so a value set through config shows after the next
     * updateArticleList.
     */
    private boolean showTitle;

    public ArticleListRecyclerView(Context context) {
        super(context);
        init();
    }

    public ArticleListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Shared by both constructors: a vertical linear layout and one adapter instance kept for the
     * view's lifetime.
     */
    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    /**
     * Stores references only; it neither rebuilds rows nor refreshes the adapter.
     */
    public void config(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap
            , FollowUser postFollow, FollowUser2 postUnFollow, AccountUseCase2 getCurrentAccount, boolean showTitle
            , OnArticleListItemClickListenerManager onArticleListItemClickListenerManager) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.showTitle = showTitle;
        this.postFollow = postFollow;
        this.postUnFollow = postUnFollow;
        this.getCurrentAccount = getCurrentAccount;
        this.onArticleListItemClickListenerManager = onArticleListItemClickListenerManager;
    }

    /**
     * Rebuilds every row from articleList and refreshes the whole list, so positions taken before
     * the call no longer hold.
     */
    private void updateData() {
        dataList.clear();
        addArticle();
        adapter.notifyDataSetChanged();
    }

    /**
     * Example: showTitle true with 3 articles gives 5 rows, with TITLE at 0, articles at 1 to 3
     * and FOOTER at 4. With no articles the footer is still added.
     */
    private void addArticle() {
        if (showTitle) {
            dataList.add(new AdapterItem(TITLE));
        }
        for (int i = 0; i < articleList.size(); i++) {
            dataList.add(new AdapterItem(ARTICLE, articleList.get(i)));
        }
        dataList.add(new AdapterItem(FOOTER));
    }

    /**
     * With cleanBeforeUpdate true the given page replaces the list, as on a refresh; with false it
     * is appended after earlier pages. The articles are copied into this view's own list, so later
     * changes to the caller's list are not seen.
     */
    public void updateArticleList(List<Article> articleList, boolean cleanBeforeUpdate, boolean hasMore) {
        if (cleanBeforeUpdate) {
            this.articleList.clear();
        }
        this.articleList.addAll(articleList);
        this.hasMore = hasMore;
        updateData();
    }

    /**
     * Acts only on follow events whose type is "2"; all other events are ignored.
     */
    public void updateConcernStatus(OnFollowChangeEvent e) {
        if (e.getFollow().getFollowType().equals("2"))
            for (int i = 0; i < dataList.size(); i++) {
                AdapterItem adapterItem = dataList.get(i);
                if (adapterItem.type == ARTICLE) {
                    // The author object belongs to the Article held in articleList, so the change
                    // survives later rebuilds of dataList.
                    Customer article_author = ((Article) adapterItem.data).getAuthor();
                    if (article_author.getUserId() == e.getFollow().getFollowId()) {
                        article_author.setIsFollowed(e.getFollow().isFollow());
                        // The follower count moves by one in the event's direction, e.g. 10
                        // becomes 11 on follow and 9 on unfollow.
                        article_author.setIsFollowedCount(e.getFollow().isFollow() ? article_author.getIsFollowedCount() + 1 : article_author.getIsFollowedCount() - 1);
                        // dataList already holds the title item, so its index is the adapter position
                        adapter.notifyItemChanged(i);
                    }
                }
            }
    }

    /**
     * Receives article clicks through the inherited listener, plus collocation clicks that carry
     * the article id.
     */
    public interface OnArticleListItemClickListenerManager extends OnArticleClickListener {
        void onCollocationClicked(int articleId);
    }

    /**
     * Row counts and view types come straight from dataList, so they stay aligned with the rows
     * addArticle built.
     */
    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // Unknown view types fall through to an article row.
            switch (viewType) {
                case TITLE:
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.index_title_view, parent, false);
                    view.setBackgroundColor(getResources().getColor(android.R.color.white));
                    viewHolder = new TitleHolder(view);
                    break;
                case DIVIDER:
                    view = new View(getContext());
                    // Height comes from a dimension resource; TOP_DIVIDER below uses a 10dp
                    // conversion instead.
                    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) getContext().getResources().getDimension(R.dimen.d10)));
                    view.setBackgroundColor(getContext().getResources().getColor(R.color.common_background_color));
                    viewHolder = new EmptyViewHolder(view);
                    break;
                case TOP_DIVIDER:
                    view = new View(getContext());
                    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 10.0F)));
                    view.setBackgroundColor(getContext().getResources().getColor(R.color.common_background_color));
                    viewHolder = new EmptyViewHolder(view);
                    break;
                case ARTICLE:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.list_topic_item, parent, false);
                    viewHolder = new ArticleHolder(view, true);
                    break;
                case FOOTER:
                    LoadMoreView loadMoreView = new LoadMoreView(getContext());
                    viewHolder = new LoadMoreViewHolder(loadMoreView);
                    break;
                default:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.list_topic_item, parent, false);
                    viewHolder = new ArticleHolder(view, true);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding dispatches on the holder's class rather than on the row type.
            if (holder instanceof TitleHolder) {
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_jxzt);
                titleHolder.textIndexTitle.setText(R.string.topic_all);
                titleHolder.layoutMore.setVisibility(View.GONE);
            } else if (holder instanceof ArticleHolder) {
                // Only ARTICLE rows in dataList get an ArticleHolder, so the data at this position
                // is the Article.
                Article article = (Article) dataList.get(position).data;
                ArticleHolder articleHolder = (ArticleHolder) holder;
                // A new click bridge is made on each bind: the more button opens the article
                // through onArticleClick, and collocation clicks pass their id on.
                articleHolder.configureCollocation(getCollocation, synthesizeBitmap,
                        new GridCollocationRecyclerView.OnGridCollocationClickManager() {
                            @Override
                            public void onMoreClick() {
                                onArticleListItemClickListenerManager.onArticleClick(article);
                            }

                            @Override
                            public void onCollocationClicked(int articleId) {
                                onArticleListItemClickListenerManager.onCollocationClicked(articleId);
                            }
                        });
                articleHolder.bindArticle(article, onArticleListItemClickListenerManager);
            } else if (holder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                // Text follows the hasMore flag from the latest updateArticleList.
                loadMoreViewHolder.loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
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
}
