/*
 * Shows a paged, pull-to-refresh list of topics and lets the user open or collect one. onCreate
 * wires the refresh layout so that the first refresh runs initData, later refreshes run refresh(),
 * and scrolling to the end runs loadMore(). All three fetch LIMIT entries starting at offset
 * through the same use case with a fixed type and keyword, put the results into the shared list,
 * and hand that list to the adapter. The offset, the list and the refresh-layout state are shared
 * by these callbacks, so offset must grow by exactly the number of entries added. Collect taps and
 * collection events from other screens both write is_collected on entries of the same list.
 */
package com.zennevel.fittingroom.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter.TopicListAdapter;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetsBrief2UseCase;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetsBrief2Response;
import com.zennevel.fittingroom.event.OnTopicDetailCollectedActionEvent;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.CollocationSkusFragment;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.topic.TopicDetailActivity;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicListActivity extends ActivityBase {

    /**
     * Page size passed to every fetch; offset grows by the count actually returned, not by this
     * value.
     */
    private static final int LIMIT = 10;
    /**
     * Collection type sent with each collect request made from this list.
     */
    private static final int COLLECTION_TYPE = 2;

    @Inject
    GetSpuSetsBrief2UseCase getSpuSetsBrief2;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    AccountUseCase2 getCurrentAccount;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TopicListAdapter mAdapter;
    /**
     * Backing list shared with the adapter; every fetch callback changes it and then passes it
     * back through setNewData.
     */
    List<GetSpuSetsBrief2Response.DataBean> list = new ArrayList<>();
    /**
     * Position of the next fetch, counted in entries received so far; only a non-first refresh
     * resets it to 0. For example, pages of 10 and then 4 leave it at 14.
     */
    int offset = 0;
    /**
     * Size of the most recent response; 0 means there is no more data.
     */
    int itemSize;
    /**
     * Sends the very first refresh through initData instead of the reset path in refresh().
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both components inject before super.onCreate, so the use cases are set before any
        // callback below can run.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);

        // The light status bar flag exists only from API 23, so the whole translucent setup is
        // limited to M and above; it is applied before super.onCreate and setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle("更多专题");
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // Starts the first refresh; it reaches refresh() through the listener set below, where
        // isFirst sends it to initData.
        refreshLayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        mAdapter = new TopicListAdapter(R.layout.list_item_topic, list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item comes from the adapter, and a null result skips navigation.
            GetSpuSetsBrief2Response.DataBean dataBeans = (GetSpuSetsBrief2Response.DataBean) adapter.getItem(position);
            if (dataBeans != null) {
                // show type 3 topics are rendered as an H5 page
                if (dataBeans.getShow_type() == 3) {
                    Intent intent = new Intent(TopicListActivity.this, TopicDetailH5Activity.class);
                    intent.putExtra("id", dataBeans.getId());
                    intent.putExtra("is_valid", dataBeans.getIs_collected());
                    intent.putExtra("url", dataBeans.getHaoda_uri());
                    intent.putExtra("title", dataBeans.getTitle());
                    startActivity(intent);
                } else {
                    TopicDetailActivity.start(TopicListActivity.this, dataBeans.getId());
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_collect:
                    // The analytics event is sent before the login check, so it is recorded even
                    // for anonymous users who are sent to login.
                    AnalyticsUtil.trackLegacy("app", "add_favorite", "label", Integer.valueOf(list.get(position).getId()), "source", "solution");
                    // Anonymous accounts are sent to login instead of collecting; if the account
                    // cannot be read, only a toast is shown.
                    getCurrentAccount.getObservable().subscribe(accounts -> {
                                if (accounts instanceof AnonymousAccount) {
                                    LoginActivity.start(TopicListActivity.this);
                                } else {
                                    // The use case is set up with this row's id and
                                    // COLLECTION_TYPE and then executed; its is_valid reply
                                    // becomes the row's is_collected value, and only that row is
                                    // redrawn. A failed request leaves the row unchanged.
                                    postCollection.setCollectionId(list.get(position).getId()).setCollectionType(COLLECTION_TYPE)
                                            .execute(addCollectionResponse -> {
                                                        list.get(position).setIs_collected(addCollectionResponse.getIs_valid());
                                                        adapter.notifyItemChanged(position);
                                                    }
                                                    , throwable -> {
                                                    });
                                }
                            }
                            , error -> ToastUtils.showShort("获取用户状态失败，请检查网络重试"));
                    break;
                default:
                    break;
            }
        });
    }

    private void initData() {
        // Adds without clearing, so it relies on the list still being empty on the first refresh.
        // An empty page closes load-more with no more data; offset grows by the count received,
        // for example from 0 to 10 for a full page.
        getSpuSetsBrief2.setPage(offset).setPageSize(LIMIT).setType(2).setKeyword("2,3").execute(value -> {
            itemSize = value.getData().size();
            if (itemSize == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            list.addAll(value.getData());
            offset = offset + itemSize;
            mAdapter.setNewData(list);
            refreshLayout.finishRefresh();
        }, exception -> {
            refreshLayout.finishRefresh();
            Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", exception);
        });
    }

    private void refresh() {
        if (isFirst) {
            isFirst = false;
            initData();
        } else {
            // Rewinds to the start and reopens load-more, because an earlier empty page may have
            // closed it.
            offset = 0;
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            getSpuSetsBrief2.setPage(offset).setPageSize(LIMIT).setType(2).setKeyword("2,3").execute(value -> {
                itemSize = value.getData().size();
                if (itemSize == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The list is cleared only after the response arrives, so a failed refresh keeps
                // the old entries on screen.
                list.clear();
                list.addAll(value.getData());
                // Offset is 0 here, so afterwards it equals the size of the new first page.
                offset = offset + itemSize;
                updateView();
            }, exception -> {
                refreshLayout.finishRefresh();
                Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", exception);
            });
        }
    }

    /**
     * Pushes the refreshed list to the adapter and stops the refresh indicator; only the non-first
     * refresh path uses it.
     */
    private void updateView() {
        mAdapter.setNewData(list);
        refreshLayout.finishRefresh();
    }

    private void loadMore() {
        // Fetches the page that starts at the current offset, for example 20 after two full pages.
        // An empty reply marks no more data and leaves the list and offset unchanged, since
        // nothing is added.
        getSpuSetsBrief2.setPage(offset).setPageSize(LIMIT).setType(2).setKeyword("2,3").execute(responseDTO -> {
            itemSize = responseDTO.getData().size();
            if (itemSize == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            list.addAll(responseDTO.getData());
            offset = offset + itemSize;
            loadMoreView();
        }, exception -> {
            // Failure stops only the footer; offset is unchanged, so the next load-more asks for
            // the same position again.
            refreshLayout.finishLoadMore();
            Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", exception);
        });
    }

    private void loadMoreView() {
        refreshLayout.finishLoadMore();
        mAdapter.setNewData(list);
    }

    /**
     * Runs on the main thread because it changes adapter data. Every entry with the event's topic
     * id gets is_collected set to 1 or 0, and then the whole list is pushed back to the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTopicDetailCollectedActionEvent(OnTopicDetailCollectedActionEvent event) {
        int currentTopicId = event.getTopic_id();
        boolean isCollected = event.isIs_collected();
        for (GetSpuSetsBrief2Response.DataBean brief2ListBean : list) {
            if (brief2ListBean.getId() == currentTopicId) {
                brief2ListBean.setIs_collected(isCollected ? 1 : 0);
            }
        }
        mAdapter.setNewData(list);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here ends event delivery to this screen; the analytics source context is
        // cleared only after super.onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        AnalyticsUtil.clearSourceContext();
    }
}
