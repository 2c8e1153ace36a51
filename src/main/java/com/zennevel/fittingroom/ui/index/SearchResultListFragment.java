package com.zennevel.fittingroom.ui.index;

import com.zennevel.base.ui.BaseFragment;
import com.zennevel.fittingroom.ui.CounterFragment;

/**
 * One tab of the search results. The host hands every tab the same keyword and tags, and binds
 * its list counter to the tab's list through recyclerViewCallback.
 */
public abstract class SearchResultListFragment extends BaseFragment {

    public CounterFragment.RecyclerViewCallback recyclerViewCallback;

    private String searchStr;

    private String tags;

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    public abstract void scrollToTop();
}
