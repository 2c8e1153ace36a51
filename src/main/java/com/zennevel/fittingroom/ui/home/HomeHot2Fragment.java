/*
 * Builds the home feed as a single list (dataBeans) of mixed rows that HomeHot2Adapter renders,
 * each row typed by getShow_type(). A pull-to-refresh starts a chain of nested calls: user status,
 * then the home page header items, then one hot spu set, then the new and hot spu lists, then the
 * first page of hot spu sets, each step appending to dataBeans before the next starts. Load-more
 * appends further pages, with offset tracking how many sets have arrived. Taps, favourite toggles
 * and scroll position feed analytics, navigation and EventBus events, and a collection event
 * received back keeps the favourite flags of matching spus in step across rows.
 */
package com.zennevel.fittingroom.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.ui.FullScreenTitleFragmentActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase2.SpuListUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetHomePageItems;
import com.zennevel.fittingroom.domain.usecase3.GetHotAndNewSpus;
import com.zennevel.fittingroom.domain.usecase3.GetHotSpuSets;
import com.zennevel.fittingroom.domain.usecase3.GetLastSpuSetsInteractor;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.VipInfoUseCase;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.home.GetHomePageItemsResponse;
import com.zennevel.fittingroom.domain.model.home.GetHotAndNewSpusResponse;
import com.zennevel.fittingroom.domain.model.home.GetHotSpuSetsResponse;
import com.zennevel.fittingroom.domain.model.home.HomeHot2ItemInter;
import com.zennevel.fittingroom.domain.model.home.PostCollectionRefreshVO;
import com.zennevel.fittingroom.domain.model.home.VipResp;
import com.zennevel.fittingroom.event.OnCollectionEvent;
import com.zennevel.fittingroom.event.OnLoginSuccessEvent;
import com.zennevel.fittingroom.event.OnTag2HotCollectionEvent;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.main.Home2MedelFragment;
import com.zennevel.fittingroom.ui.main.HomeHot2Adapter;
import com.zennevel.fittingroom.ui.set.SetWithBannerActivity;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;
import com.zennevel.fittingroom.ui.topic.TopicDetailActivity;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity;
import com.zennevel.fittingroom.ui.vip.VipZoneActivity;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rows in dataBeans are cast to a concrete response class chosen by show type, so each show type
 * must always be paired with the class cast for it here.
 */
public class HomeHot2Fragment extends Fragment {
    /**
     * Page size for the hot spu set requests; a reply shorter than this marks the end of the data.
     */
    private static final int LIMIT = 10;
    /**
     * Last fully visible adapter position already reported for exposure, so the same row is not
     * reported twice in a row.
     */
    int lastCompletedVisible = 0;
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    @Inject
    GetHomePageItems getHomePageItems;
    @Inject
    GetHotAndNewSpus getHotAndNewSpus;
    @Inject
    GetHotSpuSets getHotSpuSets;
    @Inject
    GetLastSpuSetsInteractor getLastSpuSets;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    VipInfoUseCase fetchVipSpus;

    /**
     * Count of hot spu set items received so far; it is passed as the page value of the next
     * request and reset to 0 on every refresh after the first.
     */
    int offset;
    @Inject
    UserStatusInteractor getUserStatus;
    @Inject
    AddCollectionUseCase postCollection;
    private HomeHot2Adapter mAdapter;
    /**
     * Shared with the adapter, so rows added or cleared here change what the adapter shows once it
     * is notified.
     */
    private List<HomeHot2ItemInter> dataBeans = new ArrayList<>();
    /**
     * True until the first refresh reaches refresh(), which then skips resetting the paging state
     * because it is still fresh.
     */
    private boolean isFirst = true;
    /**
     * Largest count of rows the user has scrolled to, one more than the last visible position,
     * persisted under "viewnum".
     */
    private int viewNum = 0;
    private Context mContext;
    private RelativeLayout rl_right_bottom_top;
    private View root;

    /**
     * The Bundle is empty; the fragment reads no arguments.
     */
    public static HomeHot2Fragment newInstance() {
        Bundle args = new Bundle();
        HomeHot2Fragment fragment = new HomeHot2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to run before super.onCreate and before any @Inject field is used by the
        // loaders.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The check avoids a second registration if onCreate runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reports the view depth stored by an earlier session; a stored value of 0 is not sent.
        if (Hawk.contains("viewnum")) {
            if ((Integer) Hawk.get("viewnum") > 0) {
                AnalyticsUtil.trackLegacy("hd_index_viewlength", "", "viewnum", Hawk.get("viewnum"));
            }
        }

    }

    private RecyclerView.OnScrollListener onScrollListener;

    /**
     * Holds a single outside listener; a later call replaces the earlier one rather than adding to
     * it.
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener l) {
        onScrollListener = l;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        root = inflater.inflate(R.layout.fragment_home_hot2, container, false);
        int height = StatusBarUtil.getStatusBarHeight(getActivity());
//        修改status bar高度
        View view = root.findViewById(R.id.fake_status_bar);
        // The placeholder view is sized to the real status bar height so content starts below it.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);

        rl_right_bottom_top = (RelativeLayout) root.findViewById(R.id.rl_right_bottom_top);
        // Jumps to the top, then sends the outside listener a synthetic scroll with dy of -1 and a
        // null RecyclerView, so that listener must accept null; the button hides until the scroll
        // check below shows it again.
        rl_right_bottom_top.setOnClickListener(view13 -> {
            if (null != recyclerView) {
                recyclerView.scrollToPosition(0);
                if (onScrollListener != null) {
                    onScrollListener.onScrolled(null, 0, -1);
                }
                rl_right_bottom_top.setVisibility(View.GONE);
            }
        });
        refreshLayout = root.findViewById(R.id.refreshLayout);
        // Makes the footer stay with the content once loading has finished with no more data.
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // Puts the layout into the refreshing state, and its onRefresh callback below starts the
        // whole load chain.
        refreshLayout.autoRefresh();
        recyclerView = root.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is blocked while the layout is refreshing, because the list
                // is cleared and rebuilt step by step during that time.
                return super.canScrollVertically() && refreshLayout.getState() != RefreshState.Refreshing;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // With the extra view cache off, views that scroll off screen go back to the recycled pool
        // and are bound again when they return.
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // On each layout pass before any paged set has loaded, with offset still 0, a
                // running fling is stopped once rows exist.
                if (offset == 0 && dataBeans.size() > 0) {
                    recyclerView.stopScroll();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(recyclerView, newState);
                }
                // The back-to-top button shows once the last visible position passes 3; for
                // example, position 4 shows it and position 3 hides it.
                int current = layoutManager.findLastVisibleItemPosition();

                if (current > 3) {

                    rl_right_bottom_top.setVisibility(View.VISIBLE);

                } else if (current <= 3) {
                    rl_right_bottom_top.setVisibility(View.GONE);
                }

                int lastCompletely = layoutManager.findLastCompletelyVisibleItemPosition();

                // Position 0 is never reported. When the last fully visible position moves, for
                // example from 4 to 5, every spu in row 5 is reported once as an exposure.
                if (lastCompletely > 0 && lastCompletedVisible != lastCompletely) {
                    lastCompletedVisible = lastCompletely;

                    // Only show types 0, 10022 and 10021 carry spus to report; rows of any other
                    // type produce no exposure events.
                    if (dataBeans.get(lastCompletely).getShow_type() == 0) {
                        for (GetHotSpuSetsResponse.DataBean.SpusBean spusBean : ((GetHotSpuSetsResponse.DataBean) dataBeans.get(lastCompletely)).getSpus()) {
                            SensorsFacade.track("spu_expose", "event_page", "index", "spu", spusBean.getId(), "item_ctx", spusBean.getItem_ctx());
                        }
                    } else if (dataBeans.get(lastCompletely).getShow_type() == 10022) {//热卖曝光
                        for (GetHotAndNewSpusResponse.HotBean hotBean : ((GetHotAndNewSpusResponse.HotList) dataBeans.get(lastCompletely)).getHotBeanList()) {
                            SensorsFacade.track("spu_expose", "event_page", "index", "spu", hotBean.getId(), "item_ctx", hotBean.getItem_ctx());
                        }
                    } else if (dataBeans.get(lastCompletely).getShow_type() == 10021) {//上新曝光
                        for (GetHotAndNewSpusResponse.HotBean newsBean : ((GetHotAndNewSpusResponse.NewXList) dataBeans.get(lastCompletely)).getNewXList()) {
                            SensorsFacade.track("spu_expose", "event_page", "index", "spu", newsBean.getId(), "item_ctx", newsBean.getItem_ctx());

                        }
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (onScrollListener != null) {
                    onScrollListener.onScrolled(recyclerView, dx, dy);
                }

            }
        });




        // Load-more pages from the current offset, while refresh empties the list and restarts the
        // chain from init().
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The list is emptied in place without notifying the adapter; init() and its
                // callbacks add the rows back.
                dataBeans.clear();
                init();
            }
        });
        mAdapter = new HomeHot2Adapter(getActivity(), dataBeans);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Converts the zero-based last visible position into a row count, so position 6
                // gives 7, and stores it only when it beats the previous maximum.
                final int lastItemPosition = layoutManager.findLastVisibleItemPosition() + 1;
                if (lastItemPosition > viewNum) {
                    viewNum = lastItemPosition;
                    Hawk.put("viewnum", viewNum);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The click position is used directly as an index into dataBeans, so rows and adapter
        // positions must stay in the same order.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Chooses where to go by the row's show type; a type with no case here ignores the
            // click.
            switch (dataBeans.get(position).getShow_type()) {
                case 2:
                    AnalyticsUtil.trackLegacy("hd_click_solution2", "", "label", ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getId());
                    AnalyticsUtil.registerChannel("index", "");
                    TopicDetailActivity.start(getActivity(), ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getId());
                    break;
                case 3:
                    AnalyticsUtil.trackLegacy("hd_click_solution2", "", "label", ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getId());
                    AnalyticsUtil.registerChannel("index", "");
                    Intent intent = new Intent(getActivity(), TopicDetailH5Activity.class);
                    intent.putExtra("id", ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getId());
                    intent.putExtra("is_valid", ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getIs_collected());
                    intent.putExtra("url", ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getHaoda_uri());
                    intent.putExtra("title", ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getTitle());
                    startActivity(intent);
                    break;
                // The VIP row opens the zone of the first entry in its data list only.
                case 74565://vip趴
                    VipResp.Bean vipBean = ((VipResp) dataBeans.get(position)).getData().get(0);
                    AnalyticsUtil.trackLegacy("hd_click_vipalbum", "", "label", vipBean.getCollocation_id());
                    AnalyticsUtil.registerChannel("index", "");
                    VipZoneActivity.start(getActivity(), vipBean.getCollocation_id());
                    break;
                case 0:
                    AnalyticsUtil.trackLegacy("hd_click_album", "", "label", ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getId());
                    AnalyticsUtil.registerChannel("index", "");
                    SetWithBannerActivity.start(getActivity(), ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getTitle(), ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getId(), SpuListUseCase.SortType.NORMAL);
                    break;
                case 10021:
                    AnalyticsUtil.trackLegacy("hd_click_newest", "");
                    AnalyticsUtil.registerChannel("index", "");
                    // The new and hot rows open a list with -1 as the set id and pick their
                    // content by sort type.
                    SetWithBannerActivity.start(getActivity(), "上新", -1, SpuListUseCase.SortType.NEW);
                    break;
                case 10022:
                    AnalyticsUtil.trackLegacy("hd_click_hottest", "");
                    AnalyticsUtil.registerChannel("index", "");
                    SetWithBannerActivity.start(getActivity(), "热卖", -1, SpuListUseCase.SortType.HOT);//热卖
                    break;
            }
        });

        mAdapter.setOnCollectionClickListener(new HomeHot2Adapter.OnCollectionClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(int position, int position2, GetHotAndNewSpusResponse.HotBean newSpu, GetHotSpuSetsResponse.DataBean.SpusBean hotSpu, int spu_type) {
                // The account is looked up on each tap; an anonymous account is sent to login and
                // nothing is toggled. The returned subscription is not kept.
                getCurrentAccount.getObservable().subscribe(account -> {
                    if (account instanceof AnonymousAccount) {
                        LoginActivity.start(getActivity());
                    } else {
                        // position picks the row and position2 picks the spu inside it; the row
                        // class cast depends on spu_type matching the row's show type.
                        if (spu_type == 10022) {//热卖
                            GetHotAndNewSpusResponse.HotBean hotBean = ((GetHotAndNewSpusResponse.HotList) dataBeans.get(position)).getHotBeanList().get(position2);
                            AnalyticsUtil.trackLegacy("app", "add_favorite", "spu", hotBean.getId(), "source", "index");
                            // The request adds a favourite when the spu is not collected (flag
                            // other than 1) and removes it when the flag is 1.
                            postCollection
                                    .setCollectionId(hotBean.getId())
                                    .setCollectionType(AddCollectionUseCase.TYPE_SPU)
                                    .setFavourite(hotBean.getIs_collected() == 1 ? false : true)
                                    .execute(response -> {
                                        // The server's is_valid becomes the new local flag, and a
                                        // NewSpu with only the id and flag is broadcast to other
                                        // screens.
                                        hotBean.setIs_collected(response.getIs_valid());
                                        NewSpu newSpu1 = new NewSpu();
                                        newSpu1.id = hotBean.getId();
                                        newSpu1.setIs_collected(response.getIs_valid());
                                        EventBus.getDefault().post(new OnCollectionEvent(newSpu1));
                                        // This event also reaches this fragment's own subscriber
                                        // below, which updates every row that holds the same spu
                                        // id.
                                        EventBus.getDefault().post(new OnTag2HotCollectionEvent(newSpu1));

                                    }, throwable -> {

                                    });

                        } else if (spu_type == 10021) {//上新
                            GetHotAndNewSpusResponse.HotBean hotBean = ((GetHotAndNewSpusResponse.NewXList) dataBeans.get(position)).getNewXList().get(position2);
                            AnalyticsUtil.trackLegacy("app", "add_favorite", "spu", hotBean.getId(), "source", "index");
                            postCollection
                                    .setCollectionId(hotBean.getId())
                                    .setCollectionType(AddCollectionUseCase.TYPE_SPU)
                                    .setFavourite(hotBean.getIs_collected() == 1 ? false : true)
                                    .execute(response -> {
                                        hotBean.setIs_collected(response.getIs_valid());
                                        NewSpu newSpu1 = new NewSpu();
                                        newSpu1.id = hotBean.getId();
                                        newSpu1.setIs_collected(response.getIs_valid());
                                        EventBus.getDefault().post(new OnCollectionEvent(newSpu1));
                                        EventBus.getDefault().post(new OnTag2HotCollectionEvent(newSpu1));
                                    }, throwable -> {

                                    });

                        } else if (spu_type == 0) {
                            GetHotSpuSetsResponse.DataBean.SpusBean spusBean = ((GetHotSpuSetsResponse.DataBean) dataBeans.get(position)).getSpus().get(position2);
                            AnalyticsUtil.trackLegacy("app", "add_favorite", "spu", spusBean.getId(), "source", "index");
                            postCollection
                                    .setCollectionId(spusBean.getId())
                                    .setCollectionType(AddCollectionUseCase.TYPE_SPU)
                                    .setFavourite(spusBean.getIs_collected() == 1 ? false : true)
                                    .execute(response -> {
                                        spusBean.setIs_collected(response.getIs_valid());
                                        NewSpu newSpu1 = new NewSpu();
                                        newSpu1.id = spusBean.getId();
                                        newSpu1.setIs_collected(response.getIs_valid());
                                        EventBus.getDefault().post(new OnCollectionEvent(newSpu1));
                                        EventBus.getDefault().post(new OnTag2HotCollectionEvent(newSpu1));
                                    }, throwable -> {

                                    });
                        } else if (spu_type == 74565) {
                            VipResp vipResp = (VipResp) dataBeans.get(position);
                            VipResp.Spu spu = vipResp.getData().get(0).getSpus().get(position2);
                            int spuId = spu.getId();
                            postCollection
                                    .setCollectionId(spuId)
                                    .setCollectionType(AddCollectionUseCase.TYPE_SPU)
                                    .setFavourite(spu.getIs_collected() == 0)
                                    .execute(response -> {
                                        spu.setIs_collected(response.getIs_valid());
                                        NewSpu newSpu1 = new NewSpu();
                                        newSpu1.id = spu.getId();
                                        newSpu1.setIs_collected(response.getIs_valid());
                                        EventBus.getDefault().post(new OnCollectionEvent(newSpu1));
                                        EventBus.getDefault().post(new OnTag2HotCollectionEvent(newSpu1));
                                    });

                        }
                    }
                }, throwable -> {
                    // Reached only when the account lookup fails; any failure of the collection
                    // request itself is handled in its own callback.
                    ToastUtils.showShort("获取用户状态失败，请检查网络重试");
                });

            }
        });

        mAdapter.setOnSetMedelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtil.trackLegacy("hd_click_setmedel", "");
                // Unlike the favourite handler, this reads the account synchronously on the click
                // thread before deciding between login and the model screen.
                Account account = getCurrentAccount.executeSync();
                if (account instanceof AnonymousAccount) {
                    LoginActivity.start(getActivity());
                } else {
                    Intent intent = new Intent(getActivity(), FullScreenTitleFragmentActivity.class);
                    intent.putExtra("StartFragmentActivity.FRAGMENT_NAME", Home2MedelFragment.class.getName());
                    intent.putExtra("BACK", true);
                    startActivity(intent);
                }
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder bean) {
        if (null != mAdapter) {
            // Clears only the adapter cache entry keyed 10033; all other cached entries stay.
            mAdapter.clearCache(10033);
        }
    }

    /**
     * Must be called after onCreateView, since it uses mAdapter and refreshLayout. The next loader
     * starts only inside the previous loader's success callback, so rows keep their order: header
     * items first, then sets, then new and hot lists, then paged sets.
     */
    public void init() {
        mAdapter.clearCache();
        // If user status or the home page items fail, the chain stops there and the refresh is
        // finished with whatever rows remain.
        getUserStatus.execute(userStatus -> {
            getHomePageItems.execute(new Consumer<GetHomePageItemsResponse>() {
                @Override
                public void accept(GetHomePageItemsResponse resp) throws Exception {
                    // The first three rows always come from this response, in the order 1, 2, 3.
                    dataBeans.add(resp.get_$1BeanList());
                    dataBeans.add(resp.get_$2BeanList());
                    GetHomePageItemsResponse._3BeanList _3BeanList = resp.get_$3BeanList();
                    //获取home 第三个UI模块的内容
                    _3BeanList.setMedelNotInit(userStatus.isMedelNotInit());
                    // The third header row gets the user's model state before it is added, so the
                    // adapter can render it from the user status.
                    dataBeans.add(_3BeanList);
                    mAdapter.setNewData(dataBeans);
                    initLastSpuSets();
                    // Reports the current session's depth once the header rows load; a value of 0
                    // is skipped.
                    if (viewNum > 0) {
                        AnalyticsUtil.trackLegacy("hd_index_viewlength", "", "viewnum", viewNum);
                    }
                }
            }, ex -> {
                ThrowableExtension.printStackTrace(ex);
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            });

        }, ex -> {
            ThrowableExtension.printStackTrace(ex);
            // onRefresh cleared dataBeans unannounced; sync the adapter before scrolling resumes.
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        });
    }

    /**
     * Adds the VIP row only when the reply has a positive total and a non-empty data list; on
     * success or failure it continues with initLastSpuSets.
     */
    private void initVipZone() {
        fetchVipSpus.execute(resp -> {
            if (resp.getTotal() > 0 && resp.getData() != null && resp.getData().size() > 0) {
                dataBeans.add(resp);
            }
            initLastSpuSets();
        }, ex -> {
            ThrowableExtension.printStackTrace(ex);
            initLastSpuSets();
        });
    }

    private void initLastSpuSets() {
        // Requests page 0 with size 1, so a single set is appended. The reply must hold at least
        // one set, because its first id becomes the keyword for later pages.
        getHotSpuSets.setPage(0).setPageSize(1).execute(resp -> {
            dataBeans.addAll(resp.getData());
            mAdapter.notifyDataSetChanged();
            // The id is turned into text and passed down the chain until loadData uses it as the
            // keyword.
            initHeaderNewAndHot(String.valueOf(resp.getData().get(0).getId()));
        }, ex -> {
            ThrowableExtension.printStackTrace(ex);
            refreshLayout.finishRefresh();
        });
    }

    private void initHeaderNewAndHot(String strSetId) {
        getHotAndNewSpus.execute(new Consumer<GetHotAndNewSpusResponse>() {
            @Override
            public void accept(GetHotAndNewSpusResponse resp) throws Exception {
                // The new list row is appended before the hot list row, and the adapter is
                // notified before paging begins.
                dataBeans.add(resp.getNewXList());
                dataBeans.add(resp.getHotList());
                mAdapter.notifyDataSetChanged();
                refresh(strSetId);
            }
        }, ex -> {
            ThrowableExtension.printStackTrace(ex);
            refreshLayout.finishRefresh();
        });
    }

    /**
     * On later refreshes this re-enables load-more and clears the no-more-data state that an
     * earlier short page may have set.
     */
    private void refresh(String strSetId) {
        if (isFirst) {
            isFirst = false;
            loadData(strSetId);
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            // Without this reset, the first page after a refresh would be requested at the old
            // offset and skip sets.
            offset = 0;
            loadData(strSetId);
        }
    }

    private void loadData(String strSetId) {
        getHotSpuSets.setPage(offset).setPageSize(LIMIT).setKeyword(strSetId).execute(resp -> {
            // offset grows by the number of items actually returned; for example, replies of 10
            // and then 7 give offset 17, and the short reply of 7 ends loading.
            offset += resp.getData().size();
            if (resp.getData().size() < LIMIT) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // finishRefresh is called in both success and failure, so the refresh spinner always
            // stops when the last step of the chain returns.
            refreshLayout.finishRefresh();
            //刷新完成
            dataBeans.addAll(resp.getData());
            mAdapter.setNewData(dataBeans);
        }, ex -> {
            ThrowableExtension.printStackTrace(ex);
            refreshLayout.finishRefresh();
        });
    }

    private void loadMore() {
        // Pages from the offset left by the previous reply and sends no keyword, unlike loadData.
        getHotSpuSets.setPage(offset).setPageSize(LIMIT).execute(resp -> {
            offset += resp.getData().size();
            // A reply shorter than LIMIT, including an empty one, marks the end so no further
            // load-more is offered.
            if (resp.getData().size() < LIMIT) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            refreshLayout.finishLoadMore();
            // The new rows are appended after the finish calls, and the adapter is then handed the
            // whole list again.
            dataBeans.addAll(resp.getData());
            mAdapter.setNewData(dataBeans);
        }, ex -> {
            ThrowableExtension.printStackTrace(ex);
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering stops events from reaching this fragment after it is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnTag2HotCollectionEvent event) {
        // Scans every row, so a spu that appears in several rows is updated in each, and every
        // match sends its own change notice.
        for (int i = 0; i < dataBeans.size(); i++) {
            HomeHot2ItemInter homeHot2ItemInter = dataBeans.get(i);

            if (homeHot2ItemInter.getShow_type() == 0) {
                GetHotSpuSetsResponse.DataBean dataBean = (GetHotSpuSetsResponse.DataBean) homeHot2ItemInter;
                for (int j = 0; j < dataBean.getSpus().size(); j++) {
                    GetHotSpuSetsResponse.DataBean.SpusBean spusBean = dataBean.getSpus().get(j);
                    if (spusBean.getId() == event.getSpu().id) {
                        spusBean.setIs_collected(event.getSpu().getIs_collected());
                        // The payload names the spu index inside the row, the new flag and the
                        // show type, so the adapter can do a partial rebind of that one cell
                        // instead of the whole row.
                        PostCollectionRefreshVO vo = new PostCollectionRefreshVO();
                        vo.setPosition2(j);
                        vo.setIs_collected(event.getSpu().getIs_collected());
                        vo.setShow_type(0);
                        mAdapter.notifyItemChanged(i, vo);
                    }
                }
            } else if (homeHot2ItemInter.getShow_type() == 10021) {
                GetHotAndNewSpusResponse.NewXList newXList = (GetHotAndNewSpusResponse.NewXList) homeHot2ItemInter;
                for (int j = 0; j < newXList.getNewXList().size(); j++) {
                    GetHotAndNewSpusResponse.HotBean hotBean = newXList.getNewXList().get(j);
                    if (hotBean.getId() == event.getSpu().id) {
                        hotBean.setIs_collected(event.getSpu().getIs_collected());
                        PostCollectionRefreshVO vo = new PostCollectionRefreshVO();
                        vo.setPosition2(j);
                        vo.setIs_collected(event.getSpu().getIs_collected());
                        vo.setShow_type(10021);
                        mAdapter.notifyItemChanged(i, vo);
                    }
                }
            } else if (homeHot2ItemInter.getShow_type() == 10022) {
                GetHotAndNewSpusResponse.HotList hotList = (GetHotAndNewSpusResponse.HotList) homeHot2ItemInter;
                for (int j = 0; j < hotList.getHotBeanList().size(); j++) {
                    GetHotAndNewSpusResponse.HotBean hotBean = hotList.getHotBeanList().get(j);
                    if (hotBean.getId() == event.getSpu().id) {
                        hotBean.setIs_collected(event.getSpu().getIs_collected());
                        PostCollectionRefreshVO vo = new PostCollectionRefreshVO();
                        vo.setPosition2(j);
                        vo.setIs_collected(event.getSpu().getIs_collected());
                        vo.setShow_type(10022);
                        mAdapter.notifyItemChanged(i, vo);
                    }
                }
            } else if (homeHot2ItemInter.getShow_type() == 74565) {
                // Only the first data entry of the VIP row is searched, matching the entry the VIP
                // favourite click uses.
                VipResp vipResp = (VipResp) homeHot2ItemInter;
                VipResp.Bean bean = vipResp.getData().get(0);
                for (int k = 0; k < bean.getSpus().size(); k++) {
                    VipResp.Spu spu = bean.getSpus().get(k);
                    if (spu.getId() == event.getSpu().id) {
                        spu.setIs_collected(event.getSpu().getIs_collected());
                        PostCollectionRefreshVO vo = new PostCollectionRefreshVO();
                        vo.setPosition2(k);
                        vo.setIs_collected(event.getSpu().getIs_collected());
                        vo.setShow_type(74565);
                        mAdapter.notifyItemChanged(i, vo);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(OnLoginSuccessEvent event) {
        // The event can arrive after onCreate registered the fragment but before onCreateView
        // assigned the views; the catch covers that state. Otherwise the list jumps to the top and
        // a full refresh reloads the feed for the new account.
        try {
            recyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh();
        } catch (Exception ex) {
            ThrowableExtension.printStackTrace(ex);
        }
    }
}
