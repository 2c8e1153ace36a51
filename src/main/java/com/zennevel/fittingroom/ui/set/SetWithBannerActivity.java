/*
 * Shows one product set as a two-column grid under a collapsing header that can hold a cover
 * banner, a title and a description. onCreate reads the set id and sort type from the launching
 * intent, starts the size-filter, product-page and brief requests, then binds the views and the
 * list; each result is observed on the main thread and updates the views. Paging state lives in
 * data: its size is sent as the offset of the next request, and replacing it with an empty list
 * (on refresh, filter or sort change) makes the next result a first page. isLackBanner, set by the
 * brief, gates the title-bar fade driven by the app bar offset. The cart BoxView is shown on
 * resume, hidden on pause and toggled by scroll direction.
 */
package com.zennevel.fittingroom.ui.set;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.domain.usecase2.SpuListUseCase;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.model.set.FilterSizeData;
import com.zennevel.fittingroom.domain.model.set.FilterSizeItem;
import com.zennevel.fittingroom.domain.model.set.SetBrief;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView;
import com.zennevel.fittingroom.ui.dressingbox.widget.NoCrashGridLayoutManager;
import com.zennevel.fittingroom.util.CartManager;
import com.zennevel.fittingroom.view.ListCounterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@SuppressLint("CheckResult")
public class SetWithBannerActivity extends ActivityBase {
    @Inject
    SpuListUseCase fetchSet;
    @Inject
    ApiService webService;
    @BindView(R.id.blocker)
    View blocker;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.banner)
    ImageView banner;
    public List<FilterSizeItem> items = new ArrayList<>();
    @BindView(R.id.spus_list)
    RecyclerView spusList;
    SetAdapter adapter;
    @BindView(R.id.btn_back)
    ImageView back;
    @BindView(R.id.filterbar)
    Filterbar filterbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.titlebar)
    ConstraintLayout titlebar;
    /**
     * Replaced in onCreate by the intent extra, which falls back to 51 when absent; a value above
     * zero also adds sourceid to the timing event.
     */
    int setId = -1;
    /**
     * Starts true, so the app bar listener leaves the title bar alone until a brief with a cover
     * image arrives; for types other than NORMAL no brief is fetched and it stays true.
     */
    private boolean isLackBanner = true;
    @BindView(R.id.ctl)
    CollapsingToolbarLayout ctl;
    @BindView(R.id.list_counter_view)
    ListCounterView counter;
    /**
     * Items loaded so far for the current filter and sort; its size is the offset sent with the
     * next page request.
     */
    private List<SpuV2> data = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_part)
    View bannerPart;

    /**
     * The extra keys must match the reads in onCreate and bindViews; type travels as a
     * Serializable enum and is read back with a cast.
     */
    public static void start(Activity context, String setTitle, int setId, SpuListUseCase.SortType type) {
        Intent intent = new Intent(context, SetWithBannerActivity.class);
        intent.putExtra("EXTRA_SET_TITLE", setTitle);
        intent.putExtra("EXTRA_SET_ID", setId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_back)
    void onBackClicked() {
        finish();
    }

    private SpuListUseCase.SortType type;
    /**
     * Collapse distance in pixels over which the title bar fades from transparent to opaque; set
     * by calculate.
     */
    int way2Full;
    int way2Disapper;
    int bannerHeight;
    int descriptionHeight;
    int whole;
    BoxView box;
    /**
     * Source id and name taken from AnalyticsUtil at the very start of onCreate and reported again
     * with the timing event.
     */
    String reftype;
    String refid;

    @Override
    public String getSensorPv() {
        return type.value;
    }

    @OnClick(R.id.list_counter_view)
    void onCounterClicked() {
        // Expanding the app bar as well as scrolling to the first item returns the screen to its
        // header-open starting state.
        appbar.setExpanded(true);
        spusList.smoothScrollToPosition(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // NORMAL pages are tracked with the set id, NEW and HOT only with the type value; any
        // other type records no page view.
        switch (type) {
            case NORMAL:
                AnalyticsUtil.trackPageView(new String[]{type.value, String.valueOf(setId)});
                break;

            case NEW:
            case HOT:
                AnalyticsUtil.trackPageView(new String[]{type.value});
                break;

        }
        // After a 200 ms delay the grid is redrawn and the cart box is shown; the box is built
        // once with this set as its source and reused, but its cart list is reloaded from
        // CartManager on every resume.
        Observable.timer(200, TimeUnit.MILLISECONDS).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        adapter.notifyDataSetChanged();
                        if (box == null) {
                            box = new BoxView(SetWithBannerActivity.this, CartManager.getInstance().getCartInfoList());
                            box.sourceid = setId;
                            box.setRefType(type.value);
                        }
                        box.setCartInfoList(CartManager.getInstance().getCartInfoList());
                        box.showAtBottom(SetWithBannerActivity.this);
                    }
                });

    }

    @Override
    public Object[] getSensorsTimeEndJson() {
        // Alternating key and value entries; the sourceid pair is included only for a positive set
        // id.
        return setId > 0 ? new Object[]{"sourceid", setId, "reftype", reftype, "refid", refid} :
                new Object[]{"reftype", reftype, "refid", refid};
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("SENSORS_EX", "onPause");
        // Pairs with onResume, which shows the box again; box stays null until the first delayed
        // show has run.
        if (box != null) {
            box.dismiss();
        }
    }

    /**
     * Converts dp to whole pixels, rounding half up: 150 dp at density 2.75 gives 412.5 + 0.5 =
     * 413.
     */
    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        reftype = AnalyticsUtil.getSourceId();
        refid = AnalyticsUtil.getSourceName();
        StatusBarUtil.darkMode(this);
        StatusBarUtil.coverStatusBar(this);
        // Injection has to come before fetchSizeData and fetchSet, which use webService and
        // fetchSet.
        AppApplication.getInstance().getAppComponent().inject(this);
        setId = getIntent().getIntExtra("EXTRA_SET_ID", 51);
        type = (SpuListUseCase.SortType) getIntent().getSerializableExtra("type");
        Log.i("SetWithBanner" , "type="+type);
        // These requests start before the content view exists; their results go through the
        // main-thread scheduler, so the handlers run only after onCreate has returned and the
        // views are bound.
        fetchSizeData();
        fetchSet(null, null, type);
        fetchBrief(setId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_banner);
        bindViews();
        initList();
        calculate();
        filterbar.subscribeFilter(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // A new empty list makes the next request start at offset 0, and handleResult then
                // treats it as a first page.
                data = new ArrayList<>();
                fetchSet(filterbar.getSort(), filterbar.getFilter(), type);
            }
        });
        // Sort changes reset paging in the same way as filter changes.
        filterbar.subscribeSort(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                data = new ArrayList<>();
                fetchSet(filterbar.getSort(), filterbar.getFilter(), type);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initList() {
        NoCrashGridLayoutManager manager = new NoCrashGridLayoutManager(this, 2);
        spusList.setLayoutManager(manager);
        // The adapter starts without data until handleResult gives it the first page.
        adapter = new SetAdapter(this, null, type.value);
        adapter.pageId = setId;
        adapter.bindToRecyclerView(spusList);
        spusList.addOnScrollListener(onScrollListener);
        // Load more keeps data, so its size carries the offset forward; refresh replaces it so the
        // request starts from the beginning.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                fetchSet(filterbar.getSort(), filterbar.getFilter(), type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                data = new ArrayList<>();
                fetchSet(filterbar.getSort(), filterbar.getFilter(), type);
            }
        });
        counter.attachToRecyclerView(spusList);
    }

    void fetchSizeData() {
        webService.getFilterSizeData().compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FilterSizeData>() {
                    @Override
                    public void accept(FilterSizeData filterSizeData) throws Exception {
                        // convert turns the response into the filter bar's options; a failed
                        // request is only printed.
                        filterbar.setData(filterSizeData.convert());
                    }
                }, Throwable::printStackTrace);
    }

    void fetchSet(String tag, String size, SpuListUseCase.SortType type) {
        // setPage receives the number of items already loaded, not a page index: with 20 items
        // held, the next call asks from 20. The tag argument goes to setTag and the size argument
        // to setKeyword.
        fetchSet.setStart(setId).setPage(data.size()).setSortType(type).setKeyword(size).setTag(tag)
                .getObservable().compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::handleError);
    }

    private void handleResult(List<SpuV2> spus) {
        // An empty data means this result is a first page: the refresh spinner stops and the
        // adapter gets a copy, so data and the adapter's list are separate objects. If that page
        // is empty, data stays empty and the next result is again handled as a first page.
        if (data.isEmpty()) {
            refreshLayout.finishRefresh();
            List<SpuV2> arrayList = new ArrayList<>();
            arrayList.addAll(spus);
            adapter.setNewData(arrayList);
            data.addAll(spus);
        } else {
            if (spus.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            data.addAll(spus);
            adapter.setNewData(data);
            spusList.stopScroll();
        }
        // Set after every result, so it shows whenever the adapter's list is empty.
        adapter.setEmptyView(R.layout.view_empty_set);
    }

    private void handleError(Throwable throwable) {
        // Both are stopped because the failed request may have come from either a refresh or a
        // load-more; data is unchanged, so a retry asks for the same offset.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        Log.e("SetWithBanner", "spus=" + throwable);
        throwable.printStackTrace();
    }

    // Hides the cart box while scrolling down and shows it again while scrolling up
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (box != null) {
                // A positive dy means the list moved toward later items.
                if (dy > 0 && box.isShowing()) {
                    // Errors from showing or dismissing are printed and ignored so scrolling
                    // carries on.
                    try {
                        box.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (dy < 0 && !box.isShowing()) {
                    try {
                        box.showAtBottom(SetWithBannerActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    private void calculate() {
        // Example at density 3 with a 72 px status bar: bannerHeight 600, way2Full 450 − 72 = 378,
        // way2Disapper 222.
        int statusH = StatusBarUtil.getStatusBarHeight(this);
        bannerHeight = dp2px(this, 200);
        way2Full = dp2px(this, 150) - statusH;
        way2Disapper = bannerHeight - way2Full;
    }

    void fetchBrief(int setId) {
        // Only NORMAL sets load a brief; NEW and HOT keep the intent title and show no banner.
        if (type == SpuListUseCase.SortType.NORMAL) {
            webService.getSpuSetBrief(setId, 1).compose(this.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SetBrief>() {
                        @Override
                        public void accept(SetBrief setBrief) throws Exception {
                            // The brief's title replaces the one set from the intent in bindViews.
                            title.setText(setBrief.getTitle());
                            if (TextUtils.isEmpty(setBrief.getCover_image_url())) {
                                isLackBanner = true;
                                banner.setVisibility(View.GONE);
                                blocker.setVisibility(View.VISIBLE);
                            } else {
                                // Once this is false, the app bar offset listener recolours the
                                // title bar and status bar on every offset change.
                                isLackBanner = false;
                                StatusBarUtil.uncoverStatusBar(SetWithBannerActivity.this);
                                banner.setVisibility(View.VISIBLE);
                                Glide.with(SetWithBannerActivity.this).load(setBrief.getCover_image_url()).into(banner);
                            }

                            if (TextUtils.isEmpty(setBrief.getDescription())) {
                                blocker.setVisibility(View.GONE);
                                description.setVisibility(View.GONE);
                            } else {
                                blocker.setVisibility(View.GONE);
                                description.setVisibility(View.VISIBLE);
                                description.setText(setBrief.getDescription());
                            }
                        }
                    }, Throwable::printStackTrace);
        }
    }

    private void bindViews() {
        // Binding has to come first, because the title and appbar fields used below are filled by
        // it.
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("EXTRA_SET_TITLE"));
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (!isLackBanner) {
                    int absOffset = Math.abs(verticalOffset);
                    // Within way2Full, the title bar, its text and the status bar fade in
                    // together: with way2Full 378 and an offset of 189, alpha is 0.5 × 255 =
                    // 127.5, cut to 127. Past way2Full the status bar is set to solid white.
                    if (absOffset <= way2Full) {
                        int alpha = (int) (((double) absOffset / (double) way2Full) * 255);
                        if (alpha >= 255) {
                            alpha = 255;
                        }
                        int c = Color.argb(alpha, 255, 255, 255);
                        int c2 = Color.argb(alpha, 0, 0, 0);
                        titlebar.setBackgroundColor(c);
                        title.setTextColor(c2);
                        coverStatusBar(c);
                    } else {
                        coverStatusBar();
                    }
                }
            }
        });
    }

    private void coverStatusBar() {
        // Window.setStatusBarColor exists only from API 21, so on older devices the status bar is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(android.R.color.white));
        }
    }

    private void coverStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(color);
        }
    }

    private void uncoverStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the analytics source context read in onCreate and empties the adapter.
        AnalyticsUtil.clearSourceContext();
        adapter.clear();
    }
}
