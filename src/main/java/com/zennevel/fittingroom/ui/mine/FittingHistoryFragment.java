/*
 * Shows fitting history in a ViewPager under a title bar. onViewCreated creates the pager adapter,
 * then builds its page list by instantiating, through reflection, each class in a fixed list that
 * holds only FittingHistorySkuFragment. It then hands that list to the adapter.
 */
package com.zennevel.fittingroom.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.AppBaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FittingHistoryFragment extends AppBaseFragment {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    IndexPagerAdapter adapter;

    @Override
    protected int getTitleResId() {
        return R.string.fitting_history;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_fitting_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new IndexPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        List<AppBaseFragment> list = new ArrayList<>();
        List<Class> fragments = Arrays.asList(FittingHistorySkuFragment.class);
        for (int i = 0; i < fragments.size(); i++) {
            Class aClass = fragments.get(i);
            try {
                // newInstance needs a public no-argument constructor. A class that fails is
                // skipped, and the pager then has one page fewer.
                Object o = aClass.newInstance();
                list.add((AppBaseFragment) o);
            } catch (Exception e) {

            }
        }
        adapter.setFragmentList(list);
    }

    /**
     * getCount returns 0 until setFragmentList runs, and setFragmentList refreshes the pager
     * through notifyDataSetChanged.
     */
    class IndexPagerAdapter extends FragmentPagerAdapter {
        List<AppBaseFragment> fragmentList;

        public IndexPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragmentList(List<AppBaseFragment> fragmentList) {
            this.fragmentList = fragmentList;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // Called only for positions below getCount. FragmentPagerAdapter reuses a fragment it
            // has already added instead of asking for it again.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }

        public AppBaseFragment getFragment(int index) {
            return fragmentList.get(index);
        }
    }

}
