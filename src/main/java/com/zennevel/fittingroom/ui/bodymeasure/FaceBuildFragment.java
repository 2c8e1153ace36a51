/*
 * Drives the face-build screen, where the user can open a guide, take a photo, browse face
 * materials, or use the top-right button to open the history list or skip. Four flags, read from
 * the arguments by ARouter in onViewCreated, set up the top bar: they show or hide the step strip
 * and choose the right button's label and action, with history taking precedence over skip.
 * Skipping runs the DeleteFaceData task and, when it completes, posts two EventBus events. The
 * @Subscribe handler for OnFaceBuildSuccessEvent then closes the host activity and opens body
 * decor.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.zennevel.fittingroom.domain.rebuild.task.DeleteFaceData;
import com.zennevel.fittingroom.event.OnFaceBuildSuccessEvent;
import com.zennevel.fittingroom.event.OnFaceRebuildStatusCompleteEvent;
import com.zennevel.fittingroom.interactor.LatestLocalFaceInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/bodymeasure/facebuild/fragment")
public class FaceBuildFragment extends AppBaseFragment {

    @BindView(R.id.layout_step)
    View layoutStep;
    @BindView(R.id.layout_top_bar)
    View layoutTopBar;
    @BindView(R.id.text_step_1)
    TextView textStep1;
    @BindView(R.id.text_step_2)
    TextView textStep2;
    @BindView(R.id.text_step_3)
    TextView textStep3;
    @BindView(R.id.btn_right_top_next)
    TextView btnRightTopNext;
    @Autowired
    boolean isShowTopBar;
    @Autowired
    boolean isShowSkip;
    @Autowired
    boolean isShowHistory;
    @Autowired
    boolean isEditMode;

    @Inject
    LatestLocalFaceInteractor requestLatestLocalFaceMaterial;
    @Inject
    DeleteFaceData resetFace;

    @Override
    protected int getTitleResId() {
        // -1 means no title resource. isTitleBarEnabled also turns the title bar off, so the
        // layout's own top bar and back button are used instead.
        return -1;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_face_build;
    }

    /**
     * Runs on the main thread because it finishes the activity. It is also triggered by the event
     * that resetFace posts on completion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceBuildSuccess(OnFaceBuildSuccessEvent onFaceBuildSuccessEvent) {
        toBodyDecor();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before setTopBar and the visibility check below, since both read the
        // flags.
        ARouter.getInstance().inject(this);
        setTopBar();
        // With neither flag set, onRightTextClick has no action to take, so the button is hidden.
        if (!isShowSkip && !isShowHistory) {
            btnRightTopNext.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.text_guide)
    public void onButtonGuideClicked() {
        trackEvent("hd_click_help");
        Intent intent = new Intent(getContext(), FaceRebuildGuideFragment.class);
        intent.putExtra("EXTRA.handle_action", false);
        startFragmentForResult(intent, 0);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        // Only appComponent2 is used to fill this fragment's @Inject fields.
        appComponent2.inject(this);
    }

    @OnClick(R.id.btn_take_picture)
    public void onButtonBeginClicked() {
        trackEvent("hd_click_photo");
        startTakingPhoto();
    }

    private void startTakingPhoto() {
        Intent intent = new Intent(getContext(), TakePhotoFragment.class);
        startFragment(intent);
    }

    @OnClick(R.id.btn_face_material)
    void onFaceMaterialClicked() {
        trackEvent("hd_click_starFace");
        ARouter.getInstance().build("/bodymeasure/facematerial").navigation();
        AnalyticsUtil.trackPageView("material");
    }

    /**
     * Finishes the host activity, then opens body decor as a new task, passing isEditMode along.
     */
    private void toBodyDecor() {
        mBaseActivity.finish();
        PageNavigator.openBodyDecorNewTask(mBaseActivity, 0, isEditMode, true);
    }

    /**
     * Shows a progress dialog while DeleteFaceData runs. On error it only logs and hides the
     * dialog, leaving the user on this screen. On completion it hides the dialog, sets the
     * rebuild-success flag, posts OnFaceRebuildStatusCompleteEvent(false) and then
     * OnFaceBuildSuccessEvent, which leads to toBodyDecor.
     */
    private void resetFace() {
        AnalyticsUtil.trackLegacy("face", "skip");
        showProgressDialog();

        resetFace.execute(it -> {

        }, throwable -> {
            throwable.printStackTrace();

            hideProgressDialog();
        }, () -> {
            hideProgressDialog();
            // The flag is set before the events are posted, so any subscriber that checks it
            // already sees it set.
            AppUtils.setFlag(getContext(), "body_measure_face_rebuild_success");
            mEventBus.post(new OnFaceRebuildStatusCompleteEvent(false));
            mEventBus.post(new OnFaceBuildSuccessEvent());
        });
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_face";
    }

    @Override
    @OnClick(R.id.btn_right_top_next)
    protected void onRightTextClick() {
        // History wins when both flags are true, which matches the label chosen in setTopBar. With
        // neither flag the click does nothing.
        if (isShowHistory) {
            trackEvent("hd_click_history");
            startFragment(new Intent(mBaseActivity, FaceRebuildHistoryFragment.class));
        } else if (isShowSkip) {
            resetFace();
        }
    }

    @OnClick(R.id.button_left_back)
    void onBack() {
        sendKeyBackEvent();
    }

    private void setTopBar() {
        // The second step label is drawn in black and the first and third are dimmed.
        textStep1.setTextColor(getResources().getColor(R.color.medel_text_third));
        textStep2.setTextColor(getResources().getColor(R.color.black));
        textStep3.setTextColor(getResources().getColor(R.color.medel_text_third));
        btnRightTopNext.setEnabled(true);
        btnRightTopNext.setBackgroundColor(getResources().getColor(R.color.transparent));
        btnRightTopNext.setTextColor(getResources().getColor(R.color.medel_text_first));
        layoutTopBar.setBackgroundColor(getResources().getColor(android.R.color.white));

        // The label follows the same precedence as onRightTextClick: the history label first,
        // otherwise the skip label. No text is set when neither flag holds.
        if (isShowHistory) {
            btnRightTopNext.setText("历史记录");
        } else if (isShowSkip) {
            btnRightTopNext.setText("跳过");
        }

        // The step strip is shown only when isShowTopBar is true.
        layoutStep.setVisibility(isShowTopBar ? View.VISIBLE : View.GONE);
    }

}
