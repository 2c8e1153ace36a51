/*
 * Pages through home-page collocation references and builds one recommendation fragment per
 * reference id when the pager asks for that page.
 */
package com.zennevel.fittingroom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zennevel.fittingroom.domain.model.home.GetHomePageItemsResponse;
import com.zennevel.fittingroom.ui.home.HomeRecommendMatchFragment;

import java.util.List;

public class HomeMatchPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Null until setReferences is called, and getCount reads it, so it must be set before the
     * pager is attached.
     */
    private List<GetHomePageItemsResponse._3Bean.ReferencesBeanXX> collocationRefs;

    public void setReferences(List<GetHomePageItemsResponse._3Bean.ReferencesBeanXX> references) {
        // Stores the list by reference and does not notify the pager; callers replacing it while
        // attached must call notifyDataSetChanged themselves.
        this.collocationRefs = references;
    }

    public HomeMatchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return HomeRecommendMatchFragment.newInstance(collocationRefs.get(position).getReference_id());
    }

    @Override
    public int getCount() {
        return collocationRefs.size();
    }
}
