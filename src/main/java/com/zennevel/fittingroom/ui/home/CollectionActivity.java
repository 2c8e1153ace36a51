/*
 * A screen with three collection tabs: wish-list outfits, single items and content topics, each
 * shown by a CounterFragment in a pager that cannot be swiped. The tab strip drives the pager.
 * Each fragment reports its RecyclerView through onBinding, and the shared counter view attaches
 * to that list. Tapping the counter scrolls the current page's list back to the top. The fragments
 * array is shared by the activity and the adapter; the adapter writes into it so each position
 * holds the fragment actually on screen.
 */
package com.zennevel.fittingroom.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.CounterFragment;
import com.zennevel.fittingroom.ui.wishlist.SetWishListFragment;
import com.zennevel.fittingroom.view.ListCounterView;

public class CollectionActivity extends ActivityBase implements CounterFragment.RecyclerViewCallback {
    @BindView(R.id.list_counter_view)
    ListCounterView counter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.stl_tag)
    SlidingTabLayout stlTag;
    @BindView(R.id.viewpager)
    NoScrollViewPager111 viewpager;
    CollectionFragmentPagerAdapter adapter;
    private long startTime, endTime = 0;
    private Context mContext;

    /**
     * The position in this array equals the pager position and the index into the adapter's
     * titles. Each fragment gets this activity as its RecyclerViewCallback.
     */
    private CounterFragment[] fragments = new CounterFragment[]{
            SetWishListFragment.newInstance(this),
            CollectionSpuFragment.newInstance(this),
            CollectionTopicFragment.newInstance(this)
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate, so they are already set when the base
        // class's onCreate runs.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        mContext = this;
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        adapter = new CollectionFragmentPagerAdapter(mContext, getSupportFragmentManager());
        // A limit of 2 keeps all three pages alive, because from any page the other two are at
        // most two positions away.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(adapter);
        stlTag.setViewPager(viewpager);
        // Any change of scroll state, including a tab-driven page change, hides the counter until
        // a page's list shows it again.
        viewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                counter.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public String getSensorPv() {
        return "hd_pv_wishList";
    }


    @Override
    protected void onDestroy() {
        AnalyticsUtil.clearSourceContext();
        super.onDestroy();
    }

    @OnClick(R.id.list_counter_view)
    void onCounterClicked() {
        // Depends on instantiateItem having kept fragments[position] equal to the shown instance;
        // otherwise the scroll would hit a fragment that is not displayed.
        fragments[viewpager.getCurrentItem()].getRecyclerView().smoothScrollToPosition(0);
    }


    @Override
    public void onBinding(RecyclerView recyclerView) {
        counter.attachToRecyclerView(recyclerView);
    }


    /**
     * 给ViewPager设置适配器
     */
    class CollectionFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * getCount comes from this array, so its length must match the fragments array.
         */
        String[] tag = new String[]{"搭配", "单品", "内容"};//页卡标识

        private Context context;

        public CollectionFragmentPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;

        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Keep the array in step with the instance the pager actually shows, including ones
            // restored by the fragment manager.
            Object item = super.instantiateItem(container, position);
            fragments[position] = (CounterFragment) item;
            return item;
        }

        @Override
        public int getCount() {
            return tag.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tag[position];
        }
    }

    /**
     * 自定义的ViewPager，禁用左右滑动切换Tab
     */
    public static class NoScrollViewPager111 extends ViewPager {
        public NoScrollViewPager111(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false from both touch methods means the pager never takes a touch, so
            // swiping does nothing and pages change only through setCurrentItem, as the tab strip
            // does.
            return false;
        }


        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return false;
        }
    }

}
