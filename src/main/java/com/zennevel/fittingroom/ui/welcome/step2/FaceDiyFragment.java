/*
 * Shows and edits the user's face and hair decoration. The hair decor view reports edits to the
 * injected presenter, which holds the user body and the flags, and the presenter calls back
 * through the View methods to redraw, show progress or navigate. onViewCreated reads the index,
 * edit-mode and face-update arguments and inits the presenter. loadDataDelay then builds the
 * sensor, pushes the flags to the presenter and wires the hair decor view, so the listener
 * callbacks depend on it having run. EventBus events for account, user body, face and skin color
 * changes feed the same presenter on the main thread.
 */
package com.zennevel.fittingroom.ui.welcome.step2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.AccountChangeEvent;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.event.OnFaceChangeEvent;
import com.zennevel.fittingroom.event.OnSkinColorChangeEvent;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.bodymeasure.BodyMeasureSensor;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyBasicView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorViewV2;
import com.zennevel.fittingroom.ui.bodymeasure.widget.OnUserBodyChangeListener;
import com.zennevel.fittingroom.ui.welcome.step1.FaceAct;
import com.zennevel.fittingroom.ui.welcome.step3.BodyActivity;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceDiyFragment extends AppBaseFragment implements BodyBasicView.OnBodyBasicChangedListener, OnUserBodyChangeListener, FaceDiyContract.View {

    @Inject
    GetFlaggedUserBody getUserBody;
    @Inject
    GetBodyDesc getDefaultBodyDesc;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    FaceDiyPresenter mPresenter;

    @BindView(R.id.text_reload)
    View textReload;

    @BindView(R.id.image_body)
    ImageView mImgBody;
    @BindView(R.id.layout_top_bar)
    View layoutTopBar;
    @BindView(R.id.layout_step)
    View layoutStep;
    @BindView(R.id.btn_right_top_next)
    TextView btnRightTopNext;
    @BindView(R.id.text_step_1)
    TextView textStep1;
    @BindView(R.id.text_step_2)
    TextView textStep2;
    @BindView(R.id.text_step_3)
    TextView textStep3;
    @BindView(R.id.hair_decor_view)
    HairDecorViewV2 hairDecorView;
    @BindView(R.id.error_view)
    View errorView;

    /**
     * These defaults hold only until onViewCreated overwrites all three from the fragment
     * arguments.
     */
    boolean isEditMode = true;
    int hairDecorIndex = 0;
    boolean updateFace = true;
    /**
     * Created in loadDataDelay, which must run before the take-picture callback uses this field.
     */
    private BodyMeasureSensor bodyMeasureSensor;

    @Inject
    public FaceDiyFragment() {
    }

    /**
     * Puts the same three keys that FaceDiyActivity defines as constants, written here as literal
     * strings. Renaming a constant there means changing these strings and the reads in
     * onViewCreated as well.
     */
    public static void start(BaseActivity activity, int index, boolean isEditMode, boolean updateFace) {
        Intent intent = new Intent(activity, FaceDiyFragment.class);
        intent.putExtra("FaceDiyActivity.index", index);
        intent.putExtra("FaceDiyActivity.isEditMode", isEditMode);
        intent.putExtra("FaceDiyActivity.updateFace", updateFace);
        activity.startFragment(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_body_decor;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle getters return false or 0 for a missing key, unlike the activity's defaults of
        // true for both flags.
        isEditMode = getArguments().getBoolean("FaceDiyActivity.isEditMode");
        hairDecorIndex = getArguments().getInt("FaceDiyActivity.index");
        updateFace = getArguments().getBoolean("FaceDiyActivity.updateFace");
        // The view is set before init, so anything init reports back through the View methods can
        // reach this fragment.
        mPresenter.setView(this);
        Log.i("FaceDiyFragment", "**onViewCreated");
        mPresenter.init(getContext());

    }

    @OnClick(R.id.text_reload)
    void test() {
        mPresenter.test();
    }

    /**
     * Does the setup that needs the bound views. It seeds the presenter with the edit mode and the
     * face-update flag from the arguments. It then gives the hair decor view its listener, the
     * event bus, the selected hair index and the edit mode.
     */
    @Override
    protected void loadDataDelay() {
        bodyMeasureSensor = new BodyMeasureSensor(isEditMode);
        mPresenter.setEditMode(isEditMode);
        mPresenter.setFaceChanged(updateFace);

        hairDecorView.setOnActionListener(onActionListener);
        hairDecorView.setEventBus(mEventBus);
        hairDecorView.setHairDecorIndex(hairDecorIndex);
        hairDecorView.setEditMode(isEditMode);
        btnRightTopNext.setEnabled(true);

        updateTopBar();
    }

    /**
     * Highlights step 2 of the three step labels in black. In edit mode the step row is hidden and
     * the bar is transparent; otherwise the bar is white and the steps are shown.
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
        // Scales the image to the full display width while keeping the bitmap's aspect ratio. For
        // example, a 540x960 bitmap on a 1080-pixel-wide display gets height 1080*960/540 = 1920.
        // Multiplying before dividing keeps integer precision.
        ViewGroup.LayoutParams params = mImgBody.getLayoutParams();
        params.width = AppUtils.getDisplayWidth(context);
        params.height = params.width * bitmap.getHeight() / bitmap.getWidth();
        mImgBody.setLayoutParams(params);
        mImgBody.setImageBitmap(bitmap);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code and result code are ignored. The rebuild-success flag is cleared only
        // outside edit mode and only when it is set; in edit mode the flag stays set.
        boolean rebuildSuccess = AppUtils.getFlag(getContext(), "body_measure_face_rebuild_success");
        if (!mPresenter.isEditMode()) {
            //重建脸结束后清除标记
            if (rebuildSuccess) {
                AppUtils.clearFlag(getContext(), "body_measure_face_rebuild_success");
            }
        }
    }

    @Override
    public void onBodyBasicChanged(BodyBasic bodyBasic) {
        Logger.debug("onBodyBasicChanged");
        mPresenter.onBodyBasicChanged(bodyBasic);
    }

    /**
     * Forwards hair decor view actions. Decor edits go to the presenter. A take-picture click goes
     * to the sensor and then opens FaceAct. Progress requests go to this fragment's dialog
     * methods.
     */
    private HairDecorViewV2.OnActionListener onActionListener = new HairDecorViewV2.OnActionListener() {

        @Override
        public void onBodyDecorChanged(BodyDecor bodyDecor) {
            mPresenter.onBodyDecorChanged(bodyDecor);
        }

        @Override
        public void onTakePictureClicked() {
            bodyMeasureSensor.onTakePictureClicked();
            FaceAct.start(getActivity());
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


    @OnClick(R.id.btn_back)
    public void foo() {
        sendKeyBackEvent();
    }

    /**
     * Stores the new body in the presenter, then runs the shared handler with null prefs and
     * skipAutoSave true. That way the body's existing feature prefs are not replaced by null.
     */
    @Override
    public void onUserBodyChanged(UserBody userBody) {
        Logger.debug("onUserBodyChanged UserBody");
        mPresenter.setUserBody(userBody);
        onUserBodyChanged(null, true);
    }

    @Override
    public void setBtnNextText(int resId) {
        btnRightTopNext.setText(resId);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountChangeEvent event) {
        // isSave is set first so the nested onUserBodyChanged skips its own save, and the explicit
        // onSaveUserBody below then saves once. Reversing the order would save the account's body
        // twice.
        mPresenter.setIsSave(true);
        onUserBodyChanged(getCurrentAccount.executeSync().getUserBody());
        mPresenter.onSaveUserBody();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending presenter save before the views are torn down.
        mPresenter.cancelSaveUserBody();
        super.onDestroyView();
    }


    @OnClick(R.id.btn_right_top_next)
    void onGoNextClicked() {
        trackEvent("hd_click_saveFace");
        // Clears the body_skip flag on every click. The save only starts when the presenter
        // already holds a user body.
        AppUtils.clearFlag(mBaseActivity, "body_skip");
        if (mPresenter.getUserBody() != null) {
            mPresenter.onGoNextSaveUserBody(mPresenter.getUserBody().getBodyBasic());
        }
    }

    @Override
    public void onGoNextSaveUserBodyFailed(Throwable throwable) {
    }

    public void startFaceBuildActivity() {
        PageNavigator.openFaceBuild(mBaseActivity, false, false, true, isEditMode);
    }

    @Override
    public void setBtnRightTopNextText(String nextText) {
        btnRightTopNext.setText(nextText);
    }

    @Override
    public void startMyMedelFragment() {
        BodyActivity.start(mBaseActivity);
    }

    @Override
    public void startMainActivity() {
        HomeActivity.start(mBaseActivity);
    }


    @Override
    public void onUserBodyChanged(BodyFeaturePrefs bodyFeaturePrefs, boolean skipAutoSave) {
        // Refreshes the decor view first, then copies the prefs into the body unless skipAutoSave
        // is set. A save happens only while isSave is false, and the flag is set to true before
        // saving so later changes do not save again. The rebuild status is updated on every call.
        updateViewUserBody();
        if (!skipAutoSave) {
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
        // Requires the presenter to hold a user body.
        hairDecorView.setBodyDecor(mPresenter.getUserBody().getBodyDecor());
    }

    @Override
    public void onFeatureChanged(String feature, int index) {
        // Feature names are tracked only in edit mode.
        if (isEditMode) {
            AnalyticsUtil.trackLegacy("medelfeature", "feature", "label", feature);
        }
    }

    @Override
    public void onFeatureChanged(BodyFeature bodyFeature) {
        // The UserBody returned by setBodyFeature goes through the same change path. It is then
        // saved with refreshHairDecor false, and the progress dialog is hidden.
        UserBody userBody = mPresenter.getUserBody().setBodyFeature(bodyFeature);
        onUserBodyChanged(userBody);
        mPresenter.onSaveUserBody(false);
        hideProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onSaveUserBodySuccess() {
        // The face-changed flag comes from the arguments or from the face and skin color events.
        // When it is set, the save continues to updateFace. Otherwise the saved body is pushed
        // back through the change path and the body image is redrawn.
        if (mPresenter.getFaceChanged()) {
            mPresenter.updateFace(mBaseActivity);
        } else {
            onUserBodyChanged(mPresenter.getUserBody());
            mPresenter.refreshBodyImage(mPresenter.getUserBody());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBody userBody) {
        mPresenter.setUserBody(userBody);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceChange(OnFaceChangeEvent event) {
        // Marks the face as changed so a later onSaveUserBodySuccess takes the updateFace branch.
        // It then shows progress and resubmits the current decor, unchanged, to the presenter.
        mPresenter.setFaceChanged(true);
        showProgressDialog();
        mPresenter.onBodyDecorChanged(mPresenter.getUserBody().getBodyDecor());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinColorChangeEvent(OnSkinColorChangeEvent event) {
        // Same as onFaceChange, but it also sets the skin-color-changed flag on the presenter.
        mPresenter.setFaceChanged(true);
        mPresenter.setSkinColorChanged(true);
        showProgressDialog();
        mPresenter.onBodyDecorChanged(mPresenter.getUserBody().getBodyDecor());
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_faceDiy";
    }
}
