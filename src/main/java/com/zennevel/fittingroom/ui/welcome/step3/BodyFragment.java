/*
 * Shows and saves the user's body model for the third welcome step. loadDataDelay wires the
 * presenter (view, mode flags, init), then fills bodyBasicView and the presenter with the
 * account's stored UserBody, or with a default BodyDesc outside edit mode. Edits flow from
 * bodyBasicView listeners into the presenter, which reports back through the BodyContract.View
 * callbacks. A save success either refreshes the body image or starts a face update. Flags kept
 * through AppUtils (body_skip, body_measure_face_rebuild_success) link this screen with other
 * screens, and proceed hands the account to WelcomeRouter.
 */
package com.zennevel.fittingroom.ui.welcome.step3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.data.util.AppState;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDesc;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.event.OnFaceChangeEvent;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.bodymeasure.BodyMeasureSensor;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyBasicView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.OnUserBodyChangeListener;
import com.zennevel.fittingroom.ui.welcome.WelcomeRouter;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyFragment extends AppBaseFragment implements BodyBasicView.OnBodyBasicChangedListener, BodyBasicView.OnDataReadyListener
        , OnUserBodyChangeListener, BodyContract.View {

    public static final String EXTRA_EDIT_MODE = "Extra.EDIT_MODE";
    public static final String EXTRA_BODY_RECOMMEND = "Extra.BODY_RECOMMEND";
    public static final String EXTRA_UPDATE_FACE = "Extra.UPDATE_FACE";
    public static final String EXTRA_INIT_BODY = "Extra.INIT_BODY";
    /**
     * Set only in loadDataDelay; onViewCreated's switch listener reads it, so until loadDataDelay
     * runs it is false.
     */
    private boolean isEditMode;
    /**
     * Makes onActivityResult post OnFaceChangeEvent at most once per fragment instance.
     */
    private boolean isInitMakeUp = false;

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
    private BodyMeasureSensor bodyMeasureSensor;

    @Inject
    GetFlaggedUserBody getUserBody;
    @Inject
    GetBodyDesc getDefaultBodyDesc;

    @OnClick(R.id.button_left_back)
    public void onBackClicked() {
        mBaseActivity.finish();
    }

    @OnClick({R.id.save, R.id.btn_right_top_next})
    void onGoNextClicked() {
        AppUtils.clearFlag(mBaseActivity, "body_skip");
        trackEvent("hd_click_saveBody");
        sensorsV2.setProfile("isSetBody", "1");
        mPresenter.onGoNextSaveUserBody(bodyBasicView.getBodyBasic());
    }

    @Inject
    AccountUseCase2 getCurrentAccount;

    @Inject
    BodyPresenter mPresenter;

    @Inject
    LayeredImageInteractor synthesizeBitmap;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_body_step3;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        // Reads the presenter's flag rather than the field, so the title follows whatever
        // setEditMode last stored.
        boolean isEditMode = mPresenter.isEditMode();
        return isEditMode ? R.string.title_body_basic : R.string.title_body_feature;
    }


    @Override
    public void setBtnNextEnable(boolean enabled) {
        btnRightTopNext.setEnabled(enabled);
    }

    @Override
    public void onDestroyView() {
        // Pending predict and save work is cancelled before the base teardown; the callbacks it
        // leads to touch bound views such as errorView and btnRightTopNext.
        mPresenter.cancelPredict();
        mPresenter.cancelSaveUserBody();
        super.onDestroyView();
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        // super.doInject runs first, then appComponent2 fills this class's @Inject fields.
        appComponent2.inject(this);
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_setBody";
    }

    @Override
    public boolean isButtonBackEnabled() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // 设置形象页，增加返回键拦截
        if (mPresenter.isEditMode() || mPresenter.isBodyInitMode()) {
            return super.onBackPressed();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode, resultCode and data are not read; only the shared rebuild flag matters.
        // Outside edit mode with the flag set, the flag is cleared at once, so a later result does
        // not re-enter this path.
        boolean isRebuildSuccess = AppUtils.getFlag(getContext(), "body_measure_face_rebuild_success");
        if (mPresenter.isEditMode() || !isRebuildSuccess) {
            return;
        }
        AppUtils.clearFlag(getContext(), "body_measure_face_rebuild_success");
        AnalyticsUtil.trackView(new String[]{"setupdiy"});
        if (!isInitMakeUp) {
            isInitMakeUp = true;
            mEventBus.post(new OnFaceChangeEvent());
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setBodyImages(List<BodyImage> bodyImages) {
        medelView.setBodyImages(bodyImages);
    }

    @Override
    public void setBtnNextText(int step) {
        // The step argument is not read. Every call hides the top-right button, including the call
        // at the end of loadDataDelay that follows the VISIBLE set in the edit branch.
        btnRightTopNext.setVisibility(View.GONE);
    }

    @Override
    public void onSkipSetBodyInitStatusSuccess() {
        // Copies the basic values shown in bodyBasicView into the presenter's UserBody before
        // asking it to save; getUserBody must be non-null here.
        mPresenter.getUserBody().setBodyBasic(bodyBasicView.getBodyBasic());
        mPresenter.onSkipSaveUserBody();
    }

    @Override
    public void onSkipSaveUserBodySuccess() {
        // Sets body_skip, which onGoNextClicked clears again, then starts MainActivity followed by
        // HomeActivity.start.
        AppUtils.setFlag(mBaseActivity, "body_skip");
        startActivity(new Intent(mBaseActivity, MainActivity.class));
        HomeActivity.start(mBaseActivity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        medelView.setOnViewSwitchListener(position -> {
            // Only a switch to position 1 is tracked, labelled by whether this screen is in edit
            // mode.
            if (position == 1) {
                if (isEditMode) {
                    AnalyticsUtil.trackLegacy("medelheight", "side", new Object[0]);
                } else {
                    AnalyticsUtil.trackLegacy("setupheight", "side", new Object[0]);
                }
            }
        });

    }

    @Override
    protected void loadDataDelay() {
        // isEditMode is assigned true before anything else, so the sensor, the presenter and the
        // branches below all see edit mode.
        isEditMode = true;
        bodyMeasureSensor = new BodyMeasureSensor(isEditMode);
        // Order matters: setView and the mode setters come before init.
        mPresenter.setView(this);
        mPresenter.setEditMode(isEditMode);
        mPresenter.setBodyRecommend(false);
        mPresenter.setBodyInitMode(false);
        mPresenter.setFaceChanged(false);
        mPresenter.init(getContext());
        bodyBasicView.setOnBodyBasicChangedListener(this);
        bodyBasicView.setOnDataReadyListener(this);
        if (isEditMode) {
            // The stored UserBody comes from a synchronous account read. If it is null, a caught
            // exception carrying the account as JSON is reported to the crash service, and
            // bodyBasicView gets no body.
            UserBody userBody = getCurrentAccount.executeSync().getUserBody();
            mPresenter.setUserBody(userBody);
            if (mPresenter.getUserBody() == null) {
                CrashReport.postCatchedException(BuglyException.create("mPresenter.getUserBody(), " + new Gson().toJson(getCurrentAccount.executeSync())));
            } else {
                bodyBasicView.setUserBody(mPresenter.getUserBody());
                mPresenter.setBodyDecor(mPresenter.getUserBody().getBodyDecor());
            }
        } else {
            // Outside edit mode, a default BodyDesc supplies the basic and decor values.
            // onBodyBasicChanged is called directly so the presenter receives the initial basic
            // values as if the user had set them.
            BodyDesc bodyDesc = getDefaultBodyDesc.executeSync();
            bodyBasicView.setBodyBasic(bodyDesc.getBasic());
            mPresenter.setBodyDecor(bodyDesc.getDecor());
            onBodyBasicChanged(bodyDesc.getBasic());
        }

        if (isEditMode) {
            // Next is enabled at once in edit mode, because onDataReady only enables it outside
            // edit mode.
            btnRightTopNext.setEnabled(true);

            mPresenter.updateSensorFaceRebuildStatus();
            mPresenter.refreshBodyImage(mPresenter.getUserBody());

            bodyMeasureSensor.entryPage(0);

            btnRightTopNext.setVisibility(View.VISIBLE);
        }

        updateTopBar();

        setBtnNextText(R.string.save);

    }

    private void updateTopBar() {

        textStep1.setTextColor(getResources().getColor(R.color.medel_text_third));
        textStep2.setTextColor(getResources().getColor(R.color.medel_text_third));
        textStep3.setTextColor(getResources().getColor(R.color.black));
        layoutTopBar.setBackgroundColor(getResources().getColor(android.R.color.white));

        layoutStep.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBodyBasicChanged(BodyBasic bodyBasic) {
        Logger.debug("onBodyBasicChanged");
        mPresenter.onBodyBasicChanged(bodyBasic);
    }

    @Override
    public void onUserBodyChanged(UserBody userBody) {
        Logger.debug("onUserBodyChanged UserBody");
        // Stores the new body, then reuses the two-argument path with notSetPrefs true. Feature
        // prefs are left untouched, while the save guard and the sensor update still run.
        mPresenter.setUserBody(userBody);
        onUserBodyChanged(null, true);
    }

    @Override
    public void onUserBodyChanged(BodyFeaturePrefs bodyFeaturePrefs, boolean notSetPrefs) {
        Logger.debug("onUserBodyChanged");
        // notSetPrefs false means the given prefs replace those on the presenter's UserBody.
        if (!notSetPrefs) {
            mPresenter.getUserBody().setBodyFeaturePrefs(bodyFeaturePrefs);
        }
        // isSave is set before onSaveUserBody, so only the first change starts a save. While it
        // stays true, later calls, including the one from onSaveUserBodySuccess, skip the save and
        // only update the sensor status.
        if (!mPresenter.getIsSave()) {
            mPresenter.setIsSave(true);
            mPresenter.onSaveUserBody();
        }
        mPresenter.updateSensorFaceRebuildStatus();
    }


    @Override
    public void onFeatureChanged(BodyFeature bodyFeature) {
    }

    @Override
    public void onFeatureChanged(String groupValue, int level) {

    }

    @Override
    public void onDataReady() {
        // In edit mode the button was already enabled in loadDataDelay, so data readiness only
        // matters outside edit mode.
        if (!mPresenter.isEditMode()) {
            btnRightTopNext.setEnabled(true);
        }
    }


    @Override
    public void onResume() {

        AnalyticsUtil.trackView(new String[]{"setupheight"});
        super.onResume();
        mPresenter.onResume();
    }


    @Override
    public void onSaveUserBodySuccess() {
        // After a save, a changed face leads to updateFace. Otherwise the saved body is pushed
        // back through onUserBodyChanged and the body image is redrawn from it.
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

    @Override
    public void onPredictUserBodyFailed() {
        errorView.setVisibility(View.VISIBLE);
        // The empty listener makes errorView clickable, so taps on it are consumed rather than
        // reaching views beneath it. Each failure replaces both listeners.
        errorView.setOnClickListener(v -> {

        });
        textReload.setOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            mPresenter.doPredict();
        });
    }


    @Override
    public void proceed(Account account) {
        // AppState.enabled is switched on before routing; the setmedel event is tracked only for
        // anonymous accounts.
        AppState.enabled = true;

        if (account instanceof AnonymousAccount) {
            getSensors().track("setmedel");
        }
        WelcomeRouter.route(mBaseActivity, account);
    }

}
