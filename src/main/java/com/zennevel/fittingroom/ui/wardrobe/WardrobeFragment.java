/*
 * Hosts a two-page wardrobe screen: a ViewPager holds a favourites tab and a personal tab,
 * switched either by swiping or by the two tab buttons. Both paths end in selectPage, so the
 * outgoing tab gets onHide and the incoming one onShow. An edit mode is entered with the edit
 * button and left through cancel, hiding the screen or a delete-success event, and it is pushed to
 * each tab through WardrobeTabView. The style button's selected state comes from the user
 * preference use case and the favourites item count, and it decides between opening a style report
 * and a style test.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.interactor.account.UserPreferenceUseCase;
import com.zennevel.fittingroom.event.OnWardrobeDeleteSuccessEvent;
import com.zennevel.fittingroom.event.OnWardrobeFavouriteLoadCompleteEvent;
import com.zennevel.fittingroom.event.OnWardrobeSelectedEvent;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.ui.bodymeasure.widget.ConfirmDialog;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.PageNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WardrobeFragment extends BaseFragment2 {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.btn_favourite)
    View btnFavourite;
    @BindView(R.id.btn_personal)
    View btnPersonal;
    @BindView(R.id.btn_diy)
    View btnDiy;
    @BindView(R.id.btn_style)
    ImageView btnStyle;
    /**
     * Looked up by id in onViewCreated rather than bound by annotation, so they are null until
     * that method runs.
     */
    TextView editButton;
    TextView cancelButton;
    View toolbarShadow;
    /**
     * True from pressing edit until exitEditMode; it decides whether the edit button enters edit
     * mode or asks to delete.
     */
    boolean editMode;
    /**
     * Copied from the user preference in loadUserPreference; while true, a delete that leaves
     * fewer than 10 items does not clear the style button's selected state.
     */
    boolean styleSatisfied;

    @Inject
    UserPreferenceUseCase userPreferenceUseCase;

    WardrobePagerAdapter pagerAdapter;
    /**
     * Index of the shown tab, 0 for favourites and 1 for personal; selectPage hides the tab at the
     * old value before overwriting it.
     */
    int currentPage = 0;
    /**
     * Count from the latest favourites load or delete event; onStyleClick passes itemCount < 10 to
     * the style report, so 7 items gives true.
     */
    int itemCount = 0;
    /**
     * Tab that delete requests go to, refreshed by every selectPage.
     */
    WardrobeTabView currentFragment;
    /**
     * Created on the first delete request and reused afterwards.
     */
    ConfirmDialog confirmDialog;

    @Override
    protected int getTitleResId() {
        return R.string.wardrobe;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wardrobe;
    }

    protected boolean isToolbarHidden() {
        return false;
    }

    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void inject(AppComponent component, FragmentComponent fragmentComponent) {
        super.inject(component, fragmentComponent);
        fragmentComponent.inject(this);
    }

    /**
     * Each time the screen appears, re-runs selectPage on the remembered tab so that tab gets
     * onShow, then reloads the preference.
     */
    @Override
    public void onShow() {
        super.onShow();
        Analytics.trackPageView(new String[]{"likelist"});
        selectPage(currentPage);
        loadUserPreference();
        // Stays disabled until onWardrobeFavouriteLoadCompleteEvent enables it, so the style
        // button cannot be clicked before itemCount is set by a load.
        btnStyle.setEnabled(false);
    }

    @Override
    public void onHide() {
        // Leaves edit mode before hiding, so the tabs are out of selection state when the screen
        // comes back.
        exitEditMode();
        super.onHide();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editButton = (TextView) view.findViewById(R.id.edit_button);
        cancelButton = (TextView) view.findViewById(R.id.cancel_button);
        toolbarShadow = view.findViewById(R.id.toolbar_shadow);
        toolbarShadow.setVisibility(View.GONE);

        // Uses the child fragment manager because the tabs are nested inside this fragment.
        pagerAdapter = new WardrobePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages attached, so switching tabs does not recreate either one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is favourites, and only that page shows the style button.
                if (position == 0) {
                    btnFavourite.setSelected(true);
                    btnPersonal.setSelected(false);
                    btnStyle.setVisibility(View.VISIBLE);
                } else {
                    btnFavourite.setSelected(false);
                    btnPersonal.setSelected(true);
                    btnStyle.setVisibility(View.GONE);
                }
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }
        });

        // Tabs are created reflectively in this order, so list position is the page index;
        // loadUserPreference relies on index 0 being the favourites fragment. A class that fails
        // to instantiate is skipped and the list gets shorter.
        List<BaseFragment2> fragments = new ArrayList<>();
        List<Class<?>> fragmentClasses = Arrays.asList(
                WardrobeFavouriteFragment.class,
                WardrobePersonalFragment.class);
        for (int i = 0; i < fragmentClasses.size(); i++) {
            Class<?> fragmentClass = fragmentClasses.get(i);
            try {
                fragments.add((BaseFragment2) fragmentClass.newInstance());
            } catch (Exception ignored) {
            }
        }
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();

        btnFavourite.setSelected(true);

        editButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        editButton.setText(R.string.edit);
        cancelButton.setText(R.string.cancel);
        // One button with two roles: outside edit mode it enters edit mode, inside it asks to
        // confirm deletion. On entering, it starts greyed and disabled until a selection event
        // reports at least one item.
        editButton.setOnClickListener(clickedView -> {
            if (editMode) {
                showDeleteConfirm();
            } else {
                editMode = true;
                cancelButton.setVisibility(View.VISIBLE);
                btnDiy.setVisibility(View.GONE);
                editButton.setText(R.string.delete);
                editButton.setTextColor(getResources().getColor(R.color.medel_text_third));
                editButton.setEnabled(false);
                // Every page is cast to WardrobeTabView, so each page class has to implement it.
                for (BaseFragment2 fragment : pagerAdapter.fragments) {
                    ((WardrobeTabView)fragment).enterEditMode();
                }
            }
        });
        cancelButton.setOnClickListener(clickedView -> {
            exitEditMode();
        });
    }

    /**
     * Restores the non-editing toolbar and tells every tab to leave edit mode; called from cancel,
     * onHide and a successful delete.
     */
    private void exitEditMode() {
        editMode = false;
        cancelButton.setVisibility(View.GONE);
        btnDiy.setVisibility(View.VISIBLE);
        editButton.setText(R.string.edit);
        editButton.setTextColor(getResources().getColor(R.color.medel_text_first));
        editButton.setEnabled(true);
        for (BaseFragment2 fragment : pagerAdapter.fragments) {
            ((WardrobeTabView)fragment).exitEditMode();
        }
    }

    @OnClick(R.id.btn_diy)
    void onDiyClick(){
        Analytics.trackEvent("likelist", "zijida", new Object[0]);
        Navigator.openDiy(activity, 0);
    }

    /**
     * The tab buttons set their own selected states; when the page actually changes,
     * setCurrentItem inside selectPage also fires onPageSelected, which sets the same states and
     * calls selectPage again.
     */
    @OnClick(R.id.btn_favourite)
    void onFavouriteClick() {
        btnFavourite.setSelected(true);
        btnPersonal.setSelected(false);
        selectPage(0);
    }

    @OnClick(R.id.btn_personal)
    void onPersonalClick() {
        btnFavourite.setSelected(false);
        btnPersonal.setSelected(true);
        selectPage(1);
    }

    // Selected means the style preference is already satisfied, so the report is shown instead of the test
    @OnClick(R.id.btn_style)
    void onStyleClick(View view) {
        if (view.isSelected()) {
            Analytics.trackEvent("likelist", "fenggebaogao", new Object[0]);
            Navigator.toStyleReport(activity, itemCount < 10, true);
        } else {
            Analytics.trackEvent("likelist", "fenggeceshi", new Object[0]);
            PageNavigator.openRecommendTest(activity, false);
        }
    }

    /**
     * Ignored outside edit mode. A count of 0 greys out and disables the delete button, and a
     * count of 1 or more gives it the main colour and enables it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWardrobeSelectedEvent(OnWardrobeSelectedEvent selectedEvent) {
        if (this.editMode) {
            if (selectedEvent.getSelectedNum() > 0) {
                editButton.setTextColor(getResources().getColor(R.color.medel_main_color));
                editButton.setEnabled(true);
            } else {
                editButton.setTextColor(getResources().getColor(R.color.medel_text_third));
                editButton.setEnabled(false);
            }
        }
    }

    /**
     * After a delete, leaves edit mode and records the remaining count. The style button is
     * cleared only when the preference is unsatisfied, favourites is shown and fewer than 10 items
     * remain: 9 left clears it, while 10 keeps it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWardrobeDeleteSuccessEvent(OnWardrobeDeleteSuccessEvent deleteSuccessEvent) {
        exitEditMode();
        this.itemCount = deleteSuccessEvent.getSize();
        if (!styleSatisfied && currentPage == 0 && deleteSuccessEvent.getSize() < 10){
            btnStyle.setSelected(false);
        }
    }

    /**
     * Fired once the favourites tab has loaded; enabling the style button here undoes the
     * disabling in onShow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWardrobeFavouriteLoadCompleteEvent(OnWardrobeFavouriteLoadCompleteEvent completeEvent){
        btnStyle.setEnabled(true);
        this.itemCount = completeEvent.getSize();
    }

    /**
     * Indexes the fragment list directly, so it needs onViewCreated to have filled the adapter.
     * The old tab is hidden before currentPage changes, so calling it with the current index hides
     * and re-shows the same tab.
     */
    public void selectPage(int page) {
        pagerAdapter.getFragment(currentPage).onHide();
        currentPage = page;
        pagerAdapter.getFragment(currentPage).onShow();
        viewPager.setCurrentItem(currentPage);
        currentFragment = (WardrobeTabView) pagerAdapter.getFragment(currentPage);
    }

    /**
     * Confirming shows a loading indicator and asks the current tab to delete its selection. Edit
     * mode ends only when the delete-success event arrives, not here.
     */
    private void showDeleteConfirm() {
        if (confirmDialog == null){
            confirmDialog = new ConfirmDialog(context, "这么漂亮的衣服你真的要删除么？");
        }
        confirmDialog.setOnCancelListener(() -> {

        });
        confirmDialog.setOnConfirmListener(view -> {
            showLoading();
            if (currentFragment != null){
                currentFragment.deleteSelected();
            }
        });
        // Anchored to the activity's content view and centred with no offset.
        confirmDialog.showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Adapter over a list of fragments: getCount reports 0 until setFragments is called, while
     * getItem and getFragment read the list directly.
     */
    class WardrobePagerAdapter extends FragmentPagerAdapter {
        List<BaseFragment2> fragments;

        public void setFragments(List<BaseFragment2> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        public WardrobePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        public BaseFragment2 getFragment(int position) {
            return fragments.get(position);
        }
    }

    /**
     * On success, records the preference and shows the style button only while favourites is
     * current. It mirrors the preference in the button's selected state and hands both to the
     * favourites tab to load. On error the button is hidden.
     */
    private void loadUserPreference() {
        userPreferenceUseCase.execute(pref -> {
            styleSatisfied = pref.user_preference_satisfied;
            if (currentPage == 0)
                btnStyle.setVisibility(View.VISIBLE);
            btnStyle.setSelected(pref.user_preference_satisfied);
            ((WardrobeFavouriteFragment) pagerAdapter.getFragment(0)).loadFavourites(pref.user_preference_satisfied, btnStyle);
        }, error -> {
            btnStyle.setVisibility(View.GONE);
        });
    }

}
