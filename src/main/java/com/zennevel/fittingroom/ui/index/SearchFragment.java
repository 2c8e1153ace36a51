/*
 * Hosts a search screen made of two child fragments in two stacked frame layouts, a history and
 * input pane and a result pane, and switches which one is visible. newInstance packs the keyword,
 * tags and preferred tab into arguments, and onViewCreated calls initFragment, which reads them
 * and wires the children's callbacks. A tag click in the history pane switches to results and
 * passes the keyword on. A non-empty keyword opens straight into results and marks the screen
 * result-only, so leaving results finishes the activity instead of returning to history. The
 * static sKeyword and slabel are written by the history pane and read here when analytics events
 * are logged.
 */
package com.zennevel.fittingroom.ui.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.base.ui.BaseFragment;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;

public class SearchFragment extends BaseFragment {
    SearchHistoryFragment searchHistoryFragment;
    SearchResultV2Fragment searchResultFragment;
    /**
     * 0 while the history pane is shown and 1 while results are shown; showSearchHistory and
     * showSearchResult keep it in step with visibility.
     */
    public int index = 0;
    boolean hasSearched = false;
    @BindView(R.id.layout_first)
    FrameLayout searchHistoryView;
    @BindView(R.id.layout_second)
    FrameLayout searchResultView;
    private String keyword;
    private String tags;
    private int preferTab;
    public static final String PV_SPU = "hd_click_search";
    public static final String PV_NOTE = "hd_click_searchNote";
    /**
     * Name of the page timer, chosen in initFragment from preferTab: PV_SPU for tab 0 and PV_NOTE
     * otherwise; it stays null when there are no arguments.
     */
    public String mPvStr;

    public static final String EXTRA_KEYWORD = "com.zennevel.fittingroom.ui.home.KEYWORD";
    public static final String EXTRA_TAGS = "com.zennevel.fittingroom.ui.home.tags";
    public static final String EXTRA_PREFER_TAB = "com.zennevel.fittingroom.ui.home.prefertab";
    /**
     * True only when the screen opened with a keyword; the result pane's request to show history
     * then finishes the activity.
     */
    private boolean showResultOnly = false;

    /**
     * Defaults preferTab to 0, which later selects the PV_SPU timer and the spu hot words.
     */
    public static SearchFragment newInstance(Activity activity, String keyword, String tags) {
        return newInstance(activity, keyword, tags, 0);
    }

    /**
     * The keyword extra falls back to tags when keyword is null or empty. For example, keyword ""
     * and tags "dress" store "dress" under both EXTRA_KEYWORD and EXTRA_TAGS, so initFragment then
     * opens the result pane.
     */
    public static SearchFragment newInstance(Activity activity, String keyword, String tags, int preferTab) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(keyword)) {
            bundle.putString(SearchFragment.EXTRA_KEYWORD, tags);
        } else {
            bundle.putString(SearchFragment.EXTRA_KEYWORD, keyword);
        }
        bundle.putString(SearchFragment.EXTRA_TAGS, tags);
        bundle.putInt(SearchFragment.EXTRA_PREFER_TAB, preferTab);
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_new, container, false);
        // Binding here fills searchHistoryView and searchResultView, which initFragment needs when
        // it runs from onViewCreated and toggles visibility.
        ButterKnife.bind(this, view);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        View fakeStatusBar = view.findViewById(R.id.fake_status_bar);
        ViewGroup.LayoutParams params = fakeStatusBar.getLayoutParams();
        // The fake status bar is sized two pixels shorter than the reported status bar height.
        params.height = statusBarHeight - 2;
        fakeStatusBar.setLayoutParams(params);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment();

    }

    private void initFragment() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = getArguments().getString(EXTRA_KEYWORD);
            tags = getArguments().getString(EXTRA_TAGS);
            preferTab = getArguments().getInt(EXTRA_PREFER_TAB);
            // Any tab other than 0 selects the note timer, so 1 and 2 both give PV_NOTE.
            if (preferTab == 0) {
                mPvStr = PV_SPU;
            } else {
                mPvStr = PV_NOTE;
            }
        }
        // Each child is created once, or taken back from the child fragment manager after a
        // restore. Both children receive the same
        // argument bundle, so they see the same keyword, tags and tab.
        if (searchHistoryFragment == null) {
            // Tag "1" names the history child and "2" the result child, matching the transaction
            // further down.
            searchHistoryFragment = (SearchHistoryFragment) getChildFragmentManager().findFragmentByTag("1");
            if (searchHistoryFragment == null) {
                searchHistoryFragment = new SearchHistoryFragment();
                if (bundle != null) {
                    searchHistoryFragment.setArguments(getArguments());
                }
            }
            // Set whenever the field was null, including on a child found by tag after a restore,
            // because a recreated child has no operator.
            searchHistoryFragment.setOperator(new SearchHistoryFragment.SearchHistoryOperator() {
                @Override
                public void onTagClick(String keyword) {
                    // Results are shown first, and then the chosen keyword is handed to the result
                    // pane.
                    showSearchResult();
                    searchResultFragment.setSearchText(keyword);
                }

                @Override
                public void onBackClick() {
                    getActivity().finish();
                }
            });
        }
        if (searchResultFragment == null) {
            searchResultFragment = (SearchResultV2Fragment) getChildFragmentManager().findFragmentByTag("2");
            if (searchResultFragment == null) {
                searchResultFragment = new SearchResultV2Fragment();
                if (bundle != null) {
                    searchResultFragment.setArguments(getArguments());
                }
            }
            searchResultFragment.setSearchResultOperator(new SearchResultOperator() {
                @Override
                public void showSearchHistory() {
                    if (showResultOnly) {
                        getActivity().finish();
                    } else {
                        Log.i("zhen", "showSearchHistory");
                        SearchFragment.this.showSearchHistory();
                        searchHistoryFragment.startInput();
                        hasSearched = true;
                    }
                }

                @Override
                public void onBackClick() {
                    Log.i("zhen", "onBackClick");
                }
            });
        }
        // Both children are added in one transaction only when no child with tag "1" exists, so
        // after a restore the children found by tag are reused and are not added twice.
        if (getChildFragmentManager().findFragmentByTag("1") == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.layout_first, searchHistoryFragment, "1")
                    .add(R.id.layout_second, searchResultFragment, "2")
                    .commit();
        }
        // An empty keyword opens the history pane; given newInstance's fallback, this means both
        // keyword and tags were empty, or there were no arguments.
        if (TextUtils.isEmpty(keyword)) {
            showSearchHistory();
        } else {
            showResultOnly = true;
            showSearchResult();
        }
    }

    private void showSearchHistory() {
        // Starts the page timer named by mPvStr and logs a result-page event with the last keyword
        // and label stored by the history pane, plus a type label that depends on whether the tab
        // is 0.
        AnalyticsUtil.startTimer(mPvStr);
        AnalyticsUtil.trackEvent("hd_pv_searchResult", refParams, "keywords", sKeyword, "label", slabel
                , "type", preferTab == 0 ? "单品" : "内容");
        index = 0;
        searchHistoryView.setVisibility(View.VISIBLE);
        searchResultView.setVisibility(View.GONE);
        if (searchHistoryFragment != null) {
            searchHistoryFragment.startInput();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the mPvStr timer and logs the same result-page event as showSearchHistory.
        AnalyticsUtil.endTimer(mPvStr);
        AnalyticsUtil.trackEvent("hd_pv_searchResult", refParams, "keywords", sKeyword, "label", slabel
                , "type", preferTab == 0 ? "单品" : "内容");
    }

    private void showSearchResult() {
        // Ends the page timer and starts a separate timer under the result-page event name, so
        // time on each pane is measured apart.
        AnalyticsUtil.endTimer(mPvStr);
        AnalyticsUtil.startTimer("hd_pv_searchResult");
        index = 1;
        searchHistoryView.setVisibility(View.GONE);
        searchResultView.setVisibility(View.VISIBLE);
    }

    /**
     * Shared across instances: SearchHistoryFragment writes the last keyword and its source label
     * (custom, history, hot or categories) before each jump, and this class reads them when it
     * logs events.
     */
    public static String sKeyword;
    public static String slabel;

}
