/*
 * Shows the first face-building step, offering a guide, a photo capture screen, a face-material
 * route, and a top-right action that either opens the rebuild history or resets the face data. The
 * flags arrive through ARouter injection from the argument bundle, the dependencies through the
 * app's second Dagger component, and the views through ButterKnife. After a reset completes it
 * posts events on the event bus, and on a build-success event it moves on to FaceDiyActivity.
 */
package com.zennevel.fittingroom.ui.welcome.step1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.rebuild.task.DeleteFaceData;
import com.zennevel.fittingroom.event.OnFaceBuildSuccessEvent;
import com.zennevel.fittingroom.event.OnFaceRebuildStatusCompleteEvent;
import com.zennevel.fittingroom.interactor.LatestLocalFaceInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildGuideFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildHistoryFragment;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;
import com.zennevel.fittingroom.ui.welcome.step2.FaceDiyActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceFragment extends AppBaseFragment {
    @Inject
    DeleteFaceData resetFace;
    @Autowired
    boolean isShowTopBar = true;
    @Autowired
    boolean isShowSkip;
    @Autowired
    boolean isShowHistory;
    @Autowired
    boolean isEditMode = false;
    @BindView(R.id.layout_step)
    View layoutStep;
    @BindView(R.id.layout_top_bar)
    View layoutTopBar;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.button_left_back)
    View back;
    @BindView(R.id.btn_right_top_next)
    TextView btnRightTopNext;

    @Inject
    LatestLocalFaceInteractor requestLatestLocalFaceMaterial;

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_face_build_welcome;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.coverStatusBar(getActivity());
        // Injection has to run before the flag check below. When both isShowSkip and isShowHistory
        // are false, as with FaceAct's empty bundle, the right-top button is hidden because
        // onRightTextClick would do nothing.
        ARouter.getInstance().inject(this);
        setTopBar();
        if(!isShowSkip && !isShowHistory){
            btnRightTopNext.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        // Only the second component is used; the first is ignored.
        appComponent2.inject(this);
    }

    @OnClick(R.id.text_guide)
    public void onButtonGuideClicked() {
        trackEvent("hd_click_help");
        Intent intent = new Intent(getContext(), FaceRebuildGuideFragment.class);
        intent.putExtra("EXTRA.handle_action", false);
        startFragment(intent);
    }

    @OnClick(R.id.btn_take_picture)
    public void onButtonBeginClicked() {
        trackEvent("hd_click_photo");
        startActivity(new Intent(getContext(), FacePhotoAct.class));
    }

    @OnClick(R.id.btn_face_material)
    void onFaceMaterialClicked() {
        trackEvent("hd_click_starFace");
        ARouter.getInstance().build("/bodymeasure/facematerial").navigation();
        AnalyticsUtil.trackPageView("material");
    }

    /**
     * Shows a progress dialog until the task ends and ignores any result values. An error only
     * logs and hides the dialog, leaving the flag unset and posting no event. Completion records
     * the rebuild-success flag, then posts the status event with false, followed by the
     * build-success event.
     */
    private void resetFace() {
        AnalyticsUtil.trackLegacy("face", "skip");
        showProgressDialog();
        resetFace.execute(result -> {
        }, throwable -> {
            ThrowableExtension.printStackTrace(throwable);
            hideProgressDialog();
        }, () -> {
            hideProgressDialog();
            AppUtils.setFlag(getContext(), "body_measure_face_rebuild_success");
            mEventBus.post(new OnFaceRebuildStatusCompleteEvent(false));
            // onFaceBuildSuccess in this class subscribes to this event type, so while this
            // fragment is registered a reset leads straight on to FaceDiyActivity.
            mEventBus.post(new OnFaceBuildSuccessEvent());
        });
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
    }

    @OnClick(R.id.btn_right_top_next)
    @Override
    protected void onRightTextClick() {
        // History wins when both flags are true. With neither set nothing happens, which matches
        // the button being hidden in onViewCreated.
        if (isShowHistory) {
            AnalyticsUtil.trackLegacy("face", "history");
            startFragment(new Intent(mBaseActivity, FaceRebuildHistoryFragment.class));
        } else if(isShowSkip) {
            resetFace();
        }
    }

    @OnClick(R.id.button_left_back)
    void onBack() {
        sendKeyBackEvent();
    }

    private void setTopBar() {
        titleView.setText("示例应用");
    }

    /**
     * EventBus delivers this on the main thread, so it can start an activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceBuildSuccess(OnFaceBuildSuccessEvent event) {
        toBodyDecor();
    }

    private void toBodyDecor() {
        // The injected isEditMode is passed through to the next screen.
        FaceDiyActivity.start(mBaseActivity, 0, isEditMode, true);
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_face";
    }
}
