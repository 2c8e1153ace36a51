/*
 * Shows a vertical feed of collocation articles as one flat list of typed rows: an optional
 * hot-search-word row, a hot/new filter row, each article followed by a divider, and a load-more
 * footer. Articles for the two sort modes are kept in separate lists, and collocationArticleList
 * points at whichever mode isHotSelected picks. Every change to the articles or the mode goes
 * through updateData, which rebuilds dataList from scratch and refreshes the whole adapter.
 * Callers must call config before rows are shown or clicked, because the inner adapter passes its
 * use cases and click manager straight into each row. A follow change is written into the articles
 * of both modes.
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

import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.event.listener.OnAuthorClickListener;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.CollocationArticleHolder;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AllCollocationArticleRecyclerView extends RecyclerView {
    /**
     * Row types stored in each AdapterItem. getItemViewType returns them, and onCreateViewHolder
     * switches on them.
     */
    private static final int ARTICLE = 1;
    private static final int DIVIDER = 2;
    private static final int FOOTER = 3;
    private static final int TYPE_SEARCH_WORD = 4;
    private static final int TYPE_FILTER = 5;

    /**
     * Set only by config and handed to each article view at bind time. They stay null until config
     * runs.
     */
    GetCollocationDetail getCollocation;
    AccountUseCase2 getCurrentAccount;
    FollowUser postFollow;
    FollowUser2 postUnFollow;
    LayeredImageInteractor synthesizeBitmap;

    /**
     * Receives every row click and filter click through lambdas, so config must run before any row
     * is created.
     */
    OnCollocationArticleItemClickManager onCollocationArticleItemClickManager;

    /**
     * Starts false, so the "new" list is active until setHotSelected or a filter click changes it.
     */
    private boolean isHotSelected = false;
    /**
     * Read only when the footer is bound, to pick between the load-more and no-more text.
     */
    private boolean hasMore;
    /**
     * Index of the filter row in dataList: 0 without search words, 1 with them. It is valid only
     * after updateData has run.
     */
    private int filterPosition;

    /**
     * Each mode keeps its own pages, so switching modes shows the articles already loaded for that
     * mode.
     */
    private List<CollocationArticle> collocationArticleHotList = new ArrayList<>();
    private List<CollocationArticle> collocationArticleNewList = new ArrayList<>();
    /**
     * Alias to one of the two lists above, never a separate copy. It is null until
     * updateArticleList or setHotSelected sets it, and these are the only callers of updateData,
     * which reads it.
     */
    private List<CollocationArticle> collocationArticleList;
    private List<HotSearchWord> hotSearchWords = new ArrayList<>();
    /**
     * The flat row model the adapter reads. Its positions are the adapter positions.
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    InnerAdapter adapter;

    public AllCollocationArticleRecyclerView(Context context) {
        super(context);
        init();
    }

    public AllCollocationArticleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors end here. LinearLayoutManager defaults to a vertical list, and the adapter
     * is created once and then reused for every rebuild.
     */
    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void config(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap,
                       FollowUser postFollow, FollowUser2 postUnFollow,
                       AccountUseCase2 getCurrentAccount,
                       OnCollocationArticleItemClickManager onCollocationArticleItemClickManager) {
        this.getCollocation = getCollocation;
        this.postFollow = postFollow;
        this.postUnFollow = postUnFollow;
        this.getCurrentAccount = getCurrentAccount;
        this.synthesizeBitmap = synthesizeBitmap;
        this.onCollocationArticleItemClickManager = onCollocationArticleItemClickManager;
    }

    /**
     * Example: with search words and two articles, the rows become search, filter, article,
     * divider, article, divider, footer, which is seven rows with filterPosition 1.
     * notifyDataSetChanged then rebinds every visible row.
     */
    private void updateData() {
        dataList.clear();
        if (!hotSearchWords.isEmpty()){
            addSearchWord();
        }
        addFilter();
        addArticle();
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds a single row however many words there are. That row shows the whole list.
     */
    private void addSearchWord(){
        if (!hotSearchWords.isEmpty()){
            dataList.add(new AdapterItem(TYPE_SEARCH_WORD));
        }
    }

    private void addFilter() {
        dataList.add(new AdapterItem(TYPE_FILTER));
        // Recorded after adding, so it is the index of the filter row just appended.
        filterPosition = dataList.size() - 1;
    }

    private void addArticle() {
        // Every article, including the last, is followed by a divider, so the footer always comes
        // after a divider when any article exists.
        for (int i = 0; i < collocationArticleList.size(); i++) {
            dataList.add(new AdapterItem(ARTICLE, collocationArticleList.get(i)));
            dataList.add(new AdapterItem(DIVIDER));
        }
        // The footer is added even when there are no articles, so the list then shows only the
        // optional search row, the filter row and the footer.
        dataList.add(new AdapterItem(FOOTER));
    }

    /**
     * Picks the target list from isHotSelected at the time of the call. isReset replaces that
     * mode's articles; otherwise the page is appended, so 10 held plus 10 new gives 20. The whole
     * list is rebuilt afterwards.
     */
    public void updateArticleList(List<CollocationArticle> collocationArticleList, boolean isReset, boolean hasMore) {
        this.collocationArticleList = isHotSelected ? collocationArticleHotList : collocationArticleNewList;
        if (isReset) {
            this.collocationArticleList.clear();
        }
        this.collocationArticleList.addAll(collocationArticleList);
        this.hasMore = hasMore;
        updateData();
    }

    /**
     * Only replaces the contents of the existing list and does not rebuild rows. The words appear
     * on the next updateArticleList or setHotSelected call.
     */
    public void setHotSearchWord(List<HotSearchWord> hotSearchWords){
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
     * Switches which stored list is shown and rebuilds without loading anything. Articles already
     * held for that mode appear at once.
     */
    public void setHotSelected(boolean hotSelected, boolean hasMore) {
        this.isHotSelected = hotSelected;
        this.hasMore = hasMore;
        this.collocationArticleList = isHotSelected ? collocationArticleHotList : collocationArticleNewList;
        updateData();
    }

    /**
     * The first loop updates the visible rows, which come from the active list, and refreshes each
     * matching row. The second loop updates the inactive mode's articles without any notification,
     * because they are not on screen.
     */
    public void updateConcernStatus(OnFollowChangeEvent event) {
        for (int i = 0; i < dataList.size(); i++) {
            AdapterItem item = dataList.get(i);
            if (item.data instanceof CollocationArticle) {
                CollocationArticle collocationArticle = (CollocationArticle) item.data;
                if (collocationArticle.getAuthor().getUserId() == event.getFollow().getFollowId()) {
                    collocationArticle.getAuthor().setIsFollowed(event.getFollow().isFollow());
                    adapter.notifyItemChanged(i);
                }
            }
        }
        // This local list shadows the dataList field and is the mode that is not currently shown.
        List<CollocationArticle> dataList = isHotSelected ? collocationArticleNewList : collocationArticleHotList;
        for (int i = 0; i < dataList.size(); i++) {
            CollocationArticle collocationArticle = dataList.get(i);
            if (collocationArticle.getAuthor().getUserId() == event.getFollow().getFollowId()) {
                collocationArticle.getAuthor().setIsFollowed(event.getFollow().isFollow());
            }
        }
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public int getItemViewType(int position) {
            // Each position's type comes from the AdapterItem that updateData put there.
            return dataList.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            switch (viewType) {
                //搜索词
                case TYPE_SEARCH_WORD:
                    // The row is built in code at full width. It gets hotSearchWords when it is
                    // created, and binding does nothing for EmptyViewHolder, so later word changes
                    // reach this row only if that view reads the list again.
                    CollocationArticleHotSearchWordRecyclerView hotSearchWordRecyclerView = new CollocationArticleHotSearchWordRecyclerView(getContext());
                    hotSearchWordRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    hotSearchWordRecyclerView.setOnCollocationArticleHotSearchClickManager((word) -> onCollocationArticleItemClickManager.onHotWordClick(word));
                    hotSearchWordRecyclerView.setHotSearchWord(hotSearchWords);
                    holder = new EmptyViewHolder(hotSearchWordRecyclerView);
                    break;
                //筛选
                case TYPE_FILTER:
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.list_collocation_article_filter, parent, false);
                    FilterHolder filterHolder = new FilterHolder(view);
                    // A filter click only flips the button selection and isHotSelected, then tells
                    // the manager. The articles change only when the caller then calls
                    // setHotSelected or updateArticleList.
                    filterHolder.btnHot.setOnClickListener(v -> {
                        v.setSelected(true);
                        filterHolder.btnNew.setSelected(false);
                        isHotSelected = true;
                        onCollocationArticleItemClickManager.onHotFilterClick();
                    });
                    filterHolder.btnNew.setOnClickListener(v -> {
                        v.setSelected(true);
                        filterHolder.btnHot.setSelected(false);
                        isHotSelected = false;
                        onCollocationArticleItemClickManager.onNewFilterClick();
                    });
                    holder = filterHolder;
                    break;
                //文章
                case ARTICLE:
                    View layout = LayoutInflater.from(getContext()).inflate(R.layout.list_collocation_article_item, parent, false);
                    // Returns at once instead of breaking, with the same effect as the other
                    // cases.
                    return new CollocationArticleHolder(layout);
                //分割线
                case DIVIDER:
                    View layoutDivider = new View(getContext());
                    // The divider is 1 pixel high with 10dp side padding, converted to pixels for
                    // the current display.
                    layoutDivider.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    layoutDivider.setPadding(AppUtils.dpToPx(getContext(), 10.0F), 0,
                            AppUtils.dpToPx(getContext(), 10.0F), 0);
                    layoutDivider.setBackgroundColor(getContext().getResources().getColor(R.color.medel_secondary_color));
                    holder = new EmptyViewHolder(layoutDivider);
                    break;
                //加载更多
                case FOOTER:
                    LoadMoreView loadMoreView = new LoadMoreView(getContext());
                    holder = new LoadMoreViewHolder(loadMoreView);
                    break;
                // Any unknown type falls back to an article row.
                default:
                    View layoutDefault = LayoutInflater.from(getContext()).inflate(R.layout.list_collocation_article_item, parent, false);
                    holder = new CollocationArticleHolder(layoutDefault);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CollocationArticleHolder) {
                // The cast relies on article rows carrying a CollocationArticle in data.
                CollocationArticle data = (CollocationArticle) dataList.get(position).data;
                CollocationArticleHolder articleHolder = (CollocationArticleHolder) holder;
                ImageLoader.loadFresco(articleHolder.imageArticleAvatar, data.author.avatar);
                articleHolder.authorView.setAuthor(data.author);
                articleHolder.authorView.setOnAuthorClickListener(onCollocationArticleItemClickManager);
                articleHolder.textReadCount.setText(String.valueOf(data.article_viewer_num));
                articleHolder.collocationArticleView.setup(synthesizeBitmap, getCollocation);
                // The lambda captures this bind's article, so a recycled holder reports the
                // article it now shows.
                articleHolder.collocationArticleView.setOnCollocationArticleClickListener((v) -> onCollocationArticleItemClickManager.onCollocationArticleClick(data));
            } else if (holder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                loadMoreViewHolder.loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
            } else if (holder instanceof FilterHolder) {
                // Selection is restored from isHotSelected on every bind, because a recycled
                // filter row may still show the other mode's state.
                FilterHolder filterHolder = (FilterHolder) holder;
                if (isHotSelected) {
                    filterHolder.btnHot.setSelected(true);
                    filterHolder.btnNew.setSelected(false);
                } else {
                    filterHolder.btnHot.setSelected(false);
                    filterHolder.btnNew.setSelected(true);
                }
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    class FilterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_hot) FrameLayout btnHot;
        @BindView(R.id.btn_new) FrameLayout btnNew;

        public FilterHolder(View itemView) {
            super(itemView);
            // Connects btnHot and btnNew through the FilterHolder view binding, which fails if
            // either id is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Extending OnAuthorClickListener lets the same object be passed to each author view's
     * setOnAuthorClickListener.
     */
    public interface OnCollocationArticleItemClickManager extends OnAuthorClickListener {
        void onCollocationArticleClick(CollocationArticle collocationArticle);

        void onAuthorFollowClick(Customer author);

        void onHotFilterClick();

        void onNewFilterClick();

        void onHotWordClick(String word);
    }
}
