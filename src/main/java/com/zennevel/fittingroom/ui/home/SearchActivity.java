/*
 * Hosts SearchFragment inside a single-fragment activity. The start methods pack a keyword, tags
 * and a preferred tab into the Intent. createFragment reads them back to build the fragment, and
 * onCreate switches the status bar to light mode.
 */
package com.zennevel.fittingroom.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.zennevel.base.ui.SingleFragmentActivity;
import com.zennevel.fittingroom.ui.index.SearchFragment;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;

public class SearchActivity extends SingleFragmentActivity {
    public static final String EXTRA_TAGS = "com.zennevel.fittingroom.ui.home.tags";
    public static final String EXTRA_KEYWORD = "com.zennevel.fittingroom.ui.home.KEYWORD";
    public static final String EXTRA_PREFER_TAB = "com.zennevel.fittingroom.ui.home.prefertab";
    /**
     * Both three-argument entry points use tab 0.
     */
    public static void start(Activity activity, String keyword, String tags) {
        start(activity, keyword, tags, 0);
    }


    public static void startSearchContent(Activity activity, String keyword, String tags) {
        start(activity, keyword, tags, 0);
    }

    public static void start(Activity activity, String keyword, String tags, int preferTab) {
        Intent intent = new Intent(activity, SearchActivity.class);


        // A null or empty keyword falls back to tags. For example, keyword "" with tags "a" stores
        // "a" as the keyword, while tags are always stored as given.
        if (TextUtils.isEmpty(keyword)) {
            intent.putExtra(EXTRA_KEYWORD, tags);
        } else {
            intent.putExtra(EXTRA_KEYWORD, keyword);
        }
        intent.putExtra(EXTRA_TAGS, tags);
        intent.putExtra(EXTRA_PREFER_TAB, preferTab);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public Fragment createFragment() {
        Intent intent = getIntent();
        // The tab defaults to 0 when the extra is absent.
        return SearchFragment.newInstance(this, intent.getStringExtra(EXTRA_KEYWORD),
                intent.getStringExtra(EXTRA_TAGS), intent.getIntExtra(EXTRA_PREFER_TAB, 0));
    }
}
