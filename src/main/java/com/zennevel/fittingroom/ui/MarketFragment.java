/*
 * Market screen with two horizontal tabs, brands and garment categories, built by TabHostFragment
 * from getTabConfigs. It records an analytics event when the second tab is selected and a page
 * entry each time the fragment becomes visible to the user.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.util.Sensors;

public class MarketFragment extends TabHostFragment {
    /**
     * The listener is kept in a field so that onDestroyView removes the same instance that
     * onViewCreated added.
     */
    final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Index 1 is the second row of getTabConfigs, the garment categories tab. Any
            // reordering of those rows changes which tab this event tracks.
            if (position == 1) {
                Sensors.trackEvent("market", "category");
            }
        }
    };

    @Override
    protected int getTitleResId() {
        return R.string.title_market;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market;
    }

    @Override
    public boolean isButtonBackEnabled() {
        return false;
    }

    @Override
    protected int getTabLayoutRes() {
        return R.layout.tab_indicator_market;
    }

    @Override
    protected Object[][] getTabConfigs() {
        // Each row holds a title string resource, 0, a tag string and the fragment class for one
        // tab. Rows appear as tabs in this order.
        return new Object[][]{
                {R.string.title_brands, 0, "brands", BrandsFragment.class},
                {R.string.title_garment_categories, 0, "garment_categories", CollocationSkuCategoriesFragment.class},
        };
    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added after super.onViewCreated, which is where the shown code expects viewPager to be
        // ready to use.
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView, so a view created again later does not collect a
        // second copy of the listener.
        viewPager.removeOnPageChangeListener(listener);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every call with true, so the page entry is recorded each time the fragment
        // becomes visible.
        if (isVisibleToUser) {
            Sensors.entryPage("market");
        }
    }
}
