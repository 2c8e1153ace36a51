/*
 * Shows two pages, built from MyFollowAuthorFragment and MyFollowBrandFragment, in a ViewPager
 * with an underline indicator, and keeps the tab views inside layoutTab in step with the shown
 * page. onViewCreated builds the adapter, creates the page fragments by reflection and marks the
 * first tab selected. Tab taps go through onTabClick and then setCurrentItem, while swipes arrive
 * through the indicator's page-change listener. Both paths write currentItem, and setCurrentItem
 * reads its old value to pause the outgoing page before resuming the new one. Tab index and page
 * index are used interchangeably, so the child order of layoutTab must match the page order.
 */
package com.zennevel.fittingroom.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.applib.viewpagerindicator.UnderlinePageIndicator;
import com.zennevel.fittingroom.ui.AppBaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFollowFragment extends AppBaseFragment {

    @BindView(R.id.indicator)
    UnderlinePageIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.layout_tab)
    FlexboxLayout layoutTab;

    IndexPagerAdapter adapter;
    /**
     * Index of the page last made current; it starts at 0, the pager's default page, and
     * setCurrentItem relies on it to find the page to pause.
     */
    int currentItem;

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_follow;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new IndexPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps pages up to two positions away alive; with two pages, neither is ever
        // destroyed while this fragment's view exists.
        viewPager.setOffscreenPageLimit(2);
        indicator.setViewPager(viewPager);
        // Swipe path: it clears every tab, records the new position and selects the tab at that
        // index; unlike setCurrentItem, it does not call onPauseView or onResumeView.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                resetBtn();
                currentItem = position;
                // getChildAt returns null when layoutTab has fewer children than pages, so this
                // needs one tab view per page index.
                layoutTab.getChildAt(position).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        List<AppBaseFragment> fragmentList = new ArrayList<>();
        // This order fixes the page indices, author at 0 and brand at 1, and must match the order
        // of the tab views in layoutTab.
        List<Class> clazzList = Arrays.asList(
                MyFollowAuthorFragment.class,
                MyFollowBrandFragment.class
        );
        for (int i = 0; i < clazzList.size(); i++) {
            try {
                // newInstance needs an accessible no-argument constructor; a fragment that fails
                // is left out, which shortens the list and shifts later pages relative to their
                // tabs.
                AppBaseFragment fragment = (AppBaseFragment) clazzList.get(i).newInstance();
                fragmentList.add(fragment);
            } catch (Exception e) {
                // fragments that cannot be created are skipped
            }
        }
        adapter.setFragmentList(fragmentList);
        // The indicator is refreshed only after the adapter has its list, so it sees the real page
        // count.
        indicator.notifyDataSetChanged();
        layoutTab.getChildAt(0).setSelected(true);
    }

    @OnClick({R.id.text_author, R.id.text_brand})
    void onTabClick(View view) {
        resetBtn();
        view.setSelected(true);
        // The page index is the tapped view's position among layoutTab's children; for example, if
        // text_brand is the second child, it gives 1 and the pager moves to the brand page.
        setCurrentItem(layoutTab.indexOfChild(view));
    }

    @OnClick(R.id.btn_back)
    void onBack() {
        sendKeyBackEvent();
    }

    private void resetBtn() {
        for (int i = 0; i < layoutTab.getChildCount(); i++) {
            layoutTab.getChildAt(i).setSelected(false);
        }
    }

    public void setCurrentItem(int item) {
        // Uses the old currentItem before overwriting it. For example, with currentItem 0 and a
        // tap on index 1, page 0 gets onPauseView, page 1 gets onResumeView, and then the pager
        // moves to 1.
        adapter.getFragment(currentItem).onPauseView();
        currentItem = item;
        adapter.getFragment(currentItem).onResumeView();
        viewPager.setCurrentItem(currentItem);
    }

    /**
     * Serves a fixed list of fragment instances handed in from outside; it has no pages until
     * setFragmentList is called.
     */
    class IndexPagerAdapter extends FragmentPagerAdapter {
        List<AppBaseFragment> fragmentList;

        public IndexPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragmentList(List<AppBaseFragment> fragmentList) {
            this.fragmentList = fragmentList;
            // notifyDataSetChanged makes the pager query getCount again after the list is
            // replaced.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragmentList.get(arg0);
        }

        @Override
        public int getCount() {
            // The null guard reports 0 pages while setFragmentList has not yet been called.
            return fragmentList == null ? 0 : fragmentList.size();
        }

        public AppBaseFragment getFragment(int index) {
            // There is no bounds or null check: an index outside the list, or a call before
            // setFragmentList, throws.
            return fragmentList.get(index);
        }
    }
}
