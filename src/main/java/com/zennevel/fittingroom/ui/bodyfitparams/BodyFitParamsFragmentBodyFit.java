/*
 * Runs the same three-question tabbed flow as the other fit-params host, with an optional SKU id
 * argument that changes what happens after saving. onViewCreated reads the SKU id from the
 * arguments before the load starts. After a successful save with a SKU id, the associated
 * collocation SPU is fetched. Its sizeSuggestion then decides between finishing and showing the
 * completion dialog. Load failures are handled in an HttpErrorConsumer, which hides the top layout
 * and save button, sets loadFailed and fills in default params. onDestroyView cancels all three
 * use cases and removes the page listener.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.data.event.TabSwitchEvent;
import com.zennevel.fittingroom.data.internal.HttpErrorConsumer;
import com.zennevel.fittingroom.data.internal.model.HttpErrorModel;
import com.zennevel.fittingroom.domain.interactor.collocation.GetAssociatedCollocationSpu;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetUserFitParams;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateUserFitParams;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.event.OnFitParamsCompleteEvent;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.ui.BodyFitParamsTabHostFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyFitParamsFragmentBodyFit extends BodyFitParamsTabHostFragment {

    /**
     * Argument key under which callers pass the SKU id as a Serializable Integer.
     */
    public static final String skuIdArgKey = "sku_id";
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.layout_top)
    View layoutTop;
    @Inject
    GetUserFitParams getUserFitParams;
    @Inject
    UpdateUserFitParams updateUserFitParams;
    @Inject
    GetAssociatedCollocationSpu getAssociatedCollocationSpu;
    UserFitParams userFitParams;
    private Fragment fragment = this;
    /**
     * Stays null unless the arguments hold a value under skuIdArgKey; null makes a successful save
     * finish directly.
     */
    private Integer skuId;
    /**
     * Set only in the HTTP error path and passed to each page's setIsFirst; unlike the other host,
     * it does not affect the post-save step.
     */
    Boolean loadFailed = false;

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    @Override
    protected int getTitleResId() {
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
        return new Object[][]{
                new Object[]{R.string.up_size, R.drawable.ic_indicator_question_tshirt, "index", QuestionFirstFragment.class},
                new Object[]{R.string.down_size, R.drawable.ic_indicator_question_jean, "market", QuestionSecondFragment.class},
                new Object[]{R.string.question_more, R.drawable.ic_indicator_question_que, "medel", QuestionThirdFragment.class},
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null && getArguments().getSerializable(skuIdArgKey) != null) {
            // The cast expects an Integer; any other Serializable stored under this key throws
            // ClassCastException here.
            skuId = (Integer) getArguments().getSerializable(skuIdArgKey);
        }
        setupTabs();
        // On success the loaded params replace the field, the tabs are refreshed and the first
        // page is filled.
        getUserFitParams.execute(params -> {
            userFitParams = params;
            updateTabs();
            showQuestionPage(0);
        }, new HttpErrorConsumer() {
            @Override
            public void onHttpError(HttpErrorModel model) {
                layoutTop.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                loadFailed = true;
                // Fall back to empty params so the questions can still be shown
                if(userFitParams == null){
                    userFitParams = new UserFitParams();
                    userFitParams.setClothFitParams(new UserFitParams.ClothFitParamsBean());
                    userFitParams.setLowerSize("None");
                    userFitParams.setUpperSize("None");
                }
                updateTabs();
                showQuestionPage(0);
                // The completion event is posted only on this error path.
                mEventBus.post(new OnFitParamsCompleteEvent());
            }
        });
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
     * Looks the page up through the adapter by position and dispatches on its type, setting a
     * title with the page counter and refreshing the page from userFitParams.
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
            // The third page receives getClothFitParams() directly; on the error path the default
            // params always carry an empty bean.
            setTitle("尺码小问题3/3");
            ((QuestionThirdFragment) item).setIsFirst(loadFailed).refreshData(userFitParams.getClothFitParams());
        }
    }

    @OnClick(R.id.btn_save)
    public void onClickbtn() {
        // Saving chains two calls: the update first and then, only with a SKU id, the SPU lookup.
        // Example: with skuId 42, a returned SPU whose sizeSuggestion is null ends in
        // onSaveComplete; a non-null suggestion opens the completion dialog.
        updateUserFitParams.setUserFitParams(userFitParams).execute(params -> {
            if(skuId == null) {
                ((BaseFragment2) fragment).onSaveComplete();
            }else {
                // The SPU lookup starts inside the update callback, so it is requested only after
                // the update reports success.
                getAssociatedCollocationSpu.setCollocationSkuId(skuId).execute(spu -> {
                    if (spu.sizeSuggestion == null) {
                        ((BaseFragment2) fragment).onSaveComplete();
                    }else {
                        showDialog(new BodyFitParamsChangedCompletedDialog().setFragment(fragment), 1);
                    }
                }, Throwable::printStackTrace);
            }
        }, Throwable::printStackTrace);
    }

    @Override
    protected boolean usesTabLayout() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // The use cases are cancelled so late callbacks do not touch released views.
        getUserFitParams.cancel();
        updateUserFitParams.cancel();
        // Also cancelled, because onClickbtn may have started this lookup.
        getAssociatedCollocationSpu.cancel();
        viewPager.removeOnPageChangeListener(pageChangeListener);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabSwitchEvent tabSwitchEvent) {
        // Position 3 lies past the last question page and means "save"
        if(tabSwitchEvent.position != 3) {
            // Positions 0 to 2 select that page, and a change of page triggers onPageSelected and
            // a refill.
            viewPager.setCurrentItem(tabSwitchEvent.position);
        }else {
            onClickbtn();
        }
    }
}
