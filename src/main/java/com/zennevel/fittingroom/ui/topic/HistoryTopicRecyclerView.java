/*
 * RecyclerView that builds its own adapter and vertical linear layout manager when constructed,
 * then forwards the fragment's calls to that adapter. Both constructors call init, so the adapter
 * exists before any setter or update method runs.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.ui.index.OnArticleLikeChangeEvent;

import java.util.List;

public class HistoryTopicRecyclerView extends RecyclerView {
    /**
     * Created in init; every public method below delegates to it.
     */
    HistoryTopicAdapter adapter;


    public HistoryTopicRecyclerView(Context context) {
        super(context);
        init();
    }

    public HistoryTopicRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public void updateLikeStatus(OnArticleLikeChangeEvent event) {
        adapter.updateLikeStatus(event);
    }

    void init() {
        adapter = new HistoryTopicAdapter(getContext());
        // The fragment's scroll listener only loads more when the layout manager is a
        // LinearLayoutManager, because it uses findLastVisibleItemPosition.
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }

    public void setHistoryItemClickListenerManager(HistoryTopicAdapter.HistoryItemClickListenerManager historyItemClickListenerManager) {
        adapter.setHistoryItemClickListenerManager(historyItemClickListenerManager);
    }

    /**
     * clear and hasMore go straight to the adapter; the fragment passes clear as true on
     * pull-to-refresh and false on load-more.
     */
    public void updateArticleBannerList(List<ArticleBanner> ts, boolean clear, boolean hasMore) {
        adapter.updateArticleBannerList(ts, clear, hasMore);
    }

    public void setGetCurrentAccount(GetCurrentAccount getCurrentAccount) {
        adapter.setGetCurrentAccount(getCurrentAccount);
    }
}
