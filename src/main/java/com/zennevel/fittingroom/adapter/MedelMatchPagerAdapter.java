/*
 * Pages through model collocations and builds a recommendation fragment for each one. Each
 * fragment gets the collocation id, a 1-based position, the adapter's page type and the collected
 * flag.
 */
package com.zennevel.fittingroom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zennevel.fittingroom.domain.model.home.GetMedelCollocationsResponse;
import com.zennevel.fittingroom.ui.home.MedelRecommendMatchFragment;

import java.util.List;

public class MedelMatchPagerAdapter extends FragmentStatePagerAdapter {

    private List<GetMedelCollocationsResponse.DataBean> collocations;

    public void setCollocations(List<GetMedelCollocationsResponse.DataBean> collocations) {
        this.collocations = collocations;
    }

    /**
     * Requires setCollocations to have been given a mutable list first, because items are added to
     * that list in place before the pager is notified.
     */
    public void appendCollocations(List<GetMedelCollocationsResponse.DataBean> collocations) {
        this.collocations.addAll(collocations);
        notifyDataSetChanged();
    }

    /**
     * Fixed at construction and passed unchanged to every page's fragment.
     */
    private int pageType;

    public MedelMatchPagerAdapter(FragmentManager fm, int pageType) {
        super(fm);
        this.pageType = pageType;
    }

    @Override
    public Fragment getItem(int position) {
        // position + 1 makes the index 1-based; the first page receives 1.
        return MedelRecommendMatchFragment.newInstance(collocations.get(position).getCollocation_id(), position + 1, pageType, collocations.get(position).getIs_collected());
    }

    @Override
    public int getCount() {
        return collocations.size();
    }
}
