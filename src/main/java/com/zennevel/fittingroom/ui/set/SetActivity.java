/*
 * Shows a two-column grid of items for one set, whose id and title arrive as intent extras, under
 * a filter bar that reloads the grid when its sort or filter changes. onCreate injects the
 * ApiService and then starts two requests, both bound to the activity lifecycle and delivered on
 * the main thread: one fills the filter bar's options, the other loads the set with no sort or
 * filter. Because the results are posted to the main thread, they arrive only after onCreate has
 * bound the views and created the adapter. onDestroy releases the adapter's EventBus registration.
 */
package com.zennevel.fittingroom.ui.set;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.model.set.FilterSizeData;
import com.zennevel.fittingroom.domain.model.set.FilterSizeItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * SetActivity 集合页面
 */
@SuppressLint("CheckResult")
public class SetActivity extends BaseActivity {


    /**
     * Intent extra keys written by start() and read back in onCreate and setTitle().
     */
    public static final String EXTRA_SET_ID = "EXTRA_SET_ID";
    public static final String EXTRA_SET_TITLE = "EXTRA_SET_TITLE";
    /**
     * Filled by SetActivity_MembersInjector when onCreate calls inject(this), before any request
     * uses it.
     */
    @Inject
    ApiService webService;
    @BindView(R.id.spus_list)
    RecyclerView spusList;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.filterbar)
    Filterbar filterbar;

    /**
     * Created in initList(), so it is null until onCreate reaches that call.
     */
    SetAdapter adapter;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Read once from the intent and reused by every later fetch, including those from filter-bar
     * changes.
     */
    private int setId;

    public List<FilterSizeItem> items = new ArrayList<>();

    /**
     * Packs the title and set id into the intent extras that this activity reads when it is
     * created.
     */
    public static void start(Activity activity, String title, int id) {
        Intent intent = new Intent(activity, SetActivity.class);
        intent.putExtra(EXTRA_SET_TITLE, title);
        intent.putExtra(EXTRA_SET_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.darkMode(this);
        AppApplication.getInstance().getAppComponent().inject(this);
        // A missing id extra falls back to 51.
        setId = getIntent().getIntExtra(EXTRA_SET_ID, 51);
        // The first load passes null sort and filter, so the initial grid is unfiltered.
        fetchData();
        fetchSet(setId, null, null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_withou_banner);
        ButterKnife.bind(this);
        setTitle();
        StatusBarUtil.coverStatusBar(this);
        appbar.setFitsSystemWindows(false);
        initList();
        // The emitted string is ignored: each change refetches using both the current sort and the
        // current filter read back from the filter bar.
        filterbar.subscribeFilter(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                fetchSet(setId, filterbar.getSort(), filterbar.getFilter());
            }
        });
        filterbar.subscribeSort(new Consumer<String>() {
            @Override

            public void accept(String s) throws Exception {
                fetchSet(setId, filterbar.getSort(), filterbar.getFilter());

            }
        });
    }

    private void setTitle() {
        String setTitle = getIntent().getStringExtra(EXTRA_SET_TITLE);
        if (TextUtils.isEmpty(setTitle)) {
            // An empty or missing title extra falls back to this fixed label.
            setTitle = "新品速递";
        }
        title.setText(setTitle);
    }

    private void initList() {
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        spusList.setLayoutManager(layoutManager);
        // Starts with no data and an empty source; pageId keeps its default, so item analytics
        // omit a page id.
        adapter = new SetAdapter(this, null, "");
        adapter.bindToRecyclerView(spusList);
    }

    void fetchSet(int id, String sort, String filter) {
        // Arguments go in as id, filter, sort, in a different order from this method's
        // sort-then-filter parameters.
        webService.getSpuSetSpus(id, filter, sort, 100, 0).compose(bindToLifecycle()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<List<SpuV2>>() {
                    @Override
                    public void accept(List<SpuV2> wantList) throws Exception {
                        // Replaces the whole list rather than appending, so each refetch shows
                        // only the latest result.
                        adapter.setNewData(wantList);
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, so the grid keeps whatever it showed before.
                        Log.e("mira", "spus=" + throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    void fetchData() {
        webService.getFilterSizeData().compose(bindToLifecycle()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<FilterSizeData>() {
                    @Override
                    public void accept(FilterSizeData filterSizeData) throws Exception {
                        // Hands the converted size data to the filter bar, which supplies the
                        // options whose changes trigger fetchSet.
                        filterbar.setData(filterSizeData.convert());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("mira", "filterSize=" + throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the adapter from EventBus, balancing the registration done in its
        // constructor.
        adapter.clear();
    }
}
