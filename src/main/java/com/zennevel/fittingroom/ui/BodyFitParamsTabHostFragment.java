/*
 * Builds a tab host from config rows. setupTabs creates one fragment per row and gives them all to
 * a state pager adapter. When usesTabLayout is true, it also links the tab strip to the pager and
 * gives each tab an inflated TextView with the row's title and a top icon. updateTabs reads the
 * rows again, so getTabConfigs must keep the same order, and setupTabs needs tabLayout and
 * viewPager already bound.
 */
package com.zennevel.fittingroom.ui;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.zennevel.fittingroom.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Pager of the fit-params questions, one page per tab config row: config[0] is the title res,
 * config[1] the icon res (0 for none), config[3] the page's fragment class. The subclass calls
 * setupTabs once its view exists, and updateTabs when the tabs should be drawn again.
 */
public abstract class BodyFitParamsTabHostFragment extends BaseFragment2 {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @Inject
    public EventBus mEventBus;

    /**
     * Elements 0 and 1 are unboxed as Integer, so a null there throws; element 3 needs a public
     * no-argument constructor for newInstance to work.
     */
    protected abstract Object[][] getTabConfigs();

    /**
     * The tab's layout; its root view must be a TextView.
     */
    protected abstract int getTabIndicatorLayoutId();

    /**
     * A dimen res for the side of the square tab icon; 0 keeps the icon's own size.
     */
    public int getIconSize() {
        return 0;
    }

    protected boolean usesTabLayout() {
        return true;
    }

    protected void onInit() {
    }

    @Override
    protected int getLayoutResId() {
        return getLayoutId();
    }

    protected abstract int getLayoutId();

    protected void setupTabs() {
        onInit();
        List<Fragment> fragments = new ArrayList<>();
        for (Object[] config : getTabConfigs()) {
            // A row whose class fails to instantiate is logged and skipped, which leaves fewer
            // pages than rows; each page that is created gets this fragment's arguments.
            try {
                Fragment fragment = ((Class<? extends Fragment>) config[3]).newInstance();
                fragment.setArguments(getArguments());
                fragments.add(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewPager.setAdapter(new BodyFitParamsTabPagerAdapter(getChildFragmentManager(), fragments));
        if (usesTabLayout()) {
            // Height 0 hides the selection underline; setupWithViewPager refills the tabs from the
            // adapter, so updateTabs must come after it.
            tabLayout.setSelectedTabIndicatorHeight(0);
            tabLayout.setupWithViewPager(viewPager);
            updateTabs();
        }
    }

    protected void updateTabs() {
        Object[][] configs = getTabConfigs();
        // Bounded by both counts: with 4 rows and 3 tabs, only tabs 0 to 2 are updated.
        for (int i = 0; i < configs.length && i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(null);
            tabLayout.getTabAt(i).setCustomView(createTabView((Integer) configs[i][0], (Integer) configs[i][1]));
        }
    }

    private TextView createTabView(int titleRes, int iconRes) {
        TextView tabView = (TextView) LayoutInflater.from(getContext()).inflate(getTabIndicatorLayoutId(), null, false);
        if (titleRes != 0) {
            tabView.setText(titleRes);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set first. The
        // bounds are a square of the dimen's size when getIconSize is non-zero, else the intrinsic
        // size, and the icon goes above the text.
        if (iconRes != 0) {
            Drawable drawable = getResources().getDrawable(iconRes);
            if (getIconSize() != 0) {
                int size = getResources().getDimensionPixelSize(getIconSize());
                drawable.setBounds(0, 0, size, size);
            } else {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            tabView.setCompoundDrawables(null, drawable, null, null);
        }
        return tabView;
    }

    /**
     * Only serves the list built in setupTabs, by position; its count is that list's size.
     */
    public static class BodyFitParamsTabPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments;

        BodyFitParamsTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
