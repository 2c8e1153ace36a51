/*
 * Builds a paged screen from a table of tab rows that subclasses supply. Each row gives a title
 * string resource at index 0, an icon drawable resource at index 1 and the fragment class at index
 * 3. One fragment is created per row and handed to a FragmentStatePagerAdapter on the child
 * fragment manager. The pager is then linked to whichever view fills the tab_layout id: a
 * TabLayout gets custom text tabs, and a RadioGroup selects the page at the checked button's child
 * index.
 */
package com.zennevel.fittingroom.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.baselibrary.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class TabHostFragment extends BaseFragment2 {

    @BindView(R.id.tab_layout) protected View tabLayout;
    @BindView(R.id.view_pager) public ViewPager viewPager;

    protected TabPagerAdapter pagerAdapter;

    protected abstract int getTabLayoutRes();

    protected abstract Object[][] getTabConfigs();

    protected Fragment getFragment(int index) {
        return pagerAdapter.getItem(index);
    }

    protected List<Fragment> getFragments() {
        return pagerAdapter.getFragments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Object[][] tabConfigs = getTabConfigs();

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(createFragments(tabConfigs));

        // Runs once the adapter holds the fragments but before the pager receives the adapter, so
        // overrides can already use getFragment and getFragments.
        onFragmentsCreated();
        viewPager.setAdapter(pagerAdapter);

        if (tabLayout instanceof TabLayout) {
            TabLayout tabLayout = (TabLayout) this.tabLayout;
            // A height of 0 hides the selection line, so only the custom tab views show the
            // selection.
            tabLayout.setSelectedTabIndicatorHeight(0);
            // setupWithViewPager creates one tab per adapter page, so custom views can only be
            // attached after this call.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < getTabConfigs().length; i++) {
                Object[] config = tabConfigs[i];
                tabLayout.getTabAt(i).setCustomView(createTabView((Integer) config[0], (Integer) config[1]));
            }
        } else if (tabLayout instanceof RadioGroup) {
            RadioGroup radioGroup = (RadioGroup) this.tabLayout;
            radioGroup.setOnCheckedChangeListener(new RadioTabCheckListener());
        }
    }

    public void onFragmentsCreated() {

    }

    private List<Fragment> createFragments(Object[][] tabConfigs) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < getTabConfigs().length; i++) {
            Object[] config = tabConfigs[i];
            try {
                // Uses the no-argument constructor. A row whose class cannot be created is skipped
                // with a printed stack trace, so the list can be shorter than the table.
                BaseFragment fragment = ((Class<? extends BaseFragment>) config[3]).newInstance();
                // Every page receives the same arguments bundle object as this host.
                fragment.setArguments(getArguments());
                fragments.add(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return fragments;
    }

    protected boolean isVertical() {
        return false;
    }

    public int getTabIconSizeRes() {
        return 0;
    }

    private View getPlaceholderView() {
        return null;
    }

    private View createTabView(@StringRes int titleRes, @DrawableRes int iconRes) {
        // The tab layout resource must inflate to a TextView; the title and icon are set on it
        // directly.
        TextView tabView = (TextView) LayoutInflater.from(getContext()).inflate(getTabLayoutRes(), null, false);
        if (titleRes != 0) {
            tabView.setText(titleRes);
        }
        if (iconRes != 0) {
            // With no size resource the icon keeps its intrinsic size. Otherwise it becomes a
            // square of that dimension, so a 24dp size at density 2 gives 48 by 48 pixels. Either
            // way it sits above the text.
            if (getTabIconSizeRes() == 0) {
                tabView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
            } else {
                Drawable drawable = getResources().getDrawable(iconRes);
                drawable.setBounds(0, 0, getResources().getDimensionPixelSize(getTabIconSizeRes()), getResources().getDimensionPixelSize(getTabIconSizeRes()));
                tabView.setCompoundDrawables(null, drawable, null, null);
            }
        }
        return tabView;
    }

    /**
     * Serves the prebuilt fragment list instead of creating pages on demand; the count is 0 until
     * setFragments is called.
     */
    public static class TabPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in createFragments, so getFragment gives the same
            // object the pager shows.
            return fragments.get(position);
        }

        public List<Fragment> getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

    }

    /**
     * The page index is the checked child's position in the group, so the children must be in
     * table order. A checked id that no child has, such as -1 after the check is cleared, leaves
     * the page unchanged.
     */
    public class RadioTabCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            for (int index = 0; index < group.getChildCount(); index++) {
                if (checkedId == group.getChildAt(index).getId()) {
                    viewPager.setCurrentItem(index);
                }
            }
        }
    }
}
