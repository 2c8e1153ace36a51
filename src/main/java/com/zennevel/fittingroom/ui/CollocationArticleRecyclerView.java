/*
 * RecyclerView that shows collocation articles as one flat list. Each article is followed by a
 * one-pixel divider, and the list always ends with a load-more footer. Articles build up in
 * collocationArticleList. Every update rebuilds dataList from it as typed AdapterItems and
 * refreshes the whole adapter, and InnerAdapter maps each type to its holder. config must supply
 * the services and click manager before article rows are bound. updateConcernStatus patches
 * matching authors in place and refreshes only the rows it changes.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.DateUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.view.CollocationArticleView;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.AuthorView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollocationArticleRecyclerView extends RecyclerView {

    /**
     * View-type codes stored in AdapterItem.type; onCreateViewHolder treats any code other than
     * DIVIDER or FOOTER as an article.
     */
    private static final int ARTICLE = 1;
    private static final int DIVIDER = 2;
    private static final int FOOTER = 3;

    InnerAdapter adapter;
    OnCollocationRecyclerClickManager onCollocationRecyclerClickManager;
    GetCollocationDetail getCollocation;
    LayeredImageInteractor synthesizeBitmap;
    FollowUser postFollow;
    FollowUser2 postUnFollow;
    AccountUseCase2 getCurrentAccount;
    /**
     * Source list of articles: later pages are appended to it and a forced refresh clears it.
     */
    private List<CollocationArticle> collocationArticleList = new ArrayList<>();
    /**
     * Derived rows rebuilt from collocationArticleList on every update; positions here are the
     * adapter positions.
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Read only when the footer is bound, to choose its text.
     */
    private boolean hasMore;

    public CollocationArticleRecyclerView(Context context) {
        super(context);
        init();
    }

    public CollocationArticleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so the view works whether it is created in code or inflated
     * from XML.
     */
    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void config(GetCollocationDetail getCollocationDetail, LayeredImageInteractor synthesizeBitmap, FollowUser postFollow, FollowUser2 postUnFollow, AccountUseCase2 getCurrentAccount, OnCollocationRecyclerClickManager onCollocationRecyclerClickManager) {
        this.getCollocation = getCollocationDetail;
        this.postFollow = postFollow;
        this.postUnFollow = postUnFollow;
        this.getCurrentAccount = getCurrentAccount;
        this.synthesizeBitmap = synthesizeBitmap;
        this.onCollocationRecyclerClickManager = onCollocationRecyclerClickManager;
    }

    /**
     * Clears and rebuilds every row, then calls notifyDataSetChanged because all positions may
     * have shifted.
     */
    private void updateData() {
        dataList.clear();
        addArticle();
        adapter.notifyDataSetChanged();
    }

    /**
     * Two articles produce ARTICLE, DIVIDER, ARTICLE, DIVIDER, FOOTER, so five rows.
     */
    private void addArticle() {
        for (int i = 0; i < collocationArticleList.size(); i++) {
            dataList.add(new AdapterItem(ARTICLE, collocationArticleList.get(i)));
            dataList.add(new AdapterItem(DIVIDER));
        }
        // The footer is added even for an empty list, which then has exactly one row.
        dataList.add(new AdapterItem(FOOTER));
    }

    public void updateArticleList(List<CollocationArticle> articleList, boolean forceRefresh, boolean hasMore) {
        // Without forceRefresh the new page is appended as given; articles repeated across pages
        // are not removed.
        if (forceRefresh) {
            collocationArticleList.clear();
        }
        collocationArticleList.addAll(articleList);
        this.hasMore = hasMore;
        updateData();
    }

    public void updateConcernStatus(OnFollowChangeEvent onFollowChangeEvent) {
        // Only events whose follow type equals "2" are applied; all others leave the list
        // untouched.
        if (onFollowChangeEvent.getFollow().getFollowType().equals("2")) {
            // Scans every row because the same author can appear on several articles, and each
            // matching row is rebound at its own position.
            for (int i = 0; i < dataList.size(); i++) {
                AdapterItem adapterItem = dataList.get(i);
                if (adapterItem.type == ARTICLE) {
                    Customer customer = ((CollocationArticle) adapterItem.data).getAuthor();
                    if (customer.getUserId() == onFollowChangeEvent.getFollow().getFollowId()) {
                        customer.setIsFollowed(onFollowChangeEvent.getFollow().isFollow());
                        // The count moves by one in the direction of the change: 10 followers and
                        // a follow gives 11, an unfollow gives 9.
                        customer.setIsFollowedCount(onFollowChangeEvent.getFollow().isFollow() ? customer.getIsFollowedCount() + 1 : customer.getIsFollowedCount() - 1);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Callbacks the host screen supplies through config to react to taps on a row.
     */
    public interface OnCollocationRecyclerClickManager {

        void onCollocationArticleClick(CollocationArticle collocationArticle);

        void onAuthorClick(Customer author);

        void onAuthorFollowClick(Customer author);
    }

    public class CollocationArticleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collocation_article_view)
        public CollocationArticleView collocationArticleView;
        @BindView(R.id.text_read_count)
        public TextView textReadCount;
        @BindView(R.id.text_time)
        public TextView textTime;
        @BindView(R.id.view_author)
        AuthorView authorView;

        public CollocationArticleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads dataList, hasMore and the configured services straight from the enclosing view.
     */
    class InnerAdapter extends BaseRecyclerAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            switch (type) {
                case DIVIDER:
                    View viewEmpty = new View(getContext());
                    // A full-width row one pixel high, drawn in the secondary colour, that
                    // separates two articles.
                    viewEmpty.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                    viewEmpty.setPadding(AppUtils.dpToPx(getContext(), 10.0F),
                            0,
                            AppUtils.dpToPx(getContext(), 10.0F),
                            0);
                    viewEmpty.setBackgroundColor(getContext().getResources().getColor(R.color.medel_secondary_color));
                    return new EmptyViewHolder(viewEmpty);
                case FOOTER:
                    LoadMoreView loadMoreView = new LoadMoreView(getContext());
                    return new LoadMoreViewHolder(loadMoreView);
                default:
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.list_collocation_article_item, parent, false);
                    return new CollocationArticleHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            // Dispatches on holder class; divider holders need no binding.
            if (holder instanceof CollocationArticleHolder) {
                CollocationArticle collocationArticle = (CollocationArticle) dataList.get(pos).data;
                CollocationArticleHolder collocationArticleHolder = (CollocationArticleHolder) holder;
                collocationArticleHolder.authorView.setAuthor(collocationArticle.author);
                // The listener is set again on every bind because holders are recycled between
                // articles.
                collocationArticleHolder.authorView.setOnAuthorClickListener(author -> onCollocationRecyclerClickManager.onAuthorClick(author));
                collocationArticleHolder.textReadCount.setText(String.valueOf(collocationArticle.article_viewer_num));
                // online_time is converted from its ISO form to a display date before being shown.
                collocationArticleHolder.textTime.setText(DateUtils.isoToChineseDate(collocationArticle.online_time));
                collocationArticleHolder.collocationArticleView.bindServices(synthesizeBitmap, getCollocation);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int pos) {
            // Taken from dataList so the view type always matches the row that onBindViewHolder
            // reads at the same position.
            AdapterItem adapterItem = dataList.get(pos);
            return adapterItem.type;
        }
    }
}
