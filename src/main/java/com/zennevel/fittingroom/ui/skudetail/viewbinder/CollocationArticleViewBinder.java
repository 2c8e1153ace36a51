/*
 * Builds the collocation-article row as a ViewPager created in code, as high as the display is
 * wide, and on every bind gives it a new FragmentStatePagerAdapter over that row's article list.
 * The context comes in by injection; the fragment manager comes through its setter and is read at
 * bind time.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.skudetail.CollocationArticleFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages through the collocation articles of the detail page, one CollocationArticleFragment a
 * page. The fragments live in the manager set through setFragmentManager, which must come before
 * the first bind.
 */
public class CollocationArticleViewBinder extends CollocationBaseViewBinder {
    @Inject
    Context context;
    private FragmentManager fragmentManager;

    @Inject
    public CollocationArticleViewBinder() {
    }

    /**
     * Each bind takes the manager held at that moment, so adapters built earlier keep the manager
     * they were given.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewPager viewPager = new ViewPager(context);
        // FragmentStatePagerAdapter adds its page fragments into the container's id, so the pager
        // needs a unique id; generateViewId keeps several pagers from sharing one.
        viewPager.setId(View.generateViewId());
        // The height is the display width in pixels, so on a 1080-pixel-wide display the row is
        // 1080 pixels high.
        viewPager.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().widthPixels));
        return new EmptyViewHolder(viewPager);
    }

    /**
     * args[0] is the list of articles; args[1], the total count, is not needed for the pages.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        // Unchecked cast: args[0] must be a list of articles or null; any other type fails here
        // with a ClassCastException.
        List<CollocationArticle> articles = (List<CollocationArticle>) args[0];
        ViewPager viewPager = (ViewPager) holder.itemView;
        // A null list becomes an empty one, so getCount returns 0 instead of failing. A new
        // adapter on every bind rebuilds the pages for the row's current list.
        viewPager.setAdapter(new ArticlePagerAdapter(fragmentManager, articles == null ? new ArrayList<>() : articles));
    }

    /**
     * Static, so it holds no reference to the binder.
     */
    private static class ArticlePagerAdapter extends FragmentStatePagerAdapter {
        private final List<CollocationArticle> articles;

        ArticlePagerAdapter(FragmentManager fm, List<CollocationArticle> articles) {
            super(fm);
            this.articles = articles;
        }

        @Override
        public Fragment getItem(int position) {
            // A page the adapter does not already hold gets a new fragment for the article at that
            // position.
            return CollocationArticleFragment.getInstance(articles.get(position));
        }

        @Override
        public int getCount() {
            // Zero articles leave the pager with no pages.
            return articles.size();
        }
    }
}
