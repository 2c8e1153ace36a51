/*
 * Screen that lists past order sets from the injected OrderSetListQuery in a RecyclerView, and
 * shows an empty view instead when the result is null or empty. Injection through appComponent2
 * fills the adapter and query before onViewCreated runs. onViewCreated sets up the list, starts
 * the query behind a progress dialog and sends item taps to OrderHistoryDetailFragment. The two
 * title-bar buttons open the human service screen and the home screen.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.order.OrderSetListQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.dressingbox.view.OrderEmptyView;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.OrderHistoryAdapter;
import com.zennevel.fittingroom.widget.recommend.BottomSpaceDecoration;

import javax.inject.Inject;

public class OrderHistoryListFragment extends AppBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.order_empty_view)
    OrderEmptyView orderEmptyView;

    @Inject
    OrderHistoryAdapter adapter;
    @Inject
    OrderSetListQuery getHistoryOrderList;

    @Override
    protected int getTitleResId() {
        return R.string.history_order;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_history_list;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.mipmap.tab_ico_service;
    }

    @Override
    protected void onRightButtonClick() {
        HumanServiceFragment.start(mBaseActivity);
    }

    @Override
    protected int getTitleRightSecondButtonResId() {
        return R.drawable.home_tab_host_idea_selected;
    }

    @Override
    protected void onRightSecondButtonClick() {
        HomeActivity.start(mBaseActivity, 0);
    }

    /**
     * Opens this fragment through the activity's startFragment with an Intent that names the
     * fragment class and carries no extras.
     */
    public static void start(BaseActivity activity) {
        activity.startFragment(new Intent(activity, OrderHistoryListFragment.class));
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Adds a 12 dp gap under each item, converted to pixels for the current display density.
        recyclerView.addItemDecoration(new BottomSpaceDecoration(AppUtils.dpToPx(context, 12.0F)));
        recyclerView.setAdapter(adapter);
        orderEmptyView.setTextDesc("暂无历史盒子");
        orderEmptyView.setOnBrowerClickListener(() -> HomeActivity.start(mBaseActivity, 0));
        // Both the success and the error callbacks hide this dialog, so either way the query ends,
        // it closes.
        showProgressDialog();
        getHistoryOrderList.execute(orderSetList -> {
            // A null result and an empty result are treated the same: the list hides and the empty
            // view shows. A result of 3 order sets shows the list and hides the empty view.
            recyclerView.setVisibility(orderSetList == null || orderSetList.size() == 0 ? View.GONE : View.VISIBLE);
            orderEmptyView.setVisibility(orderSetList == null || orderSetList.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setOrderList(orderSetList);
            hideProgressDialog();
        }, throwable -> {
            // On failure only the dialog closes, and neither view's visibility changes, so both
            // keep the visibility set in the layout.
            hideProgressDialog();
        });
        // Tapping a row opens the detail screen for the OrderSet of that row.
        adapter.setOnHistoryOrderItemClickListener(orderSet -> OrderHistoryDetailFragment.start(mBaseActivity, orderSet));
    }
}
