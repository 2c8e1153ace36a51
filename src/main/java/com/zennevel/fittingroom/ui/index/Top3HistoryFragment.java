/*
 * Screen that shows past top-three collocation lists in a Top3HistoryRecyclerView. Its
 * dependencies come from appComponent2 in doInject. onViewCreated gives the list the collocation
 * lookup, the image interactor and a click handler, then starts a single page load whose results
 * are appended to the list. Page views and collocation clicks are reported through AnalyticsUtil.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetTop3HistoryUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

public class Top3HistoryFragment extends AppBaseFragment {
    @BindView(R.id.recycler_view)
    Top3HistoryRecyclerView recyclerView;

    @Inject
    GetTop3HistoryUseCase getSuperStarCollocationByPage;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    GetCollocationDetail getCollocation;

    @Override
    protected int getTitleResId() {
        return R.string.must_try_everyday;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_history_top3;
    }

    @Override
    protected void doInject(AppComponent mComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Runs on every onResumeView call, not only on the first display, so returning to the
        // screen reports another view.
        AnalyticsUtil.trackPageView(new String[]{"weektop"});
    }

    @Override
    public void onDestroyView() {
        // Drops the list's scroll listeners before the base class tears down the view.
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before doLoadData: the adapter copies these values into each row's nested
        // grid when it creates the row, so rows made before config would get nulls.
        recyclerView.config(getCollocation, synthesizeBitmap, new GridCollocationRecyclerView.OnGridCollocationClickManager() {
            @Override
            public void onMoreClick() {

            }

            @Override
            public void onCollocationClicked(int id) {
                AnalyticsUtil.setPageTag("weektop_collocation");
                // Tags the source page, then opens the collocation with the clicked id from the
                // hosting activity.
                PageNavigator.reservedRouteFive(mBaseActivity, id);
            }
        });
        doLoadData();
    }

    /**
     * Requests page 7 once. setDataList appends, so calling this again without clearing would
     * repeat every row.
     */
    private void doLoadData() {
        getSuperStarCollocationByPage
                .setPage(7)
                .execute(top3HistoryPageResult -> recyclerView.setDataList(top3HistoryPageResult.results));
    }
}
