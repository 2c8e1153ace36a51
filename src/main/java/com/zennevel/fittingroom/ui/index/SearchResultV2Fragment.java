/*
 * Search results screen with two tabs, a SpuListFragment and a TopicListFragment, held in the
 * fragments array and shown through a ViewPager with a SlidingTabLayout. A keyword, tags and a
 * preferred tab can arrive in the arguments. Each new search from the input bar or from
 * setSearchText goes to both tabs through setSearchStr. Each tab hands its RecyclerView back
 * through onBinding, so the shared ListCounterView can track the list and scroll it to the top.
 * Back and history navigation go through a SearchResultOperator, which has to be set before the
 * back button or cancel is used.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.CounterFragment;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView;
import com.zennevel.fittingroom.view.ListCounterView;
import com.zennevel.fittingroom.widget.SearchInputView;

import org.greenrobot.eventbus.EventBus;

public class SearchResultV2Fragment extends BaseFragment implements CounterFragment.RecyclerViewCallback {

  /**
   * Slot index equals pager position: 0 is the SpuListFragment and 1 is the TopicListFragment.
   * onBackClick relies on that when it casts slot 0.
   */
  SearchResultListFragment[] fragments = new SearchResultListFragment[2];

  @BindView(R.id.search_input)
  SearchInputView searchInput;
  @BindView(R.id.tabbar)
  SlidingTabLayout tabbar;
  @BindView(R.id.pager)
  ViewPager pager;
  @BindView(R.id.appbar)
  AppBarLayout appbar;
  @BindView(R.id.list_counter_view)
  ListCounterView counter;

  int lastVerticalOffset;
  int resultPageCount = 1;

  SearchResultOperator searchResultOperator; // 用于调用搜索页面之间的跳转、回退
  private String searchContent;

  Adapter adapter;
  private BoxView box;

  /**
   * Injection happens in the constructor, so the user component must already be available whenever
   * this fragment is instantiated.
   */
  public SearchResultV2Fragment() {
    AppApplication.getInstance().getUserComponent().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_search_result_v2, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * This handler and onBackClick share the same button id; the binding calls this one first, then
   * onBackClick.
   */
  @OnClick(R.id.btn_back_result)
  void onCoverClick() {
    searchResultOperator.showSearchHistory();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fresh tabs are made for each new view. When the fragment manager already holds tabs,
    // Adapter.instantiateItem swaps the live ones into these slots.
    fragments[0] = SpuListFragment.newInstance();
    fragments[1] = TopicListFragment.newInstance();
    adapter = new Adapter(getChildFragmentManager());
    pager.setAdapter(adapter);

    tabbar.setViewPager(pager);

    // Any change of scroll state, idle included, hides the counter so it does not show values from
    // the previous tab.
    pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        counter.setVisibility(View.GONE);
      }
    });

    // These callbacks cover the new instances; instantiateItem sets them again on whichever
    // instances the pager actually uses.
    fragments[0].recyclerViewCallback = this;
    fragments[1].recyclerViewCallback = this;

    Bundle bundle = getArguments();
    if (bundle != null) {
      String keyword = bundle.getString("com.zennevel.fittingroom.ui.home.KEYWORD");
      if (!TextUtils.isEmpty(keyword)) {
        fragments[0].setSearchStr(keyword);
        fragments[1].setSearchStr(keyword);
        searchInput.setSearchText(keyword);
      }
      String tags = bundle.getString("com.zennevel.fittingroom.ui.home.tags");
      if (!TextUtils.isEmpty(tags)) {
        fragments[0].setTags(tags);
        fragments[1].setTags(tags);
      }
      // getInt returns 0 when the key is missing, so with no preference the first tab,
      // SpuListFragment, is selected.
      int prefer = bundle.getInt("com.zennevel.fittingroom.ui.home.prefertab");
      tabbar.setCurrentTab(prefer);
    }
    // Expands the app bar and scrolls only the tab currently shown, chosen by pager position, for
    // example fragments[1] while the content tab is open.
    counter.setOnScrollToTopListener(v -> {
      appbar.setExpanded(true);
      fragments[pager.getCurrentItem()].scrollToTop();
    });
    searchInput.applyTheme();
    searchInput.setOnSearchInputClickListener(new SearchInputView.SearchListener() {
      @Override
      public void onSearchClick(String sKeyword) {
        // A typed keyword is saved to history through the event bus and recorded in
        // SearchFragment's static fields before both tabs search. With no text, the hint is
        // searched instead but not saved to history. With neither, only a toast is shown.
        if (!TextUtils.isEmpty(sKeyword)) {
          EventBus.getDefault().post(new SearchHistoryFragment.SaveHistoryEvent(sKeyword));
          SearchFragment.slabel = "custom";
          SearchFragment.sKeyword = sKeyword;
          trackEvent("hd_click_search", "keywords", sKeyword, "label", "custom");
          fragments[0].setSearchStr(sKeyword);
          fragments[1].setSearchStr(sKeyword);
        } else if (!TextUtils.isEmpty(searchInput.getSearchHint())) {
          String hint = String.valueOf(searchInput.getSearchHint());
          SearchFragment.slabel = "custom";
          SearchFragment.sKeyword = hint;
          trackEvent("hd_click_search", "keywords", hint, "label", "custom");
          fragments[0].setSearchStr(hint);
          fragments[1].setSearchStr(hint);
        } else {
          ToastUtils.makeToastResource(getContext(), R.string.please_input_search_content, Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onSearchTextChanged(String search) {

      }

      @Override
      public void onSearchCancel() {
        // Cancelling the input behaves exactly like the back button.
        onBackClick();
      }
    });
  }

  public void setSearchResultOperator(SearchResultOperator searchResultOperator) {
    this.searchResultOperator = searchResultOperator;
  }

  /**
   * Needs the bound views and filled tab slots, so it must be called only after onViewCreated.
   */
  public void setSearchText(String searchText) {
    searchContent = searchText;
    searchInput.setSearchText(searchText);
    fragments[0].setSearchStr(searchText);
    fragments[1].setSearchStr(searchText);
  }

  @OnClick(R.id.btn_back_result)
  void onBackClick() {
    searchInput.hideKeyboard();
    searchResultOperator.onBackClick();
    ((SpuListFragment)fragments[0]).resetFilter();
  }

  /**
   * Called by whichever tab binds its list, so the counter follows the most recently bound
   * RecyclerView.
   */
  @Override
  public void onBinding(RecyclerView recyclerView) {
    counter.attachToRecyclerView(recyclerView);
  }

  class Adapter extends FragmentPagerAdapter {

    /**
     * Titles are indexed by page position and must stay in step with the order of the fragments
     * array.
     */
    final String[] TITLES = new String[]{"单品", "内容"};

    public Adapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the prepared slot; the pager calls this only when the manager has no fragment for
      // the position yet.
      return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // The superclass may return a fragment the manager already kept, for example after the view
      // is recreated. The callback and the slot are then repointed so later calls reach the
      // instance on screen.
      SearchResultListFragment f = (SearchResultListFragment) super.instantiateItem(container, position);
      f.recyclerViewCallback = SearchResultV2Fragment.this;
      fragments[position] = f;
      return f;
    }

    @Override
    public int getCount() {
      return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      return TITLES[position];
    }
  }

}
