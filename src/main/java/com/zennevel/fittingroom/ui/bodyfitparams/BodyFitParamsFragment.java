/*
 * Hosts three size-question pages in a tabbed pager, loads the user's fit parameters once the view
 * exists, and saves them on a button press or a tab-switch event. One userFitParams object is
 * shared. showQuestionPage hands it to whichever question page becomes visible, and the same
 * object is what the save sends. If the load fails, the tab bar, save button and top layout are
 * hidden, defaults are filled in and loadFailed is set. That flag changes what the pages are told
 * and what happens after saving. onDestroyView cancels the use cases and removes the page listener
 * that onViewCreated set up.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.data.event.TabSwitchEvent;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.interactor.collocation.GetAssociatedCollocationSpu;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetUserFitParams;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateUserFitParams;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.event.OnFitParamsCompleteEvent;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.ui.BodyFitParamsTabHostFragment;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyFitParamsFragment extends BodyFitParamsTabHostFragment {

    @BindView(R.id.btn_save)
    Button btnTest;
    @BindView(R.id.layout_top)
    View layoutTop;
    @Inject
    GetUserFitParams getUserFitParams;
    @Inject
    UpdateUserFitParams updateUserFitParams;
    @Inject
    GetAssociatedCollocationSpu getAssociatedCollocationSpu;
    /**
     * Set by the load callback, either to the loaded value or to a default; the question pages
     * refresh from this one object and the save sends it.
     */
    UserFitParams userFitParams;
    /**
     * Becomes true only in the load error path; it is passed to each page's setIsFirst and, after
     * a save, picks the completion dialog over onSaveComplete.
     */
    Boolean loadFailed = false;
    /**
     * Lets the lambdas refer to this fragment as a Fragment and cast it to BaseFragment2.
     */
    private Fragment fragment = this;

    @Override
    protected void onInit() {
        super.onInit();
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        // The superclass injects its own dependencies first; the component then fills this class's
        // @Inject fields, which onViewCreated needs.
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    @Override
    protected int getTitleResId() {
        // Returns 0 rather than a resource id; the visible title is set as a string per page by
        // showQuestionPage.
        return 0;
    }

    @Override
    public int getIconSize() {
        return R.dimen.w120;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_body_fit_params;
    }

    @Override
    protected int getTabIndicatorLayoutId() {
        return R.layout.tab_indicator_qustion;
    }

    @Override
    protected Object[][] getTabConfigs() {
        // Each row is one tab: label string, indicator icon, a tag string and the page fragment
        // class. Positions 0, 1 and 2 map to the first, second and third question fragments, which
        // showQuestionPage and the tab-switch event rely on.
        return new Object[][]{
                new Object[]{R.string.up_size, R.drawable.ic_indicator_question_tshirt, "index", QuestionFirstFragment.class},
                new Object[]{R.string.down_size, R.drawable.ic_indicator_question_jean, "market", QuestionSecondFragment.class},
                new Object[]{R.string.question_more, R.drawable.ic_indicator_question_que, "medel", QuestionThirdFragment.class},
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs are set up before the load starts, because both callbacks call updateTabs and read
        // pages through the pager's adapter.
        setupTabs();
        // On success the loaded params replace the field, the tabs are refreshed and the first
        // page is filled from them.
        getUserFitParams.execute(params -> {
            Logger.debug("getUserFitParams onNext : " + params);
            userFitParams = params;
            updateTabs();
            showQuestionPage(0);
        }, e -> {
            Logger.debug("getUserFitParams onError");
            // The chrome is hidden and loadFailed is set before the pages are refreshed, so they
            // are filled in failure mode.
            tabLayout.setVisibility(View.GONE);
            btnTest.setVisibility(View.GONE);
            loadFailed = true;
            layoutTop.setVisibility(View.GONE);
            // Fall back to empty params so the questions can still be shown
            if(userFitParams == null){
                userFitParams = new UserFitParams();
                userFitParams.setClothFitParams(new UserFitParams.ClothFitParamsBean());
                userFitParams.setLowerSize("None");
                userFitParams.setUpperSize("None");
            }
            updateTabs();
            showQuestionPage(0);
            // The completion event is posted only on this failure path.
            mEventBus.post(new OnFitParamsCompleteEvent());
        });
        // From here on, every page selection refills that page from userFitParams.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            showQuestionPage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Looks the page up through the adapter by position and dispatches on its type; a fragment of
     * any other class changes nothing. Example: position 2 yields QuestionThirdFragment, so the
     * title gets the 3/3 counter and the page receives only the cloth-fit part.
     */
    private void showQuestionPage(int position) {
        BodyFitParamsTabHostFragment.BodyFitParamsTabPagerAdapter adapter = (BodyFitParamsTabHostFragment.BodyFitParamsTabPagerAdapter) viewPager.getAdapter();
        Fragment item = adapter.getItem(position);
        if (item instanceof QuestionFirstFragment) {
            setTitle("尺码小问题1/3");
            ((QuestionFirstFragment) item).setIsFirst(loadFailed).refreshCheckBox(userFitParams);
        } else if (item instanceof QuestionSecondFragment) {
            setTitle("尺码小问题2/3");
            ((QuestionSecondFragment) item).setIsFirst(loadFailed).refreshCheckBox(userFitParams);
        } else if (item instanceof QuestionThirdFragment) {
            setTitle("尺码小问题3/3");
            // If the third page's nested cloth-fit object is null, the whole params are serialized
            // with Gson into a caught-exception crash report. An empty bean is then set so
            // refreshData receives a non-null value.
            if(userFitParams.getClothFitParams() == null){
                CrashReport.postCatchedException(BuglyException.create("userFitParams.getClothFitParams() = null : " + new Gson().toJson(userFitParams)));
                userFitParams.setClothFitParams(new UserFitParams.ClothFitParamsBean());
            }
            ((QuestionThirdFragment) item).setIsFirst(loadFailed).refreshData(userFitParams.getClothFitParams());
        }
    }

    @OnClick(R.id.btn_save)
    public void onClickbtn() {
        // Sends the shared params; the result value is ignored, and only loadFailed decides the
        // follow-up, while errors go only to printStackTrace.
        updateUserFitParams.setUserFitParams(userFitParams).execute(aBoolean -> {
            if(!loadFailed) {
                ((BaseFragment2) fragment).onSaveComplete();
            }else {
                // After a failed initial load, a completion dialog bound to this fragment is shown
                // instead of finishing directly.
                showDialog(new BodyFitParamsChangedCompletedDialog().setFragment(fragment), 1);
            }
        }, Throwable::printStackTrace);
    }

    @Override
    protected boolean usesTabLayout() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Both use cases are cancelled and the listener removed before the base class tears the
        // view down.
        getUserFitParams.cancel();
        updateUserFitParams.cancel();
        viewPager.removeOnPageChangeListener(pageChangeListener);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabSwitchEvent tabSwitchEvent) {
        // Position 3 lies past the last question page and means "save"
        if(tabSwitchEvent.position != 3) {
            // Positions 0 to 2 select that page; a change of page fires onPageSelected, which
            // refills it.
            viewPager.setCurrentItem(tabSwitchEvent.position);
        }else {
            onClickbtn();
        }
    }
}
