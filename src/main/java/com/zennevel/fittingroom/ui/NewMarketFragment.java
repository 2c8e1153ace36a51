/*
 * Hosts a two-tab market screen: a ViewPager holding an embedded brands page and an embedded
 * category page, with two tab headers above it. Tapping a header only moves the pager; the
 * page-change listener then restyles the headers and, for the category page, records analytics.
 * currentPosition is the state shared by the setup code and the listener, and it must name the tab
 * that is currently highlighted.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.mine.ShopCartFragment;
import com.zennevel.fittingroom.util.Sensors;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城fragment
 */
public class NewMarketFragment extends AppBaseFragment {

    /**
     * Analytics page names indexed by pager position; index 0 has no name, and only position 1 is
     * tracked below.
     */
    private static final String[] PAGES = {null, "category"};
    /**
     * The three bound lists are parallel, with entry i of each belonging to page i, so the
     * listener can restyle a tab with one index.
     */
    @BindViews({R.id.layout_brand, R.id.layout_category})
    List<View> tabLayoutList;
    @BindViews({R.id.text_brand, R.id.text_category})
    List<TextView> tabTexList;
    @BindViews({R.id.view_brand_line, R.id.view_category_line})
    List<View> tabLineList;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private String mTitle;
    private int currentPosition;
    private View parentView;
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 1) {
                Sensors.trackEvent("market", PAGES[position]);
                Sensors.entryPage(PAGES[position]);
            }
            // Reselecting the current page changes nothing. Otherwise the old tab is dimmed and
            // its line hidden before currentPosition moves, then the new tab is lit. For example,
            // moving from 0 to 1 greys text_brand and hides view_brand_line, then highlights
            // text_category and shows view_category_line.
            if (position != currentPosition) {
                tabTexList.get(currentPosition).setTextColor(getResources().getColor(R.color.medel_text_second));
                tabLineList.get(currentPosition).setVisibility(View.GONE);
                currentPosition = position;
                tabTexList.get(currentPosition).setTextColor(getResources().getColor(R.color.medel_text_first));
                tabLineList.get(currentPosition).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected String getTitle() {
        return mTitle;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_new_market;
    }

    @Override
    public boolean isButtonBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        parentView = view;
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager ties the pages to this fragment, and the state pager adapter
        // may destroy and later restore pages outside the offscreen range.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.setFragments(initFragments());
        viewPager.setAdapter(adapter);

        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(onPageChangeListener);

        // Matches the pager's first page, so the first page change un-highlights tab 0.
        currentPosition = 0;
        for (int i = 0; i < tabLayoutList.size(); i++) {
            // Copied to a local because the lambda can capture only an effectively final value,
            // giving each tab its own fixed index.
            int position = i;
            tabLayoutList.get(i).setOnClickListener(v -> setCurrentItem(position));
        }
    }

    private void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    private void initShoppingCart(View view) {
        ImageButton b = (ImageButton) view.findViewById(R.id.btn_right);
        b.setImageResource(R.drawable.ic_shoppingcar);
        b.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ShopCartFragment.class);
            startFragment(intent);
        });
        b.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView so that no page callback reaches the tab lists after
        // the view is gone.
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        super.onDestroyView();
    }

    /**
     * The order fixes page indices: brands at 0 and categories at 1, matching the tab lists and
     * PAGES.
     */
    private List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        BrandsFragment newCollocationSkuFragment = new BrandsFragment();
        newCollocationSkuFragment.setEmbed(true);
        fragments.add(newCollocationSkuFragment);
        CollocationSkuCategoriesFragment collocationSkuCategoriesFragment = new CollocationSkuCategoriesFragment();
        collocationSkuCategoriesFragment.setEmbed(true);
        fragments.add(collocationSkuCategoriesFragment);
        return fragments;
    }

    /**
     * Serves a fixed list of pre-built fragments. getCount is 0 until setFragments is called, so
     * the pager shows nothing before that.
     */
    private class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }
}
