/*
 * Shows a titled page that holds one embedded CollocationFragment selected by a tag. onViewCreated
 * reads "title" and "tag_id" from the arguments and stores them before building the child, because
 * initFragments copies tag_id into the child's arguments. The title is shown in the header text
 * and is also returned by getTitle. getSensorEvent reports "label".
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;

import java.util.ArrayList;
import java.util.List;

public class TaggedCollocationsFragment extends AppBaseFragment {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.text_title)
    TextView textTitle;

    /**
     * Stays 0 until onViewCreated runs; getInt also yields 0 when the "tag_id" key is absent.
     */
    private int tag_id;

    private String mTitle;

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_tagged_collocations;
    }

    @Override
    protected String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @OnClick(R.id.image_back)
    void onBack() {
        sendKeyBackEvent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These reads must come before initFragments, which depends on tag_id.
        mTitle = getArguments().getString("title");
        tag_id = getArguments().getInt("tag_id");
        // The child fragment manager ties the pager's page to this fragment's lifetime.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.setFragments(initFragments());
        viewPager.setAdapter(adapter);
        textTitle.setText(mTitle);

    }

    private List<Fragment> initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        CollocationFragment collocationFragment = new CollocationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag_id", tag_id);
        collocationFragment.setArguments(bundle);
        // The child is marked as embedded after its arguments are set.
        collocationFragment.setEmbed(true);
        fragmentList.add(collocationFragment);
        return fragmentList;
    }

    @Override
    public String getSensorEvent() {
        return "label";
    }

    /**
     * A single-list pager adapter: the count is 0 until setFragments supplies a list, and getItem
     * returns the stored instance.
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
