/*
 * A pull-to-refresh, paged list of collocation sets found by a search keyword taken from the
 * fragment arguments. doLoadData asks SpuSetQuery for results starting at offset, appends them to
 * spuList and hands the whole list to the inner adapter. The adapter rebuilds its rows as one row
 * per set plus a final load-more row. Paging uses offset together with canLoadMore and
 * isRequesting from the base class. Tapping a set records analytics and a search source context,
 * which onDestroyView clears.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.feed.SpuSetQuery;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.CollocationArticleHolder;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchResultCollocationFragment extends PullToRefreshFragment {

    /**
     * Argument key read in onViewCreated. If the key is absent, searchContent becomes null and is
     * sent as the keyword.
     */
    public static final String EXTRA_SEARCH_CONTENT = "search_content";
    @Inject
    SpuSetQuery searchCollocationIds;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    GetCollocationDetail getCollocation;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Results from every page loaded so far. It is cleared only when doLoadData runs with a true
     * flag.
     */
    List<SpuSet> spuList = new ArrayList<>();

    /**
     * Counts the sets received and is sent as the page number. For example, after two pages of 10
     * the next request sends 20.
     */
    private int offset;
    private String searchContent = "";

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected String getTitle() {
        return "更多合辑";
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.simple_recycler_view;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected void doLoadData(boolean nextPage) {
        // Nothing is requested until the view has been bound, because recyclerView is filled by
        // the binding.
        if (recyclerView != null) {
            // A true flag starts over: offset goes back to 0 and earlier results are dropped. A
            // false flag continues from the current offset.
            if (nextPage) {
                offset = 0;
                spuList.clear();
            }
            isRequesting = true;
            searchCollocationIds.setKeyword(searchContent)
                    .setPageNumber(offset)
                    .setSeasonId("10")
                    .execute(resultList -> {
                        isRequesting = false;
                        offset += resultList.size();
                        // An empty page ends paging. If earlier sets exist, the rebuilt bottom row
                        // then shows no_more.
                        canLoadMore = resultList.size() > 0;
                        spuList.addAll(resultList);
                        // The whole accumulated list is passed, so the adapter always holds every
                        // set loaded so far and not only the new page.
                        innerAdapter.setCollocation(spuList);
                        notifyLoadComplete();
                    }, throwable -> {
                        notifyLoadError();
                    });
        }
    }

    @Override
    protected boolean needPage() {
        return true;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent.inject(this);
        appComponent2.inject(this);
    }

    @Override
    protected RecyclerView getRefreshRecyclerView() {
        return recyclerView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchContent = getArguments().getString(EXTRA_SEARCH_CONTENT);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(innerAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the source context that a set tap stored, so it does not outlast this screen's
        // view.
        AnalyticsUtil.clearSourceContext();
    }

    /**
     * Built along with the fragment. onViewCreated attaches it to recyclerView, and doLoadData
     * fills it.
     */
    private InnerAdapter innerAdapter = new InnerAdapter();

    private class InnerAdapter extends BaseRecyclerAdapter {
        /**
         * These values are stored in AdapterItem.type and returned by getItemViewType, so
         * onCreateViewHolder and onBindViewHolder switch on the same numbers.
         */
        private static final int TYPE_COLLOCATION = 1;
        private static final int TYPE_BOTTOM = 2;

        private List<AdapterItem> dataList = new ArrayList<>();
        private List<SpuSet> spuSetList = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Stays null for any type other than the two; updateDate only ever adds those two.
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case TYPE_COLLOCATION:
                    View view = LayoutInflater.from(context).inflate(R.layout.list_collocation_article, parent, false);
                    viewHolder = new CollocationArticleHolder(view);
                    break;
                case TYPE_BOTTOM:
                    LoadMoreView bottomView = new LoadMoreView(context);
                    viewHolder = new LoadMoreViewHolder(bottomView);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AdapterItem adapterItem = dataList.get(position);
            switch (adapterItem.type) {
                case TYPE_COLLOCATION:
                    CollocationArticleHolder articleHolder = (CollocationArticleHolder) holder;
                    SpuSet data = (SpuSet) adapterItem.data;
                    // The author avatar URL is resolved for a 30dp width.
                    ImageLoader.loadFresco(articleHolder.imageArticleAvatar, ImageUrlResolver.toDpWidthUrl(context, data.author.avatar_url, 30));
                    articleHolder.authorView.setAuthor(data.author.toCustomer());
                    articleHolder.authorView.setOnAuthorClickListener(
                            customer -> {
                                PageNavigator.reservedRouteFour(mBaseActivity, customer.getUserId());
                            });
                    articleHolder.authorView.setTextOnlineTime(data.publish_time);
                    articleHolder.collocationArticleView.setUseCases(synthesizeBitmap, getCollocation);
                    articleHolder.collocationArticleView.setCollocationArticle(data);
                    // The tap only records an analytics event with the set's title and a search
                    // source context; this lambda does not navigate.
                    articleHolder.collocationArticleView.setOnCollocationArticleClickListener(
                            data1 -> {
                                AnalyticsUtil.track("app", "heji", new Object[]{"label", data.title});
                                AnalyticsUtil.setSourceContext("search", "");
                            });
                    break;
                // Shows the canLoadMore value from the most recent rebuild, since the adapter
                // rebuilds only through setCollocation.
                case TYPE_BOTTOM:
                    ((LoadMoreViewHolder) holder).loadMoreView.setText(canLoadMore ? R.string.load_more : R.string.no_more);
                    break;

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

        /**
         * An empty list is ignored and earlier rows stay. For example, if the first load returns
         * nothing, the adapter keeps no rows at all, not even the bottom row.
         */
        public void setCollocation(List<SpuSet> spuSetList) {
            if (spuSetList.size() > 0) {
                this.spuSetList.clear();
                this.spuSetList.addAll(spuSetList);
                updateDate();
            }
        }

        /**
         * Rebuilds every row each time: N sets give N+1 rows, the last being the load-more row.
         * notifyDataSetChanged then redraws them all.
         */
        public void updateDate() {
            dataList.clear();
            for (SpuSet spuSet : spuSetList) {
                dataList.add(new AdapterItem(TYPE_COLLOCATION, spuSet));
            }
            dataList.add(new AdapterItem(TYPE_BOTTOM));
            notifyDataSetChanged();
        }
    }
}
