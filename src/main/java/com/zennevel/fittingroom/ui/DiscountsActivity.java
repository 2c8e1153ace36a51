/*
 * Discounts screen with one tab per discount category and a notice bar that can be dismissed.
 * onCreate injects dependencies, styles the window and binds views, then starts two requests. The
 * category request stores its response in a static field and only then builds the pager. A
 * notification request of type 2 fills the notice and shows or hides it. The pager adapter and the
 * tab listener read categories from the static field, so both depend on that response having
 * arrived.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsCategoryResponse;
import com.zennevel.fittingroom.domain.model.notification.NotificationEntity;
import com.zennevel.fittingroom.domain.usecase3.DiscountsCategoryQuery;
import com.zennevel.fittingroom.domain.order.NotificationQuery;
import com.zennevel.fittingroom.ui.home.NoSwipeViewPager;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class DiscountsActivity extends ActivityBase {

    /**
     * Shared by every instance. It is set from the category request before initView runs, and read
     * by the adapter and the tab listener.
     */
    public static GetDiscountsCategoryResponse getDiscountsCategoryResponse;

    @Inject
    DiscountsCategoryQuery getDiscountsCategory;
    @BindView(R.id.stl_tag) SlidingTabLayout stlTag;
    @BindView(R.id.viewpager)
    NoSwipeViewPager viewpager;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    private Context mContext;
    HomeFragmentPagerAdapter adapter;
    @Inject
    NotificationQuery getNotification;;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both components inject into this activity before super.onCreate, so the query fields are
        // set before the base class's onCreate runs.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        // On API 23 and above, lays content out behind the status bar with sticky immersive mode
        // and sets a fixed status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//23
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow().setStatusBarColor(Color.parseColor("#ff5617"));
        }
        setContentView(R.layout.activity_discounts);
        ButterKnife.bind(this);
        mContext = this;
        initData();
    }

    private void initData() {
        getDiscountsCategory.execute(new Consumer<GetDiscountsCategoryResponse>() {
            @Override
            public void accept(GetDiscountsCategoryResponse getDiscountsCategoryResponse) throws Exception {
                // Stored before initView, which builds the adapter that reads this field.
                DiscountsActivity.getDiscountsCategoryResponse = getDiscountsCategoryResponse;
                initView();
            }
        }, throwable ->
                ThrowableExtension.printStackTrace(throwable));

        // Notification type 2 drives the notice bar: it is made visible only when an entity is
        // delivered and isEffected returns true, otherwise it is hidden.
        getNotification.setType(2).execute(new Consumer<NotificationEntity>() {
            @Override
            public void accept(NotificationEntity notificationEntity) throws Exception {
                tv_tips.setText(notificationEntity.getMessage());
                if (notificationEntity == null || !notificationEntity.isEffected())
                    tv_tips.setVisibility(View.GONE);
                else
                    tv_tips.setVisibility(View.VISIBLE);
            }
        }, throwable -> ThrowableExtension.printStackTrace(throwable));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the same window flags and color on every resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//23
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow().setStatusBarColor(Color.parseColor("#ff5617"));
        }
    }

    /**
     * Runs from the category callback, so the adapter, offscreen limit and tab strip are set up
     * once per delivered response.
     */
    private void initView() {
        adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(0);
        stlTag.setViewPager(viewpager);
        stlTag.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tracks the selected tab's category name, looked up by the same position the
                // adapter uses.
                trackEvent("hd_click_category", "categoryName", getDiscountsCategoryResponse.getCategories().get(position).getName());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Pages come from the static category response: count, titles and items all index its category
     * list by position. Each item is a DiscountsFragment created for that category's id.
     */
    class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {

        HomeFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public List<GetDiscountsCategoryResponse.CategoriesBean> getData() {
            return getDiscountsCategoryResponse.getCategories();
        }


        @Override
        public Fragment getItem(int position) {
            return DiscountsFragment.newInstance(getDiscountsCategoryResponse.getCategories().get(position).getId());

        }

        @Override
        public int getCount() {
            return getDiscountsCategoryResponse.getCategories().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getDiscountsCategoryResponse.getCategories().get(position).getName();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @OnClick(R.id.iv_back)
    void onBack() {
        onBackPressed();
    }

    /**
     * Tapping the notice records a close event and hides it.
     */
    @OnClick(R.id.tv_tips)
    void tvTips(){
        trackEvent("hd_click_closeNotice");
        tv_tips.setVisibility(View.GONE);
    }

    /**
     * Page-view event name for this screen.
     */
    @Override
    public String getSensorPv() {
        return "hd_pv_coupon";
    }
}
