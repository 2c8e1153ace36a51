/*
 * Lets the user adjust a body's decor and face, either as a step of first-time setup or as an
 * editor for the saved body. Changes arrive from the decor widget, the event bus and the top-right
 * button, and the fragment forwards each of them to BodyDecorPresenter. The presenter calls back
 * through the View methods to redraw the body image, report saves and navigate. The presenter
 * holds the working UserBody and the save and face-changed flags, which the fragment checks and
 * sets around each change. bodyMeasureSensor is created only in loadDataDelay, so the handlers
 * that use it depend on that method having run.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.data.event.AccountUpdateEvent;
import com.zennevel.fittingroom.event.OnFaceChangeEvent;
import com.zennevel.fittingroom.event.OnSkinColorChangeEvent;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.MedelActivity;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyBasicView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorViewV2;
import com.zennevel.fittingroom.ui.bodymeasure.widget.OnUserBodyChangeListener;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/bodymeasure/decor/fragment")
public class BodyDecorFragment extends AppBaseFragment implements BodyDecorContract.View, BodyBasicView.OnBodyBasicChangedListener, OnUserBodyChangeListener {

    @BindView(R.id.image_body)
    ImageView mImgBody;
    @BindView(R.id.hair_decor_view)
    HairDecorViewV2 hairDecorView;
    @BindView(R.id.layout_top_bar)
    View layoutTopBar;
    @BindView(R.id.error_view)
    View errorView;
    @Inject
    GetBodyDesc getDefaultBodyDesc;
    @Inject
    GetFlaggedUserBody getUserBody;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @BindView(R.id.layout_step)
    View layoutStep;
    @BindView(R.id.text_step_1)
    TextView textStep1;
    @BindView(R.id.text_step_2)
    TextView textStep2;
    @BindView(R.id.text_step_3)
    TextView textStep3;
    @BindView(R.id.text_reload)
    View textReload;
    @Inject
    BodyDecorPresenter mPresenter;
    @BindView(R.id.btn_right_top_next)
    TextView btnRightTopNext;

    @Autowired
    boolean isEditMode;

    /**
     * These fields are filled from the arguments bundle by ARouter in onCreate. The bundle keys
     * differ from the field names: "isUpdateFace" fills updateFace and "index" fills
     * hairDecorIndex.
     */
    @Autowired(name = "isUpdateFace")
    boolean updateFace;

    /**
     * This is created in loadDataDelay from the edit-mode flag and stays null before then.
     */
    private BodyMeasureSensor bodyMeasureSensor;


    @Autowired(name = "index")
    int hairDecorIndex;

    public BodyDecorFragment() {
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_body_decor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This copies isEditMode, hairDecorIndex and updateFace from the arguments bundle;
        // loadDataDelay reads all three.
        ARouter.getInstance().inject(this);
    }

    /**
     * Relays the decor widget's callbacks. A decor change goes to the presenter. A picture request
     * is first recorded with the sensor and then opens face building. The progress callbacks show
     * or hide the dialog.
     */
    private HairDecorViewV2.OnActionListener onActionListener = new HairDecorViewV2.OnActionListener() {
        @Override
        public void onBodyDecorChanged(BodyDecor bodyDecor) {
            mPresenter.onBodyDecorChanged(bodyDecor);
        }

        @Override
        public void onTakePictureClicked() {
            bodyMeasureSensor.onTakePictureClicked();
            startFaceBuildActivity();
        }

        @Override
        public void onShowProgressDialog() {
            showProgressDialog();
        }

        @Override
        public void onHideProgressDialog() {
            hideProgressDialog();
        }
    };

    @Override
    protected void loadDataDelay() {
        // The presenter receives this view and both flags before init(context) runs. The widget
        // receives its listener, bus, index and mode before any decor is pushed into it.
        bodyMeasureSensor = new BodyMeasureSensor(isEditMode);
        mPresenter.setView(this);
        mPresenter.setEditMode(isEditMode);
        mPresenter.setFaceChanged(updateFace);
        mPresenter.init(getContext());
        hairDecorView.setOnActionListener(onActionListener);
        hairDecorView.setEventBus(mEventBus);
        hairDecorView.setHairDecorIndex(hairDecorIndex);
        hairDecorView.setEditMode(isEditMode);
        // Edit mode starts from the UserBody of the account returned by getCurrentAccount and
        // shows its decor in the widget. Setup mode instead starts from the default body
        // description's basic data and sends it through onBodyBasicChanged, the same path a user
        // change takes.
        if (isEditMode) {
            mPresenter.setUserBody(getCurrentAccount.executeSync().getUserBody());
            hairDecorView.setBodyDecor(mPresenter.getUserBody().getBodyDecor());
        } else {
            onBodyBasicChanged(getDefaultBodyDesc.executeSync().getBasic());
        }
        btnRightTopNext.setEnabled(true);
        // Only edit mode refreshes the face-rebuild status, redraws the body image straight away,
        // reports page entry 1 to the sensor, and shows the top-right button with a fixed label.
        // In setup mode the button keeps the visibility the layout gives it.
        if(isEditMode){
            mPresenter.updateSensorFaceRebuildStatus();
            mPresenter.refreshBodyImage(mPresenter.getUserBody());
            bodyMeasureSensor.entryPage(1);
            btnRightTopNext.setVisibility(View.VISIBLE);
            setBtnRightTopNextText("保存");
        }
        updateTopBar();
    }

    /**
     * Step 2 of the three is shown in black and steps 1 and 3 in the muted colour. The step strip
     * and the white bar appear only in setup mode; edit mode gets a transparent bar and no steps.
     */
    private void updateTopBar() {
        textStep1.setTextColor(getResources().getColor(R.color.medel_text_third));
        textStep2.setTextColor(getResources().getColor(R.color.black));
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
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Override
    public void setImgBody(Bitmap bitmap) {
        // Sizes the image to the display width while keeping the bitmap's aspect ratio in integer
        // math, multiplying before dividing so less is lost to truncation. For example, a 600x900
        // bitmap on a 1080-pixel-wide display gets a height of 1080*900/600 = 1620.
        ViewGroup.LayoutParams layoutParams = mImgBody.getLayoutParams();
        layoutParams.width = AppUtils.getDisplayWidth(context);
        layoutParams.height = layoutParams.width * bitmap.getHeight() / bitmap.getWidth();
        mImgBody.setLayoutParams(layoutParams);
        mImgBody.setImageBitmap(bitmap);
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        // The title is chosen from the presenter's edit flag, not this fragment's field. Edit mode
        // gets the basic title and setup mode the feature title.
        return mPresenter.isEditMode() ? R.string.title_body_basic : R.string.title_body_feature;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The face-rebuild flag is cleared only in setup mode and stays set in edit mode. The
        // request and result codes are not checked, so every returning activity runs this check.
        boolean isFaceBuildSuccess = AppUtils.getFlag(getContext(), "body_measure_face_rebuild_success");
        if (!mPresenter.isEditMode() && isFaceBuildSuccess) {
            AppUtils.clearFlag(getContext(), "body_measure_face_rebuild_success");
        }
    }

    @Override
    public void onBodyBasicChanged(BodyBasic bodyBasic) {
        Logger.debug("onBodyBasicChanged");
        mPresenter.onBodyBasicChanged(bodyBasic);
    }

    /**
     * Stores the new body in the presenter, then runs the shared change path with
     * isUserBodyChanged set to true. This means the null preferences argument never overwrites the
     * body's feature preferences.
     */
    @Override
    public void onUserBodyChanged(UserBody userBody) {
        Logger.debug("onUserBodyChanged UserBody");
        mPresenter.setUserBody(userBody);
        onUserBodyChanged(null, true);
    }

    @OnClick(R.id.btn_top_bar)
    void onBack() {
        sendKeyBackEvent();
    }

    @Override
    public void setBtnNextText(int text) {
        btnRightTopNext.setText(text);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The save flag is set first, so the nested onUserBodyChanged call skips its own save. Exactly
     * one explicit save follows after that.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountUpdateEvent event) {
        mPresenter.setIsSave(true);
        onUserBodyChanged(getCurrentAccount.executeSync().getUserBody());
        mPresenter.onSaveUserBody();
    }

    @Override
    public void onDestroyView() {
        // Stops any pending save before the base class tears down the view.
        mPresenter.cancelSaveUserBody();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_right_top_next)
    void onGoNextClicked() {
        // Sends the click to analytics and to the sensor, which has separate calls for edit and
        // setup mode. It then asks the presenter to save with the current body's basic data.
        trackEvent("hd_click_saveFace");
          if(isEditMode){
              bodyMeasureSensor.onGoNextEditModeClicked(1);
          }else {
              bodyMeasureSensor.onGoNextClicked(1);
          }
        mPresenter.onGoNextSaveUserBody(mPresenter.getUserBody().getBodyBasic());
    }

    @Override
    public void onGoNextSaveUserBodyFailed(Throwable e) {

    }

    public void startFaceBuildActivity() {
        PageNavigator.openFaceBuild(mBaseActivity, false, false, true,isEditMode);
    }

    @Override
    public void setBtnRightTopNextText(String nextTip) {
        btnRightTopNext.setText(nextTip);
    }

    @Override
    public void startMyMedelFragment() {
        MedelActivity.start(mBaseActivity);
    }

    @Override
    public void startMainActivity() {
        HomeActivity.start(mBaseActivity);
    }

    /**
     * The shared change path. It redraws the decor widget, and stores the given preferences only
     * when the whole body was not replaced. It saves only if the save flag is clear, setting the
     * flag first so a repeat call while it is set does not save again. Finally it refreshes the
     * face-rebuild status.
     */
    @Override
    public void onUserBodyChanged(BodyFeaturePrefs bodyFeaturePrefs, boolean isUserBodyChanged) {
        updateViewUserBody();
        if (!isUserBodyChanged) {
            mPresenter.getUserBody().setBodyFeaturePrefs(bodyFeaturePrefs);
        }
        if (!mPresenter.getIsSave()) {
            mPresenter.setIsSave(true);
            mPresenter.onSaveUserBody();
        }
        mPresenter.updateSensorFaceRebuildStatus();
    }

    @Override
    public void updateViewUserBody() {
        hairDecorView.setBodyDecor(mPresenter.getUserBody().getBodyDecor());
    }

    @Override
    public void onFeatureChanged(String label, int value) {
        // Label changes are sent to analytics only in edit mode, and only the label goes out, not
        // the value.
        if (isEditMode) {
            AnalyticsUtil.trackLegacy("medelfeature", "feature", new Object[]{"label", label});
        }
    }

    @Override
    public void onFeatureChanged(BodyFeature bodyFeature) {
        // setBodyFeature's return value is passed on as the UserBody for the change path. After
        // that, a save runs with false and the dialog opened for this change is hidden.
        onUserBodyChanged(mPresenter.getUserBody().setBodyFeature(bodyFeature));
        mPresenter.onSaveUserBody(false);
        hideProgressDialog();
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

    @Override
    public String getSensorPv() {
        return "hd_pv_faceDiy";
    }

    @Override
    public void onSaveUserBodySuccess() {
        // When a face change is pending, the activity is passed to updateFace. Otherwise the
        // current body goes through the change path again and the body image is redrawn.
        if (mPresenter.getFaceChanged()) {
            mPresenter.updateFace(mBaseActivity);
        } else {
            onUserBodyChanged(mPresenter.getUserBody());
            mPresenter.refreshBodyImage(mPresenter.getUserBody());
        }
    }

    /**
     * A UserBody posted on the bus replaces the presenter's body without a redraw or a save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBody userBody) {
        mPresenter.setUserBody(userBody);
    }

    /**
     * Marks the face as changed and resubmits the current, unchanged decor, so the presenter's
     * decor update runs again. A following onSaveUserBodySuccess then takes the updateFace branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceChange(OnFaceChangeEvent event) {
        mPresenter.setFaceChanged(true);
        showProgressDialog();
        mPresenter.onBodyDecorChanged(mPresenter.getUserBody().getBodyDecor());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinColorChangeEvent(OnSkinColorChangeEvent event) {
        // Same as onFaceChange, except the skin-colour flag is also set for the presenter.
        mPresenter.setFaceChanged(true);
        mPresenter.setSkinColorChanged(true);
        showProgressDialog();
        mPresenter.onBodyDecorChanged(mPresenter.getUserBody().getBodyDecor());
    }
}
