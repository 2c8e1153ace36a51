/*
 * Shows recommended authors and shops to follow in a pull-to-refresh screen, and in next-step mode
 * also shows a title-bar button that is enabled only while a local follow count is above zero.
 * onResumeView loads that count from getFollowCount. After that, list follow clicks and
 * OnFollowChangeEvent bus events raise or lower it, and updateNextBtnStatus restyles the button
 * from it. doLoadData fetches the recommendations and passes the author and shop lists to
 * RecommendConcernRecyclerView. In next-step mode, going back posts OnShowIndexTodayEvent unless
 * the user left through the button with a positive count.
 */
package com.zennevel.fittingroom.ui.concern;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.feed.FetchRecommendAuthorShop;
import com.zennevel.fittingroom.domain.feed.IntegerQuery;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.event.OnShowIndexTodayEvent;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//推荐关注Fragment
public class RecommendConcernFragment extends PullToRefreshFragment {

    @Inject
    IntegerQuery getFollowCount;
    @Inject
    FetchRecommendAuthorShop getRecAuthorShop;
    @BindView(R.id.recycler_view)
    RecommendConcernRecyclerView recyclerView;
    /**
     * Changes only in next-step mode. Unfollows can push it below zero, and any value of zero or
     * less keeps the next button disabled.
     */
    int followCount;
    /**
     * Set from the "hasNextStep" argument in onViewCreated, and stays false when there are no
     * arguments. It controls the button, the count tracking, the fetch argument and the back-press
     * event.
     */
    boolean hasNextStep = false;
    /**
     * Set only by the next button's listener, and read in onBackPressed.
     */
    boolean isNextStepClick;

    @Override
    protected int getTitleResId() {
        return R.string.recommend_concern;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_recommend_concern;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        try {
            // Asks for the count only in next-step mode. The result replaces whatever the local
            // count had reached, and then the button is restyled.
            if (hasNextStep) {
                getFollowCount.execute(result -> {
                    followCount = result;
                    updateNextBtnStatus();
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void doLoadData(boolean pullToRefresh) {
        // Passes 30 to setAuthorId in next-step mode and 100 otherwise. The pullToRefresh flag is
        // ignored, so a manual refresh takes the same path as the first load.
        getRecAuthorShop.setAuthorId(hasNextStep ? 30 : 100)
                .execute(result -> {
                    // Ends the refresh state before handing over the data. Each setter then
                    // rebuilds the list.
                    notifyLoadComplete();
                    recyclerView.setAuthorList(result.rec_authors);
                    recyclerView.setShopList(result.rec_shops);
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null when the fragment was created without a bundle.
        if (getArguments() != null) {
            hasNextStep = getArguments().getBoolean("hasNextStep", false);
        }
        if (hasNextStep) {
            txtTitleRight.setVisibility(View.VISIBLE);
            txtTitleRight.setText(R.string.go_next);
            // Marks that the exit came from this button, so onBackPressed can skip posting
            // OnShowIndexTodayEvent when the count is positive.
            txtTitleRight.setOnClickListener(v -> {
                isNextStepClick = true;
                finish();
            });
            txtTitleRight.setTextColor(getResources().getColor(R.color.medel_text_second));
            // Starts disabled and in the second text color, even though the count may already be
            // positive. updateNextBtnStatus enables it later.
            txtTitleRight.setEnabled(false);
        } else {
            txtTitleRight.setVisibility(View.GONE);
        }
        // The recycler view picks its tip text from this flag when it creates the tip row, so it
        // is set before any data arrives.
        recyclerView.setTitleViewVisibility(hasNextStep);
        recyclerView.setOnConcernRecommendItemClick(new HorizontalConcernRecommendRecyclerView.OnConcernRecommendItemClick() {
            @Override
            public void onShopFollowClick(boolean follow, ShopInfo info) {
                if (follow) {
                    // Analytics are tracked only for a follow, not an unfollow. The shop owner id
                    // is boxed through Integer.valueOf.
                    AnalyticsUtil.trackLegacy("guanzhu",
                            "guanzhu",
                            "label", Integer.valueOf(info.getShopowner_id()),
                            "label1", info.getBrand_name());
                }
                updateFollowCount(follow);
            }

            @Override
            public void onShopClick(ShopInfo info) {
                AnalyticsUtil.setPageTag("guanzhu_pinpai");
                PageNavigator.openBrand(mBaseActivity, info.getShopowner_id(), true);
            }

            @Override
            public void onAuthorFollowClick(boolean follow, Customer customer) {
                if (follow) {
                    AnalyticsUtil.trackLegacy("guanzhu",
                            "guanzhu",
                            "label", Integer.valueOf(customer.getUserId()),
                            "label1", customer.getNickName());
                }
                updateFollowCount(follow);
            }

            @Override
            public void onAuthorClick(Customer customer) {
                AnalyticsUtil.setPageTag("guanzhu_daren");
                PageNavigator.reservedRouteFour(mBaseActivity, customer.getUserId());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent event) {
        // Runs on the main thread because it touches views. The count changes only in next-step
        // mode, but the button is restyled in every mode, and then the matching list item's follow
        // state and fan count are updated.
        updateFollowCount(event.getFollow().isFollow());
        updateNextBtnStatus();
        recyclerView.updateConcernStatus(event);
    }

    @Override
    public boolean onBackPressed() {

        if (hasNextStep) {
            // Example: the user follows one shop and presses back without tapping next.
            // isNextStepClick is false, so the event is posted.
            if (!isNextStepClick || followCount <= 0) {
                mEventBus.post(new OnShowIndexTodayEvent());
            }
        }
        return super.onBackPressed();
    }

    /**
     * Does nothing outside next-step mode. Example: count 0, then follow gives 1 and the button is
     * enabled; unfollow gives 0 and it is disabled again.
     */
    private void updateFollowCount(boolean follow) {
        if (hasNextStep) {
            if (follow) {
                followCount++;
            } else {
                followCount--;
            }
            updateNextBtnStatus();
        }
    }

    /**
     * Uses a strict greater-than-zero check: 1 turns the button to the first color and enables it,
     * while 0 or -1 turns it to the second color and disables it.
     */
    private void updateNextBtnStatus() {
        if (followCount > 0) {
            txtTitleRight.setTextColor(getResources().getColor(R.color.medel_text_first));
            txtTitleRight.setEnabled(true);
        } else {
            txtTitleRight.setTextColor(getResources().getColor(R.color.medel_text_second));
            txtTitleRight.setEnabled(false);
        }
    }
}
