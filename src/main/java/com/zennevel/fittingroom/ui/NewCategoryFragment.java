/*
 * Shows the item list for one category inside a ViewPager, with a title taken from the fragment's
 * arguments. onCreate reads the category id and name. onViewCreated attaches an adapter and then
 * fills it with a single FilterSkuFragment, which gets the id under "EXTRA.category". The static
 * DiscoveryFragment.FROM is set to "category" on each resume and cleared when the view is
 * destroyed, so that shared value marks this screen while its view exists.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.discovery.DiscoveryFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewCategoryFragment extends AppBaseFragment {

    /**
     * Callers pass the category id under EXTRA_CATEGORY_ID and the display name under
     * EXTRA_CATEGORY_NAME; onCreate reads only those two.
     */
    public static final String EXTRA_CATEGORY_ID = "EXTRA.categoryId";
    public static final String EXTRA_CATEGORY_NAME = "EXTRA.name";
    public static final String EXTRA_SHOWOWNER = "EXTRA.shopowner";
    public static final String EXTRA_SHOP = "EXTRA.shop";
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Inject
    AccountUseCase2 getCurrentAccount;

    private String mTitle;
    private int categoryId;

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_new_category;
    }

    @Override
    protected String getTitle() {
        return mTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, categoryId stays 0 and mTitle stays null, and that 0 is what the
        // embedded list receives.
        if (null != args) {
            categoryId = args.getInt(EXTRA_CATEGORY_ID);
            mTitle = args.getString(EXTRA_CATEGORY_NAME);
            setTitle(mTitle);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        textTitle.setText(mTitle);
        // The adapter reports a count of 0 until this call, which stores the list and calls
        // notifyDataSetChanged so the pager asks for the page.
        fragmentAdapter.setFragments(initFragments());
        viewPager.setBackground(null);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        DiscoveryFragment.FROM = "category";
    }

    @Override
    public void onDestroyView() {
        // Clears the analytics source context and resets the shared FROM value set in
        // onResumeView, so neither outlives this view.
        AnalyticsUtil.clearSourceContext();
        DiscoveryFragment.FROM = "";
        super.onDestroyView();
    }

    private class FragmentAdapter extends FragmentPagerAdapter {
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
            // fragments is null before setFragments, but getCount then returns 0, so the pager
            // does not call this with any position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    private List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        Bundle arg = new Bundle();
        // The int is boxed to an Integer for putSerializable, so the list fragment must read
        // "EXTRA.category" as that type.
        arg.putSerializable("EXTRA.category", categoryId);
        FilterSkuFragment spus = new FilterSkuFragment();
        spus.setEmbed(true);
        spus.setArguments(arg);
        fragments.add(spus);
        return fragments;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public String getSensorEvent() {
        return "branddetail";
    }

    @Override
    public void entryPage() {

    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        // Base injection runs first; then appComponent2 fills this class's own fields, including
        // getCurrentAccount.
        appComponent2.inject(this);
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.drawable.ic_tobox;
    }

    @Override
    protected void onRightButtonClick() {
        // Inside MainActivity the button only records an analytics event; from any other host it
        // calls PageNavigator with the value 3.
        if (mBaseActivity instanceof MainActivity) {
            AnalyticsUtil.trackLegacy("detail", "box");
        } else {
            PageNavigator.notifyBodyChangedAndOpenMain(mBaseActivity, 3);
        }
    }
}
