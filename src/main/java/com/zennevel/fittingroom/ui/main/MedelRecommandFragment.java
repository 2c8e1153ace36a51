/*
 * Shows model outfit collocations in a ViewPager and loads more as the user pages forward.
 * initData requests a first batch through GetMedelCollocationsInteractor, sending the collocation
 * and spu ids collected so far, and initView then builds a MedelMatchPagerAdapter plus a page
 * listener that appends further batches. That listener adds the ids of newly reached pages to
 * collocation_ids and to the static spu_ids, and each successful response clears both sets.
 * initData runs on first view creation and again on every login event, and the fragment stays
 * registered on EventBus from onCreate to onDestroy.
 */
package com.zennevel.fittingroom.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.base.ui.BaseFragment;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter.MedelMatchPagerAdapter;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.usecase3.GetMedelCollocationsInteractor;
import com.zennevel.fittingroom.domain.model.home.GetMedelCollocationsResponse;
import com.zennevel.fittingroom.event.OnLoginSuccessEvent;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedelRecommandFragment extends BaseFragment {

    /**
     * Static, so all instances of this fragment share it and it outlives a recreated fragment;
     * being public, any code in the process can add to it or clear it.
     */
    public static Set<String> spu_ids = new HashSet<>();
    @BindView(R.id.vp_tuijiandapei)
    ViewPager vp_tuijiandapei;
    @Inject
    GetMedelCollocationsInteractor getMedelCollocations;
    private boolean isFirst = true;
    private Context mContext;
    //服务端分页初始页
    private int offset = 0;
    //已浏览的搭配id，随下次请求提交
    private Set<String> collocation_ids = new HashSet<>();
    /**
     * Number of collocations loaded so far: it starts at the first batch size and grows by the
     * size of each appended batch.
     */
    private int total = 0;
    /**
     * Set before a load-more request and reset in both the success and error handlers, so the
     * onPageScrolled check does not start a second request while one is still outstanding.
     */
    private boolean isRequesting = false;
    /**
     * Highest page index selected so far; it decides whether a selected page is new enough to have
     * its ids recorded.
     */
    private int currentMaxPage = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getMedelCollocations must be injected before onCreateView calls initData.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medel_recommand, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initData();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder booleanHolder) {
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.trackPageView(new String[]{"medeltry"});
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AnalyticsUtil.trackPageView(new String[]{"medeltry"});
        }
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_duration";
    }

    @Override
    public boolean isSensorOnHidden() {
        return true;
    }

    @Override
    public Object[] getSensorsTimeEndJson() {
        return new Object[]{"source", "medeltry"};
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnLoginSuccessEvent event) {
        // A login triggers a fresh load that starts from offset and carries the ids collected so
        // far.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // The pager's current child views are dropped at once, but the new adapter is installed
        // only when the response reaches initView.
        vp_tuijiandapei.removeAllViews();
        // Set.toString gives a form like "[12, 34]", and stripping the brackets sends "12, 34".
        getMedelCollocations
                .setOffset(offset)
                .setCollocationIds(collocation_ids.toString().replace("[", "").replace("]", ""))
                .setSpuIds(spu_ids.toString().replace("[", "").replace("]", ""))
                .execute(new Consumer<GetMedelCollocationsResponse>() {
                    @Override
                    public void accept(GetMedelCollocationsResponse getMedelCollocationsResponse) throws Exception {
                        // The sent ids are cleared, and only the first returned item's collocation
                        // and spu ids are kept to seed the next request; get(0) throws if the
                        // response has no items.
                        collocation_ids.clear();
                        spu_ids.clear();
                        collocation_ids.add(getMedelCollocationsResponse.getData().get(0).getCollocation_id() + "");
                        spu_ids.add(getMedelCollocationsResponse.getData().get(0).getSpu_id() + "");
                        initView(getMedelCollocationsResponse);
                    }
                });
    }

    private void initView(GetMedelCollocationsResponse getMedelCollocationsResponse) {
        List<GetMedelCollocationsResponse.DataBean> references = getMedelCollocationsResponse.getData();
        total = references.size();
        // The adapter receives the server's getTotal() separately from the size of the list it is
        // given.
        MedelMatchPagerAdapter medelRecommendMatchAdapter = new MedelMatchPagerAdapter(getChildFragmentManager(), getMedelCollocationsResponse.getTotal());
        medelRecommendMatchAdapter.setCollocations(references);
        // Sets the offscreen limit to the batch size, so every page of the first batch is kept on
        // each side of the current page.
        vp_tuijiandapei.setOffscreenPageLimit(references.size());
        vp_tuijiandapei.setAdapter(medelRecommendMatchAdapter);
        // Listeners are cleared so that a reload through initData does not leave the previous
        // batch's listener attached to the new adapter.
        vp_tuijiandapei.clearOnPageChangeListeners();
        vp_tuijiandapei.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // references is the first response's list, so with 5 items this fires while page 4
                // is scrolled and no request is in flight.
                if (!isRequesting && position + 1 == references.size()) {
                    isRequesting = true;
                    getMedelCollocations
                            .setOffset(0)
                            .setCollocationIds(collocation_ids.toString().replace("[", "").replace("]", ""))
                            .setSpuIds(spu_ids.toString().replace("[", "").replace("]", ""))
                            .execute(new Consumer<GetMedelCollocationsResponse>() {
                                @Override
                                public void accept(GetMedelCollocationsResponse getReferenceConfigResponse) throws Exception {
                                    collocation_ids.clear();
                                    spu_ids.clear();
                                    isRequesting = false;
                                    // Growing total moves the total - 3 trigger in onPageSelected
                                    // forward after each append.
                                    total += getReferenceConfigResponse.getData().size();
                                    // The sets are cleared on success, including any ids added
                                    // while the request was in flight.
                                    medelRecommendMatchAdapter.appendCollocations(getReferenceConfigResponse.getData());
                                }
                            }, throwable -> {
                                // On failure the ids are kept, so the next request sends them
                                // together with any new ones.
                                isRequesting = false;
                                throwable.printStackTrace();
                            });
                }
            }

            @Override
            public void onPageSelected(int position) {
                //搭配曝光埋点 event_page collocation 搭配id
                SensorsFacade.track("collocation_expose",
                        new Object[]{
                                "event_page", "medeltry",
                                "collocation", String.valueOf(references.get(position).getCollocation_id()),
                                "item_ctx", references.get(position).getItem_ctx()
                        });

                //当前浏览分页
                currentMaxPage = currentMaxPage > position ? currentMaxPage : position;
                //当前分页不小于已浏览最大分页时，记录搭配与单品id
                if (currentMaxPage <= position) {
                    // After the max update, currentMaxPage is never below position, so ids are
                    // recorded only when this page is the furthest reached; for pages 0, 1, 2,
                    // then back to 1, nothing is added on the return, and moving on to 3 adds page
                    // 3.
                    collocation_ids.add(references.get(position).getCollocation_id() + "");
                    spu_ids.add(references.get(position).getSpu_id() + "");
                }

                // Fires three pages before the end: with total 10, selecting page 7 sends the
                // request, and after a 10-item append it fires at page 17; offset 3 is passed
                // here.
                if (position == total - 3) {
                    isRequesting = true;
                    getMedelCollocations
                            .setOffset(3)
                            .setCollocationIds(collocation_ids.toString().replace("[", "").replace("]", ""))
                            .setSpuIds(spu_ids.toString().replace("[", "").replace("]", ""))
                            .execute(new Consumer<GetMedelCollocationsResponse>() {
                                @Override
                                public void accept(GetMedelCollocationsResponse getReferenceConfigResponse) throws Exception {
                                    collocation_ids.clear();
                                    spu_ids.clear();
                                    isRequesting = false;
                                    total += getReferenceConfigResponse.getData().size();
                                    medelRecommendMatchAdapter.appendCollocations(getReferenceConfigResponse.getData());
                                }
                            }, throwable -> {
                                // On failure the collected ids are kept for the next request, and
                                // isRequesting is reset so onPageScrolled can try again.
                                isRequesting = false;
                                throwable.printStackTrace();
                            });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
