/*
 * Shows a two-column staggered feed of notes under a search header, with pull-to-refresh, paged
 * load-more and a favourite toggle on each note. onCreateView binds views and injects the use
 * cases. onViewCreated then builds the header, adapter and list, loads the first page and
 * registers with EventBus, and onDestroyView unregisters. loadData and the load-more listener
 * share mOffset: a refresh starts again at 0, and each successful load-more moves it on by 10.
 * Scroll distance adds up in totalDy, which drives the back-to-top button and the host's search
 * callback.
 */
package com.zennevel.fittingroom.ui.notes;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.note.GetNoteListResponse;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetNoteListInteractor;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCase;
import com.zennevel.fittingroom.ui.chooseclothes.HomeScrollCallback;
import com.zennevel.fittingroom.ui.containerpage.HomeFirstContainerFragment;
import com.zennevel.fittingroom.ui.home.SearchActivity;
import com.zennevel.fittingroom.util.PluralTextFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotesFragment extends BaseFragment {
    private static final int SEARCH_HEIGHT = 60;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_right_bottom_top)
    View goToTop;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    GetNoteListInteractor mGetNoteList;
    @Inject
    HotSearchWordUseCase getHotSearchWord;
    private View mRootView;
    private NotesFragmentAdapter mAdapter;
    private Context mContext;
    private RelativeLayout mSearchContainer;
    private ConstraintLayout mHeader;
    private int limit = 10;
    private int totalDy = 0;
    private HomeScrollCallback homeScrollCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_notes, container, false);
        ButterKnife.bind(this, mRootView);
        mContext = getActivity();
        // Injection must happen here, before onViewCreated, because initWidget uses the use cases
        // straight away.
        AppApplication.getInstance().getAppComponent().inject(this);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget();
    }

    private void initWidget() {
        initHeader();
        initRecyclerView();
        loadData(false);
        // The isRegistered check stops the same instance from being registered twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initHeader() {
        // Inflated with no parent, because the adapter later adds it as a header row that scrolls
        // with the list.
        mHeader = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.header_notes_fragment, null);
        mSearchContainer = (RelativeLayout) mHeader.findViewById(R.id.rl_search);
        mSearchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.start(getActivity(), null, null, 1);
            }
        });
        getHotSearchWord
                .setType("content")
                .execute(hotSearchWordModel -> {
                    ((TextView) mHeader.findViewById(R.id.tv_search_hot_word)).setText(hotSearchWordModel.getDefault_search_keyword());
                });

    }

    private void initRecyclerView() {
        // mContentList is declared further down but set when the object is created, so it is
        // already a non-null list here.
        mAdapter = new NotesFragmentAdapter(mContentList, getActivity(), this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_collected:
                        trackEvent("hd_click_favoriteNote","noteID",mAdapter.getData().get(position).getId(),"source","note","dataSource",mAdapter.getData().get(position).getRf_website().getName(),"dataType",mAdapter.getData().get(position).getRf_channel().getType()
                        ,"dataName",mAdapter.getData().get(position).getRf_channel().getName());
                        // Asks for the opposite of the note's current favoured state. On success,
                        // both the model and the tapped icon take their state from
                        // result.isFavourite(), not from the value that was requested.
                        postCollection
                                .setShouldPost(false)
                                .setCollectionType(AddCollectionUseCase.TYPE_NOTE)
                                .setCollectionId(mAdapter.getData().get(position).getId())
                                .setFavourite(!mAdapter.getData().get(position).isIs_favored())
                                .execute(result -> {
                                    mAdapter.getData().get(position).setIs_favored(result.isFavourite());
                                    ((ImageView) view).setImageResource(result.isFavourite() ?
                                            R.mipmap.choose_clothes_collected : R.mipmap.choose_clothes_uncollected);
                                }, ex -> {
                                    ToastUtils.showShort("收藏失败");
                                });
                        break;
                }
            }
        });
        // Load-more calls loadData(true), which takes the next offset from mOffset.
        mAdapter.setOnLoadMoreListener(() -> {
            loadData(true);
        }, mRecyclerView);
        // Two vertical columns. GAP_HANDLING_NONE keeps the layout manager from moving items
        // between spans to fill gaps, and the null item animator turns off change animations.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemViewCacheSize(24);
        mAdapter.setHeaderView(mHeader);
        // Header and footer stay visible when the data is empty, so the search box can still be
        // reached while loading or when there are no notes.
        mAdapter.setHeaderFooterEmpty(true, true);
        // Maps the library's loading, failed and end states onto views in a custom layout.
        mAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.choose_clothes_load_view;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.load_more_loading_view;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.load_more_load_end_view;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        PluralTextFormatter.setFlingSpeed(mRecyclerView, 2000);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalDy is a running sum of vertical scroll deltas, and only the top button
                // resets it. Example: three scrolls of 80 px add up to 240, which is past 200, so
                // the button shows.
                totalDy += dy;
                goToTop.setVisibility(totalDy > 200 ? View.VISIBLE : View.GONE);
                if (homeScrollCallback != null) {
                    // The host is told to show its search bar once the sum passes the container's
                    // threshold, and to hide it below that.
                    homeScrollCallback.showSearch(totalDy > HomeFirstContainerFragment.SEARCH_SHOW_HEIGH);
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(false);
            }
        });

    }

    int totalTimes = 0;

    int currentTimes = 0;
    private int mOffset;

    public int getTotalDy() {
        return totalDy;
    }

    public void setHomeScrollCallback(HomeScrollCallback homeScrollCallback) {
        this.homeScrollCallback = homeScrollCallback;
    }

    @OnClick(R.id.rl_right_bottom_top)
    void onScrollToTopClick() {
        if (mRecyclerView != null) {
            // Resetting totalDy makes later scroll deltas count from the top again, in step with
            // the hidden button.
            mRecyclerView.scrollToPosition(0);
            goToTop.setVisibility(View.GONE);
            totalDy = 0;
        }
    }

    private List<GetNoteListResponse.DataBean> mContentList = new ArrayList<>();

    private void loadData(boolean isLoadMore) {
        // Example: the first load and every refresh use offset 0, and successive load-mores use
        // 10, then 20. mOffset only changes in the success callback, so a failed load-more asks
        // for the same offset again next time.
        int offset = isLoadMore ? mOffset + 10 : 0;
        if (!isLoadMore) {
            mSwipeRefreshLayout.setRefreshing(true);
            goToTop.setVisibility(View.GONE);
        }
        mGetNoteList
                .setPageNum(10)
                .setPageSize(offset)
                .execute(getNoteListResponse -> {
                    mOffset = offset;
                    if (!isLoadMore) {
                        // A refresh replaces the list, and a load-more appends to it.
                        mAdapter.setNewData(getNoteListResponse.getData());
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        mAdapter.addData(getNoteListResponse.getData());
                    }
                    mAdapter.loadMoreComplete();
                    // When has_more is false, loadMoreEnd shows the end view and the adapter stops
                    // asking for more pages.
                    if (!getNoteListResponse.isHas_more()) {
                        mAdapter.loadMoreEnd();
                    }
                }, throwable -> {
                    // On failure the offset is unchanged, the load-more fail view is shown, and
                    // the refresh spinner is stopped.
                    mAdapter.loadMoreFail();
                    ToastUtils.showShort("加载失败");
                    mSwipeRefreshLayout.setRefreshing(false);
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoteCollectEvent(AddCollectionUseCase.LocalFavouriteEvent event){
        if (mAdapter != null){
            for (GetNoteListResponse.DataBean dataBean : mAdapter.getData()){
                if (dataBean.getId() == event.getCollectionId()){
                    dataBean.setIs_favored(event.getFavourite());
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_note";
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in initWidget, so events no longer reach this fragment once its
        // view is gone; the next onViewCreated registers it again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
