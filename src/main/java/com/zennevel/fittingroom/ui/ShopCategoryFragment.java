/*
 * Shows one pager page holding an embedded FilterSkuFragment for a category or a shop, both read
 * from the fragment arguments. onCreate reads the two serialized objects and closes the screen
 * when neither is present. onViewCreated passes the same objects on to the child fragment and sets
 * the header title. When the "EXTRA.market" flag is true, each resume reports a "category" page
 * view and source context to analytics.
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

import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.Shop;

import java.util.ArrayList;
import java.util.List;

public class ShopCategoryFragment extends AppBaseFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.text_title)
    TextView textTitle;
    FragmentAdapter adapter;

    /**
     * Either field may be null after onCreate, but not both, because the fragment finishes in that
     * case.
     */
    Category category;
    Shop shop;

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_shop_category;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            category = (Category) bundle.getSerializable("EXTRA.category");
            shop = (Shop) bundle.getSerializable("EXTRA.shop");
        }
        // A category alone or a shop alone is enough to continue.
        if (category == null && shop == null) {
            finish();
        }
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        if (getArguments() != null && getArguments().getBoolean("EXTRA.market")) {
            AnalyticsUtil.trackPageView(new String[]{"category"});
            AnalyticsUtil.setSourceContext("category", String.valueOf(category.getId()));
        }
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager makes the pager's pages belong to this fragment, so they go
        // away when it does.
        adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.setFragments(initFragments());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The category wins when both are given, so with a category and a shop the header shows
        // the category name.
        textTitle.setText(category != null ? category.getName() : shop.getName());
    }


    private List<BaseFragment> initFragments(){
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Both objects are forwarded, so a missing one arrives as null in the child. The flags
        // under "EXTRA.title_bar" and "EXTRA.show_new" are both false.
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA.category",category);
        bundle.putSerializable("EXTRA.shop",shop);
        bundle.putSerializable("EXTRA.title_bar", false);
        bundle.putBoolean("EXTRA.show_new", false);
        FilterSkuFragment filterSkuFragment = new FilterSkuFragment();
        filterSkuFragment.setEmbed(true);
        filterSkuFragment.setArguments(bundle);
        fragmentList.add(filterSkuFragment);
        return fragmentList;
    }


    /**
     * setFragments replaces the whole backing list. getCount is 0 until a list is set, so the
     * pager shows no pages before that. getItem hands back the stored instance rather than
     * building a new one.
     */
    private class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<BaseFragment> fragments;

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        void setFragments(List<BaseFragment> fragments) {
            this.fragments = fragments;
            // Tells an already attached pager to read the count and pages again.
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

    /**
     * Sends a back key event, so the back image follows the same path as the hardware back key.
     */
    @OnClick(R.id.image_back)
    void onBackClick() {
        sendKeyBackEvent();
    }

}
