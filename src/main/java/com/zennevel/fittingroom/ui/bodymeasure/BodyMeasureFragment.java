/*
 * Runs a multi-step body setup screen. It builds an ordered list of step views and hands it, with
 * the step indicator buttons, to the presenter. It then reacts to edits from each step view by
 * updating the presenter's user body, saving it and running prediction again. The presenter holds
 * the shared state: the user body, the step index, the edit and init modes, and a save flag. It
 * calls back through BodyMeasure.View to enable the next button, set images and navigate. Setup
 * happens in loadDataDelay, which relies on injection and view binding being done. Face capture
 * runs in FaceBuildFragment, and its success comes back as a persisted mark that onActivityResult
 * reads.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.NewFaceApplied;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.headimage.GetFaceShapes;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles;
import com.zennevel.fittingroom.domain.interactor.headimage.GetSkinColors;
import com.zennevel.fittingroom.domain.interactor.userbody.GetDefaultBodyDesc;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDesc;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.MainFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyBasicView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturePrefsView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturesGroupView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturesView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyMeasureFlowIndicator;
import com.zennevel.fittingroom.ui.bodymeasure.widget.FaceDecorView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.OnUserBodyChangeListener;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.Sensors;
import com.zennevel.fittingroom.widget.CreateMedelDialog;
import com.zennevel.fittingroom.widget.flow.FlowView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyMeasureFragment extends AppBaseFragment implements BodyBasicView.OnBodyBasicChangedListener,
        OnUserBodyChangeListener, BodyBasicView.OnDataReadyListener, BodyMeasure.View {
    /**
     * Step indices compared against mPresenter.getFlowIndex(). They match the order of the flow
     * view array built in loadDataDelay: basic 0, face 1, hair 2, features group 3.
     */
    public static final int BODY_BASIC = 0;
    public static final int FACE_DECOR = 1;
    public static final int HAIR_DECOR = 2;
    public static final int BODY_FEATURE = 3;
    /**
     * Argument keys read in loadDataDelay. A missing arguments bundle makes every flag false.
     */
    public static final String EXTRA_EDIT_MODE = "Extra.EDIT_MODE";
    public static final String EXTRA_FLOW = "Extra.FLOW";
    public static final String EXTRA_INIT_BODY = "Extra.INIT_BODY";
    public static final String EXTRA_SKIP_BODY_BASIC = "Extra.SKIP_BODY_BASIC";
    @Inject
    GetDefaultBodyDesc getDefaultBodyDesc;
    @Inject
    GetCurrentAccount getCurrentAccount;
    @Inject
    GetSkinColors getSkinColors;
    @Inject
    GetFaceShapes getFaceShapes;
    @Inject
    GetHairColors getHairColors;
    @Inject
    GetHairStyles getHairStyles;
    @Inject
    SynthesizeBitmap synthesizeBitmap;
    @Inject
    BodyMeasurePresenter mPresenter;
    @Inject
    GetUserBody getUserBody;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.image_body)
    ImageView mImgBody;
    @BindView(R.id.medel_view)
    MedelView medelView;
    @BindView(R.id.body_features_view)
    BodyFeaturesView bodyFeaturesView;
    @BindView(R.id.body_basic_view)
    BodyBasicView bodyBasicView;
    @BindView(R.id.body_feature_prefs_view)
    BodyFeaturePrefsView bodyFeaturePrefsView;
    @BindView(R.id.body_features_group_view)
    BodyFeaturesGroupView bodyFeaturesGroupView;
    @BindView(R.id.face_decor_view)
    FaceDecorView faceDecorView;
    @BindView(R.id.hair_decor_view)
    HairDecorView hairDecorView;
    @BindViews({R.id.btn_body_basic, R.id.btn_body_feature, R.id.btn_face, R.id.btn_hair})
    BodyMeasureFlowIndicator[] bodyMeasureFlowIndicators;
    @BindView(R.id.text_final_step)
    TextView textFinalStep;
    /**
     * Created on first use by showCreateMedelWindow and reused afterwards.
     */
    private CreateMedelDialog createMedelDialog;
    private boolean isEditMode;
    private BodyMeasureSensor bodyMeasureSensor;
    /**
     * When true, the screen opens face capture at once, and returning from it on the first step
     * closes the activity.
     */
    private boolean isSkipBodyBasic = false;

    @Override
    protected void loadDataDelay() {
        // Every step view and the next button stay hidden until the presenter has picked the
        // current flow. The button is shown again further down.
        bodyBasicView.setVisibility(View.INVISIBLE);
        bodyFeaturesGroupView.setVisibility(View.INVISIBLE);
        faceDecorView.setVisibility(View.INVISIBLE);
        hairDecorView.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.INVISIBLE);
        boolean t_isBodyInitMode = getArguments() != null && getArguments().getBoolean(EXTRA_INIT_BODY, false);
        isEditMode = getArguments() != null && getArguments().getBoolean(EXTRA_EDIT_MODE, false);
        // Created here because it needs the edit flag read just above.
        bodyMeasureSensor = new BodyMeasureSensor(isEditMode);
        // The view and both modes are handed over before init, so the presenter has them when it
        // sets up the flow.
        mPresenter.setView(this);
        mPresenter.setEditMode(isEditMode);
        mPresenter.setBodyInitMode(t_isBodyInitMode);
        FlowView[] flowViewList;
        // Init and edit modes get four steps, including the features group. Plain creation gets
        // only three, so index BODY_FEATURE (3) never exists there.
        if (t_isBodyInitMode) {
            flowViewList = new FlowView[]{bodyBasicView, faceDecorView, hairDecorView, bodyFeaturesGroupView};
        } else if (isEditMode) {
            flowViewList = new FlowView[]{bodyBasicView, faceDecorView, hairDecorView, bodyFeaturesGroupView};
        } else {
            flowViewList = new FlowView[]{bodyBasicView, faceDecorView, hairDecorView};
        }
        mPresenter.init(getContext(), bodyMeasureFlowIndicators, flowViewList);
        faceDecorView.setOnActionListener(onActionListener);
        hairDecorView.setOnActionListener(onActionListener);


        faceDecorView.setInteractors(getSkinColors, getFaceShapes);
        isSkipBodyBasic = getArguments() != null && getArguments().getBoolean(EXTRA_SKIP_BODY_BASIC, false);
        faceDecorView.setEditMode(isEditMode);
        hairDecorView.setEditMode(isEditMode);
        // Edit mode seeds everything from the account's stored body. Otherwise a default
        // description supplies the basic values and decor, and the null check in
        // onBodyBasicChanged decides whether that first call also saves.
        if (isEditMode) {
            mPresenter.setUserBody(getCurrentAccount.executeSync().getUserBody());
            bodyBasicView.setUserBody(mPresenter.getUserBody());
            Logger.e(mPresenter.getUserBody().toString());
            mPresenter.setBodyDecor(mPresenter.getUserBody().getBodyDecor());
            onBodyBasicChanged(mPresenter.getUserBody().getBodyBasic());
        } else {
            BodyDesc bodyDesc = getDefaultBodyDesc.executeSync();
            bodyBasicView.setBodyBasic(bodyDesc.getBasic());
            mPresenter.setBodyDecor(bodyDesc.getDecor());
            onBodyBasicChanged(bodyDesc.getBasic());
            Sensors.entryPage("introduce");
        }
        // Listeners are attached only after the initial values are set, so seeding the views
        // cannot reach these callbacks through them.
        bodyFeaturePrefsView.setOnUserBodyChangeListener(this);
        bodyFeaturesView.setOnUserBodyChangeListener(this);
        bodyBasicView.setOnBodyBasicChangedListener(this);
        bodyBasicView.setOnDataReadyListener(this);
        if (isEditMode) {
            mBtnNext.setEnabled(true);
            onUserBodyChanged(mPresenter.getUserBody());
            // getArguments() cannot be null here, because isEditMode is true only when arguments
            // exist. The stored int is used directly as the step index.
            mPresenter.setCurrentFlow(getArguments().getInt(EXTRA_FLOW));
            updateMedelView();
        } else {
            mPresenter.setCurrentFlow(bodyBasicView);
            updateMedelView();
        }
        mBtnNext.setVisibility(View.VISIBLE);
        // Skip mode jumps straight to face capture. Plain creation shows the create dialog without
        // its skip button, and init mode only records the setup event.
        if (isSkipBodyBasic) {
            mBtnNext.setEnabled(true);
            startFaceBuildFragment();
        } else if (!isEditMode) {
            if (!t_isBodyInitMode) {
                showCreateMedelWindow(false);
            } else {
                Sensors.trackEvent("introduce", "setup");
            }
        }
        // A tap on the model is forwarded to the features group view.
        medelView.setOnClickListener(view -> {
            bodyFeaturesGroupView.onMedelClick();
        });
    }

    @Override
    public boolean isButtonBackEnabled() {
        return true;
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        super.doInject(appComponent, userComponent);
        userComponent.inject(this);
    }

    @Override
    public boolean onBackPressed() {
        // The presenter gets the first chance to handle back. If it declines, the fragment leaves
        // normally in edit mode, init mode or on any later step. Only on the first step of plain
        // creation is the dialog shown, with skip, and the press consumed.
        if (!mPresenter.onBackPressed()) {
            if (mPresenter.isEditMode() || mPresenter.getFlowIndex() != BODY_BASIC || mPresenter.isBodyInitMode()) {
                return super.onBackPressed();
            }
            showCreateMedelWindow(true);
            return true;
        }
        return true;
    }

    @Override
    public void onGoBack() {
        if (!mPresenter.isEditMode()) {
            // The page reported is flowIndex - 1. For example, index 2 (hair) reports page 1.
            bodyMeasureSensor.entryPage(mPresenter.getFlowIndex() - 1);
        }
        mPresenter.refreshBodyImage(mPresenter.getUserBody());
        // Coming back to the first step launches face capture again.
        if (mPresenter.getFlowIndex() == BODY_BASIC) {
            startFaceBuildFragment();
        }
        updateMedelView();
    }

    @Override
    public void setImgBody(Bitmap imgBody) {
        mImgBody.setImageBitmap(imgBody);
    }

    @Override
    public void setBodyImages(List<BodyImage> bodyImages) {
        medelView.setBodyImages(bodyImages);
    }

    @Override
    public void setFinalStepVisibility(int visible) {
        textFinalStep.setVisibility(View.GONE);
    }

    // The model view is shown on the body basic and body feature steps, the static image otherwise
    private void updateMedelView() {
        if (mPresenter.getFlowIndex() == BODY_BASIC || mPresenter.getFlowIndex() == BODY_FEATURE) {
            mImgBody.setVisibility(View.GONE);
            medelView.setVisibility(View.VISIBLE);
        } else {
            mImgBody.setVisibility(View.VISIBLE);
            medelView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isRoundButtonBackEnabled() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        return mPresenter.isEditMode() ? R.string.title_body_basic : R.string.title_body_feature;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The face capture result is not read from the Intent. A persisted mark signals success
        // instead. It is cleared once consumed so a later return does not advance again, and it
        // only advances from the first step outside edit mode.
        boolean t_isBodySuccess = CommonUtils.isMarked(getContext(), "body_measure_face_rebuild_success");
        if (!mPresenter.isEditMode() && t_isBodySuccess) {
            CommonUtils.unMark(getContext(), "body_measure_face_rebuild_success");
            if (mPresenter.getFlowIndex() == BODY_BASIC) {
                Sensors.entryPage("setupimage");
                goNext();
            }
        }
        // In skip mode, a return that leaves the step at 0, for example a capture with no success
        // mark, closes the hosting activity.
        if (isSkipBodyBasic && mPresenter.getFlowIndex() == BODY_BASIC) {
            mBaseActivity.finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_body_measure;
    }

    /**
     * Shared by the face and hair decor views, so either one's decor change or photo request comes
     * through here.
     */
    private FaceDecorView.OnActionListener onActionListener = new FaceDecorView.OnActionListener() {

        @Override
        public void onBodyDecorChanged(BodyDecor bodyDecor) {
            // The decor is set on the user body here, and onBodyDecorChanged sets it again before
            // saving.
            mPresenter.getUserBody().setBodyDecor(bodyDecor);
            BodyMeasureFragment.this.onBodyDecorChanged(bodyDecor);
        }

        @Override
        public void onTakePictureClicked() {
            bodyMeasureSensor.onTakePictureClicked();
            // Passes true as the edit flag whatever the screen's mode, unlike the no-argument
            // overload, which uses the presenter's mode.
            startFaceBuildFragment(true);
        }
    };

    @Override
    public void onBodyBasicChanged(BodyBasic bodyBasic) {
        // Skipped while the presenter has no user body. The save flag is raised first so the
        // nested onUserBodyChanged does not save, and the single save happens on the next line.
        if (mPresenter.getUserBody() != null) {
            mPresenter.setIsSave(true);
            onUserBodyChanged(mPresenter.getUserBody().setBodyBasic(bodyBasic));
            saveUserBody();
        }
        // The basic values and prediction are updated even when there is no user body yet.
        mPresenter.setBodyBasic(bodyBasic);
        mPresenter.doPredict();
    }

    @Override
    public void onUserBodyChanged(UserBody userBody) {
        mPresenter.setUserBody(userBody);
        // Passing true keeps the existing prefs and only refreshes the views from the current
        // body.
        onUserBodyChanged(null, true);
    }

    @Override
    public void setBtnNextText(int next) {
        mBtnNext.setText(next);
    }

    @Override
    public void setBtnNextEnable(boolean enabled) {
        mBtnNext.setEnabled(enabled);
    }

    private void onBodyDecorChanged(BodyDecor bodyDecor) {
        // Same order as in onBodyBasicChanged: raise the flag, refresh the views, save once, then
        // predict.
        mPresenter.setIsSave(true);
        onUserBodyChanged(mPresenter.getUserBody().setBodyDecor(bodyDecor));
        saveUserBody();
        mPresenter.doPredict();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewFaceApplied event) {
        // A newly applied face is stored on the account, so the body is reloaded from there before
        // saving and predicting.
        mPresenter.setIsSave(true);
        onUserBodyChanged(getCurrentAccount.executeSync().getUserBody());
        saveUserBody();
        mPresenter.doPredict();
    }

    @Override
    public void onDestroyView() {
        // Pending prediction and save work is cancelled before the views go, because its callbacks
        // update this fragment's views.
        mPresenter.cancelPredict();
        mPresenter.cancelSaveUserBody();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        medelView.setOnViewSwitchListener(position -> {
            // Only switching to position 1 is recorded.
            if (position == 1) {
                Sensors.trackEvent("medelheight", "side");
            }
        });
    }

    @OnClick(R.id.btn_next)
    void onGoNextClicked() {
        // Clears the mark set by the skip path, since the user is now going through the steps.
        CommonUtils.unMark(mBaseActivity, "body_skip");
        int currentFlow = mPresenter.getFlowIndex();
        if (isEditMode) {
            bodyMeasureSensor.onGoNextEditModeClicked(currentFlow);
        } else {
            bodyMeasureSensor.onGoNextClicked(currentFlow);
        }
        // The presenter saves using the view's current basic values and advances. A failure comes
        // back to onGoNextSaveUserBodyFailed, which only logs it.
        mPresenter.onGoNextSaveUserBody(bodyBasicView.getBodyBasic());
    }

    @Override
    public void onGoNextSaveUserBodyFailed(Throwable e) {
        Log.d(BodyMeasureFragment.class.getSimpleName(), "SaveUserBody", e);
    }

    @Override
    public void startFaceBuildFragment() {
        Intent intent = new Intent(getContext(), FaceBuildFragment.class);
        intent.putExtra("isEditMode", mPresenter.isEditMode());
        intent.putExtra("isSkipBodyBasic", isSkipBodyBasic);
        startFragmentForResult(intent, 0);
    }

    /**
     * Same as the no-argument version except the caller chooses the edit flag sent to the capture
     * fragment.
     */
    public void startFaceBuildFragment(boolean isEditMode) {
        Intent intent = new Intent(getContext(), FaceBuildFragment.class);
        intent.putExtra("isEditMode", isEditMode);
        intent.putExtra("isSkipBodyBasic", isSkipBodyBasic);
        startFragmentForResult(intent, 0);
    }

    private void goNext() {
        mPresenter.goNext();
        // The step has changed, so switch between the model view and the static image.
        updateMedelView();
    }

    private void showCreateMedelWindow(boolean showSkip) {
        if (createMedelDialog == null) {
            // Built once. The listeners refer to the field, so later calls only update skip
            // visibility before showing it.
            createMedelDialog = CreateMedelDialog.newInstance(-1, -1);
            createMedelDialog.setCreateMedelListener(view -> {
                createMedelDialog.dismiss();
                Sensors.trackEvent("introduce", "setup");
            });
            createMedelDialog.setSkipListener(view -> {
                createMedelDialog.dismiss();
                // Starts the skip chain: the presenter sets the init status, then
                // onSkipSetBodyInitStatusSuccess saves, then onSkipSaveUserBodySuccess opens the
                // main screen.
                mPresenter.onSkipSetBodyInitStatus();
            });
        }
        createMedelDialog.setSkipVisibility(showSkip);
        showDialog(createMedelDialog, 1);
    }

    @Override
    public void onSkipSetBodyInitStatusSuccess() {
        // The basic values shown in the view are copied onto the body so the skip save stores what
        // the user entered.
        mPresenter.getUserBody().setBodyBasic(bodyBasicView.getBodyBasic());
        mPresenter.onSkipSaveUserBody();
    }

    @Override
    public void onSkipSaveUserBodySuccess() {
        // Marks the skip so onGoNextClicked can clear it later, then replaces this activity with
        // the main one.
        CommonUtils.mark(mBaseActivity, "body_skip");
        startActivity(new Intent(mBaseActivity, MainActivity.class));
        mBaseActivity.finish();
    }

    @Override
    public void startMainActivity() {
        startActivity(new Intent(mBaseActivity, MainActivity.class));
        mBaseActivity.finish();
    }

    @Override
    public void popToMainFragment() {
        Navigator.popTask(mBaseActivity, MainFragment.class);
    }

    @OnClick(R.id.body_data_view)
    void onBodyDataClicked() {
        bodyMeasureSensor.onBodyDataClicked();
        startFragment(new Intent(mBaseActivity, BodyDataFragment.class));
    }

    @Override
    public void onUserBodyChanged(BodyFeaturePrefs bodyFeaturePrefs, boolean clearOldPrefs) {
        // false means the caller supplied new prefs to store. true means keep the body's prefs and
        // just redraw.
        if (!clearOldPrefs) {
            mPresenter.getUserBody().setBodyFeaturePrefs(bodyFeaturePrefs);
        }
        bodyFeaturesGroupView.setBodyFeature(mPresenter.getUserBody().getBodyFeature());
        bodyFeaturesGroupView.setSelectedPrefs(mPresenter.getUserBody().getBodyFeaturePrefs());
        faceDecorView.setBodyDecor(mPresenter.getUserBody().getBodyDecor());
        hairDecorView.setBodyDecor(mPresenter.getUserBody().getBodyDecor());
        Logger.v(mPresenter.getUserBody().getBodyFeature().getAll().toString());
        // Saves only when no save is flagged for this change. Callers that save themselves raise
        // the flag first, so one change leads to one save.
        if (!mPresenter.getIsSave()) {
            mPresenter.setIsSave(true);
            saveUserBody();
        }
        mPresenter.updateSensorFaceRebuildStatus();
    }

    @Override
    public void onFeatureChanged(String group, int feature) {
        if (isEditMode) {
            Sensors.trackEvent("medelfeature", "feature", "label", group);
        }
    }

    @Override
    public void onFeatureChanged(BodyFeature bodyFeature) {
        Logger.e("fuckkkkkkk BodyFeature" + new Gson().toJson(mPresenter.getUserBody().getBodyData()));
        // The setter's returned body is passed on. The nested call already finds the save flag
        // raised unless it was reset elsewhere, and the body is then saved here.
        onUserBodyChanged(mPresenter.getUserBody().setBodyFeature(bodyFeature));
        saveUserBody();
    }

    @Override
    public void onDataReady() {
        // Edit mode already enabled the button during setup, so only creation waits for the basic
        // data to be ready.
        if (!mPresenter.isEditMode()) {
            mBtnNext.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    private void saveUserBody() {
        // Every save goes through the presenter with its current user body. Success arrives in
        // onSaveUserBodySuccess.
        mPresenter.onSaveUserBody(mPresenter.getUserBody());
    }

    @Override
    public void onSaveUserBodySuccess() {
        // After a save the views are refreshed and the body image redrawn. Whether this triggers
        // another save depends on the presenter's save flag at this moment.
        onUserBodyChanged(mPresenter.getUserBody());
        mPresenter.refreshBodyImage(mPresenter.getUserBody());
        Logger.e(
                mPresenter.getUserBody().getBodyFeature().toString() + "\n" +
                        mPresenter.getUserBody().getBodyFeaturePrefs().toString() + "\n" +
                        mPresenter.getUserBody().getBodyDecor().toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBody userBody) {
        // Replaces the presenter's body from the event bus without refreshing any view.
        mPresenter.setUserBody(userBody);
    }
}
