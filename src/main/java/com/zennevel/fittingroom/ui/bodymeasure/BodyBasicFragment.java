/*
 * Drives the body-basic editing screen in modes chosen by boolean arguments: edit mode loads the
 * account's existing body, otherwise editing starts from the default body description, and a
 * separate flag marks first-time setup. loadDataDelay reads the flags, hands them to the presenter
 * before its init, then seeds BodyBasicView. Edits flow from BodyBasicView through
 * onBodyBasicChanged to the presenter, and the next button passes the view's current BodyBasic to
 * onGoNextSaveUserBody. The presenter answers through the View callbacks, where a save success
 * either updates the face or feeds the user body back in and refreshes the images. Outside edit
 * and setup modes, back presses reopen the create dialog instead of leaving.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDesc;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.event.OnFaceChangeEvent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyBasicView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.CreateMedelDialog;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.OnUserBodyChangeListener;
import com.zennevel.fittingroom.util.PageNavigator;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyBasicFragment extends AppBaseFragment implements BodyBasicContract.View,
        BodyBasicView.OnBodyBasicChangedListener,
        BodyBasicView.OnDataReadyListener,
        OnUserBodyChangeListener {

    /**
     * Argument keys shared with BodyBasicActivity, which copies the same keys from its own intent;
     * an absent key reads as false here.
     */
    public static final String EXTRA_EDIT_MODE = "Extra.EDIT_MODE";
    public static final String EXTRA_INIT_BODY = "Extra.INIT_BODY";
    public static final String EXTRA_UPDATE_FACE = "Extra.UPDATE_FACE";
    public static final String EXTRA_BODY_RECOMMEND = "Extra.BODY_RECOMMEND";
    @BindView(R.id.body_basic_view)
    BodyBasicView bodyBasicView;
    @BindView(R.id.medel_view)
    MedelView medelView;
    @BindView(R.id.btn_right_top_next)
    TextView btnRightTopNext;
    @BindView(R.id.layout_top_bar)
    View layoutTopBar;
    @BindView(R.id.layout_step)
    View layoutStep;
    @BindView(R.id.text_step_1)
    TextView textStep1;
    @BindView(R.id.text_step_2)
    TextView textStep2;
    @BindView(R.id.text_step_3)
    TextView textStep3;
    @BindView(R.id.error_view)
    View errorView;
    @BindView(R.id.text_reload)
    View textReload;
    @Inject
    GetFlaggedUserBody getUserBody;
    /**
     * Supplies the default body description used when not in edit mode.
     */
    @Inject
    GetBodyDesc getDefaultBodyDesc;
    /**
     * Read synchronously in edit mode to get the account's current user body.
     */
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    BodyBasicPresenter mPresenter;
    /**
     * Fragment-side copy of the edit flag for UI branches; the presenter keeps its own copy
     * through setEditMode.
     */
    private boolean isEditMode;
    private CreateMedelDialog createMedelDialog;
    /**
     * Limits the OnFaceChangeEvent post in onActivityResult to once per fragment instance.
     */
    private boolean isInitMakeUp = false;

    /**
     * Created in loadDataDelay with the edit flag, so the click handler that uses it depends on
     * that having run.
     */
    private BodyMeasureSensor bodyMeasureSensor;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_body_basic;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Override
    protected void loadDataDelay() {
        // The init flag marks first-time setup: it suppresses the intro dialog and switches which
        // analytics are tracked below.
        boolean isInitBody = getArguments().getBoolean(EXTRA_INIT_BODY, false);
        isEditMode = getArguments() != null && getArguments().getBoolean(EXTRA_EDIT_MODE, false);
        boolean isBodyRecommend = getArguments() != null && getArguments().getBoolean(EXTRA_BODY_RECOMMEND, false);
        bodyMeasureSensor = new BodyMeasureSensor(isEditMode);

        boolean isUpdateFace = getArguments().getBoolean(EXTRA_UPDATE_FACE);
        // Every setter runs before init so the presenter starts with the view and all modes
        // already in place.
        mPresenter.setView(this);
        mPresenter.setEditMode(isEditMode);
        mPresenter.setBodyRecommend(isBodyRecommend);
        mPresenter.setBodyInitMode(isInitBody);
        mPresenter.setFaceChanged(isUpdateFace);
        mPresenter.init(getContext());

        bodyBasicView.setOnBodyBasicChangedListener(this);
        bodyBasicView.setOnDataReadyListener(this);

        // Edit mode seeds the editor from the account; a null user body is reported to crash
        // reporting with the whole account serialized as JSON, and the editor is left unfilled.
        if (isEditMode) {
            mPresenter.setUserBody(getCurrentAccount.executeSync().getUserBody());
            if (mPresenter.getUserBody() == null) {
                CrashReport.postCatchedException(BuglyException.create("mPresenter.getUserBody(), " + new Gson().toJson(getCurrentAccount.executeSync())));
            } else {
                bodyBasicView.setUserBody(mPresenter.getUserBody());
                mPresenter.setBodyDecor(mPresenter.getUserBody().getBodyDecor());
            }
        } else {
            // Otherwise the default description seeds both view and decor, and onBodyBasicChanged
            // is called by hand so the presenter gets the starting values before any user edit.
            BodyDesc desc = getDefaultBodyDesc.executeSync();
            bodyBasicView.setBodyBasic(desc.getBasic());
            mPresenter.setBodyDecor(desc.getDecor());
            onBodyBasicChanged(desc.getBasic());
            if (isInitBody) {
                AnalyticsUtil.trackPageView("setupheight");
            }
        }

        // Edit mode enables the button at once; in other modes the button is enabled later, in
        // onDataReady.
        if (isEditMode) {
            btnRightTopNext.setEnabled(true);
            mPresenter.updateSensorFaceRebuildStatus();
            mPresenter.refreshBodyImage(mPresenter.getUserBody());
            bodyMeasureSensor.entryPage(0);
            // 编辑模式下，展示保存按钮
            btnRightTopNext.setVisibility(View.VISIBLE);
        }

        // A new body outside first setup opens the intro dialog without the bottom skip button
        // (isShowSkip false, isIntroduce true); first setup only logs an event.
        if (!isEditMode) {
            if (!isInitBody) {
                showCreateMedelWindow(false, true);
            } else {
                AnalyticsUtil.trackLegacy("setupheight", "setup");
            }
        }

        updateTopBar();
        // The save label appears only in edit mode without recommendation; for example edit true
        // with recommend true, or any non-edit case, shows go_next.
        if (isEditMode && !isBodyRecommend) {
            setBtnNextText(R.string.save);
        } else {
            setBtnNextText(R.string.go_next);
        }
    }

    /**
     * Step one is highlighted and steps two and three dimmed; edit mode hides the step row over a
     * transparent bar, other modes show it on white.
     */
    private void updateTopBar() {
        textStep1.setTextColor(getResources().getColor(R.color.black));
        textStep2.setTextColor(getResources().getColor(R.color.medel_text_third));
        textStep3.setTextColor(getResources().getColor(R.color.medel_text_third));
        if (isEditMode) {
            layoutTopBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            layoutStep.setVisibility(View.GONE);
        } else {
            layoutTopBar.setBackgroundColor(getResources().getColor(android.R.color.white));
            layoutStep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isButtonBackEnabled() {
        return true;
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_setBody";
    }

    /**
     * Edit and setup modes leave normally; otherwise the create dialog reopens with skip shown,
     * and true is returned to consume the back press.
     */
    @Override
    public boolean onBackPressed() {
        if (mPresenter.isEditMode() || mPresenter.isBodyInitMode()) {
            return super.onBackPressed();
        } else {
            showCreateMedelWindow(true, false);
            return true;
        }
    }

    @Override
    public void setBodyImages(List<BodyImage> bodyImages) {
        medelView.setBodyImages(bodyImages);
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        return mPresenter.isEditMode() ? R.string.title_body_basic : R.string.title_body_feature;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Ignores the request and result codes and checks a stored flag instead; clearing it means
     * each face rebuild is acted on once, and isInitMakeUp keeps the event to a single post even
     * across several rebuilds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isFaceRebuildSuccess = AppUtils.getFlag(getContext(), "body_measure_face_rebuild_success");
        if (!mPresenter.isEditMode() && isFaceRebuildSuccess) {
            AppUtils.clearFlag(getContext(), "body_measure_face_rebuild_success");

            AnalyticsUtil.trackPageView("setupdiy");

            if (!isInitMakeUp) {
                isInitMakeUp = true;
                mEventBus.post(new OnFaceChangeEvent());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle saves) {
        super.onViewCreated(view, saves);

        // Only switching to index 1 is tracked, with a label that depends on edit mode.
        medelView.setOnViewSwitchListener(index -> {
            if (index == 1) {
                if (isEditMode) {
                    AnalyticsUtil.trackLegacy("medelheight", "side");
                } else {
                    AnalyticsUtil.trackLegacy("setupheight", "side");
                }
            }
        });
    }

    /**
     * Each click sets the user property isSetBody, logs the mode-specific sensor event, then hands
     * the view's current values to the presenter.
     */
    @OnClick(R.id.btn_right_top_next)
    void onGoNextClicked() {
        trackEvent("hd_click_saveBody");
        sensorsV2.setUserProperty("isSetBody", "1");
        if (isEditMode) {
            bodyMeasureSensor.onGoNextEditModeClicked(0);
        } else {
            bodyMeasureSensor.onGoNextClicked(0);
        }
        mPresenter.onGoNextSaveUserBody(bodyBasicView.getBodyBasic());
    }

    @OnClick(R.id.button_left_back)
    void onBack() {
        sendKeyBackEvent();
    }

    @Override
    public void onBodyBasicChanged(BodyBasic bodyBasic) {
        Logger.debug("onBodyBasicChanged");
        mPresenter.onBodyBasicChanged(bodyBasic);
    }

    @Override
    public void onFeatureChanged(String name, int value) {
    }

    @Override
    public void onFeatureChanged(BodyFeature bodyFeature) {
    }

    /**
     * Edit mode already enabled the button in loadDataDelay, so only other modes act here.
     */
    @Override
    public void onDataReady() {
        if (!mPresenter.isEditMode()) {
            btnRightTopNext.setEnabled(true);
        }
    }

    @Override
    public void setBtnNextText(int resId) {
        btnRightTopNext.setText(resId);
    }

    @Override
    public void setBtnNextEnable(boolean enable) {
        btnRightTopNext.setEnabled(enable);
    }

    @Override
    public void onResume() {
        super.onResume();

        mPresenter.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The dialog is built once and reused; its listeners are set again on every call so they
     * capture this call's isIntroduce, which picks the analytics labels and whether the top-right
     * skip shows.
     */
    private void showCreateMedelWindow(boolean isShowSkip, boolean isIntroduce) {
        if (createMedelDialog == null) {
            createMedelDialog = CreateMedelDialog.newInstance(-1, -1);
        }

        createMedelDialog.setCreateMedelListener(view -> {
            createMedelDialog.dismiss();
            if (isIntroduce) {
                AnalyticsUtil.trackLegacy("introduce", "setup");
            } else {
                AnalyticsUtil.trackLegacy("back", "setup");
            }
        });

        // Skip shows progress and asks the presenter to skip; the flow continues in
        // onSkipSetBodyInitStatusSuccess and then onSkipSaveUserBodySuccess.
        createMedelDialog.setSkipListener(view -> {
            createMedelDialog.dismiss();
            showProgressDialog();
            mPresenter.onSkipSetBodyInitStatus();
            if (isIntroduce) {
                AnalyticsUtil.trackLegacy("introduce", "lookaround");
            } else {
                AnalyticsUtil.trackLegacy("back", "lookaround");
            }
        });

        createMedelDialog.setSkipVisibility(isShowSkip);
        createMedelDialog.setShowTopRightSkip(isIntroduce);

        if (isIntroduce) {
            AnalyticsUtil.trackPageView("introduce");
        } else {
            AnalyticsUtil.trackPageView("back");
        }
        showDialogNew(createMedelDialog, 1);
    }

    @Override
    public void startFaceBuildActivity() {
        PageNavigator.openFaceBuild(mBaseActivity, true, true, false, false);
    }

    @Override
    public void onSkipSaveUserBodySuccess() {
        // Records the skip in a stored flag, then opens MainActivity and HomeActivity.
        AppUtils.setFlag(mBaseActivity, "body_skip");
        startActivity(new Intent(mBaseActivity, MainActivity.class));
        HomeActivity.start(mBaseActivity);
    }

    @Override
    public void onSkipSetBodyInitStatusSuccess() {
        // Copies the editor's values into the presenter's user body so the skip save stores them;
        // this assumes getUserBody is not null.
        mPresenter.getUserBody().setBodyBasic(bodyBasicView.getBodyBasic());
        mPresenter.onSkipSaveUserBody();
    }

    @Override
    public void onUserBodyChanged(BodyFeaturePrefs bodyFeaturePrefs, boolean isUpdateBasic) {
        Logger.debug("onUserBodyChanged");
        // When the basic part changed, the prefs argument is ignored, which is why the UserBody
        // overload can pass null.
        if (!isUpdateBasic) {
            mPresenter.getUserBody().setBodyFeaturePrefs(bodyFeaturePrefs);
        }

        // The flag is set before the save starts, so a nested call, such as the one from
        // onSaveUserBodySuccess, sees true and does not start a second save.
        if (!mPresenter.getIsSave()) {
            mPresenter.setIsSave(true);
            mPresenter.onSaveUserBody();
        }

        // The sensor face status is refreshed on every change, whether or not a save started.
        mPresenter.updateSensorFaceRebuildStatus();
    }

    @Override
    public void onUserBodyChanged(UserBody userBody) {
        Logger.debug("onUserBodyChanged UserBody");
        // Replaces the presenter's body, then reuses the other overload with isUpdateBasic true so
        // no prefs are applied.
        mPresenter.setUserBody(userBody);

        onUserBodyChanged(null, true);
    }

    @Override
    public void onDestroyView() {
        // Presenter work is cancelled before the base class tears the view down.
        mPresenter.cancelPredict();

        mPresenter.cancelSaveUserBody();
        super.onDestroyView();
    }

    /*************************数据回调******************************/

    @Override
    public void onSaveUserBodySuccess() {
        // With a face change pending, the presenter's updateFace takes over; otherwise the saved
        // body goes back through onUserBodyChanged, which starts no save while getIsSave is true,
        // and the images are refreshed.
        if (mPresenter.getFaceChanged()) {
            mPresenter.updateFace(mBaseActivity);
        } else {
            onUserBodyChanged(mPresenter.getUserBody());
            mPresenter.refreshBodyImage(mPresenter.getUserBody());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBody useBody) {
        // Receives a UserBody posted on the EventBus, delivered on the main thread, and replaces
        // the presenter's copy.
        mPresenter.setUserBody(useBody);
    }

    @Override
    public void onPredictUserBodyFailed() {
        // The empty click listener makes the error overlay consume taps so controls underneath
        // stay unusable while it shows; reload hides it and predicts again.
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(v -> {
        });
        textReload.setOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            mPresenter.doPredict();
        });
        // the dialog is only created when it has been shown
        if (createMedelDialog != null) {
            createMedelDialog.dismiss();
        }
    }

    @Override
    public void startBodyFeature() {
        PageNavigator.openBodyFeature(mBaseActivity, true);
    }
}
