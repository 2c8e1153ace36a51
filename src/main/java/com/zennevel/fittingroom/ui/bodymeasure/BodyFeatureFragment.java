/*
 * Runs the screen where the user edits body features and preferences, with BodyFeaturePresenter
 * holding the UserBody being edited. The delayed load reads the current account's body into the
 * presenter, then copies its features and preferences into BodyFeaturesGroupView. Edits from the
 * three child views come back through the listener callbacks. These update the presenter's body,
 * refresh the group view and start a save unless the presenter's isSave flag says one is already
 * running. A successful save re-enters the same callbacks and posts the body on the EventBus. Both
 * Next views hand the leave step to the presenter, which either opens body evaluation or goes
 * back.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.event.listener.OnAlphaChangeListener;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturePrefsView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturesGroupView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyFeaturesView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.OnUserBodyChangeListener;
import com.zennevel.fittingroom.util.PageNavigator;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BodyFeatureFragment extends AppBaseFragment implements OnAlphaChangeListener, BodyFeature.View, OnUserBodyChangeListener {
    public static final String EXTRA_BODY_RECOMMEND = "Extra.BODY_RECOMMEND";
    @Inject
    BodyFeaturePresenter mPresenter;
    @Inject
    GetFlaggedUserBody getUserBody;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    LayeredImageInteractor synthesizeBitmap;

    @BindView(R.id.body_features_group_view)
    BodyFeaturesGroupView bodyFeaturesGroupView;

    @BindView(R.id.body_features_view)
    BodyFeaturesView bodyFeaturesView;

    @BindView(R.id.body_feature_prefs_view)
    BodyFeaturePrefsView bodyFeaturePrefsView;

    @BindView(R.id.medel_view)
    MedelView medelView;

    @BindView(R.id.layout_next)
    View layoutNext;

    @BindView(R.id.image_body_feature_shadow)
    View imageBodyFeatureShadow;

    @Override
    protected void loadDataDelay() {
        // getArguments() is null when the fragment was started without a bundle, so the flag falls
        // back to false and the presenter later goes back instead of opening evaluation.
        boolean isBodyRecommend = getArguments() != null && getArguments().getBoolean(EXTRA_BODY_RECOMMEND, false);
        // The view must be set before init or any save, because every presenter callback calls
        // into mView.
        mPresenter.setView(this);
        mPresenter.init(getContext());
        mPresenter.setBodyRecommend(isBodyRecommend);
        bodyFeaturePrefsView.setOnUserBodyChangeListener(this);
        bodyFeaturesView.setOnUserBodyChangeListener(this);
        bodyFeaturesGroupView.setOnAlphaChangeListener(this);
        // The presenter must hold a body before the next two lines, because they dereference
        // getUserBody().
        mPresenter.setUserBody(getCurrentAccount.executeSync().getUserBody());
        bodyFeaturesGroupView.setBodyFeature(mPresenter.getUserBody().getBodyFeature());
        bodyFeaturesGroupView.setSelectedPrefs(mPresenter.getUserBody().getBodyFeaturePrefs());
        mPresenter.updateSensorFaceRebuildStatus();
        AnalyticsUtil.trackView(new String[]{"medelfeature"});
        layoutNext.setVisibility(View.VISIBLE);
        updateMedelView();
        // The click can arrive after unbind has nulled the bound fields, so a null group view is
        // reported to Bugly as a caught exception instead of crashing.
        medelView.setOnClickListener(view -> {
            if (bodyFeaturesGroupView == null) {
                CrashReport.postCatchedException(BuglyException.create("bodyFeaturesGroupView = null"));
            } else {
                bodyFeaturesGroupView.onMedelClick();
            }
        });
        // View.post runs onCreateView on the UI thread's queue, after this method has returned.
        bodyFeaturesGroupView.post(() -> bodyFeaturesGroupView.onCreateView());
    }

    @Override
    public boolean isButtonBackEnabled() {
        return true;
    }

    @Override
    protected void doInject(AppComponent component, FragmentComponent component2) {
        super.doInject(component, component2);
        component2.inject(this);
    }

    @Override
    public void updateMedelView() {
        medelView.setVisibility(View.VISIBLE);
        imageBodyFeatureShadow.setVisibility(View.VISIBLE);
        layoutNext.setBackground(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_body_feature;
    }

    @Override
    public void onUserBodyChanged(UserBody userBody) {
        Logger.debug("onUserBodyChanged UserBody");
        mPresenter.setUserBody(userBody);
        onUserBodyChanged(null, true);
    }

    @OnClick(R.id.button_left_back)
    void onBack() {
        sendKeyBackEvent();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_body_basic;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // The presenter's use cases are cancelled before the views go away, so pending results do
        // not call back into a torn-down view.
        mPresenter.cancelAll();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a switch to index 1 is tracked, labelled "side"; other indexes are ignored.
        medelView.setOnViewSwitchListener(index -> {
            if (index == 1) {
                AnalyticsUtil.trackLegacy("medelheight", "side");
            }
        });
    }

    @OnClick({R.id.button_next, R.id.layout_next})
    void onGoNextClicked() {
        // Clears the body_skip flag before the presenter starts the leave step.
        AppUtils.clearFlag(mBaseActivity, "body_skip");
        trackEvent("hd_click_saveSection");
        mPresenter.onGoNextSaveUserBody();
    }

    @OnClick(R.id.btn_body_data)
    void onBodyDataClicked() {
        AnalyticsUtil.trackLegacy("medelfeature", "numbers");
        startFragment(new Intent(mBaseActivity, BodyDataFragment.class));
    }

    @Override
    public void onUserBodyChanged(BodyFeaturePrefs bodyFeaturePrefs, boolean clearOldPrefs) {
        Logger.debug("onUserBodyChanged");
        if (!clearOldPrefs) {
            mPresenter.getUserBody().setBodyFeaturePrefs(bodyFeaturePrefs);
        }

        updateViewUserBody();
        if (!mPresenter.getIsSave()) {
            mPresenter.setIsSave(true);
            mPresenter.onSaveUserBody();
        }
        mPresenter.updateSensorFaceRebuildStatus();
    }

    @Override
    public void updateViewUserBody() {
        bodyFeaturesGroupView.setBodyFeature(mPresenter.getUserBody().getBodyFeature());
    }

    @Override
    public void onFeatureChanged(String group, int itemId) {
        AnalyticsUtil.trackLegacy("medelfeature", "feature", "label", group);
    }

    @Override
    public void onFeatureChanged(com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature bodyFeature) {
        Logger.debug("onFeatureChanged");
        onUserBodyChanged(mPresenter.getUserBody().setBodyFeature(bodyFeature));
        mPresenter.onSaveUserBody();
        hideProgressDialog();
    }

    @Override
    public void onSaveUserBodySuccess() {
        Logger.debug("onSaveUserBodySuccess");
        onUserBodyChanged(mPresenter.getUserBody());
        mEventBus.post(mPresenter.getUserBody());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBody userBody) {
        mPresenter.setUserBody(userBody);
    }

    @Override
    public void popToMain() {
        getActivity().onBackPressed();
    }

    @Override
    public void toBodyEvaluation() {
        // The flag is set before navigating so the evaluation screen finds it.
        AppUtils.setFlag(context, "BodyEvaluationShowCurrentBody");
        PageNavigator.openBodyEvaluation(mBaseActivity);
    }

    @Override
    public void onAlphaChange(float alpha) {
        // Null check because alpha changes can arrive after unbind has cleared the field.
        if (imageBodyFeatureShadow != null) {
            imageBodyFeatureShadow.setAlpha(alpha);
        }
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_section";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
