/*
 * Hosts two child pages, one for choosing clothes and one for notes, in one container, and
 * switches between them with two tab titles and their underlines. onCreateView binds the views and
 * reattaches any child fragments already held under the tags "chooseClothes" and "notes", then
 * selects page 0. onPageSelect restyles the titles and calls onFragmentSelect, which hides the
 * other child and adds or shows the chosen one in one transaction. The children report scrolling
 * back through showSearch (HomeScrollCallback), which fades the search icon in or out; oldStat
 * remembers the last state so the fade runs only on a change.
 */
package com.zennevel.fittingroom.ui.containerpage;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.base.ui.BaseFragment;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.chooseclothes.ChooseClothesFragment;
import com.zennevel.fittingroom.ui.chooseclothes.HomeScrollCallback;
import com.zennevel.fittingroom.ui.home.SearchActivity;
import com.zennevel.fittingroom.ui.notes.NotesFragment;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;

import java.util.List;

public class HomeFirstContainerFragment extends BaseFragment implements HomeScrollCallback {
    /**
     * Scroll distance a child's getTotalDy() must strictly exceed for the search icon to show: a
     * totalDy of 61 shows it, 60 hides it.
     */
    public static int SEARCH_SHOW_HEIGH = 60;

    @BindView(R.id.root)
    View root;
    @BindView(R.id.search)
    ImageView search;
    @BindViews({R.id.title_1, R.id.title_2})
    List<TextView> titles;
    @BindViews({R.id.underline_1, R.id.underline_2})
    List<View> underlines;
    private View rootView;
    private Context context;
    private BaseFragment chooseClothesFragment, notesFragment;
    /**
     * -1 means no page is selected yet, so the first onPageSelect(0) neither returns early nor
     * tries to restyle a previous title.
     */
    private int pageIndex = -1;
    /**
     * Last visibility passed to showSearch. It starts false, so a first showSearch(false) does
     * nothing and the icon keeps its layout state.
     */
    private boolean oldStat = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_container_first_page, container, false);
        ButterKnife.bind(this, rootView);
        // From API 23 on, the root is padded by the status bar height plus one pixel so its
        // content starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
            root.setPadding(0, statusBarHeight + 1, 0, 0);
        }
        context = getActivity();
        // After the fragment is recreated, the child manager may already hold these children under
        // their tags. Finding them here, and setting the callback again, keeps onFragmentSelect
        // from adding a second copy and routes their scroll reports to this instance.
        if (chooseClothesFragment == null) {
            chooseClothesFragment = (BaseFragment) getChildFragmentManager().findFragmentByTag("chooseClothes");
            if (chooseClothesFragment != null) ((ChooseClothesFragment) chooseClothesFragment).setHomeScrollCallback(this);
        }
        if (notesFragment == null) {
            notesFragment = (BaseFragment) getChildFragmentManager().findFragmentByTag("notes");
            if (notesFragment != null) ((NotesFragment) notesFragment).setHomeScrollCallback(this);
        }
        // If pageIndex already equals 0 from an earlier view of this same instance, this returns
        // at once and no transaction is made.
        onPageSelect(0);
        return rootView;
    }

    private void onPageSelect(int index) {
        if (index < 0 || index > titles.size() || index > underlines.size()) {
            throw new IllegalArgumentException("参数有问题");
        }
        // Selecting the current page again does nothing, and no transaction is started.
        if (index == pageIndex) return;//选择同一个 不处理
        // Un-highlights the previous tab: grey text, hidden underline, no fake bold.
        if (pageIndex >= 0) {
            titles.get(pageIndex).setTextColor(context.getResources().getColor(R.color.color_666666));
            underlines.get(pageIndex).setVisibility(View.GONE);
            titles.get(pageIndex).getPaint().setFakeBoldText(false);
        }
        titles.get(index).setTextColor(context.getResources().getColor(R.color.black));
        underlines.get(index).setVisibility(View.VISIBLE);
        titles.get(index).getPaint().setFakeBoldText(true);
        pageIndex = index;
        onFragmentSelect(pageIndex);
    }

    private void onFragmentSelect(int index) {
        // Only indices 0 and 1 have a page; anything else throws before a transaction is opened.
        if (index < 0 || index > 1) {
            throw new IllegalArgumentException("参数错误");
        }
        FragmentTransaction beginTransaction = this.getChildFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                if (notesFragment != null) {
                    beginTransaction.hide(notesFragment);
                }
                // The child is created only on its first visit. The callback is set before it is
                // added, and the tag lets onCreateView find it later. On this first add showSearch
                // is not called, so the icon keeps its current state.
                if (chooseClothesFragment == null) {
                    chooseClothesFragment = new ChooseClothesFragment();
                    ((ChooseClothesFragment) chooseClothesFragment).setHomeScrollCallback(this);// 设置回调
                    beginTransaction.add(R.id.fragment_container, chooseClothesFragment, "chooseClothes");
                } else {
                    beginTransaction.show(chooseClothesFragment);
                    // Going back to an existing page brings the icon in line with that page's own
                    // scroll distance, because showSearch reacts only to changes.
                    showSearch(((ChooseClothesFragment) chooseClothesFragment).getTotalDy() > SEARCH_SHOW_HEIGH);
                }
                break;
            case 1:
                if (chooseClothesFragment != null) {
                    beginTransaction.hide(chooseClothesFragment);
                }
                if (notesFragment == null) {
                    notesFragment = new NotesFragment();
                    ((NotesFragment) notesFragment).setHomeScrollCallback(this);// 设置回调
                    beginTransaction.add(R.id.fragment_container, notesFragment, "notes");
                } else {
                    beginTransaction.show(notesFragment);
                    showSearch(((NotesFragment) notesFragment).getTotalDy() > SEARCH_SHOW_HEIGH);
                }
                break;
        }
        // A single commit applies the hide and the add or show together.
        beginTransaction.commit();
    }

    @OnClick({R.id.title_2, R.id.title_1})
    public void onTitleClick(View view) {
        // Each title view's tag must be the string "0" or "1"; any other tag makes Integer.valueOf
        // throw NumberFormatException, and a missing tag gives a null String, which also throws.
        int index = Integer.valueOf((String) view.getTag());
        onPageSelect(index);
    }

    @OnClick(R.id.search)
    void onSearchClick() {
        // Passes the current page to the search screen, or 0 if no page has been selected yet.
        SearchActivity.start(getActivity(), null, null, pageIndex >= 0 ? pageIndex : 0);
    }

    @Override
    public void showSearch(boolean oldStats) {
        // Acts only when the wanted state differs from oldStat. For example, a scroll to 100 calls
        // with true, so the icon shows and fades in; further calls with true change nothing until
        // a call with false fades it out.
        if (oldStats != oldStat) {
            oldStat = oldStats;
            search.setVisibility(oldStats ? View.VISIBLE : View.GONE);
            Animation loadAnimation;
            if (oldStats) {
                loadAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_in);
            } else {
                loadAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_out);
            }
            search.startAnimation(loadAnimation);
        }
    }
}
