/*
 * Shows a set's items as VipZoneFragment pages in a pager that seems endless. onCreate reads the
 * set id and an optional item id from the intent, binds views and calls fetchData. When the
 * SpuListUseCase result arrives, it is stored in spus, the adapter is created and the pager starts
 * far from page 0 so the user can swipe both ways. The adapter maps any page onto spus by modulo.
 * Each selected page sends an exposure event, and the subscription is disposed in onDestroy.
 */
package com.zennevel.fittingroom.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.base.update2.Logger;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.SpuListUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetMedelCollocationsInteractor;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.ui.AppBaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VipZoneActivity extends AppBaseActivity {

    /**
     * Intent extra keys; if an extra is missing, getIntExtra returns 0.
     */
    public static final String EXTRA_SET_ID = "SET_ID";
    public static final String EXTRA_SPU_ID = "SPU_ID";
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.pager)
    ViewPager pager;
    @Inject
    SpuListUseCase fetchSet;
    CompositeDisposable disposables = new CompositeDisposable();
    private int setId;
    private List<SpuV2> spus = new ArrayList<>();

    private Adapter adapter;
    private int presetSpuId;
    @Inject
    GetMedelCollocationsInteractor getMedelCollocations;
    private int presetOffset = 0;

    public static void start(FragmentActivity activity, int setId) {
        Intent intent = new Intent(activity, VipZoneActivity.class);
        intent.putExtra(EXTRA_SET_ID, setId);
        activity.startActivity(intent);
    }

    /**
     * Like the other start, but also names the item the pager should open on.
     */
    public static void start(FragmentActivity activity, int setId, int spuId) {
        Intent intent = new Intent(activity, VipZoneActivity.class);
        intent.putExtra(EXTRA_SET_ID, setId);
        intent.putExtra(EXTRA_SPU_ID, spuId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AnalyticsUtil.trackPageView("vipalbum");
        // Injection runs before super.onCreate, so injected fields, including the base activity's
        // EventBus, are set while the base class's onCreate runs.
        AppApplication.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setId = getIntent().getIntExtra(EXTRA_SET_ID, 0);
        presetSpuId = getIntent().getIntExtra(EXTRA_SPU_ID, 0);
        setContentView(R.layout.activity_vip_zone);
        ButterKnife.bind(this);
        bindViews();
        fetchData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private void bindViews() {
        back.setOnClickListener(v -> finish());

        // spus is still empty here because fetchData has not run, so this passes 0, and ViewPager
        // raises values below 1 to 1.
        pager.setOffscreenPageLimit(spus.size());

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Virtual page to real item: with 4 items, page 4002 maps to 4002 % 4 = 2.
                SpuV2 spu = spus.get(position % spus.size());
                // Arguments alternate key and value: event_page, collocation, item_ctx and
                // page_id.
                SensorsFacade.track("collocation_expose",
                        "event_page",
                        "vipalbum",
                        "collocation",
                        spu.getCollocationIdFromArray(),
                        "item_ctx",
                        spu.getItem_ctx(),
                        "page_id",
                        setId);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void fetchData() {
        Disposable disposable = fetchSet
                .setStart(setId)
                .getObservable()
                .compose(bindToLifecycle())
                .compose(RxTransformers.transformer())
                .subscribe(spuV2List -> {
                    // The adapter reads spus, so the items must be added before it is created
                    // below.
                    spus.addAll(spuV2List);
                    int index = 0;
                    while (index < spuV2List.size()) {
                        // A match at index 0 falls through to the default path, which lands on the
                        // same item anyway. presetOffset makes page numbering restart at 1 on the
                        // preset item.
                        if (spuV2List.get(index).getId() == presetSpuId && index != 0) {
                            presetOffset = index;
                            adapter = new Adapter(getSupportFragmentManager());
                            pager.setAdapter(adapter);
                            // With 5 items and the preset at index 2, the start page is 5002. 5002
                            // % 5 = 2 shows the preset, and its number is (5002 - 2) % 5 + 1 = 1.
                            pager.setCurrentItem(index + spuV2List.size() * 1000);
                            return;
                        }
                        index++;
                    }
                    adapter = new Adapter(getSupportFragmentManager());
                    pager.setAdapter(adapter);
                    // With no match, presetOffset stays 0. size * 1000 is a multiple of size, so
                    // the first item shows, e.g. page 5000 with 5 items.
                    pager.setCurrentItem(spus.size() * 1000);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, no adapter is set and the pager stays empty.
                        Logger.errorThrowable(throwable);
                        throwable.printStackTrace();
                    }
                });
        // Disposed in onDestroy, which ends the request if it is still pending.
        disposables.add(disposable);
    }

    /**
     * FragmentStatePagerAdapter destroys pages that leave the offscreen range and keeps only their
     * saved state, so a huge page count does not keep a huge number of fragments alive.
     */
    class Adapter extends FragmentStatePagerAdapter {

        public Adapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            SpuV2 spu = spus.get(position % spus.size());
            // Passes the collocation id, a 1-based page number counted from the preset item, the
            // total count and the like flag.
            return VipZoneFragment.newInstance(spu.getCollocationIdFromArray(), (position - presetOffset) % spus.size() + 1, spus.size(), spu.isCollocationLike());
        }

        @Override
        public int getCount() {
            // Returning 0 for an empty list keeps getItem from taking a modulo by zero.
            if (spus.size() == 0) {
                return 0;
            }
            // 100,000,000 virtual pages, so swiping from size * 1000 rarely reaches either end.
            return 100000000;
        }
    }
}
