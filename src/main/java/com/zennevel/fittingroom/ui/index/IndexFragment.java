/*
 * Hosts a ViewPager of at most two child pages, built by class in onViewCreated, and keeps a row
 * of tab views, an underline indicator and the pages' visibility callbacks in step with it. Tab
 * clicks and one bus event move the pager. Page changes reported through the listener set on the
 * indicator highlight the matching tab and call selectTab, which hides the page named by
 * currentTab before showing the new one. Touches reach the visible page before this fragment's own
 * handling. The views must be bound and onViewCreated must have run before the pager, adapter or
 * tabs are used.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.viewpagerindicator.UnderlinePageIndicator;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.event.OnConcernPointVisibleEvent;
import com.zennevel.fittingroom.event.OnIndexViewPagerInterceptEvent;
import com.zennevel.fittingroom.event.OnShowIndexTodayEvent;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.ui.concern.IndexConcernFragment;
import com.zennevel.fittingroom.ui.index.presenter.IndexPresenter;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.Navigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexFragment extends BaseFragment2 {
    @BindView(R.id.indicator)
    UnderlinePageIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.image_unread)
    View imageUnread;
    TabPagerAdapter pagerAdapter;
    /**
     * Page last made visible through selectTab; it starts at 0 and is the only record of which
     * page to hide on the next switch.
     */
    int currentTab;
    /**
     * Filled by the index component's members injector.
     */
    EventBus mEventBus;
    IndexPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_index;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // For any tab but the first, selectTab(currentTab) hides and then shows the same page, so
        // that page gets onPageInvisible before onPageVisible.
        if (currentTab == 0) {
            Analytics.trackPage("today");
            viewPager.setCurrentItem(0);
            pagerAdapter.getFragment(currentTab).onPageVisible();
        } else {
            selectTab(currentTab);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With at most two pages, a limit of 2 keeps every page's view alive while another page is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab views must sit in layoutTab in page order, since the page position picks the
                // tab to highlight.
                clearTabSelection();
                layoutTab.getChildAt(position).setSelected(true);
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        List<BaseFragment2> fragments = new ArrayList<>();
        // The list order sets the page index: 0 is today and 1 is concern. A class that fails to
        // instantiate, or is no BaseFragment2 page, is skipped, which leaves fewer pages than tabs.
        final List<Class<? extends Fragment>> clazzes = Arrays.asList(IndexTodayFragment.class, IndexConcernFragment.class);
        for (int i = 0; i < clazzes.size(); i++) {
            final Class<? extends Fragment> clazz = clazzes.get(i);
            try {
                fragments.add((BaseFragment2) clazz.newInstance());
            } catch (Exception ignored) {
            }
        }
        // setFragments calls notifyDataSetChanged, so getCount moves from 0 to the list size; the
        // indicator is told afterwards so it sees the new count.
        pagerAdapter.setFragments(fragments);
        indicator.notifyDataSetChanged();
        layoutTab.getChildAt(0).setSelected(true);
    }

    @OnClick({R.id.btn_today, R.id.btn_concern})
    void onTabClick(View tab) {
        clearTabSelection();
        tab.setSelected(true);
        // The clicked view's index among layoutTab's children is used as the page, e.g. the second
        // child opens page 1; visibility callbacks come from the page-change listener, not from
        // here.
        viewPager.setCurrentItem(layoutTab.indexOfChild(tab));
    }

    private void clearTabSelection() {
        for (int i = 0; i < layoutTab.getChildCount(); i++) {
            layoutTab.getChildAt(i).setSelected(false);
        }
    }

    // The visible page gets the touch event first.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Before onViewCreated or after unbind these are null, so touches go straight to the
        // default handling.
        if (pagerAdapter == null || viewPager == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (pagerAdapter.getFragment(viewPager.getCurrentItem()).dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void selectTab(int tab) {
        // The old page is hidden while currentTab still names it; only then is currentTab replaced
        // and the new page shown.
        pagerAdapter.getFragment(currentTab).onPageInvisible();
        currentTab = tab;
        pagerAdapter.getFragment(currentTab).onPageVisible();
        viewPager.setCurrentItem(currentTab);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndexViewPagerIntercept(OnIndexViewPagerInterceptEvent event) {
        // Setting the flag on the pager, which passes it on to its parents, stops the pager from
        // intercepting the page's gestures while the event carries true; false restores normal
        // interception.
        viewPager.requestDisallowInterceptTouchEvent(event.isDisallowIntercept());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConcernPointVisibleEvent(OnConcernPointVisibleEvent event) {
        imageUnread.setVisibility(event.isVisible() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowIndexTodayEvent(OnShowIndexTodayEvent event) {
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.image_search)
    public void onSearchClick() {
        Navigator.toSearch(context, "");
    }

    class TabPagerAdapter extends FragmentPagerAdapter {
        List<BaseFragment2> fragments;

        public void setFragments(List<BaseFragment2> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Null before setFragments, which gives zero pages, so the pager never calls getItem
            // on a missing list.
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * Used for visibility and touch routing; it needs the list to be set and the position to
         * be in range.
         */
        public BaseFragment2 getFragment(int position) {
            return fragments.get(position);
        }
    }
}
